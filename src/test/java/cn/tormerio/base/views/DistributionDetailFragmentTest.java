/*
 * Opens a branch from the distributor list and checks its detail page against the sample server
 * data: the head, the record rows, the chart, and time filters chosen from a popup, including one
 * chosen while the server is down. Expected dates count back from today, as the server's dates do.
 */
package cn.tormerio.base.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.tormerio.weishang.AppTestCase;
import cn.tormerio.weishang.R;
import cn.tormerio.weishang.base.distribution.DistributionDetailFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The consumption records of a lower-level distributor, opened from the distributor list. */
public class DistributionDetailFragmentTest extends AppTestCase {

	private ListView openBranch(int row) throws Exception {
		openMenuItem(5);
		ListView branches = (ListView) activity.findViewById(R.id.distribution_listview);
		// List positions run one ahead of adapter rows. DistributionFragmentTest clicks position 3
		// to reach adapter row 2, so row 2 here is 南山特产.
		branches.performItemClick(branches.getChildAt(row + 1), row + 1, row + 1);
		settle();
		return (ListView) activity.findViewById(R.id.distribution_detail_listview);
	}

	/**
	 * Relative to today, so the expectations hold on whatever day the tests run.
	 */
	private static String daysAgo(int days, String format) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, -days);
		return new SimpleDateFormat(format).format(day.getTime());
	}

	private void filter(int id) throws Exception {
		click(activity, R.id.page_advanceFilter);
		// The application's latest popup is the filter menu that was just opened, and choosing an
		// entry must close it.
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(id).performClick();
		settle();
		assertFalse(popup.isShowing());
	}

	@Test
	public void recordsChartAndFilter() throws Exception {
		// In the default seven-day range the records fall on days 6, 5, 4, 2, 1 and 0, oldest
		// first.
		ListView records = openBranch(2);
		assertEquals("南山特产", activity.getTitle());
		// The rebate in the head, ￥120.45, counts all the branch's records, which is more than the
		// 70.45 that the six charted values add up to.
		assertEquals(Arrays.asList("南山特产", daysAgo(30, "yyyy-MM-dd"), "\uffe5120.45"),
				texts((View) activity.findViewById(R.id.distribution_detail_head).getParent()));
		assertEquals(6, records.getAdapter().getCount());
		assertEquals(Arrays.asList(daysAgo(6, "yyyy-MM-dd"), "\uffe599.00", "\uffe59.90"),
				texts(records.getAdapter().getView(0, null, records)));
		MultiAxisChart03View chart = (MultiAxisChart03View) activity.findViewById(R.id.Chart_View);
		List<String> labels = new ArrayList<String>();
		for (int days : new int[] { 6, 5, 4, 2, 1, 0 }) {
			labels.add(daysAgo(days, "MM.dd"));
		}
		assertEquals(labels, chart.labels);
		assertEquals(Arrays.asList(9.9, 4.5, 30.0, 6.0, 8.05, 12.0), chart.values);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, chart.getWidth());

		// Three days covers only days 2, 1 and 0, which leaves three rows.
		filter(R.id.page_screenByThreeDay);
		assertEquals("近3天", ((TextView) activity.findViewById(R.id.page_screenText)).getText().toString());
		assertEquals(3, records.getAdapter().getCount());

		// With the server stopped the request fails; the loading dialog must still close and the
		// three rows stay.
		server.stop();
		filter(R.id.page_screenBySevenDay);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, records.getAdapter().getCount());
	}

	@Test
	public void answerWithoutMemberDetailStillShowsItsRecords() throws Exception {
		ListView records = openBranch(2);
		((DistributionDetailFragment) activity.GetCurrentFragment()).httpRequestDidFinish(null, null,
				"cb({\"dataList\":[{\"orderTime\":\"2026-12-01\",\"totalMoney\":\"10\",\"channelMoney\":\"1\"}]})");
		// An answer with a dataList but no memberDetail still fills the list and the chart.
		assertEquals(1, records.getAdapter().getCount());
		assertEquals(Arrays.asList("12.01"), ((MultiAxisChart03View) activity.findViewById(R.id.Chart_View)).labels);
	}

	@Test
	public void rangeWithoutRecordsShowsTheEmptyText() throws Exception {
		// The fourth branch's sample data gives no records in the default range.
		openBranch(3);
		assertEquals(activity.getString(R.string.consume_record_empty),
				((TextView) activity.findViewById(R.id.page_emptyView)).getText().toString());
	}
}
