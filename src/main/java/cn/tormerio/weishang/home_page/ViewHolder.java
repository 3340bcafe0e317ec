/*
 * Holds the image and label views of one menu item; the constructor ignores its adapter argument.
 */
package cn.tormerio.weishang.home_page;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one home menu item of Home_PageAdapter. */
public class ViewHolder {
	ImageView imageView;
	TextView textView;

	public ViewHolder(Home_PageAdapter adapter) {
	}
}
