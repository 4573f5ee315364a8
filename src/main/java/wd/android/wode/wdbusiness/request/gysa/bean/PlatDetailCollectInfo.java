/*
 * Holds the reply's code and msg from BasePlatInfo and, in Data, one int, is_collected.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Whether the member has collected the goods; is_collected is 1 when so.
 */
public class PlatDetailCollectInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * An int that stays 0 when the reply omits it, so an absent value reads the same as an
         * explicit 0.
         */
        private int is_collected;

        public int getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }
    }
}
