/*
 * Holds one lower-level branch: its id, name, head, money and creation time, each behind a getter
 * and setter pair.
 */
package cn.tormerio.base.vo;

public class DistriButionInfo {
	private String branchInfoId;
	private String branchName;
	private String branchHead;
	/**
	 * Kept as text; StringUtil.getDoubleDigit can format it with two decimals.
	 */
	private String money;
	/**
	 * A nested object, so createDate is read through its own getTime, which gives the milliseconds
	 * as text.
	 */
	private DateInfo createDate;

	public String getBranchInfoId() {
		return branchInfoId;
	}

	public void setBranchInfoId(String branchInfoId) {
		this.branchInfoId = branchInfoId;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getBranchHead() {
		return branchHead;
	}

	public void setBranchHead(String branchHead) {
		this.branchHead = branchHead;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public DateInfo getCreateDate() {
		return createDate;
	}

	public void setCreateDate(DateInfo createDate) {
		this.createDate = createDate;
	}

	/** A time whose getTime() is its milliseconds, as text. */
	public static class DateInfo {
		private String time;

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}
	}
}
