package wd.android.wode.wdbusiness.MVP.contact.presenter;

import java.util.Map;

/**
 * 描述  商品详情接口
 */

public interface IPresenterDetailGoodsKan {
    //获取 同砍人数
    void kjPeople(Map<String, String> map);
    //帮砍 自己
    void kjHelpPeople(Map<String, String> map);
    //发起砍价
    void kjActive(Map<String, String> map);
    //接力
    void kjHelp(Map<String, String> map);
    //下一刀
    void kjTime(Map<String, String> map);
    //砍价详情
    void detailKanjiaReq(Map<String, String> map);
    //砍价活动状态
    void kjCondition(Map<String, String> map);

    void kjShareInfo(Map<String,String> map);
}
