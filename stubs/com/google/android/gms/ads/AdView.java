// Stand-in for the ad banner: keeps its state, shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdRequest request;
    public boolean paused, destroyed;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { }

    public void setAdUnitId(String adUnitId) { }

    /**
     * Only keeps the request, whereas the real AdView loads an ad.
     */
    public void loadAd(AdRequest adRequest) { request = adRequest; }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public void destroy() { destroyed = true; }
}
