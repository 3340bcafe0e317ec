/*
 * Callbacks of AppsRefreshListView; answer each with stopRefresh or stopLoadMore.
 */
package cn.tormerio.base.views;

public interface RefreshListViewListener {
	void onRefresh();

	void onLoadMore();
}
