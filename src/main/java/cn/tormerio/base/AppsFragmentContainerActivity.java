/*
 * Hosts the pages in one container under a navigation bar. onCreate sets the layout that holds
 * navigation_bar, navigation_title and fragment_container. The root fragment pushes pages into
 * that container, and a title set by a page ends up in navigation_title.
 */
package cn.tormerio.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.weishang.R;

/**
 * A navigation bar over one fragment container; the fragments are pushed into the container by
 * the navigation root held in fragment.
 */
public abstract class AppsFragmentContainerActivity extends AppsFragmentActivity {
	public LoadingDialog loadingDialog;
	/** 导航根页面 */
	public AppsRootFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_container);
	}

	public View appsFragmentGetNavigationView() {
		return findViewById(R.id.navigation_bar);
	}

	/** 导航栏标题 */
	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		TextView titleView = (TextView) findViewById(R.id.navigation_title);
		// The view is absent when the layout set in onCreate lacks it or is not yet set, and the
		// title is then skipped.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public Fragment GetCurrentFragment() {
		// The page now in the container, or null when none has been added.
		return getFragmentManager().findFragmentById(R.id.fragment_container);
	}

	/** Runs the pending transactions, so the current page is known before a page is directed to. */
	public void sendDirect(String title) {
		// The title is not read here; a subclass can override this to use it after the
		// transactions have run.
		getFragmentManager().executePendingTransactions();
	}

	public abstract void sendDirectFromNormalTab(String title);

	public void test() {
	}
}
