/*
 * Turns a grid position in the share dialog into a platform and shares through the activity's
 * socialShare, with a new FrontiaShareListener to receive the result.
 */
package cn.tormerio.weishang.home_page;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.frontia.api.FrontiaAuthorization.MediaType;

/** A pick in the share dialog shares what shareContent holds to that platform. */
public class ShareGridDialogListener implements AdapterView.OnItemClickListener {
	/** The platforms of the share types 1 to 8. */
	private static final MediaType[] MEDIA_TYPES = { MediaType.SINAWEIBO, MediaType.QQWEIBO, MediaType.SMS,
			MediaType.WEIXIN_FRIEND, MediaType.WEIXIN, MediaType.QQFRIEND, MediaType.QZONE, MediaType.COPYLINK };
	private final Home_PageFragmentActivity activity;

	public ShareGridDialogListener(Home_PageFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.shareDialog.dismiss();
		// The position indexes MEDIA_TYPES directly, so the grid must list the platforms in this
		// order. Position 4 gives WEIXIN, the name that the enum's toString hands over, and any
		// position past 7 throws.
		activity.socialShare.share(activity.shareContent, MEDIA_TYPES[position].toString(),
				new FrontiaShareListener(activity), true);
	}
}
