/*
 * Downloads and decodes an image in one blocking call, so it belongs off the main thread, as
 * ImageLoadUtil runs it.
 */
package cn.tormerio.base.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class ImageUtil {

	/** The image at url, loaded on the calling thread; null when it can't be loaded. */
	public static Bitmap imageLoadRe(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// The finally block closes the stream whether decoding returns or throws.
				in.close();
			}
		} catch (Exception e) {
			// Failures are logged with the url and become null; decodeStream also returns null for
			// data it can't decode.
			AppsLog.e("ImageUtil", url + ": " + e);
			return null;
		}
	}
}
