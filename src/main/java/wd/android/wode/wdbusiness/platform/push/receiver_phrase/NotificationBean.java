/*
 * Plain data holder for the routing fields of a push notification, with one getter and setter per
 * field and no logic. Every field is a String and is null until it is set.
 */
package wd.android.wode.wdbusiness.platform.push.receiver_phrase;

public class NotificationBean {
    private String type;
    private String activityType;
    private String goodsID;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
