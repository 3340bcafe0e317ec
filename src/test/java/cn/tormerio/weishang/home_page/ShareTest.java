/*
 * Covers the share popup and the share dialog end to end. The SDK stub turns a share into an
 * ACTION_SEND intent that names the platform, which pick returns, and the server records each
 * accepted share as member/product.
 */
package cn.tormerio.weishang.home_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.tormerio.weishang.AppTestCase;
import cn.tormerio.weishang.R;
import cn.tormerio.weishang.techanshangou.wxapi.FrontiaQQFriendShareReceiverActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends AppTestCase {

	/** Picks a platform of the share dialog: type less one. */
	private Intent pick(int position) throws Exception {
		assertTrue(activity.shareDialog.isShowing());
		// The dialog's content frame holds the platform grid as its first child, and the click
		// needs no item view.
		ViewGroup content = (ViewGroup) activity.shareDialog.findViewById(android.R.id.content);
		GridView grid = (GridView) content.getChildAt(0);
		grid.performItemClick(null, position, position);
		settle();
		assertFalse(activity.shareDialog.isShowing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void menuPopupSharesTheShopAndCopiesItsLink() throws Exception {
		launch();
		click(activity, R.id.share_aready);
		// The share button toggles the popup, and the popup's cancel button also closes it.
		assertTrue(activity.popupWindow.isShowing());
		click(activity, R.id.share_aready);
		assertFalse(activity.popupWindow.isShowing());
		click(activity, R.id.share_aready);
		click(activity, R.id.share_cancle);
		assertFalse(activity.popupWindow.isShowing());

		click(activity, R.id.share_aready);
		activity.popupWindow.getContentView().findViewById(R.id.popup_share_shop).performClick();
		assertFalse(activity.popupWindow.isShowing());
		// Position 4 is type 5, WEIXIN. The shop share has an empty product id, so the server
		// records m1 with nothing after the slash.
		Intent shared = pick(4);
		assertEquals("WEIXIN", shared.getStringExtra("mediaType"));
		assertEquals("我家小店", shared.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.baidu.com"));
		assertEquals(Collections.singletonList("m1/"), server.shares);

		click(activity, R.id.share_aready);
		activity.popupWindow.getContentView().findViewById(R.id.popup_copy_link).performClick();
		assertFalse(activity.popupWindow.isShowing());
		// The clipboard holds the same link that the shop share sent.
		assertEquals("http://www.baidu.com", activity.clipboardManager.getText().toString());
	}

	@Test
	public void productShareIsRecorded() throws Exception {
		launch();
		activity.showShareDialog("p1", "山核桃", "今年的新货", "http://shop.invalid/p1", null);
		// Position 0 is type 1, SINAWEIBO.
		Intent shared = pick(0);
		assertEquals("SINAWEIBO", shared.getStringExtra("mediaType"));
		assertEquals("山核桃", shared.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(Arrays.asList("m1/p1"), server.shares);
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

		// Type 9 is outside 1 to 8, so nothing starts and nothing is recorded.
		activity.share("9", "http://shop.invalid/p2", null, "", "");
		settle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(1, server.shares.size());

		// For type 5 with an image URL, the share waits for the image download, so no intent
		// appears until after settling.
		activity.share("5", "", server.address() + "/EPlus/image_head.action?branchInfoId=b1&width=96&height=96", "", "");
		assertNull(shadowOf(activity).getNextStartedActivity());
		settle();
		assertEquals("WEIXIN", shadowOf(activity).getNextStartedActivity().getStringExtra("mediaType"));
	}

	@Test
	public void unknownMemberGetsTheFailureAnswer() throws Exception {
		// m9 is not in the sample data, so the server answers isSuccess 0.
		login("m9");
		launch();
		// Creating the receiver reports success to the listener the app registered, and that
		// listener's handling ends in the failure dialog here.
		Robolectric.buildActivity(FrontiaQQFriendShareReceiverActivity.class).setup();
		settle();
		assertEquals("分享失败！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(server.shares.isEmpty());
	}
}
