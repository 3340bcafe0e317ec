/* Stand-in for the Frontia social share SDK: told the result of a share. */
package com.baidu.frontia.api;

public interface FrontiaSocialShareListener {
	void onSuccess();
}
