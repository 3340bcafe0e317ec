/*
 * A dialog with a spinner and a message: show(String) sets the message, then shows it, and a
 * cancel such as Back calls the listener.
 */
package cn.tormerio.base.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog with a message; cancelling it tells the listener.
 */
public class LoadingDialog extends Dialog {
	private final TextView messageView;

	public LoadingDialog(Context context, int theme, final OnCancelLoadingDialogListener listener) {
		super(context, theme);
		LinearLayout layout = new LinearLayout(context);
		layout.setPadding(30, 30, 30, 30);
		layout.addView(new ProgressBar(context));
		messageView = new TextView(context);
		layout.addView(messageView);
		setContentView(layout);
		// Only a cancel reaches the listener; a dialog closed through dismiss calls nothing.
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Called without a null check, so the listener must be set whenever the dialog can
				// be cancelled.
				listener.onCancelLoadingDialog();
			}
		});
	}

	public void show(String message) {
		messageView.setText(message);
		show();
	}
}
