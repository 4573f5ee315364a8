package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Sizes of the seller's direct (first) and indirect (second) team.
 */
public class PlatMyTeamInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int first_total;
        private int second_total;

        public int getFirst_total() {
            return first_total;
        }

        public void setFirst_total(int first_total) {
            this.first_total = first_total;
        }

        public int getSecond_total() {
            return second_total;
        }

        public void setSecond_total(int second_total) {
            this.second_total = second_total;
        }
    }
}
