// Stand-in for the Play Games client: connect() signs in at once.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private boolean connected;

    public void connect() { connected = true; }

    public boolean isConnected() { return connected; }

    public static class Builder {
        public Builder(Context context) { }

        public GoogleApiClient build() { return new GoogleApiClient(); }
    }
}
