/*
 * Inherits onClick unchanged, so the background and the cancel button close the popup the same
 * way.
 */
package cn.tormerio.weishang.home_page;

/** A tap on the share popup's background closes it. */
public class PopupBackgroundClickListener extends CancelButtonClickListener {

	public PopupBackgroundClickListener(Home_PageFragmentActivity activity) {
		super(activity);
	}
}
