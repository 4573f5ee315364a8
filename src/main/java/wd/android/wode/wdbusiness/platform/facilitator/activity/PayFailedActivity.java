package wd.android.wode.wdbusiness.platform.facilitator.activity;

import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Failure screen of a port or order payment: the failure texts of PlatAfterToPayActivity.
 */
public class PayFailedActivity extends PlatAfterToPayActivity {
}
