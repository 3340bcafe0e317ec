/*
 * Caches the name, time, money and head image views of one invitation row; the constructor sets
 * none of them.
 */
package cn.tormerio.weishang.base.distribution;

import android.widget.TextView;

import cn.tormerio.base.distribution.libary.AppsCustomImageView;

/** The views of one row of DistributionInvitationAdapter. */
public class DistributionInvitationHolder {
	TextView nameView;
	TextView timeView;
	TextView moneyView;
	AppsCustomImageView headView;

	public DistributionInvitationHolder(DistributionInvitationAdapter adapter) {
	}
}
