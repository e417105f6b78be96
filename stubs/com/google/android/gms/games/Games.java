// Stand-in for Play Games leaderboards: keeps the last score.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static class Leaderboards {
        public static long lastScore;

        public static Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
            return new Intent("SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        }

        /**
         * Only records the score, whereas Play Games sends it to the leaderboard.
         */
        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            lastScore = score;
        }
    }
}
