/*
 * Adapter that turns a list of QRcodeInfo entries into Gallery items. Each item is a vertical
 * LinearLayout with a 200 by 200 (via DensityUtil) QR image above a fixed white caption from
 * R.string.distribution_qrcode. getView builds a fresh holder and layout on every call and loads
 * the image through ImageLoadUtil, using a URL that StringUtil.dealImageURL sizes to 200 by 200.
 * It stores each built layout in itemViews under its position. Count, item and id come unchanged
 * from BaseListAdapter, which receives the same list.
 */
package cn.tormerio.weishang.base.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormerio.base.BaseListAdapter;
import cn.tormerio.base.utilities.DensityUtil;
import cn.tormerio.base.utilities.ImageLoadUtil;
import cn.tormerio.base.utilities.StringUtil;
import cn.tormerio.base.vo.QRcodeInfo;
import cn.tormerio.weishang.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分销二维码显示页面
 * @ClassName: DisstributionViewPager
 */
@SuppressLint({ "ResourceAsColor", "UseSparseArrays" })
public class DisstributionViewPager extends BaseListAdapter<QRcodeInfo> {

	// Same list that is passed to the superclass; getView reads the QR code URL from it by
	// position, so position must be below its size.
	ArrayList<QRcodeInfo> qrCodeInfos;
	Context context;
	// 保存每个item的布局文件
	HashMap<Integer, LinearLayout> itemViews = new HashMap<Integer, LinearLayout>();

	public DisstributionViewPager(ArrayList<QRcodeInfo> qrCodeInfos,
			Context context) {
		super(qrCodeInfos, context);
		this.qrCodeInfos = qrCodeInfos;
		this.context = context;
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public QRcodeInfo getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Every call builds a new holder and view tree, whatever convertView holds.
		DistributionPagerHolder distributionPagerHolder = new DistributionPagerHolder(this);
		Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		distributionPagerHolder.layout = new LinearLayout(context);
		distributionPagerHolder.layout.setOrientation(LinearLayout.VERTICAL);
		distributionPagerHolder.layout.setLayoutParams(layoutParams);
		distributionPagerHolder.layout.setGravity(Gravity.CENTER_HORIZONTAL);

		distributionPagerHolder.imageView = new ImageView(context);
		// Width and height both go through DensityUtil.dip2px with 200, so the image cell stays
		// square.
		Gallery.LayoutParams imageLayoutParams = new Gallery.LayoutParams(DensityUtil.dip2px(
				context, 200), DensityUtil.dip2px(context, 200));

		distributionPagerHolder.imageView.setLayoutParams(imageLayoutParams);
		Gallery.LayoutParams textLayoutParams = new Gallery.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		distributionPagerHolder.textView = new TextView(context);
		distributionPagerHolder.textView.setLayoutParams(textLayoutParams);
		// The top padding of 8 is passed straight to setPadding, which takes pixels; it is not
		// converted through DensityUtil like the image size.
		distributionPagerHolder.textView.setPadding(0, 8, 0, 0);

		distributionPagerHolder.layout.addView(distributionPagerHolder.imageView);
		distributionPagerHolder.layout.addView(distributionPagerHolder.textView);
		// A layout built for a position replaces any earlier entry for that position in itemViews.
		itemViews.put(position, distributionPagerHolder.layout);
		// The holder is set as the layout's tag, so its image and text views can be reached from
		// the returned layout.
		distributionPagerHolder.layout.setTag(distributionPagerHolder);
		// The QR code URL is given the same 200 by 200 size as the image cell before it is loaded.
		String imageUrl = StringUtil.dealImageURL(qrCodeInfos.get(position).getQRcode(), 200, 200);
		ImageLoadUtil.imageload(context, distributionPagerHolder.imageView,
				imageUrl);
		
		distributionPagerHolder.textView.setText(context.getResources()
				.getString(R.string.distribution_qrcode));
		distributionPagerHolder.textView.setTextColor(context.getResources()
				.getColor(R.color.white));
		return distributionPagerHolder.layout;
	}
}
