/*
 * When its view is created, the page shows the loading dialog and posts the member id to the QR
 * code action. The reply is unwrapped, parsed into QRcodeInfo entries and shown in the Gallery
 * through DisstributionViewPager. Both reply callbacks close the dialog first, and a failure
 * leaves the gallery without new data.
 */
package cn.tormerio.weishang.base.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import cn.tormerio.base.AppsNormalFragment;
import cn.tormerio.base.utilities.AppsUtil;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.HttpRequestListener;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.utilities.StringUtil;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.views.OnCancelLoadingDialogListener;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.QRcodeInfo;
import cn.tormerio.weishang.R;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 邀请好友：会员的邀请二维码
 * @ClassName: DistributionInvitationFragment
 */
public class DistributionInvitationFragment extends AppsNormalFragment implements
		HttpRequestListener, OnCancelLoadingDialogListener {

	private HttpRequest requestHelper;// 请求服务器
	private LoadingDialog loadingDialog;// 进度条
	private Gallery gallery;
	/** 二维码列表 */
	private ArrayList<QRcodeInfo> qrCodeInfos = new ArrayList<QRcodeInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built in onCreate, so they exist before onCreateView posts the request.
		requestHelper = new HttpRequest(getActivity());
		loadingDialog = new LoadingDialog(getActivity(), R.style.dialog, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		gallery = (Gallery) inflater.inflate(R.layout.fragment_distribution_invitation, container, false);
		Map<String, String> map = new HashMap<String, String>();
		// getMemBerId gives an empty string when no member id is stored, and that is what gets
		// sent.
		map.put("memberId", AppsUtil.getMemBerId(getActivity()));
		// The reply is unwrapped with StringUtil.subString below, so both a wrapped and a bare
		// JSON array parse.
		map.put("jsoncallback", "appjsoncallback");
		loadingDialog.show(ResourceUtil.getString(getActivity(), R.string.loading_more_prompt));
		// The request runs each time the view is created, including when this page comes back from
		// the back stack.
		requestHelper.post(this, AppsDataInfo.getInstance(getActivity()).getServer()
				+ "/EPlus/branch_getQRcodeByMember.action", map);
		return gallery;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set on every resume, so the title comes back after a page pushed on top is popped.
		navigationFragment.setTitle("\u9080\u8bf7\u597d\u53cb");
	}

	@Override
	public void httpRequestDidFail(HttpRequest request, String msg) {
		onCancelLoadingDialog();
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String result) {
		onCancelLoadingDialog();
		// An empty reply leaves the gallery's adapter as it was.
		if (!TextUtils.isEmpty(result)) {
			try {
				// On a parse error qrCodeInfos keeps its previous list, empty at first, and the
				// gallery still gets an adapter over it.
				qrCodeInfos = new ArrayList<QRcodeInfo>(JSON.parseArray(StringUtil.subString(result), QRcodeInfo.class));
			} catch (Exception e) {
				e.printStackTrace();
			}
			gallery.setAdapter(new DisstributionViewPager(qrCodeInfos, getActivity()));
		}
	}

	@Override
	public void onCancelLoadingDialog() {
		// Both reply callbacks end here too, so one dismiss closes the dialog either way; a cancel
		// does not stop the request, and its reply still fills the gallery.
		loadingDialog.dismiss();
	}
}
