package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Failure screen of a scan payment to a merchant: the failure texts of PlatAfterToPayActivity.
 */
public class ConsumeFailedActivity extends PlatAfterToPayActivity {
}
