package wd.android.wode.wdbusiness.platform.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarFragment;

/**
 * 购物车 on its own screen (opened from a goods detail page): hosts the cart fragment.
 */
public class PlatShopActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl, new ShopCarFragment()).commit();
        }
    }
}
