/*
 * Holds the container id and the host activity for the page stack. setFragmentListener and then
 * pushRoot must run first, because pushRoot stores the container id that every later push replaces
 * into.
 */
package cn.tormerio.base;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

/**
 * A page that can be the navigation root: it puts itself into the container and pushes the
 * following pages over the current one, each kept on the back stack.
 */
public class AppsRootFragment extends Fragment {
	private AppsFragmentContainerActivity fragmentListener;
	private int containerId;

	public void setFragmentListener(AppsFragmentContainerActivity fragmentListener) {
		this.fragmentListener = fragmentListener;
	}

	public void pushRoot(int containerId, boolean animated, Bundle arguments) {
		this.containerId = containerId;
		setArguments(arguments);
		// false keeps the root off the back stack, so pushed pages pop back to it and it is never
		// popped itself.
		show(fragmentListener.getFragmentManager(), this, animated, false);
	}

	public void pushNext(Fragment fragment, boolean animated) {
		// Only AppsNormalFragment pages get this root as navigationFragment; other fragments are
		// pushed without the link.
		if (fragment instanceof AppsNormalFragment) {
			((AppsNormalFragment) fragment).navigationFragment = this;
		}
		// This fragment's manager is set only once the root has been added, so pushNext works only
		// after pushRoot's transaction has run.
		show(getFragmentManager(), fragment, animated, true);
	}

	public void push(Fragment fragment, boolean animated) {
		pushNext(fragment, animated);
	}

	private void show(FragmentManager manager, Fragment fragment, boolean animated, boolean back) {
		// replace removes the page the container holds and adds the new one; with addToBackStack,
		// Back undoes the replace and brings the previous page back.
		FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment);
		if (animated) {
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		}
		if (back) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	public void setTitle(String title) {
		getActivity().setTitle(title);
	}
}
