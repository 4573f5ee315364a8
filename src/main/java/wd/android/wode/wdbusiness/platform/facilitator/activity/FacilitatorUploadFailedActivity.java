package wd.android.wode.wdbusiness.platform.facilitator.activity;

import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Failure screen of a service-provider upgrade payment: the failure texts of PlatAfterToPayActivity.
 */
public class FacilitatorUploadFailedActivity extends PlatAfterToPayActivity {
}
