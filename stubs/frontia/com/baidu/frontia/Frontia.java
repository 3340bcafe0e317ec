/*
 * Stand-in for the Frontia social share SDK, which can't be had here: only the members that the
 * app calls. It doesn't reach any platform; see FrontiaSocialShare.
 */
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {
	private static final FrontiaSocialShare socialShare = new FrontiaSocialShare();

	public static boolean init(Context context, String apiKey) {
		return true;
	}

	public static FrontiaSocialShare getSocialShare() {
		return socialShare;
	}
}
