/*
 * post runs send on a new thread. send URL-encodes the params into a form body, posts it and reads
 * the whole reply as UTF-8. The result or the error is then passed through the main-looper
 * handler, so the listener methods run on the UI thread. Each call starts its own thread, so
 * replies to several posts can arrive in any order.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts a form in the background and answers its listener on the main thread.
 */
public class HttpRequest {
	/**
	 * Bound to the main looper, so posts from the worker thread run on the UI thread whichever
	 * thread created this object.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public HttpRequest(Context context) {
	}

	public void post(final HttpRequestListener listener, final String url, final Map<String, String> params) {
		new Thread() {
			@Override
			public void run() {
				String result = null;
				String message = null;
				try {
					result = send(url, params);
				} catch (Exception e) {
					// String.valueOf turns a null message into "null", so error is set for every
					// failure and the branch below always reports it as one.
					message = String.valueOf(e.getMessage());
				}
				final String text = result;
				final String error = message;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (error == null) {
							listener.httpRequestDidFinish(HttpRequest.this, url, text);
						} else {
							listener.httpRequestDidFail(HttpRequest.this, error);
						}
					}
				});
			}
		}.start();
	}

	private static String send(String url, Map<String, String> params) throws Exception {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// The '&' goes before every pair but the first, e.g. pairs a=1 then b=x y give
			// a=1&b=x+y.
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Connecting may take up to 10 s and each read may wait up to 20 s before a timeout
		// exception reaches the failure callback.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(20000);
		// With output enabled, HttpURLConnection sends the form as a POST body.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = connection.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		// Any status but 200 becomes an exception, so the listener gets a message such as "HTTP
		// 404" rather than the error body.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new Exception("HTTP " + connection.getResponseCode());
		}
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 at the end of the stream, which ends the loop.
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}
}
