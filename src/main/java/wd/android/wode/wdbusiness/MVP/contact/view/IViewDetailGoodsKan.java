/*
 * Callbacks that a bargaining presenter calls with parsed replies. Each one takes a BasePlatInfo,
 * so every specific response bean is passed through that common type.
 */
package wd.android.wode.wdbusiness.MVP.contact.view;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public interface IViewDetailGoodsKan{
    void reqPdPeople(BasePlatInfo baseBean);

    void reqKjActive(BasePlatInfo baseBean);

    void reqHelpKj(BasePlatInfo baseBean);

    void reqKjPeople(BasePlatInfo baseBean);

    void reqMemberKanjia(BasePlatInfo baseBean);

    void reqKanNextKnife(BasePlatInfo baseBean);

    void reqKanCondition(BasePlatInfo infoCondition);

    void reqKjHelpPeople(BasePlatInfo baseBean);

    void reqKanjia(BasePlatInfo basePlatInfo);

    void reqKjShreInfo(BasePlatInfo basePlatInfo);
}
