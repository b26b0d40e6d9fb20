// Stand-in for the Mintegral SDK's full-screen ad activity (com.mintegral.msdk.activity.MTGCommonActivity).
package com.mintegral.msdk.activity;

import android.app.Activity;

public class MTGCommonActivity extends Activity {
}
