/*
 * Holds five raw constants, 0x7f050000 through 0x7f050004, each one higher than the field before
 * it.
 */
package cn.tormerio.weishang.techanshangou;

public final class R$raw {
	public static final int androidpn = 0x7f050000;
	public static final int beep = 0x7f050001;
	public static final int main = 0x7f050002;
	public static final int ormlite_config = 0x7f050003;
	public static final int realm_properties = 0x7f050004;
}
