/*
 * Caches the date and the two money text views of one detail row; the constructor sets none of
 * them.
 */
package cn.tormerio.weishang.base.distribution;

import android.widget.TextView;

/** The views of one row of DistributionDetailAdapter. */
public class DistributionDetailHolder {
	TextView dateView;
	TextView totalMoneyView;
	TextView channelMoneyView;

	public DistributionDetailHolder(DistributionDetailAdapter adapter) {
	}
}
