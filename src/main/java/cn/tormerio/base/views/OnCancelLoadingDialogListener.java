/*
 * Called by LoadingDialog when the user cancels it, not when code dismisses it.
 */
package cn.tormerio.base.views;

public interface OnCancelLoadingDialogListener {
	void onCancelLoadingDialog();
}
