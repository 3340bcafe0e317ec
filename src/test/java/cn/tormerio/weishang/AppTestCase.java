/*
 * Base for the app tests under Robolectric: each test gets its own server on a free port, and the
 * server address and member id go into the app's shared preferences before anything launches.
 * Tests then launch the app or open a menu item, and settle after every action that starts
 * background work.
 */
package cn.tormerio.weishang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.tormerio.shopserver.ShopServer;
import cn.tormerio.weishang.home_page.Home_PageFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the shop server's replacement with the sample data and logs in as m1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected ShopServer server;
	/**
	 * Kept so that tests can pause and resume the launched activity.
	 */
	protected ActivityController<Home_PageFragmentActivity> controller;
	protected Home_PageFragmentActivity activity;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which address() reports.
		server = ShopServer.start("stubs/server/shop-data.json", 0);
		setting("appsDataFile", "server", server.address());
		login("m1");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * commit writes at once, so the value is in place before the app first reads it.
	 */
	protected static void setting(String file, String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putString(key, value).commit();
	}

	protected static void login(String memberId) {
		// Calling this again before launch, as some tests do, logs in as another member.
		setting("loginFile", "memberId", memberId);
	}

	/** Starts the app as the phone's launcher does. */
	protected Home_PageFragmentActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		controller = Robolectric.buildActivity(Home_PageFragmentActivity.class, intent).setup();
		activity = controller.get();
		settle();
		return activity;
	}

	/** Launches the app and opens an item of the home menu. */
	protected Fragment openMenuItem(int position) throws Exception {
		launch();
		// The home fragment's root view is the menu grid; position and id both equal the item
		// index, so 5 opens the sixth item.
		GridView menu = (GridView) activity.fragment.getView();
		menu.performItemClick(menu.getChildAt(position), position, position);
		settle();
		return activity.GetCurrentFragment();
	}

	/** Runs the main thread until the background requests and image loads have answered. */
	protected static void settle() throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// At most 500 rounds of 10 ms, about five seconds.
		for (int i = 0; i < 500; i++) {
			looper.runToEndOfTasks();
			boolean busy = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// Any live thread whose name starts with Thread-, the default name for unnamed
				// threads, counts as pending work.
				busy |= thread.isAlive() && thread.getName().startsWith("Thread-");
			}
			// Both checks must hold, since a thread that has just finished may have posted its
			// answer to the main looper.
			if (!busy && looper.isIdle()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("the app did not settle");
	}

	/** The texts of the visible TextViews under view, in layout order. */
	protected static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A view that is not visible drops its whole subtree; a visible view comes before its
		// children, depth first.
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView) {
				texts.add(((TextView) view).getText().toString());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
				}
			}
		}
		return texts;
	}

	protected static void click(Activity activity, int id) throws InterruptedException {
		activity.findViewById(id).performClick();
		settle();
	}
}
