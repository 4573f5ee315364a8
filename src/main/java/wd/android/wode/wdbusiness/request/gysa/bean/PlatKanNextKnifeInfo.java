package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * When the member may take the next red packet; next_time is a number of seconds.
 */
public class PlatKanNextKnifeInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int code;
        private long next_time;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public long getNext_time() {
            return next_time;
        }

        public void setNext_time(long next_time) {
            this.next_time = next_time;
        }
    }
}
