package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * Balance withdrawal: hosts WithdrawCommonFragment, which starts on the Alipay channel ("status"
 * 0) and lets the user switch to the wallet.
 */
public class PlatWithdrawActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_withdraw;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("余额提现");
        if (savedInstanceState == null) {
            WithdrawCommonFragment fragment = new WithdrawCommonFragment();
            Bundle args = new Bundle();
            args.putInt("status", 0);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
