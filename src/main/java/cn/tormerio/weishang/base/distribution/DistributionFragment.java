/*
 * Fragment that lists the logged-in member's direct subordinate branches page by page, under a
 * header showing their count and total rebate. onCreate reads memberId from the login config and
 * builds the request URL. loadPage posts the URL with a page number, and httpRequestDidFinish
 * appends each page's items to distributionList, which the adapter shares. currentPage, isLastPage
 * and distributionInfo carry state between refresh, load-more and resume: refresh restarts at page
 * 1, load-more moves forward one page unless the last page was reached, and a failure moves
 * currentPage back one. Tapping a row opens DistributionDetailFragment for that branch, and the
 * invite button opens DistributionInvitationFragment.
 */
package cn.tormerio.weishang.base.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.tormerio.base.AppsNormalFragment;
import cn.tormerio.base.utilities.ConfigUtil;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.HttpRequestListener;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.utilities.StringUtil;
import cn.tormerio.base.views.AppsEmptyView;
import cn.tormerio.base.views.AppsRefreshListView;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.views.OnCancelLoadingDialogListener;
import cn.tormerio.base.views.RefreshListItemClickListener;
import cn.tormerio.base.views.RefreshListViewListener;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.DistriButionInfo;
import cn.tormerio.base.vo.MyDistriButionInfo;
import cn.tormerio.weishang.R;
import cn.tormerio.weishang.home_page.Home_PageFragmentActivity;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分销页
 * @ClassName: DistributionFragment 
 */
