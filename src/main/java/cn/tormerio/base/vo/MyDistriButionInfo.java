/*
 * One page of branches in pageList, with a count and a channel money total.
 */
package cn.tormerio.base.vo;

import java.util.List;

public class MyDistriButionInfo {
	/**
	 * count is kept apart from pageList and is not taken from its size.
	 */
	private int count;
	private String channelMoney;
	private List<DistriButionInfo> pageList;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getChannelMoney() {
		return channelMoney;
	}

	public void setChannelMoney(String channelMoney) {
		this.channelMoney = channelMoney;
	}

	public List<DistriButionInfo> getPageList() {
		return pageList;
	}

	public void setPageList(List<DistriButionInfo> pageList) {
		this.pageList = pageList;
	}
}
