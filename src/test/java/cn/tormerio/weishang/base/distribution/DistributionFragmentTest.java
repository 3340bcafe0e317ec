/*
 * Drives the distributor list, the sixth home menu item. It covers paging five rows per request as
 * the list is scrolled to its end, pulling to refresh back to page one, opening a branch and
 * coming back, and recovering from failed or unreadable pages.
 */
package cn.tormerio.weishang.base.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.tormerio.base.views.AppsRefreshListView;
import cn.tormerio.weishang.AppTestCase;
import cn.tormerio.weishang.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

public class DistributionFragmentTest extends AppTestCase {

	private DistributionFragment open() throws Exception {
		return (DistributionFragment) openMenuItem(5);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Scrolls the list to its end (1) or its top (-1), as a finger would. */
	private void scroll(AppsRefreshListView list, int direction) throws Exception {
		// Takes at most 20 steps of 100 pixels and stops once the list cannot move further;
		// settling after each step lets a page request started at the end finish.
		for (int i = 0; i < 20 && list.canScrollVertically(direction); i++) {
			list.scrollListBy(direction * 100);
			settle();
		}
	}

	private void pull(View list, float from, float to) throws Exception {
		long now = SystemClock.uptimeMillis();
		// Down, move and up happen at one instant: a 390-pixel drag from y 10 to y 400 at the top
		// of the list, which the list takes as a pull to refresh.
		list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, from, 0));
		list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, to, 0));
		list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, to, 0));
		settle();
	}

	@Test
	public void firstPageThenPagingToTheEnd() throws Exception {
		DistributionFragment fragment = open();
		assertEquals("下级分销", activity.getTitle());
		assertEquals(View.INVISIBLE, activity.getRightMeunView().getVisibility());
		// There are seven branches with a rebate total of ￥155.45, but the first request brings
		// only five rows.
		assertEquals("7", text(R.id.distribution_detail_count));
		assertEquals("\uffe5155.45", text(R.id.distribution_detail_total_money));
		assertEquals(5, fragment.adapter.getCount());
		Calendar created = Calendar.getInstance();
		created.add(Calendar.DAY_OF_MONTH, -30);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(created.getTime());
		assertEquals(Arrays.asList("南山特产", date + " 15:30:00", "\uffe5120.45"),
				texts(fragment.adapter.getView(2, null, null)));

		AppsRefreshListView list = (AppsRefreshListView) activity.findViewById(R.id.distribution_listview);
		scroll(list, 1);
		// Reaching the end asks for page 2, which brings the last two rows.
		assertEquals(7, fragment.adapter.getCount());
		assertTrue(fragment.isLastPage);
		// Scrolling away and back to the end asks for nothing more once the last page is in.
		scroll(list, -1);
		scroll(list, 1);
		assertEquals(2, fragment.currentPage);

		scroll(list, -1);
		pull(list, 10, 400);
		assertEquals(1, fragment.currentPage);
		assertEquals(5, fragment.adapter.getCount());

		// Position 3 is adapter row 2, the branch b3 named 南山特产; coming back keeps the five rows
		// that the refresh loaded.
		list.performItemClick(list.getChildAt(3), 3, 3);
		settle();
		assertEquals("南山特产", activity.getTitle());
		assertEquals("b3", activity.GetCurrentFragment().getArguments().getString("branchInfoId"));
		activity.onBackPressed();
		settle();
		assertEquals(5, fragment.adapter.getCount());
	}

	@Test
	public void failedOrUnreadablePageIsAskedForAgain() throws Exception {
		DistributionFragment fragment = open();
		AppsRefreshListView list = (AppsRefreshListView) activity.findViewById(R.id.distribution_listview);
		String requestUrl = fragment.requestUrl;
		// The server answers this path with 404, so the second page fails and the rows stay at
		// five.
		fragment.requestUrl = server.address() + "/EPlus/missing.action";
		scroll(list, 1);
		assertEquals(5, fragment.adapter.getCount());
		fragment.requestUrl = requestUrl;
		scroll(list, -1);
		scroll(list, 1);
		assertEquals(7, fragment.adapter.getCount());

		// An answer that is not JSON leaves the seven rows in place and moves currentPage from 2
		// back to 1.
		fragment.httpRequestDidFinish(null, null, "appjsoncallback(<html>)");
		assertEquals(7, fragment.adapter.getCount());
		assertEquals(1, fragment.currentPage);
	}

	@Test
	public void memberWithoutBranchesShowsTheEmptyText() throws Exception {
		// m2 has no branches in the sample data, so the count is 0 and the empty text shows.
		login("m2");
		open();
		assertEquals("0", text(R.id.distribution_detail_count));
		assertEquals(activity.getString(R.string.distribution_empty), text(R.id.page_emptyView));
	}
}
