/*
 * Checks that a push message pending at launch opens the message page and is consumed, and that
 * later resumes neither stack another page nor keep a new message.
 */
package cn.tormerio.weishang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.TextView;

import cn.tormerio.base.utilities.AppsUtil;
import cn.tormerio.weishang.message.layout1.LongPushLayout1Fragment;

import org.junit.Test;

public class PushMessageTest extends AppTestCase {

	@Test
	public void pendingMessageOpensTheMessagePageOnce() throws Exception {
		AppsUtil.pushMessage = "新品上架：山核桃";
		launch();
		Fragment page = activity.GetCurrentFragment();
		assertTrue(page instanceof LongPushLayout1Fragment);
		assertEquals("新品上架：山核桃", ((TextView) page.getView()).getText().toString());
		assertTrue(AppsUtil.fromPush);
		assertNull(AppsUtil.pushMessage);

		// A message that arrives while the page is open is cleared on resume without adding a
		// second page, so the back stack stays at one entry.
		AppsUtil.pushMessage = "第二条消息";
		controller.pause().resume();
		settle();
		assertEquals(page, activity.GetCurrentFragment());
		assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
		assertNull(AppsUtil.pushMessage);

		controller.pause().resume();
		settle();
		assertEquals(page, activity.GetCurrentFragment());
	}
}
