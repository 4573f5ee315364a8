package wd.android.wode.wdbusiness.platform.user;

public class Component {
    private int type;
    private ParamBean param;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {
        private int id;
        private int activityType;
        private int sponsor_id;
        private int goodsID;
        private int cutID;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getSponsor_id() {
            return sponsor_id;
        }

        public void setSponsor_id(int sponsor_id) {
            this.sponsor_id = sponsor_id;
        }

        public int getGoodsID() {
            return goodsID;
        }

        public void setGoodsID(int goodsID) {
            this.goodsID = goodsID;
        }

        public int getCutID() {
            return cutID;
        }

        public void setCutID(int cutID) {
            this.cutID = cutID;
        }
    }
}
