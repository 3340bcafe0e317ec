/*
 * Hosts the home-page fragment stack and sends product and shop shares through the Frontia social
 * share SDK. onCreate sets up the root fragment, the share client and its default content, the
 * right-hand share panel and the loading dialog. showShareDialog and shareWeidian fill the one
 * shared shareContent and open a grid dialog, and share sends it to a single platform chosen by a
 * type code from "1" to "8". addShareProduct posts the product to the server, and
 * httpRequestDidFinish matches the reply against shareUrl. onResume routes a pending push message
 * to a message fragment.
 */
package cn.tormerio.weishang.home_page;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.tormerio.base.AppsFragmentContainerActivity;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.AppsLog;
import cn.tormerio.base.utilities.AppsUtil;
import cn.tormerio.base.utilities.DensityUtil;
import cn.tormerio.base.utilities.HttpRequestListener;
import cn.tormerio.base.utilities.ImageUtil;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.views.OnCancelLoadingDialogListener;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.weishang.message.layout1.LongPushLayout1Fragment;
import cn.tormerio.weishang.R;
import cn.tormerio.weishang.techanshangou.wxapi.FrontiaQQFriendShareReceiverActivity;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization.MediaType;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Home_PageFragmentActivity extends AppsFragmentContainerActivity implements HttpRequestListener,OnCancelLoadingDialogListener {
	/**
	 * Panel inflated in onCreate and laid over the navigation view; getRightMeunView returns it to
	 * other code.
	 */
	private View rightMenuView;
	/**
	 * The bitmap most recently set as share image; onDestroy recycles it.
	 */
	private Bitmap shareBitmap;
	/*分享*/
    FrontiaSocialShare socialShare;
    /**
     * One content object reused by every share; each call overwrites only the fields it sets, so
     * the rest keep earlier values.
     */
    FrontiaSocialShareContent shareContent=new FrontiaSocialShareContent();
    
    public View getRightMeunView(){
    	return rightMenuView;
    }
    
    /**
     * Set by addShareProduct and compared in httpRequestDidFinish to recognise the share reply.
     */
    String shareUrl;
    /**
     * Set by showShareDialog and sent by addShareProduct; it stays empty until a share dialog has
     * been shown.
     */
    String productId="";
    ClipboardManager clipboardManager;
    /**
     * Created on the first addShareProduct call and reused after that.
     */
    HttpRequest httpRequest;
    
	@Override
	public void httpRequestDidFail(HttpRequest task, String message) {
		// A failed request only closes the loading dialog and shows no message.
		onCancelLoadingDialog();
	}

	@Override
	public void httpRequestDidFinish(HttpRequest task, String url, String result) {
		// 在网络端接收到服务器返回的json字符窜
		if (!TextUtils.isEmpty(result)) {
			// Only the response to the share request started in addShareProduct shows a result
			// message. Every response, empty or not, closes the loading dialog.
			if(url==shareUrl){
				//分享成功
				try {
					JSONObject shareJson=AppsUtil.subStringToJSONObject(result);
					// Success requires isSuccess to equal "1" after trimming. A missing or empty
					// value counts as failure, and so does an answer that doesn't parse.
					if (shareJson!=null&&shareJson.has("isSuccess")&&!TextUtils.isEmpty(shareJson.getString("isSuccess"))&&shareJson.getString("isSuccess").trim().equalsIgnoreCase("1")) {
						Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
					} else {
						AppsUtil.showDialog(this, "分享失败！");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
					
			}
		
		}
		onCancelLoadingDialog();
	}
	
	public void loadFragmetList() {
		
	}
	//关闭加载框
	@Override
	public void onCancelLoadingDialog() {
		// loadingDialog is assigned only at the end of onCreate, so a callback that arrives
		// earlier does nothing here.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
	
	/**
	 * Created on the first showMorePopupWindow call and kept; onDestroy dismisses it if it is
	 * showing.
	 */
	PopupWindow  popupWindow;

	//显示或隐藏弹出菜单
	static void showMorePopupWindow(Home_PageFragmentActivity activity, Context context, View anchor) {
		// Built once at full screen size with the share-shop and copy-link items. Because it is
		// neither focusable nor outside-touchable, a touch outside doesn't close it.
		if (activity.popupWindow == null) {
			LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_tabs_right_layout_pop, null);
			TextView firstItem = (TextView) layout.findViewById(R.id.popup_share_shop);
			TextView secondItem = (TextView) layout.findViewById(R.id.popup_copy_link);
			layout.setOnClickListener(new PopupBackgroundClickListener(activity));
			firstItem.setOnClickListener(new PopupFirstItemClickListener(activity));
			secondItem.setOnClickListener(new PopupSecondItemClickListener(activity));
			activity.popupWindow = new PopupWindow(layout, activity.getResources().getDisplayMetrics().widthPixels,
					activity.getResources().getDisplayMetrics().heightPixels);
			activity.popupWindow.setFocusable(false);
			activity.popupWindow.setOutsideTouchable(false);
		}
		// Toggle: a call while the window is showing dismisses it, and otherwise it opens just
		// below the anchor.
		if (activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
		} else {
			activity.popupWindow.showAsDropDown(anchor, 0, DensityUtil.dip2px(context, 5.0F));
		}
	}

	//向服务器提交分享的商品
	static void addShareProduct(Home_PageFragmentActivity activity) {
		if (activity.httpRequest == null) {
			activity.httpRequest = new HttpRequest(activity);
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("jsoncallback", "apps123callback");
		params.put("memberId", AppsUtil.getMemBerId(activity));
		params.put("productId", activity.productId);
		// Rebuilt on every call from the server base address; the reply handler identifies the
		// response by this value.
		activity.shareUrl = AppsDataInfo.getInstance(activity).getServer()
				+ "/EPlus/product_addShareAppProduct.action";
		// The dialog is shown before the post, and finish or fail closes it.
		if (activity.loadingDialog != null) {
			activity.loadingDialog.show(ResourceUtil.getString(activity, R.string.share_loading));
		}
		activity.httpRequest.post(activity, activity.shareUrl, params);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content view is set, so this comes before
		// super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		// Set before super.onCreate, so the permissive policy covers every later call on this
		// thread.
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		
        /*分享*/
		Frontia.init(this.getApplicationContext(), "YOUR_FRONTIA_API_KEY");
        // The root fragment goes into fragment_container, and later pushes from sendDirect stack
        // on top of it.
        fragment = new Home_PageMainShowFragment(this, R.id.fragment_container);
	    fragment.setFragmentListener(this);
	    fragment.pushRoot(R.id.fragment_container, true, null);
	    
	    
	    test();
	 // 第一步：获取socialShare实例
	    Frontia.init(this.getApplicationContext(), "YOUR_FRONTIA_API_KEY");
	    // The client must be configured with a context and per-platform client ids before share
	    // can send through it.
	    socialShare = Frontia.getSocialShare();
        socialShare.setContext(Home_PageFragmentActivity.this);

        // 第二步：设置用户授权信息
        socialShare.setClientId(MediaType.SINAWEIBO.toString(),"YOUR_SINAWEIBO_APP_KEY");
        
        socialShare.setClientId(MediaType.QZONE.toString(),"YOUR_QQ_APP_ID");

        socialShare.setClientId(MediaType.QQFRIEND.toString(),"YOUR_QQ_APP_ID");
        // A QQ friend share also needs a client name, here the app name.
        socialShare.setClientName(MediaType.QQFRIEND.toString(),getResources().getString(R.string.app_name));
        
        socialShare.setClientId(MediaType.WEIXIN.toString(),"YOUR_WEIXIN_APP_ID");
        
        // Defaults only; showShareDialog, shareWeidian and share replace them before sending.
        shareContent.setTitle(getResources().getString(R.string.app_name));
        shareContent.setContent("欢迎来到我家小店！");
        shareContent.setLinkUrl("http://www.baidu.com");
        
        /*分享*/
        
        clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	
				
		// The panel fills the whole navigation view, and its share and cancel buttons get their
		// listeners here.
		RelativeLayout.LayoutParams rightParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		RelativeLayout rl=(RelativeLayout) appsFragmentGetNavigationView();
		this.rightMenuView=this.getLayoutInflater().inflate(R.layout.fragment_tabs_right_layout_conn, null);
		rl.addView(rightMenuView,rightParams);
		Button shareButton=(Button) rightMenuView.findViewById(R.id.share_aready);
        Button cancleButton=(Button)rightMenuView.findViewById(R.id.share_cancle);
        shareButton.setOnClickListener(new ShareButtonClickListener(this, this,shareButton));
        cancleButton.setOnClickListener(new CancelButtonClickListener(this));
        
		// Created last, so onCancelLoadingDialog and addShareProduct skip the dialog for anything
		// that runs before this line.
		super.loadingDialog = new LoadingDialog(this, R.style.loading_dialog, this);
		
		// 注册QQ好友分享监听
		FrontiaQQFriendShareReceiverActivity.setOnFrontiaSocialShareListener(new FrontiaShareListener(this));
	}
		
	/*分享--------------------------*/
	/**
	* 显示微店分享对话框
	* @param title 微店名称
	* @param content 微店简介
	* @param linkUrl 链接地址
	*/
	public void shareWeidian(String title,String content,String linkUrl)
	{
		// The image isn't touched here, so any image from an earlier share stays on the content.
		shareContent.setTitle(title);
		shareContent.setContent(content);
		if(!TextUtils.isEmpty(linkUrl)){
			shareContent.setLinkUrl(linkUrl);
	    }else{
	    	// An empty link falls back to a fixed URL.
	    	shareContent.setLinkUrl("http://www.baidu.com");
	    }
		
		// One dialog is created and reused by both shareWeidian and showShareDialog. Its item
		// listener is the one passed by whichever method ran first.
		if(shareDialog==null){
			shareDialog=AppsUtil.showGridDialog(this, new ShareGridDialogListener(this));
	    }
		// Skips show when the dialog is already on screen.
		if(!shareDialog.isShowing()){
			shareDialog.show();
	    }
	}
	
	  public void  share(final String type,final String linkUrl, String imageUrl,final String title,final String text){

	      // An empty link keeps whatever link the content already holds.
	      if(!TextUtils.isEmpty(linkUrl)){
	    	shareContent.setLinkUrl(linkUrl);
	      }
		    if(!TextUtils.isEmpty(imageUrl)){
		    	// The share goes on once the image is set.
		    	loadShareImage(imageUrl, new Runnable() {
		    		@Override
		    		public void run() {
		    			// Because imageUrl is passed as null, the second pass skips loading and
		    			// goes on to set the texts and send.
		    			share(type, linkUrl, null, title, text);
		    		}
		    	});
		    	// Nothing is sent in this pass; the call made after the image loads does the
		    	// sending.
		    	return;
		    }
		    if(!TextUtils.isEmpty(title)){
		     shareContent.setTitle(title);
		    }else{
		    	shareContent.setTitle("我家小店");
		    }
		    if(!TextUtils.isEmpty(text)){
		     shareContent.setContent(text);
		    }else{
		    	shareContent.setContent("我开店赚钱啦，小伙伴快快加入成为微店主吧！");
		    }
		    // Codes: "1" Sina Weibo, "2" QQ Weibo, "3" SMS, "4" WeChat friend, "5" WeChat, "6" QQ
		    // friend, "7" QZone, "8" copy link. At most one branch matches, any other code sends
		    // nothing, and a null type throws NullPointerException.
		    if(type.equals("1")){
		    	socialShare.share(shareContent, MediaType.SINAWEIBO.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
		    }
	    	if(type.equals("2")){
	    		socialShare.share(shareContent, MediaType.QQWEIBO.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}
	    	if(type.equals("3")){
	    		socialShare.share(shareContent, MediaType.SMS.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}
	    	if(type.equals("4")){
	    		socialShare.share(shareContent, MediaType.WEIXIN_FRIEND.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}
	    	if(type.equals("5")){
	    		socialShare.share(shareContent, MediaType.WEIXIN.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}
	    	if(type.equals("6")){
	    		socialShare.share(shareContent, MediaType.QQFRIEND.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}
	    	if(type.equals("7")){
	    		socialShare.share(shareContent, MediaType.QZONE.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}
	    	if(type.equals("8")){
	    		socialShare.share(shareContent, MediaType.COPYLINK.toString(), new FrontiaShareListener(Home_PageFragmentActivity.this),true);
	    	}    
	   }
	
		Dialog shareDialog;
		  public void showShareDialog(String id,String title,String content,String linkUrl,String imageUrl){
			     // Kept so that addShareProduct can report which product was shared.
			     productId=id;
				 if(TextUtils.isEmpty(title)){
					 shareContent.setTitle(getResources().getString(R.string.app_name));
			     }else{
			    	shareContent.setTitle(title);
				 }
			     if(TextUtils.isEmpty(content)){
					 shareContent.setContent("欢迎来到我家小店！");
			     }else{
			    	shareContent.setContent(content);
				 }
			     if(TextUtils.isEmpty(linkUrl)){
			    	shareContent.setLinkUrl("http://www.baidu.com");
			     }else{
			    	shareContent.setLinkUrl(linkUrl);
			     }
			     
			     // With no image URL, a bundled picture is used; else the image is set once it has
			     // loaded. Only the latest bitmap is held in shareBitmap, and onDestroy recycles that
			     // one.
			     if(TextUtils.isEmpty(imageUrl)){
			    	 shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_picture);
			    	 shareContent.setImageData(shareBitmap);
			     }else{
			    	 // The old image is cleared while the new one loads, so a share started in the
			    	 // meantime doesn't carry an earlier picture.
			    	 shareContent.setImageData(null);
			    	 loadShareImage(imageUrl, null);
			     }
			    if(shareDialog==null){
			    	shareDialog=AppsUtil.showGridDialog(this, new ShareGridItemListener(this));
				}
			    if(!shareDialog.isShowing()){
			    	shareDialog.show();
				}
			  
		  }
		
		  /** Loads the share image off the main thread; back on it, sets the image and runs next, if any. */
		  private void loadShareImage(final String imageUrl, final Runnable next) {
			  // The image loads on a new thread for each call. The bitmap is stored and set on
			  // shareContent inside runOnUiThread, so those fields are only written on the main
			  // thread.
			  new Thread() {
				  @Override
				  public void run() {
					  final Bitmap bitmap = ImageUtil.imageLoadRe(imageUrl);
					  runOnUiThread(new Runnable() {
						  @Override
						  public void run() {
							  shareBitmap = bitmap;
							  shareContent.setImageData(shareBitmap);
							  if (next != null) {
								  next.run();
							  }
						  }
					  });
				  }
			  }.start();
		  }
		
		/*分享--------------------------*/

	@Override
	public void sendDirect(String title) {
		// Unless the current fragment is already a LongPushLayout1Fragment, a pending push message
		// pushes a new one onto the stack.
		super.sendDirect(title);
		if(AppsUtil.pushMessage!=null){
			if(!(GetCurrentFragment() instanceof LongPushLayout1Fragment)){
				LongPushLayout1Fragment fragment=new LongPushLayout1Fragment();
				this.fragment.pushNext(fragment, true);
			}
		}	
		// Cleared in every case, so one push message is handled only once.
		AppsUtil.pushMessage=null;
	}

	@Override
	public void onResume() {
		//有待处理的推送消息时跳转到消息页面
	    String msg=AppsUtil.pushMessage;
	    if(!TextUtils.isEmpty(msg)){
			// fromPush is set before sendDirect runs, so the code it reaches can tell that the
			// navigation came from a push.
			AppsUtil.fromPush=true;
			sendDirect(msg);
		 }
		super.onResume();
	}
	
	
	@Override
	public void onDestroy() {
		AppsLog.e("onDestroy", "Home_PageFragmentActivity---onDestroy");
		// Only the last bitmap held in shareBitmap is recycled here.
		if(shareBitmap!=null)
			shareBitmap.recycle();
		// The popup is dismissed before the activity goes, because a popup still showing at that
		// point would leak its window.
		popupWindowdismiss();

		super.onDestroy();
	}
	
	public void popupWindowdismiss(){
		if(popupWindow!=null && popupWindow.isShowing()){
			popupWindow.dismiss();
		}
	}

	@Override
	public void sendDirectFromNormalTab(String title) {
		
	}
}
