/*
 * Text helpers for server replies, amounts and image URLs.
 */
package cn.tormerio.base.utilities;

import java.math.BigDecimal;

public class StringUtil {

	/** The JSON inside a jsoncallback wrapper such as callback({...}). */
	public static String subString(String text) {
		int start = text.indexOf('(');
		int end = text.lastIndexOf(')');
		// Without a '(' before a ')' the text comes back unchanged, so bare JSON passes through;
		// cb({"a":1}) gives {"a":1}.
		if (start < 0 || end < start) {
			return text;
		}
		return text.substring(start + 1, end);
	}

	/** The amount with two decimals. */
	public static String getDoubleDigit(String number) {
		// Rounds half up to two places: " 2.345" gives 2.35 and "3" gives 3.00; text that is not a
		// number throws NumberFormatException.
		return new BigDecimal(number.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/** The URL of the image at the given size. */
	public static String dealImageURL(String url, int width, int height) {
		// a.jpg with 100 and 80 gives a.jpg?width=100&height=80; a URL that already has a query
		// gets &width=100&height=80.
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "width=" + width + "&height=" + height;
	}
}
