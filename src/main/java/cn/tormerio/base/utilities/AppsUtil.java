/*
 * Shared helpers and state: parsing a callback-wrapped reply into JSON, a plain message dialog,
 * the logged-in member's id from the preferences, and the share platform grid.
 */
package cn.tormerio.base.utilities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import org.json.JSONObject;

public class AppsUtil {
	/** 待处理的推送消息 */
	public static String pushMessage;
	/** 是否由推送消息跳转 */
	public static boolean fromPush;
	/** The share platforms, in the order of the share types 1 to 8. */
	private static final String[] SHARE_PLATFORMS = { "新浪微博", "腾讯微博", "短信", "微信朋友圈", "微信好友", "QQ好友",
			"QQ空间", "复制链接" };

	/** The JSON object inside a jsoncallback wrapper, or null when it doesn't parse. */
	public static JSONObject subStringToJSONObject(String text) {
		try {
			// subString keeps what lies between the first '(' and the last ')', and text without
			// them is parsed as it is; any parse error gives null.
			return new JSONObject(StringUtil.subString(text));
		} catch (Exception e) {
			return null;
		}
	}

	public static void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
	}

	public static String getMemBerId(Context context) {
		// Reads memberId from the preferences file loginFile, giving an empty string when none is
		// stored.
		return (String) ConfigUtil.readConfig(context, "loginFile", "memberId", "", 5);
	}

	/** The dialog of the share platforms; a pick's position is the platform's type less one. */
	public static Dialog showGridDialog(Context context, AdapterView.OnItemClickListener listener) {
		GridView gridView = new GridView(context);
		gridView.setNumColumns(4);
		// The adapter position is the index into SHARE_PLATFORMS, so a tap on the fourth cell
		// gives position 3, 微信朋友圈, which is share type 4.
		gridView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, SHARE_PLATFORMS));
		gridView.setOnItemClickListener(listener);
		Dialog dialog = new Dialog(context);
		dialog.setTitle("分享到");
		dialog.setContentView(gridView);
		// The dialog is returned without being shown, so the caller must call show.
		return dialog;
	}
}
