package wd.android.wode.wdbusiness.platform.menu.message.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * One push message, as a row of MessageBean's list.
 */
public class MessageDetailBean extends BasePlatInfo {
    private MessageBean.DataBeanX.DataBean data;

    public MessageBean.DataBeanX.DataBean getData() {
        return data;
    }

    public void setData(MessageBean.DataBeanX.DataBean data) {
        this.data = data;
    }
}
