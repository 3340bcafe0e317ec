/*
 * Runs the inherited cancel-button click first, then copies the link that shareContent holds at
 * click time and shows a short toast.
 */
package cn.tormerio.weishang.home_page;

import android.view.View;
import android.widget.Toast;

/** 复制链接: puts the share link on the clipboard. */
public class PopupSecondItemClickListener extends CancelButtonClickListener {

	public PopupSecondItemClickListener(Home_PageFragmentActivity activity) {
		super(activity);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		activity.clipboardManager.setText(activity.shareContent.getLinkUrl());
		Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
	}
}
