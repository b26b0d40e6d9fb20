// Stand-in for the Mintegral SDK's rewarded video activity
// (com.mintegral.msdk.reward.player.MTGRewardVideoActivity).
package com.mintegral.msdk.reward.player;

import android.app.Activity;

public class MTGRewardVideoActivity extends Activity {
}
