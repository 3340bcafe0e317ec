/*
 * An abstract adapter base for grid pages that passes the list and context to BaseListAdapter.
 */
package cn.tormerio.base;

import android.content.Context;
import android.widget.GridView;

import java.util.List;

/**
 * The adapter of a grid page.
 */
public abstract class AppsBaseAdapter<T> extends BaseListAdapter<T> {

	public AppsBaseAdapter(List<T> listData, Context context, GridView gridView) {
		super(listData, context);
	}
}
