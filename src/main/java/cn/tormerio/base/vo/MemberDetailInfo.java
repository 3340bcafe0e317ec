/*
 * A member's summary as text: branch name, head, creation date and channel money, each behind a
 * getter and setter pair.
 */
package cn.tormerio.base.vo;

public class MemberDetailInfo {
	private String branchHead;
	/**
	 * The creation date is plain text here, unlike the DateInfo object in DistriButionInfo.
	 */
	private String branchCreatDate;
	private String branchName;
	private String channelMoney;

	public String getBranchHead() {
		return branchHead;
	}

	public void setBranchHead(String branchHead) {
		this.branchHead = branchHead;
	}

	public String getBranchCreatDate() {
		return branchCreatDate;
	}

	public void setBranchCreatDate(String branchCreatDate) {
		this.branchCreatDate = branchCreatDate;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getChannelMoney() {
		return channelMoney;
	}

	public void setChannelMoney(String channelMoney) {
		this.channelMoney = channelMoney;
	}
}
