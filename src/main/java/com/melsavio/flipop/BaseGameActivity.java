/*
 * Gives a cocos2d-x activity a Google API client, built in onCreate, and a sign-in step that
 * connects the client and then calls the subclass's onSignInSucceeded or onSignInFailed.
 */
package com.melsavio.flipop;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity {
    private GoogleApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApiClient = new GoogleApiClient.Builder(this).build();
    }

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public boolean isSignedIn() {
        return mApiClient.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        mApiClient.connect();
        // The state is read straight after connect(), so a connection that completes later is
        // reported here as a failure.
        if (isSignedIn()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
