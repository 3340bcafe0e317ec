/*
 * Click callback of AppsRefreshListView, whose positions are already shifted past the header row.
 */
package cn.tormerio.base.views;

import android.view.View;
import android.widget.AdapterView;

public interface RefreshListItemClickListener {
	/** position is the row's index in the adapter's data. */
	void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
