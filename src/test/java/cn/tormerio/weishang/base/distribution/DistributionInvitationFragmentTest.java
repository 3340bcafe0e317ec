/*
 * Opens the distributor list and presses invite, then checks the two gallery items in order. Each
 * item's image must decode with the ZXing reader to one of member m1's invitation links, and its
 * label must be the QR caption.
 */
package cn.tormerio.weishang.base.distribution;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormerio.weishang.AppTestCase;
import cn.tormerio.weishang.R;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics give the downloaded bitmap real pixels for the QR reader to read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DistributionInvitationFragmentTest extends AppTestCase {

	@Test
	public void inviteButtonShowsTheMembersQrCodes() throws Exception {
		openMenuItem(5);
		click(activity, R.id.page_invite_friend);
		Gallery gallery = (Gallery) activity.findViewById(R.id.distribution_invitation_gallery);
		assertEquals(2, gallery.getAdapter().getCount());
		String[] links = { "http://shop.invalid/invite?inviter=m1&channel=weixin",
				"http://shop.invalid/invite?inviter=m1&channel=qq" };
		for (int i = 0; i < links.length; i++) {
			ViewGroup item = (ViewGroup) gallery.getAdapter().getView(i, null, gallery);
			// The code image loads in the background after getView, so the test settles before
			// reading it.
			settle();
			Bitmap qrcode = ((BitmapDrawable) ((ImageView) item.getChildAt(0)).getDrawable()).getBitmap();
			int[] pixels = new int[qrcode.getWidth() * qrcode.getHeight()];
			qrcode.getPixels(pixels, 0, qrcode.getWidth(), 0, 0, qrcode.getWidth(), qrcode.getHeight());
			// The pixels are read row by row as packed ARGB ints, the layout that
			// RGBLuminanceSource expects.
			RGBLuminanceSource source = new RGBLuminanceSource(qrcode.getWidth(), qrcode.getHeight(), pixels);
			assertEquals(links[i], new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
			assertEquals(activity.getString(R.string.distribution_qrcode), ((TextView) item.getChildAt(1)).getText());
		}
	}
}
