/*
 * Adapter that shows each subordinate branch as a row with name, head image, creation time and
 * accumulated rebate. Each position inflates its row once and keeps it in itemViews with its
 * DistributionInvitationHolder as the tag. Later calls for that position rebind the data into the
 * stored view. getCount and getView read the list given to the constructor directly, so items
 * appended to it elsewhere show up without a new adapter.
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
import cn.tormerio.base.distribution.libary.AppsCustomImageView;
import cn.tormerio.base.utilities.ImageLoadUtil;
import cn.tormerio.base.utilities.StringUtil;
import cn.tormerio.base.vo.DistriButionInfo;
import cn.tormerio.weishang.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 分销公司邀请下级列表(分销商)适配器
 * @ClassName: DistributionInvitationAdapter 
 */
@SuppressLint("UseSparseArrays")
public class DistributionInvitationAdapter extends BaseListAdapter<DistriButionInfo> {
	Context context;
	List<DistriButionInfo> distributionList;
	// 保存每个item的布局文件
	HashMap<Integer, View> itemViews = new HashMap<Integer, View>();

	public DistributionInvitationAdapter(List<DistriButionInfo> distributionList,
			Context context) {
		super(distributionList, context);
		this.distributionList = distributionList;
		this.context = context;
	}

	/**
	 * 返回列表条目数
	 */
	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return (distributionList == null) ? 0 : distributionList.size();
	}

	
	/**
	 * 键入数据,生成界面
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		DistributionInvitationHolder distributionHolder=null;
		// The cache key is the position, so a stored view is reused even when the list passes a
		// different convertView.
		if (itemViews.get(position) == null) {
			distributionHolder = new DistributionInvitationHolder(this);
			// The row is inflated with no parent, and the list supplies its layout params when it
			// is attached.
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			view = layoutInflater.inflate(
					R.layout.distribution_invitation_item, null);
			distributionHolder.nameView = (TextView) view
					.findViewById(R.id.item_subordinate_company_name);
			distributionHolder.timeView = (TextView) view
					.findViewById(R.id.item_invitation_time);
			distributionHolder.moneyView = (TextView) view
					.findViewById(R.id.item_invitation_money);
			distributionHolder.headView=(AppsCustomImageView) view.findViewById(R.id.item_subordinate_company_head);
			itemViews.put(position, view);
			view.setTag(distributionHolder);
		} else {
			view = itemViews.get(position);
			distributionHolder = (DistributionInvitationHolder) view
					.getTag();
		}

		/**如果有机构名**/
		if(!TextUtils.isEmpty(distributionList.get(position).getBranchName())){
			// When empty, the cached view's earlier name and head image below are cleared.
			distributionHolder.nameView.setText(distributionList.get(position).getBranchName());
		}else{
			// Clearing the text keeps a reused row from showing a name bound to it earlier.
			distributionHolder.nameView.setText("");
		}
		/**如果有头像**/
		if(!TextUtils.isEmpty(distributionList.get(position).getBranchHead())){
		String pictureurl = distributionList.get(position).getBranchHead();
		ImageLoadUtil.imageloadNoScaleType(context,distributionHolder.headView, pictureurl);
		}else{
			// Clearing the drawable keeps a reused row from showing a head image loaded into it
			// earlier.
			distributionHolder.headView.setImageDrawable(null);
		}
		
		// 创建日期
		String createTime = distributionList.get(position).getCreateDate().getTime();
		// The pattern gives year-month-day, then 24-hour time to the second.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The creation time arrives as a millisecond timestamp in text form; Long.parseLong throws
		// NumberFormatException if it is not numeric. It is formatted in the device's default time
		// zone.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(Long.parseLong(createTime));
		String datestring = formatter.format(c.getTime());
		distributionHolder.timeView.setText(datestring);
				
		/**如果有累计返利**/
		if (TextUtils.isEmpty(String.valueOf(distributionList.get(position).getMoney()))) {
			distributionHolder.moneyView.setText("\uffe50.00");
		}else{
			// A non-empty rebate goes through StringUtil.getDoubleDigit with the yen sign in
			// front, the same as in the other adapters.
			distributionHolder.moneyView.setText("\uffe5"+StringUtil.getDoubleDigit(distributionList.get(position).getMoney()));	
		}
		
		return view;
	}
}
