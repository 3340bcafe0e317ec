/*
 * A click closes the activity's share popup; subclasses reuse activity and call this first before
 * their own action.
 */
package cn.tormerio.weishang.home_page;

import android.view.View;

/** Closes the share popup. */
public class CancelButtonClickListener implements View.OnClickListener {
	final Home_PageFragmentActivity activity;

	public CancelButtonClickListener(Home_PageFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.popupWindowdismiss();
	}
}
