/*
 * Forwards each click to the activity's static showMorePopupWindow with the button captured at
 * construction and ignores the clicked view; in ShareTest, repeated clicks open and close the
 * popup in turn.
 */
package cn.tormerio.weishang.home_page;

import android.content.Context;
import android.view.View;

/** Shows or hides the share popup under the share button. */
public class ShareButtonClickListener implements View.OnClickListener {
	private final Home_PageFragmentActivity activity;
	private final Context context;
	private final View button;

	public ShareButtonClickListener(Home_PageFragmentActivity activity, Context context, View button) {
		this.activity = activity;
		this.context = context;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		Home_PageFragmentActivity.showMorePopupWindow(activity, context, button);
	}
}
