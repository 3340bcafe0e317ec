/*
 * The home menu grid, used as the navigation root. A tap on the distribution item pushes
 * DistributionFragment over it. Each resume restores the app name as the title and shows the
 * activity's right menu view.
 */
package cn.tormerio.weishang.home_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.weishang.R;
import cn.tormerio.weishang.base.distribution.DistributionFragment;

/**
 * 首页：菜单宫格，导航根页面
 */
public class Home_PageMainShowFragment extends AppsRootFragment implements AdapterView.OnItemClickListener {
	/** 下级分销 in Home_PageAdapter's menu */
	private static final int MENU_DISTRIBUTION = 5;
	private Home_PageFragmentActivity activity;

	/**
	 * containerId is not stored here, so pushRoot must still run to set it before pushNext can
	 * replace into the container.
	 */
	public Home_PageMainShowFragment(Home_PageFragmentActivity activity, int containerId) {
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridView gridView = new GridView(activity);
		gridView.setNumColumns(3);
		gridView.setAdapter(new Home_PageAdapter(null, activity, gridView));
		gridView.setOnItemClickListener(this);
		return gridView;
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitle(getString(R.string.app_name));
		activity.getRightMeunView().setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The other menu items' pages are not part of this app.
		if (position == MENU_DISTRIBUTION) {
			// The push goes on the back stack with the open transition, so Back returns to this
			// grid.
			pushNext(new DistributionFragment(), true);
		}
	}
}
