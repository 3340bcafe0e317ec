/*
 * Holds the single menu constant, 0x7f0c0000, which is 2131492864 in decimal.
 */
package cn.tormerio.weishang.techanshangou;

public final class R$menu {
	public static final int activity_main = 0x7f0c0000;
}
