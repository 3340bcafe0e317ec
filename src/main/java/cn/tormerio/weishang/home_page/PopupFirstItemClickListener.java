/*
 * Closes the popup, then clears productId so no product id from an earlier share carries over. It
 * then opens the share with the title, text and link held in shareContent.
 */
package cn.tormerio.weishang.home_page;

import android.view.View;

/** 分享小店: the share dialog for the shop, with what shareContent holds. */
public class PopupFirstItemClickListener extends CancelButtonClickListener {

	public PopupFirstItemClickListener(Home_PageFragmentActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		activity.productId = "";
		activity.shareWeidian(activity.shareContent.getTitle(), activity.shareContent.getContent(),
				activity.shareContent.getLinkUrl());
	}
}
