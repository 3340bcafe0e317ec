/*
 * One QR code entry, parsed by fastjson from the invitation reply.
 */
package cn.tormerio.base.vo;

public class QRcodeInfo {
	private String QRcode;

	public String getQRcode() {
		return QRcode;
	}

	public void setQRcode(String QRcode) {
		this.QRcode = QRcode;
	}
}
