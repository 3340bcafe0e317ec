/*
 * Stand-in for the Frontia social share SDK. A share reaches no platform: it is handed to the
 * phone as an ACTION_SEND intent that names the platform, and the listener is told it succeeded.
 * The client ids and names are not needed by it.
 */
package com.baidu.frontia.api;

import android.content.Context;
import android.content.Intent;

public class FrontiaSocialShare {
	public static final String EXTRA_MEDIA_TYPE = "mediaType";
	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	public void setClientId(String mediaType, String clientId) {
	}

	public void setClientName(String mediaType, String clientName) {
	}

	public void share(FrontiaSocialShareContent content, String mediaType, FrontiaSocialShareListener listener,
			boolean showDialog) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
		intent.putExtra(Intent.EXTRA_TEXT, content.getContent() + " " + content.getLinkUrl());
		intent.putExtra(EXTRA_MEDIA_TYPE, mediaType);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		listener.onSuccess();
	}
}
