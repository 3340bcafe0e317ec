/*
 * An ImageView with only the constructor that layout inflation calls with the layout's attributes.
 */
package cn.tormerio.base.distribution.libary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView of the distribution pages' layouts.
 */
public class AppsCustomImageView extends ImageView {

	public AppsCustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
