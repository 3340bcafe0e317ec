/*
 * Launches the app and checks every visible text of the window in depth-first order: three other
 * texts come first, then the eight menu labels.
 */
package cn.tormerio.weishang;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class HomeTest extends AppTestCase {

	@Test
	public void launcherShowsTheEightMenuItems() throws Exception {
		launch();
		assertEquals(Arrays.asList("我家小店", "分享", "取消", "分销商城", "我的佣金", "我的店铺", "客户管理", "订单管理", "下级分销", "数据统计", "我要推广"),
				texts(activity.getWindow().getDecorView()));
	}
}
