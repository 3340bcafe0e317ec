/*
 * Shows one push message as the whole page: the text captured at construction fills the inflated
 * TextView, and every resume sets the navigation title again.
 */
package cn.tormerio.weishang.message.layout1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tormerio.base.AppsNormalFragment;
import cn.tormerio.base.utilities.AppsUtil;
import cn.tormerio.weishang.R;

/**
 * 推送消息页：显示创建时待处理的推送消息
 */
public class LongPushLayout1Fragment extends AppsNormalFragment {
	/** Kept when the page is made: the pending message is cleared right after. */
	private final String message = AppsUtil.pushMessage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout's root must itself be a TextView for this cast; attaching it is left to the
		// fragment manager.
		TextView messageView = (TextView) inflater.inflate(R.layout.fragment_tabs_longpush_layout1_detail,
				container, false);
		messageView.setText(message);
		return messageView;
	}

	@Override
	public void onResume() {
		super.onResume();
		navigationFragment.setTitle("\u6d88\u606f");
	}
}
