/*
 * Fragment that shows one subordinate branch's sale records. It has a header with the branch's
 * head image, creation date, name and total rebate, a chart of the rebate per record, and a list
 * of the records. onCreate reads branchInfoId and name from the arguments and builds the request
 * URL. onResume sets the title and posts branchInfoId with the current searchTime, and
 * httpRequestDidFinish parses the reply, fills the header, replaces the list adapter and redraws
 * the chart. The filter popup sets searchTime to one of four period keys and requests again; the
 * loading dialog is shown for each request and closed by both HTTP callbacks.
 */
package cn.tormerio.weishang.base.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.distribution.libary.AppsCustomImageView;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.HttpRequestListener;
import cn.tormerio.base.utilities.ImageLoadUtil;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.utilities.StringUtil;
import cn.tormerio.base.views.AppsEmptyView;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.views.MultiAxisChart03View;
import cn.tormerio.base.views.OnCancelLoadingDialogListener;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.DistrictDetailInfo;
import cn.tormerio.base.vo.MemberDetailInfo;
import cn.tormerio.base.vo.SaleRecordInfo;
import cn.tormerio.weishang.R;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带分销商标志的列表的详情页面(消费记录)
 * 
 * @ClassName: DistributionDetailFragment
 */
@SuppressLint("InlinedApi")
public class DistributionDetailFragment extends AppsRootFragment implements
		View.OnClickListener, HttpRequestListener, OnCancelLoadingDialogListener {

	/**
	 * Same object as context, cast to AppsFragmentActivity; its layout inflater builds the filter
	 * popup.
	 */
	private AppsFragmentActivity activity;// 页面
	private HttpRequest requestHelper;// 请求服务器
	private LoadingDialog loadingDialog;// 进度条
	private Context context;
	/** 区域详情 */
	private DistrictDetailInfo detailInfo;
	/** 消费记录列表 */
	private List<SaleRecordInfo> saleRecords;
	/** 区域公司详情 */
	private MemberDetailInfo memberDetail;
	private ListView listView;
	private AppsEmptyView emptyView;
	private AppsCustomImageView branchHeadImage;
	private TextView branchNameView;
	private TextView createDateView;
	private TextView channelMoneyView;
	private LinearLayout filterLayout;
	private PopupWindow popupWindow;// 筛选浮层
	private View popupView;
	private TextView threeDaysButton;
	private TextView sevenDaysButton;
	private TextView weekButton;
	private TextView monthButton;
	/**
	 * Label of the last period button pressed, copied into selectedTextView through resetText.
	 */
	private String selectedText;
	private TextView selectedTextView;
	private TextView cancelButton;
	private MultiAxisChart03View chartView;

	/** 消费记录列表适配器 */
	private DistributionDetailAdapter adapter;
	/** 加载url */
	private String baseUrl;
	/** 请求url */
	private String requestUrl;
	/** 下属公司ID */
	private String branchInfoId;
	/** 分销商公司名称 */
	private String branchName;
	/** 搜索时间 */
	private String searchTime = "7days";

	/**
	 * 通过服务器http请求，获取消费记录
	 * 
	 */
	private void requestData() {
		// Recreates the helper if it is null; onCreate normally sets it already.
		if (requestHelper == null) {
			requestHelper = new HttpRequest(context);
		}

		Map<String, String> map = new HashMap<String, String>();
		map.put("branchInfoId", branchInfoId);
		map.put("searchTime", searchTime);
		// jsoncallback names appjsoncallback as the callback wrapping the server reply.
		map.put("jsoncallback", "appjsoncallback");
		if (loadingDialog != null) {
			loadingDialog
					.show(ResourceUtil.getString(context, R.string.loading_more_prompt));
		}
		// The result comes back later through httpRequestDidFinish or httpRequestDidFail on this
		// fragment, and both close the loading dialog.
		requestHelper.post(this, requestUrl, map);

	}

	/**
	 * 更新ChartView图表
	 * 
	 * @param saleRecordInfos
	 */
	private void updateChart(List<SaleRecordInfo> saleRecordInfos) {

		// A null list is treated as empty, which gives no points and a chart one screen wide.
		int size = saleRecordInfos == null ? 0 : saleRecordInfos.size();
		List<String> labels = new ArrayList<String>();
		List<Double> entries = new ArrayList<Double>();
		// Each record adds exactly one value and one label, so entries and labels always have
		// equal length and index i in both belongs to record i.
		for (int i = 0; i < size; i++) {
			
			// A null record or an empty rebate is plotted as 0.0, and a rebate that
			// Double.parseDouble rejects also falls back to 0.0.
			if (saleRecordInfos != null
					&& saleRecordInfos.size() > 0
					&& saleRecordInfos.get(i) != null
					&& !TextUtils.isEmpty(saleRecordInfos.get(i)
							.getChannelMoney())) {
				try {
					entries.add(Double.parseDouble(saleRecordInfos.get(i)
							.getChannelMoney()));
				} catch (NumberFormatException e) {
					e.printStackTrace();
					entries.add(0.0);
				}
			}else{
				entries.add(0.0);
			}

			if (saleRecordInfos != null
					&& saleRecordInfos.size() > 0
					&& saleRecordInfos.get(i) != null
					&& !TextUtils.isEmpty(saleRecordInfos.get(i)
							.getOrderTime())) {
				try {
					String[] orderTime = saleRecordInfos.get(i).getOrderTime()
							.split("-");
					// The order time is split on dashes and the second and third pieces are joined
					// with a dot, so a value shaped A-B-C becomes the label B.C. The third piece
					// keeps whatever follows it in the string. With fewer than three pieces the
					// index access throws, the exception is caught, and the label is 0.0.
					labels.add(orderTime[1] + "." + orderTime[2]);
				} catch (Exception e) {
					e.printStackTrace();
					labels.add("0.0");
				}
			}else{
				labels.add("0.0");
			}
		}
		/** 设定座标宽度 */
		double rate = entries.size() <= 6 ? 1.0 : entries.size() * 1.0 / 6.0;
		// The rate is 1.0 for up to six points and size divided by 6 beyond that. For example, 9
		// points make the chart 1.5 screen widths wide and 12 points make it 2.0.
		int displayWidth = (int) (rate * getResources().getDisplayMetrics().widthPixels);
		// 座标宽度
		((LinearLayout.LayoutParams) chartView.getLayoutParams()).width = displayWidth;
		// Labels and entries are handed over together, with the value at each index matching the
		// label at the same index.
		chartView.setData(labels, entries);
	}

	@Override
	public void httpRequestDidFail(HttpRequest request, String msg) {
		// A failed request only closes the dialog, so the header, list and chart keep what they
		// were showing.
		onCancelLoadingDialog();
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String result) {
		onCancelLoadingDialog();
		// The response text is parsed as JSON after StringUtil.subString. A null response leaves
		// the screen unchanged.
		if (result != null) {
			try {
				detailInfo = JSON.parseObject(StringUtil.subString(result),
						DistrictDetailInfo.class);
				// If parsing yields null, this line throws NullPointerException and the catch
				// below skips the rest, so saleRecords keeps its earlier value for the empty-view
				// check.
				saleRecords = detailInfo.getDataList();
				memberDetail = detailInfo.getMemberDetail();

				if (memberDetail != null) {
					// 分销商头像
					ImageLoadUtil.imageloadNoScaleType(context,
						branchHeadImage, memberDetail.getBranchHead());
					// The creation date is shown as the server sends it, with no formatting.
					createDateView.setText(memberDetail.getBranchCreatDate());
					/** 如果有分销商公司机构名称 */
					if (!TextUtils.isEmpty(memberDetail.getBranchName())) {
						branchNameView.setText(memberDetail.getBranchName());
					}
				}
				/** 如果有总用户累计返利 */
				if (memberDetail != null
						&& !TextUtils.isEmpty(memberDetail.getChannelMoney())) {
					channelMoneyView.setText("\uffe5"+ StringUtil.getDoubleDigit(memberDetail.getChannelMoney()));
				} else {
					// When memberDetail is missing or its rebate is empty, the total shows as the
					// yen sign followed by 0.00.
					channelMoneyView.setText("\uffe50.00");
				}

				// Each reply gets a new adapter over its own record list, so the list shows only
				// that reply's records.
				adapter = new DistributionDetailAdapter(saleRecords, context);
				listView.setAdapter(adapter);
				adapter.setCount(saleRecords);

				// 更新chartView
				updateChart(saleRecords);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This runs even after a parse failure and uses whatever saleRecords holds at that
			// point.
			if (saleRecords == null || saleRecords.size() <= 0) {
				emptyView.setVisibility(View.VISIBLE);
				emptyView.setEmptyContentShow(context.getResources().getString(
						R.string.consume_record_empty));
			} else {
				emptyView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.page_advanceFilter: {
			// The popup fills the screen and is placed centered in the list's window.
			popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);
			break;
		}
		case R.id.page_cancel: {
			// Cancel only closes the popup; searchTime and the shown data stay unchanged.
			popupWindow.dismiss();
			break;
		}
		// Each period button closes the popup, copies its label into the filter text, stores its
		// server key in searchTime and reloads. The key stays set, so the requests from later
		// onResume calls use it too.
		case R.id.page_screenByThreeDay: {
			popupWindow.dismiss();
			selectedText = threeDaysButton.getText().toString();
			resetText(selectedText);
			searchTime = "3days";
			requestData();
			break;
		}
		case R.id.page_screenBySevenDay: {
			popupWindow.dismiss();
			selectedText = sevenDaysButton.getText().toString();
			resetText(selectedText);
			searchTime = "7days";
			requestData();
			break;
		}
		case R.id.page_screenByWeek: {
			popupWindow.dismiss();
			selectedText = weekButton.getText().toString();
			resetText(selectedText);
			searchTime = "theweek";
			requestData();
			break;
		}
		case R.id.page_screenByMonth: {
			popupWindow.dismiss();
			selectedText = monthButton.getText().toString();
			resetText(selectedText);
			searchTime = "themonth";
			requestData();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity() is the host activity here; it is also used for the HTTP helper, the dialog
		// and resources.
		context = getActivity();
		requestHelper = new HttpRequest(context);
		loadingDialog = new LoadingDialog(context, R.style.dialog, this);
		// Starts as an empty list until the first reply replaces it with the server's list.
		saleRecords = new ArrayList<SaleRecordInfo>();
		// The server base comes from AppsDataInfo, with /EPlus added before the action path.
		baseUrl = AppsDataInfo.getInstance(context).getServer() + "/EPlus";
		requestUrl = baseUrl
				+ "/branch_getSaleRecordByBranchInfoForLower.action";
		activity = (AppsFragmentActivity) getActivity();
		/** 获取分销商公司ID和名称 */
		branchInfoId = String.valueOf(getArguments().getString("branchInfoId"));
		branchName = String.valueOf(getArguments().getString("name"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.distribution_detail_fragment,
				container, false);
		listView = (ListView) view.findViewById(R.id.distribution_detail_listview);
		emptyView = (AppsEmptyView) view.findViewById(R.id.page_emptyView);
		branchHeadImage = (AppsCustomImageView) view
				.findViewById(R.id.distribution_detail_head);
		branchNameView = (TextView) view
				.findViewById(R.id.distribution_detail_company_name);
		createDateView = (TextView) view
				.findViewById(R.id.distribution_detail_create_date);
		channelMoneyView = (TextView) view
				.findViewById(R.id.distribution_detail_all_money);
		selectedTextView = (TextView) view.findViewById(R.id.page_screenText);

		chartView = (MultiAxisChart03View) view.findViewById(R.id.Chart_View);
		filterLayout = (LinearLayout) view
				.findViewById(R.id.page_advanceFilter);
		filterLayout.setOnClickListener(this);
		/** 筛选浮层 */
		popupView = activity.getLayoutInflater().inflate(R.layout.page_filter,
				null);
		// An alpha of 140 out of 255 makes the popup background partly see-through.
		popupView.getBackground().setAlpha(140);
		cancelButton = (TextView) popupView.findViewById(R.id.page_cancel);
		threeDaysButton = (TextView) popupView
				.findViewById(R.id.page_screenByThreeDay);
		sevenDaysButton = (TextView) popupView
				.findViewById(R.id.page_screenBySevenDay);
		weekButton = (TextView) popupView.findViewById(R.id.page_screenByWeek);
		monthButton = (TextView) popupView
				.findViewById(R.id.page_screenByMonth);
		threeDaysButton.setOnClickListener(this);
		sevenDaysButton.setOnClickListener(this);
		weekButton.setOnClickListener(this);
		monthButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);// 可聚焦
		popupWindow.setOutsideTouchable(false);// 点击浮层以外区域无响应
		// A transparent ColorDrawable gives the popup a background with no visible colour.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
		popupWindow
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 屏幕不被覆盖
		// update()方法可以更新popfen窗体
		popupWindow.update();

		// The empty view starts hidden, and httpRequestDidFinish decides whether to show it.
		listView.setEmptyView(emptyView);
		emptyView.setVisibility(View.GONE);
		return view;
	}

	@Override
	public void onCancelLoadingDialog() {
		// Both HTTP callbacks also call this to close the dialog.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!TextUtils.isEmpty(branchName)) {
			setTitle(branchName);
		} else {
			setTitle(context.getResources().getString(
					R.string.distribution_title_consume_record));
		}
		// Every resume reloads with the current searchTime, so coming back to this screen
		// refreshes the data and keeps the chosen period.
		requestData();
	}

	/**
	 * 重设显示在按钮上面的字眼
	 */
	public void resetText(String text) {
		// Receives the pressed button's label so the filter bar shows the chosen period.
		selectedTextView.setText(text);
	}
}
