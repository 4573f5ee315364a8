/*
 * Sends the bargaining requests for a goods detail screen and hands each parsed reply to an
 * IViewDetailGoodsKan. Every request method asks the activity's base presenter for its OkGoUtils
 * helper and sends the map to one bargaining endpoint. In the callback it parses the body with
 * fastjson into one response bean and passes that bean to one view method. If the base presenter
 * is a BasePresenter, its reqUtil must already have run; otherwise getReqUtil returns null and the
 * call fails.
 */
package wd.android.wode.wdbusiness.MVP.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.presenter.IPresenterDetailGoodsKan;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewDetailGoodsKan;
import wd.android.wode.wdbusiness.platform.details.data.GoodDetailParam;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanNextKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjActiveInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjConditionInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatReadSponsorInfo;

/**
 * 描述  砍价接口
 */

public class DetailGoodsKanPresenter implements IPresenterDetailGoodsKan {
    /**
     * Source of the request helper; every request goes through this activity's base presenter.
     */
    private BaseActivity mBaseActivity;
    private GoodDetailParam mGoodDetailParam;
    /**
     * Receives each parsed reply, with one view method for each kind of request.
     */
    private IViewDetailGoodsKan iViewDetailGoodsKan;

    /**
     * Stores the activity and the view without sending anything; each presenter creates its own
     * GoodDetailParam.
     */
    public DetailGoodsKanPresenter(BaseActivity baseActivity,
                                   IViewDetailGoodsKan iViewDetailGoodsKan) {
        mBaseActivity = baseActivity;
        this.iViewDetailGoodsKan = iViewDetailGoodsKan;
        this.mGoodDetailParam = new GoodDetailParam();
    }



    /**
     * Posts the map and hands the body, parsed as PlatReadSponsorInfo, to reqKjPeople. The view
     * only sees it as a BasePlatInfo.
     */
    @Override
    public void kjPeople(Map<String,String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/readSponsor",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewDetailGoodsKan.reqKjPeople(JSON.parseObject(response.body(), PlatReadSponsorInfo.class));
                            }
                        });
    }

    //帮砍自己
    @Override
    public void kjHelpPeople(Map<String,String> map) {
        // Posts the map; the reply is parsed as PlatHelpPeopleKnifeInfo and delivered through
        // reqKjHelpPeople.
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/helpKnife",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewDetailGoodsKan.reqKjHelpPeople(JSON.parseObject(response.body(), PlatHelpPeopleKnifeInfo.class));
                            }
                        });
    }

    //发起砍价
    @Override
    public void kjActive(Map<String,String> map) {
        // Posts the map that starts a bargain; the view gets the reply as PlatKjActiveInfo through
        // reqKjActive.
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/sponsor2",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewDetailGoodsKan.reqKjActive(JSON.parseObject(response.body(), PlatKjActiveInfo.class));
                            }
                        });
    }
    //接力砍
    @Override
    public void kjHelp(Map<String,String> map) {
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/knife2",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {

                            }
                        });
    }



    //去下一刀
    @Override
    public void kjTime(Map<String,String> map) {
        // Posts the map for the next cut; the reply is parsed as PlatKanNextKnifeInfo and goes to
        // reqKanNextKnife.
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/nextKnife",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewDetailGoodsKan.reqKanNextKnife(JSON.parseObject(response.body(), PlatKanNextKnifeInfo.class));
                            }
                        });
    }

    //后台控制 砍价(是否可参与)
    @Override
    public void kjCondition(Map<String,String> map) {
        // Unlike the other requests here, this one is a GET with no parameters. Its reply goes to
        // reqKanCondition as PlatKjConditionInfo.
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .get("http://www.mall.example/index.php/api/bargaining/memberKnifeInfo",
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                iViewDetailGoodsKan.reqKanCondition(JSON.parseObject(response.body(), PlatKjConditionInfo.class));
                            }
                        });
    }

    /**
     * 普通砍价
     *
     * @param map
     */
    @Override
    public void detailKanjiaReq(Map<String,String> map) {

        // Parses the reply into PlatGoodDetailsInfo, the same detail bean the shop presenter uses
        // for its detail requests, and delivers it through reqKanjia.
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/read",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                iViewDetailGoodsKan.reqKanjia(JSON.parseObject(response.body(), PlatGoodDetailsInfo.class));
                            }
                        });
    }

    /**
     * 分享链接
     *
     * @param map
     */
    @Override
    public void kjShareInfo(Map<String,String> map) {

        // Parses the share info as PlatKanjiaShareInfo and passes it to reqKjShreInfo. That bean
        // comes from the request.bean package, while the other beans here come from
        // request.gysa.bean.
        mBaseActivity.getBasePresenter()
                .getReqUtil()
                .post("http://www.mall.example/index.php/api/bargaining/shareInfo",
                        map, new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                iViewDetailGoodsKan.reqKjShreInfo(JSON.parseObject(response.body(), PlatKanjiaShareInfo.class));
                            }
                        });
    }

}
