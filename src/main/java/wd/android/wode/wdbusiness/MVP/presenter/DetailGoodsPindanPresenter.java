/*
 * Group-order presenter that holds an activity, an IViewDetailGoodsKan view and its own
 * GoodDetailParam. All three are set once in the constructor and are reachable only inside this
 * class.
 */
package wd.android.wode.wdbusiness.MVP.presenter;

import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.MVP.contact.presenter.IPesenterDetailGoodsPindan;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewDetailGoodsKan;
import wd.android.wode.wdbusiness.platform.details.data.GoodDetailParam;

/**
 * 描述  拼单
 */

public class DetailGoodsPindanPresenter implements IPesenterDetailGoodsPindan {
    private BaseActivity mBaseActivity;
    private GoodDetailParam mGoodDetailParam;
    private IViewDetailGoodsKan iViewDetailGoodsKan;

    /**
     * Sends no request; it only stores the two arguments and creates the parameter object.
     */
    public DetailGoodsPindanPresenter(BaseActivity baseActivity,
                                      IViewDetailGoodsKan iViewDetailGoodsKan) {
        mBaseActivity = baseActivity;
        this.iViewDetailGoodsKan = iViewDetailGoodsKan;
        this.mGoodDetailParam = new GoodDetailParam();
    }

    @Override
    public void pdPeople(Map<String,String> map) {
    }


}
