/*
 * Each load starts a thread that fetches the bitmap through ImageUtil.imageLoadRe, then posts it
 * to the main thread, since views may only be changed there.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Loads an image in the background and sets it on its view.
 */
public class ImageLoadUtil {
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void imageload(Context context, ImageView imageView, String url) {
		// FIT_XY stretches the image to the view's bounds; imageloadNoScaleType keeps the view's
		// own scale type.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageloadNoScaleType(context, imageView, url);
	}

	public static void imageloadNoScaleType(Context context, final ImageView imageView, final String url) {
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = ImageUtil.imageLoadRe(url);
				// A failed load leaves the view's current image in place.
				if (bitmap != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		}.start();
	}
}
