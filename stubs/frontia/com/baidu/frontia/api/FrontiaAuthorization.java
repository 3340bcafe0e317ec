/* Stand-in for the Frontia social share SDK: the platforms that the app shares to. */
package com.baidu.frontia.api;

public class FrontiaAuthorization {

	public enum MediaType {
		SINAWEIBO, QQWEIBO, SMS, WEIXIN_FRIEND, WEIXIN, QQFRIEND, QZONE, COPYLINK
	}
}
