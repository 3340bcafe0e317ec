/*
 * A lazily created single instance whose getServer reads the stored setting anew on each call.
 */
package cn.tormerio.base.vo;

import android.content.Context;

import cn.tormerio.base.utilities.ConfigUtil;

/**
 * The app's settings: the shop server's address is the setting "server" of the preferences file
 * "appsDataFile".
 */
public class AppsDataInfo {
	private static AppsDataInfo instance;
	private Context context;

	public static AppsDataInfo getInstance(Context context) {
		if (instance == null) {
			instance = new AppsDataInfo();
		}
		// Keeps the application context rather than the caller's, so the static instance holds no
		// Activity; it is replaced on every call.
		instance.context = context.getApplicationContext();
		return instance;
	}

	public String getServer() {
		// Gives an empty string when no server is stored, so request URLs then begin with the path
		// alone.
		return (String) ConfigUtil.readConfig(context, "appsDataFile", "server", "", 5);
	}
}
