/*
 * Caches the layout, image and caption views of one QR code page; the constructor leaves them
 * null.
 */
package cn.tormerio.weishang.base.distribution;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one QR code of DisstributionViewPager. */
public class DistributionPagerHolder {
	LinearLayout layout;
	ImageView imageView;
	TextView textView;

	public DistributionPagerHolder(DisstributionViewPager adapter) {
	}
}
