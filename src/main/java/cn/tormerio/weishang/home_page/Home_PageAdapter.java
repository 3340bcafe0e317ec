/*
 * Builds a fixed grid of eight home-page menu cells, each an icon over a title, from two parallel
 * arrays indexed by position. getCount uses the icon array's length, so the list passed to the
 * constructor doesn't set how many cells appear. getView reuses recycled cells through a
 * ViewHolder kept in each view's tag.
 */
package cn.tormerio.weishang.home_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormerio.base.AppsBaseAdapter;
import cn.tormerio.weishang.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class Home_PageAdapter extends AppsBaseAdapter<String>{
	
	 //菜单图标
    private int[] iconResIds = new int[] { 
    		R.drawable.menu_mall, R.drawable.menu_commission,
    		R.drawable.menu_store, R.drawable.menu_customer, R.drawable.menu_order, R.drawable.menu_distribution
    		, R.drawable.menu_statistics, R.drawable.menu_promote
			};

	//菜单标题
	private String[] menuNames = new String[] { "分销商城","我的佣金" ,"我的店铺", "客户管理","订单管理" , "下级分销", "数据统计", "我要推广" };
    
    public Home_PageAdapter(List<String> listData, Context context,GridView gv) {
		super(listData, context, gv);
	}

	@Override
	public int getCount() {
		// menuNames is read at the same position in getView, so both arrays must keep the same
		// length and order; a shorter menuNames would throw ArrayIndexOutOfBoundsException.
		return iconResIds.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ViewHolder holder;
        // Only a newly inflated view does the id lookups; a recycled view already carries its
        // holder in its tag.
        if(convertView == null){
        	v = LayoutInflater.from(context).inflate(R.layout.main_home_item, null);
        	holder = new ViewHolder(this);
        	holder.imageView = (ImageView)v.findViewById(R.id.imgMenuItem);
        	holder.textView = (TextView)v.findViewById(R.id.textMenuItem);
        	v.setTag(holder);
        }else{
        	v = convertView;
        	holder = (ViewHolder) v.getTag();
        }
        
        //文字
        holder.textView.setText(menuNames[position]);
        //图标
        holder.imageView.setImageResource(iconResIds[position]);
        return v;
	}
}
