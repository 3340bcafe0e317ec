/*
 * A list adapter base: the count and items come from listData, an item's id is its position, and
 * subclasses supply the row views.
 */
package cn.tormerio.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected List<T> listData;
	protected Context context;

	public BaseListAdapter(List<T> listData, Context context) {
		this.listData = listData;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list can be shown before any data arrives; getItem
		// has no such check.
		return listData == null ? 0 : listData.size();
	}

	@Override
	public T getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** 更新数据并刷新列表 */
	public void setCount(List<T> listData) {
		this.listData = listData;
		notifyDataSetChanged();
	}
}
