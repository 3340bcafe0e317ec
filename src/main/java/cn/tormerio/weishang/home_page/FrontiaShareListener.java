/*
 * Passes the activity to the static addShareProduct when a Frontia share succeeds; no other share
 * result is handled here.
 */
package cn.tormerio.weishang.home_page;

import com.baidu.frontia.api.FrontiaSocialShareListener;

/** A share that succeeded is recorded on the server. */
public class FrontiaShareListener implements FrontiaSocialShareListener {
	private final Home_PageFragmentActivity activity;

	public FrontiaShareListener(Home_PageFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		Home_PageFragmentActivity.addShareProduct(activity);
	}
}
