/*
 * One member's detail: their summary in memberDetail and their sale records in dataList, either of
 * which is null until it is set.
 */
package cn.tormerio.base.vo;

import java.util.List;

public class DistrictDetailInfo {
	private List<SaleRecordInfo> dataList;
	private MemberDetailInfo memberDetail;

	public List<SaleRecordInfo> getDataList() {
		return dataList;
	}

	public void setDataList(List<SaleRecordInfo> dataList) {
		this.dataList = dataList;
	}

	public MemberDetailInfo getMemberDetail() {
		return memberDetail;
	}

	public void setMemberDetail(MemberDetailInfo memberDetail) {
		this.memberDetail = memberDetail;
	}
}
