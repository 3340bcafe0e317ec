/*
 * One sale record with order time, total money and channel money, all kept as strings, so
 * formatting is left to the display.
 */
package cn.tormerio.base.vo;

public class SaleRecordInfo {
	private String orderTime;
	private String totalMoney;
	private String channelMoney;

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getChannelMoney() {
		return channelMoney;
	}

	public void setChannelMoney(String channelMoney) {
		this.channelMoney = channelMoney;
	}
}
