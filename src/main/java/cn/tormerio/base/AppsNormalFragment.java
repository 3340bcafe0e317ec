/*
 * navigationFragment is set only by AppsRootFragment.pushNext, so it is null for a page added any
 * other way.
 */
package cn.tormerio.base;

import android.app.Fragment;

/**
 * A page pushed by the navigation root, which it reaches through navigationFragment.
 */
public class AppsNormalFragment extends Fragment {
	public AppsRootFragment navigationFragment;
}
