/*
 * Sends the goods detail screen's requests and builds its share link. Each request method gets the
 * OkGoUtils helper from the activity's base presenter and sends the map with GET or POST to one
 * endpoint. It then parses the body with fastjson into a response bean and passes it to one
 * IViewShopDetailGoods method. setShareUrl stores the link it builds, and shareUrl() returns it,
 * so setShareUrl must run first.
 */
package wd.android.wode.wdbusiness.MVP.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.presenter.IPresenterShopDetailGoods;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewShopDetailGoods;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.platform.details.data.GoodDetailParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddShopInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDetailCollectInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypPeoplesListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;

/**
 * 描述  商品详情
 */

public class ShopDetailGoodsPresenter implements IPresenterShopDetailGoods {
    /**
     * Type codes for setShareUrl. Codes 0 to 4 are written into the link as its type value, KJ
     * builds a different link, and KJ_MEMBER matches no case.
     */
    public static final int MS = 1;
    public static final int PD = 2;
    public static final int PT = 0;
    public static final int PP = 3;
    public static final int SY = 4;
    public static final int KJ = 5;
    public static final int KJ_MEMBER = 6;
    /**
     * The last link built by setShareUrl; it keeps its starting value until a recognized type is
     * passed.
     */
    private String shareUrl = "";
    /**
     * Source of the request helper that every request here uses.
     */
    private BaseActivity mBaseActivity;
    private GoodDetailParam mGoodDetailParam;
    /**
     * Receives every parsed reply.
     */
    private IViewShopDetailGoods iViewShopDetailGoods;

    /**
     * Stores the activity and the view; nothing is sent until a request method is called.
     */
    public ShopDetailGoodsPresenter(BaseActivity baseActivity,
                                    IViewShopDetailGoods iViewShopDetailGoods) {
        mBaseActivity = baseActivity;
        this.iViewShopDetailGoods = iViewShopDetailGoods;
        this.mGoodDetailParam = new GoodDetailParam();
    }

    /**
     * Returns the object the constructor created, unless setmGoodDetailParam has replaced it.
     */
    public GoodDetailParam getmGoodDetailParam() {
        return mGoodDetailParam;
    }

    public void setmGoodDetailParam(GoodDetailParam mGoodDetailParam) {
        this.mGoodDetailParam = mGoodDetailParam;
    }

    /**
     * For codes 0 to 4, builds a goods detail link carrying the id, the phone number from
     * UserInfoTools.getMobile() and the code as its type. For example, PD with id 15 gives id=15
     * and type=2. KJ builds a bargain detail link that carries only the id. Any other code,
     * including KJ_MEMBER, keeps the previous link.
     */
    @Override public void setShareUrl(int type, int id, String mobile) {
        switch (type) {
            case PT://普通
                shareUrl =
                        "http://www.mall.example/mobile2/#/goodsdetail?id=" +
                                id +
                                "&mobile=" +
                                UserInfoTools.getMobile() +
                                "&type=0";
                break;
            case MS://秒杀
                shareUrl =
                        "http://www.mall.example/mobile2/#/goodsdetail?id=" +
                                id +
                                "&mobile=" +
                                UserInfoTools.getMobile() +
                                "&type=1";

                break;
            case PD:
                shareUrl =
                        "http://www.mall.example/mobile2/#/goodsdetail?id=" +
                                id +
                                "&mobile=" +
                                UserInfoTools.getMobile() +
                                "&type=2";

                break;
            case PP://拼金单
                shareUrl =
                        "http://www.mall.example/mobile2/#/goodsdetail?id=" +
                                id +
                                "&mobile=" +
                                UserInfoTools.getMobile() +
                                "&type=3";
                break;
            case SY://水印
                shareUrl =
                        "http://www.mall.example/mobile2/#/goodsdetail?id=" +
                                id +
                                "&mobile=" +
                                UserInfoTools.getMobile() +
                                "&type=4";
                break;
            case KJ://砍价
                shareUrl = "http://www.mall.example/mobile/#!/bargaindetail?id=" + id;
                break;
        }
    }

    /**
     * Returns the link from the most recent setShareUrl call with a recognized type.
     */
    @Override public String shareUrl() {
        return shareUrl;
    }

    /**
     * The only request here sent as a GET with the map; the reply is parsed as PlatGoodDetailsInfo
     * and given to reqCommon.
     */
    @Override public void detailCommonReq(Map<String, String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .get("http://www.mall.example/index.php/api/goods/read", map, new OkGoUtils.CallBackListener() {
                    @Override public void response(Response<String> response) {
                        iViewShopDetailGoods.reqCommon(
                                JSON.parseObject(response.body(), PlatGoodDetailsInfo.class));
                    }
                });
    }

    /**
     * Brand details are parsed into the same PlatGoodDetailsInfo bean as common details but go to
     * reqBrand, so the view knows which kind it received.
     */
    @Override public void detailBrandReq(Map<String, String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/brand/read", map, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        iViewShopDetailGoods.reqBrand(
                                JSON.parseObject(response.body(), PlatGoodDetailsInfo.class));
                    }
                });
    }

    /**
     * Member bargaining details are also parsed into PlatGoodDetailsInfo and go to
     * reqMemberKanjia.
     */
    @Override public void detailMmberKanjiaReq(Map<String, String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/diamond/read", map, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        iViewShopDetailGoods.reqMemberKanjia(
                                JSON.parseObject(response.body(), PlatGoodDetailsInfo.class));
                    }
                });
    }

    /**
     * Posts the map and delivers the member list as PlatPypPeoplesListInfo through reqPdPeople.
     */
    @Override public void pdPeople(Map<String, String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/teambuy/members", map,
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewShopDetailGoods.reqPdPeople(JSON.parseObject(response.body(),
                                        PlatPypPeoplesListInfo.class));
                            }
                        });
    }

    /**
     * Posts the favourite request; the reply is parsed as PlatDetailCollectInfo and goes to
     * reqCollect.
     */
    @Override public void collectReq(Map<String, String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/members/goodsFocus", map, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        iViewShopDetailGoods.reqCollect(
                                JSON.parseObject(response.body(), PlatDetailCollectInfo.class));
                    }
                });
    }

    /**
     * Posts the cart addition; reqAddShop gets the reply as PlatAddShopInfo.
     */
    @Override public void addShopReq(Map<String, String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/cart/save", map,
                        new OkGoUtils.CallBackListener() {
                            @Override public void response(Response<String> response) {
                                iViewShopDetailGoods.reqAddShop(
                                        JSON.parseObject(response.body(), PlatAddShopInfo.class));
                            }
                        });
    }

    /**
     * isLoad is final so the callback can capture it, and it is passed unchanged to
     * reqRecommendGoods along with the PlatSearchInfo reply. The extra false argument selects an
     * OkGoUtils.post overload that has a flag.
     */
    @Override public void recommendGoodsReq(Map<String, String> map, final boolean isLoad) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/goods/goodsFliter", map, false,
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewShopDetailGoods.reqRecommendGoods(
                                        JSON.parseObject(response.body(), PlatSearchInfo.class),
                                        isLoad);
                            }
                        });
    }
}
