/*
 * Reads one setting from a private preferences file; getAll gives the stored object whatever its
 * type, so the caller casts it to the type it stored.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

public class ConfigUtil {

	/** A stored setting of the preferences file, or defaultValue when it is not set. */
	public static Object readConfig(Context context, String file, String key, Object defaultValue, int type) {
		Object value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().get(key);
		return value == null ? defaultValue : value;
	}
}
