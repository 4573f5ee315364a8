/*
 * Wraps the reply's Data, whose only field is the id. The id is kept as a String, so callers
 * compare it with equals rather than ==, and both data and id are null until set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to starting a red packet; data.id identifies it.
 */
public class PlatKjActiveInfo extends BasePlatInfo {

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
