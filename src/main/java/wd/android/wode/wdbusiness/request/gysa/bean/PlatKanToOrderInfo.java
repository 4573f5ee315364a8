package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to ordering red packet goods; data.id is the new order's number.
 */
public class PlatKanToOrderInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
