/*
 * Runs a cocos2d-x game activity that loads the native library, renders through a GL surface and
 * lays a bottom-aligned banner ad over it. The ad view follows the activity's pause, resume and
 * destroy calls. The static field me is set in onCreate, and showLeaderboard and submitScore reach
 * the UI thread and the games client through it, so they depend on onCreate having run. Back key
 * handling needs two presses within two seconds to exit.
 */
package com.melsavio.flipop;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Flipop extends BaseGameActivity {
	private static final String LEADER_BOARD_ID = "YOUR_LEADERBOARD_ID";
	private static final int REQUEST_ACHIEVEMENTS = 10000;
	private static final int REQUEST_LEADERBOARDS = 10001;
	private static final int REQUEST_LEADERBOARD = 10002;
    private static final String TAG = "Flipop";
    
	/**
	 * Null until the end of onCreate; showLeaderboard and submitScore dereference it without a
	 * check.
	 */
	static Flipop me = null;
	
	static {
		// The static initializer loads the native library before any instance of the class exists.
		System.loadLibrary("cocos2dcpp");
	}
	
    /**
     * Holds the time in milliseconds of the last back press that showed the hint; it starts at 0,
     * so the first press always shows the hint.
     */
    private long mExitTime;
	private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the adView.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // Vertical orientation with bottom gravity pins the banner to the bottom, and the
        // MATCH_PARENT container is added over the existing content.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.BOTTOM);
        layout.addView(adView);

        ViewGroup.LayoutParams containerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                              ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(layout, containerLayoutParams);
        
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        me = this;
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    }
    
    @Override
    protected void onPause() {
        // The ad is paused before the superclass call, resumed after it in onResume and destroyed
        // before it in onDestroy.
        adView.pause();
    	super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
    
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	// Ensure we can render pixels with our desired color depth
	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	return glSurfaceView;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyUp");
        // Back key: the first press shows a hint, a second press within 2 seconds exits
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Presses at 10000 and 11500 ms differ by 1500, which is not over 2000, so the second
            // press exits.
            if(System.currentTimeMillis()-mExitTime>2000){
            	if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            		Toast.makeText(this, "再按一次退出游戏", Toast.LENGTH_SHORT).show();
            	} else {
            		Toast.makeText(this, "Again according to exit the game", Toast.LENGTH_SHORT).show();
            	}
            	mExitTime=System.currentTimeMillis();
            }
            else{
                System.exit(0);
            }

            // Returning true consumes the back key, so the default handling does not run.
            return true;
        }


        return super.onKeyUp(keyCode, event);
    }
    
	public void showLeaderboard() {
		me.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// When signed out, this starts sign-in instead, and onSignInSucceeded is empty, so
				// the leaderboard does not open afterwards.
				if (me.isSignedIn()) {
					me.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(me.getApiClient(), LEADER_BOARD_ID), REQUEST_LEADERBOARD);
				} else {
					me.beginUserInitiatedSignIn();
				}
			}
			
		});
		
	}
	
	public void submitScore(final int score) {
		me.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// A score submitted while signed out is dropped, not queued.
				if (me.isSignedIn()) {
					Log.d(TAG, "Submit score " + score + " to " + LEADER_BOARD_ID);
					Games.Leaderboards.submitScore(me.getApiClient(), LEADER_BOARD_ID, score);
				}
			}
			
		});
		
	}
	
	@Override
	public void onSignInFailed() {
		
	}
	
	@Override
	public void onSignInSucceeded() {
		
	}
	
	public static Object getInstance() {
		return me;
	}
}
