/*
 * Callbacks of HttpRequest.post, run on the main thread; one of them is called for each post.
 */
package cn.tormerio.base.utilities;

public interface HttpRequestListener {
	/** url is the same String that was posted; result is the response text. */
	void httpRequestDidFinish(HttpRequest request, String url, String result);

	void httpRequestDidFail(HttpRequest request, String message);
}