public class DistributionFragment extends AppsNormalFragment implements
		View.OnClickListener, HttpRequestListener, OnCancelLoadingDialogListener,
		RefreshListViewListener, RefreshListItemClickListener {

	Home_PageFragmentActivity activity;// 页面
	HttpRequest requestHelper;// 请求服务器
	/** 直接下级分销商列表最新列表 */
	List<DistriButionInfo> pageList;
	/** 当前页 */
	int currentPage = 1;
	/** 直接下级分销商列表详情 */
	List<DistriButionInfo> distributionList;
	/** 是否最后一页 */
	boolean isLastPage;
	/** 下级分销商数量 */
	TextView countView;
	/**累计返利**/
	TextView moneyView;
	/**邀请好友**/
	TextView inviteButton;
	LoadingDialog loadingDialog;// 进度条
	/** 直接下级分销商列表页面 */
	private AppsRefreshListView listView;
	/** 空界面 */
	private AppsEmptyView emptyView;
	/** 分销商会员对象 */
	MyDistriButionInfo distributionInfo;
	/** 分销商列表适配器 */
	DistributionInvitationAdapter adapter;
	/** 加载url */
	String baseUrl;
	/** 请求url */
	String requestUrl;
	/** 会员ID */
	private String memberId;

	/**
	 * 更新主页面
	 */
	private void updateEmptyView() {
		// A null or empty list shows the empty view with the distribution_empty text; otherwise
		// the empty view is hidden.
		if (distributionList == null || distributionList.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyContentShow(activity.getResources().getString(
					R.string.distribution_empty));
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * 通过服务器http请求，获取下级分销商列表
	 * 
	 */
	private void loadPage(int page) {
		if (requestHelper == null) {
			requestHelper = new HttpRequest(activity);
		}

		Map<String, String> map = new HashMap<String, String>();
		map.put("memberId", memberId);
		map.put("jsoncallback", "appjsoncallback");
		// Pages are numbered from 1 in the current parameter.
		map.put("current", String.valueOf(page));
		if (loadingDialog != null) {
			loadingDialog
					.show(ResourceUtil.getString(activity, R.string.loading_more_prompt));
		}
		requestHelper.post(this, requestUrl, map);
	}

	@Override
	public void httpRequestDidFail(HttpRequest request, String msg) {
		onCancelLoadingDialog();
		// Both loading states are stopped because either a refresh or a load-more may have started
		// this request.
		listView.stopLoadMore();
		listView.stopRefresh();
		// The page that failed is asked for again by the next load-more.
		if (currentPage > 1) {
			currentPage--;
		}
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String result) {
		onCancelLoadingDialog();
		listView.stopLoadMore();
		listView.stopRefresh();
		// An empty reply only closes the dialog and stops the list's loading states.
		if (!TextUtils.isEmpty(result)) {
			// The response text is parsed as JSON after StringUtil.subString.
			String json = StringUtil.subString(result);
			// When parsing throws, distributionInfo keeps its earlier value and the page counts as
			// failed.
			try {
				distributionInfo = JSON.parseObject(json,
						MyDistriButionInfo.class);
			} catch (Exception e) {
				e.printStackTrace();
				// Reporting the parse error as a failure also returns before any view is touched.
				httpRequestDidFail(request, e.getMessage());
				return;
			}
			if (distributionInfo != null) {
				// String.valueOf never gives an empty string, so the count is always written when
				// distributionInfo is present.
				if (!TextUtils.isEmpty(String.valueOf(distributionInfo
						.getCount()))) {
					countView.setText(String.valueOf(distributionInfo
							.getCount()));
				}
				if (!TextUtils
						.isEmpty(distributionInfo.getChannelMoney())) {
					moneyView.setText("\uffe5"
							+ StringUtil.getDoubleDigit(distributionInfo
									.getChannelMoney()));
				}
					// 刷新
					if (currentPage == 1) {
						// Page 1 replaces the list, so a refresh drops earlier pages, and any
						// later page is appended.
						distributionList.clear();
					}
					pageList = distributionInfo.getPageList();
					distributionList.addAll(pageList);
					adapter.setCount(distributionList);
					// The last page is reached when the list is empty or holds at least the
					// server's count. For example, 20 loaded items against a count of 20 is the
					// last page, and 10 against 20 keeps load-more enabled.
					if (distributionList == null
							|| distributionList.size() == 0
							|| distributionList.size() >= distributionInfo
									.getCount()) {
						listView.setIsLastPage(true);
						isLastPage = true;

					} else {
						isLastPage = false;
						listView.setIsLastPage(false);
						// 允许加载
						listView.setPullLoadEnable(true);
					}
				updateEmptyView();
			}
		}
	}

	@Override
	public void onCancelLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onClick(View view) {
			switch (view.getId()) {
			case R.id.page_invite_friend: {
				/**邀请好友**/
				DistributionInvitationFragment fragment = new DistributionInvitationFragment();
				// The invitation screen is pushed through navigationFragment, which comes from the
				// base class.
				navigationFragment.push(fragment, true);
				break;
			}
			default:
				break;
			}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pageList = new ArrayList<DistriButionInfo>();
		distributionList = new ArrayList<DistriButionInfo>();
		// The host must be a Home_PageFragmentActivity, or the cast throws; onResume uses it for
		// the right menu view.
		activity = (Home_PageFragmentActivity) getActivity();
		loadingDialog = new LoadingDialog(activity, R.style.dialog, this);
		baseUrl = AppsDataInfo.getInstance(activity).getServer() + "/EPlus";
		requestUrl = baseUrl + "/branch_getLowerLevelBranch.action";
		requestHelper = new HttpRequest(activity);
		/** 获取会员Id */
		memberId = (String) ConfigUtil.readConfig(activity, "loginFile", "memberId",
				null, 5);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.distribution_fragment, container,
				false);

		inviteButton = (TextView) view.findViewById(R.id.page_invite_friend);
		countView = (TextView) view.findViewById(R.id.distribution_detail_count);
		moneyView = (TextView) view.findViewById(R.id.distribution_detail_total_money);
		inviteButton.setOnClickListener(this);

		emptyView = (AppsEmptyView) view.findViewById(R.id.page_emptyView);
		listView = (AppsRefreshListView) view.findViewById(R.id.distribution_listview);
		listView.setDividerHeight(0);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setOnItemClickListener(this);
		listView.setRefreshListViewListener(this);
		listView.setVisibility(View.VISIBLE);
		// DistributionInvitationAdapter keeps this same list object and counts it directly, so
		// clearing and appending to it in httpRequestDidFinish change what the list shows.
		adapter = new DistributionInvitationAdapter(distributionList, activity);
		listView.setAdapter(adapter);
		emptyView.setVisibility(View.GONE);
		listView.setEmptyView(emptyView);

		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// The branch id and name are passed to the detail fragment as the branchInfoId and name
		// arguments that it reads in onCreate.
		String branchInfoId = distributionList.get(position)
				.getBranchInfoId();
		Bundle bundle = new Bundle();
		bundle.putString("name",distributionList.get(position).getBranchName());
		bundle.putString("branchInfoId", branchInfoId);
		DistributionDetailFragment fragment = new DistributionDetailFragment();
		fragment.setArguments(bundle);
		navigationFragment.pushNext(fragment, true);
	}

	@Override
	public void onLoadMore() {
		// Nothing happens once the last page is reached, so currentPage does not move past the
		// final page.
		if (!isLastPage) {
			currentPage++;
			loadPage(currentPage);
		}
	}

	@Override
	public void onRefresh() {
		currentPage = 1;
		loadPage(currentPage);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page 1 is fetched while no reply has been parsed yet; once one has, a resume redraws the
		// header, list and last-page state from the data already held, with no request.
		if (distributionInfo == null) {
			currentPage = 1;
			loadPage(currentPage);
		} else {
			// Repeats the last-page check from httpRequestDidFinish against the count already
			// held.
			if (distributionList != null && distributionList.size() >= 0) {
				adapter.setCount(distributionList);
				// 判断加载次数是否已经最后一次
				if (distributionList == null || distributionList.size() == 0
						|| distributionList.size() >= distributionInfo
								.getCount()) {
					listView.setIsLastPage(true);
					isLastPage = true;

				} else {
					isLastPage = false;
					listView.setIsLastPage(false);
					// 允许加载
					listView.setPullLoadEnable(true);
				}
			} else {
				currentPage = 1;
				loadPage(currentPage);
			}
			if (!TextUtils.isEmpty(String.valueOf(distributionInfo
					.getCount()))) {
				countView.setText(String.valueOf(distributionInfo
						.getCount()));
			}
			if (!TextUtils
					.isEmpty(distributionInfo.getChannelMoney())) {
				moneyView.setText("\uffe5"
						+ StringUtil.getDoubleDigit(distributionInfo
								.getChannelMoney()));
			}

			updateEmptyView();

		}
		/** 更改标题和隐藏右上角菜单 */
		navigationFragment.setTitle("\u4e0b\u7ea7\u5206\u9500");
		// The right menu view is hidden while this screen is showing.
		activity.getRightMeunView().setVisibility(View.INVISIBLE);
	}
}
