/*
 * Behaves exactly as its parent: it adds no members and only gives product sharing its own type.
 */
package cn.tormerio.weishang.home_page;

/** A pick in the product share dialog; the product id is already kept by showShareDialog. */
public class ShareGridItemListener extends ShareGridDialogListener {

	public ShareGridItemListener(Home_PageFragmentActivity activity) {
		super(activity);
	}
}
