/*
 * A ListView with a text header for pull-to-refresh and a text footer for load-more. onTouchEvent
 * tracks a drag that starts with the list at its top, and calls onRefresh when it is released more
 * than PULL_DISTANCE below its start. onScroll calls onLoadMore once the footer comes into view.
 * The refreshing and loadingMore flags block repeat calls until the owner calls stopRefresh or
 * stopLoadMore, and setIsLastPage hides the footer and stops further loads.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top, and loads more when its end is reached.
 */
public class AppsRefreshListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * In pixels, not dips, so the drag needed is physically shorter on denser screens.
	 */
	private static final int PULL_DISTANCE = 150;
	private static final String PULL_HINT = "下拉刷新";
	private final TextView headerView;
	private final TextView footerView;
	private RefreshListViewListener listener;
	private boolean pullRefreshEnable;
	private boolean pullLoadEnable;
	private boolean lastPage;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * -1 means no drag from the top is being tracked.
	 */
	private float downY = -1;

	public AppsRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = newIndicator(context);
		footerView = newIndicator(context);
		// Added as not selectable, so taps on them don't reach the item listener; they still count
		// in positions, which is why the click wrapper subtracts the header count.
		addHeaderView(headerView, null, false);
		addFooterView(footerView, null, false);
		setOnScrollListener(this);
		// Sets the header hint and the footer state; pullLoadEnable starts false, so the footer
		// starts hidden.
		stopRefresh();
		updateFooter();
	}

	private static TextView newIndicator(Context context) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 20, 0, 20);
		return view;
	}

	public void setRefreshListViewListener(RefreshListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		updateFooter();
	}

	public void setIsLastPage(boolean lastPage) {
		this.lastPage = lastPage;
		updateFooter();
	}

	public void stopRefresh() {
		refreshing = false;
		headerView.setText(PULL_HINT);
	}

	public void stopLoadMore() {
		loadingMore = false;
		updateFooter();
	}

	private void updateFooter() {
		footerView.setText(loadingMore ? "正在加载…" : "上拉加载更多");
		// GONE rather than INVISIBLE, so a hidden footer takes no space.
		footerView.setVisibility(pullLoadEnable && !lastPage ? View.VISIBLE : View.GONE);
	}

	/** Hands on the row's index in the data, not counting the header. */
	public void setOnItemClickListener(final RefreshListItemClickListener itemListener) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With the one header, a tap on the first data row arrives as position 1 and is
				// passed on as 0.
				itemListener.onItemClick(parent, view, position - getHeaderViewsCount(), id);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A drag is tracked only when the list cannot scroll further up; otherwise downY stays
			// -1 and the move and up steps ignore it.
			downY = canScrollVertically(-1) ? -1 : event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (pullRefreshEnable && downY >= 0 && !refreshing) {
				// Down at y=100 and now at y=260 is 160 past the start, more than 150, so the
				// release hint shows.
				headerView.setText(event.getY() - downY > PULL_DISTANCE ? "松开刷新" : PULL_HINT);
			}
			break;
		case MotionEvent.ACTION_UP:
			// The same distance is checked on release; refreshing then stays true until
			// stopRefresh, so later drags neither change the header nor refresh again.
			if (pullRefreshEnable && downY >= 0 && !refreshing && event.getY() - downY > PULL_DISTANCE
					&& listener != null) {
				refreshing = true;
				headerView.setText("正在刷新…");
				listener.onRefresh();
			} else if (!refreshing) {
				headerView.setText(PULL_HINT);
			}
			// Cleared so the next gesture has to start at the top again.
			downY = -1;
			break;
		default:
			break;
		}
		// The event still goes to ListView, so the list scrolls as usual during the drag.
		return super.onTouchEvent(event);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// totalItemCount includes the header and footer, so an empty list would look scrolled to
		// its end; hasRows prevents a load there.
		boolean hasRows = totalItemCount > getHeaderViewsCount() + getFooterViewsCount();
		// Fires once the last item, the footer, is visible, e.g. 10 + 5 >= 15; it waits while a
		// refresh runs.
		if (hasRows && firstVisibleItem + visibleItemCount >= totalItemCount && pullLoadEnable && !lastPage
				&& !loadingMore && !refreshing && listener != null) {
			loadingMore = true;
			updateFooter();
			listener.onLoadMore();
		}
	}
}
