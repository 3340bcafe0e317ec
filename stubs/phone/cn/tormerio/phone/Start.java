/*
 * The host's part of the start command: Robolectric is the phone. It starts the shop server's
 * replacement with a data file, sets the app's server setting and the member id as a login would,
 * launches the manifest's launcher activity as the phone's launcher does, prints what the home
 * screen shows and saves a screenshot to target/home.png.
 * Arguments: the data file, then the member id (m1 when left out).
 */
package cn.tormerio.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormerio.shopserver.ShopServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) throws Exception {
		ShopServer server = ShopServer.start(args[0], 0);
		System.setProperty("shop.server", server.address());
		System.setProperty("shop.member", args.length > 1 ? args[1] : "m1");
		int failures = 0;
		for (Failure failure : JUnitCore.runClasses(Start.class).getFailures()) {
			System.out.println(failure.getTrace());
			failures++;
		}
		server.stop();
		System.exit(failures);
	}

	@Test
	public void home() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("appsDataFile", 0).edit().putString("server", System.getProperty("shop.server")).commit();
		context.getSharedPreferences("loginFile", 0).edit().putString("memberId", System.getProperty("shop.member")).commit();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		print(root, "");
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		FileOutputStream png = new FileOutputStream("target/home.png");
		screen.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			System.out.println(indent + "ImageView 0x" + Integer.toHexString(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
