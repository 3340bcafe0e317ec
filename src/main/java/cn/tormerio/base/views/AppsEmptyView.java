/*
 * A TextView centred on both axes whose message is set through setEmptyContentShow.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown in place of a list that has no rows.
 */
public class AppsEmptyView extends TextView {

	public AppsEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setEmptyContentShow(String content) {
		setText(content);
	}
}
