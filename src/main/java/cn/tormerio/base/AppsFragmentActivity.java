package cn.tormerio.base;

import android.app.Activity;

/**
 * The Activity that the app's fragments live in.
 */
public abstract class AppsFragmentActivity extends Activity {
}
