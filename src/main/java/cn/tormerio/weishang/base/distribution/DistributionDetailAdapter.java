/*
 * Adapter that shows sale records as rows of order time, total amount and rebate amount, with the
 * two amounts prefixed by the fullwidth yen sign. Each position inflates its row once and keeps it
 * in itemViews. Later calls for that position reuse the stored view and its
 * DistributionDetailHolder tag and only rebind the text. getCount reads the list given to the
 * constructor directly, so its size is always the current size of that list.
 */
package cn.tormerio.weishang.base.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tormerio.base.BaseListAdapter;
import cn.tormerio.base.utilities.StringUtil;
import cn.tormerio.base.vo.SaleRecordInfo;
import cn.tormerio.weishang.R;

import java.util.HashMap;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class DistributionDetailAdapter extends BaseListAdapter<SaleRecordInfo> {

	Context context;
	/**
	 * List that getView reads by position; a null list gives a count of zero.
	 */
	List<SaleRecordInfo> saleRecords;
	// 保存每个item的布局文件
	HashMap<Integer, View> itemViews = new HashMap<Integer, View>();

	public DistributionDetailAdapter(List<SaleRecordInfo> saleRecords,
			Context context) {
		super(saleRecords, context);
		this.saleRecords = saleRecords;
		this.context = context;
	}

	/**
	 * 返回列表条目数
	 */
	@Override
	public int getCount() {
		return (saleRecords == null) ? 0 : saleRecords.size();
	}

	/**
	 * 键入数据,生成界面
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		DistributionDetailHolder distributionDetailHolder = null;
		// Views are cached by position instead of using the convertView the list passes in, so one
		// view per position is kept for as long as the adapter lives.
		if (itemViews.get(position) == null) {
			distributionDetailHolder = new DistributionDetailHolder(this);
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			view = layoutInflater.inflate(
					R.layout.distribution_detail_item, null);
			distributionDetailHolder.dateView = (TextView) view.findViewById(R.id.data_text_view);
			distributionDetailHolder.totalMoneyView = (TextView) view.findViewById(R.id.data_allmoney_text_view);
			distributionDetailHolder.channelMoneyView = (TextView) view.findViewById(R.id.data_backdistribution_text_view);
			itemViews.put(position, view);
			view.setTag(distributionDetailHolder);
		} else {
			view = itemViews.get(position);
			distributionDetailHolder = (DistributionDetailHolder) view.getTag();
		}

		// Order time is shown exactly as the record holds it, with no formatting.
		distributionDetailHolder.dateView.setText(saleRecords.get(position).getOrderTime());

		/**
		 * 如果没有总金额
		 */
		if (TextUtils.isEmpty(saleRecords.get(position).getTotalMoney())) {
			// An empty or null total shows as the yen sign followed by 0.00; otherwise the value
			// goes through StringUtil.getDoubleDigit and the yen sign is placed in front.
			distributionDetailHolder.totalMoneyView.setText("\uffe50.00");
		}else{
			distributionDetailHolder.totalMoneyView.setText("\uffe5"+StringUtil.getDoubleDigit(saleRecords.get(position).getTotalMoney()));
		}
		/**
		 * 如果没有返利金额
		 */
		if (TextUtils.isEmpty(saleRecords.get(position).getChannelMoney())) {
			// The rebate follows the same rule as the total, with an empty value shown as the yen
			// sign and 0.00.
			distributionDetailHolder.channelMoneyView.setText("\uffe50.00");
		}else{
			distributionDetailHolder.channelMoneyView.setText("\uffe5"+StringUtil.getDoubleDigit(saleRecords.get(position).getChannelMoney()));
		}
		return view;
	}

}
