/*
 * Has no screen: creating it reports success to the one statically held listener, the last one
 * set, and then finishes at once.
 */
package cn.tormerio.weishang.techanshangou.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.frontia.api.FrontiaSocialShareListener;

/**
 * QQ returns here when a friend share is done; the registered listener is told the result.
 */
public class FrontiaQQFriendShareReceiverActivity extends Activity {
	private static FrontiaSocialShareListener listener;

	public static void setOnFrontiaSocialShareListener(FrontiaSocialShareListener shareListener) {
		listener = shareListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If no listener has been set, the return goes unreported.
		if (listener != null) {
			listener.onSuccess();
		}
		finish();
	}
}
