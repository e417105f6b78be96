/*
 * Robolectric tests that launch Flipop from its launcher intent and check its layout, banner
 * lifecycle, back-key toast and Play Games calls by reading fields that the stubs record.
 */
package com.melsavio.flipop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlipopTest {
    private ActivityController<Flipop> controller;
    private Flipop game;
    private AdView banner;

    @Before
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.melsavio.flipop");
        // Proves that Flipop is the package's launcher activity.
        assertEquals(Flipop.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(Flipop.class, launch).setup();
        game = (Flipop) Flipop.getInstance();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        LinearLayout layout = (LinearLayout) content.getChildAt(1);
        // 0x70 is Gravity.VERTICAL_GRAVITY_MASK and 80 is Gravity.BOTTOM, so the banner bar must
        // sit at the bottom.
        assertEquals(80, layout.getGravity() & 0x70);
        banner = (AdView) layout.getChildAt(0);
    }

    @Test
    public void startShowsGameViewUnderLoadedBanner() {
        // The stub AdView keeps what loadAd received, so a non-null value means a load was
        // requested.
        assertNotNull(banner.request);
    }

    @Test
    public void bannerFollowsPauseResumeAndDestroy() {
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void backShowsHintByCountryOtherKeysGoToSuper() {
        // 82 is KEYCODE_MENU, which is left to super and gives false here; 4 is KEYCODE_BACK,
        // which is consumed to show the exit hint.
        assertFalse(game.onKeyUp(82, null));
        assertTrue(game.onKeyUp(4, null));
        assertEquals("Again according to exit the game", ShadowToast.getTextOfLatestToast());
        // A new activity is built after the qualifiers switch, so its hint uses the zh-CN text.
        RuntimeEnvironment.setQualifiers("zh-rCN");
        Robolectric.buildActivity(Flipop.class).setup().get().onKeyUp(4, null);
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaderboardSignsInFirstThenOpens() {
        assertFalse(game.isSignedIn());
        // With the stub client, this first call only signs in and starts nothing.
        game.showLeaderboard();
        assertTrue(game.isSignedIn());
        assertNull(shadowOf(game).getNextStartedActivityForResult());
        game.showLeaderboard();
        var started = shadowOf(game).getNextStartedActivityForResult();
        // 10002 is the request code that showLeaderboard uses.
        assertEquals(10002, started.requestCode);
        assertEquals("YOUR_LEADERBOARD_ID", started.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void scoreIsDroppedUnsignedAndHandedOnSignedIn() {
        game.submitScore(7);
        assertEquals(0, Games.Leaderboards.lastScore);
        // The stub client connects at once, so scores submitted after this reach
        // Games.Leaderboards.
        game.beginUserInitiatedSignIn();
        game.submitScore(5);
        assertEquals(5, Games.Leaderboards.lastScore);
    }
}
