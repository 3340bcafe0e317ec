/* Stand-in for the Frontia social share SDK: what a share sends. */
package com.baidu.frontia.api;

import android.graphics.Bitmap;

public class FrontiaSocialShareContent {
	private String title;
	private String content;
	private String linkUrl;
	private Bitmap imageData;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setImageData(Bitmap imageData) {
		this.imageData = imageData;
	}
}
