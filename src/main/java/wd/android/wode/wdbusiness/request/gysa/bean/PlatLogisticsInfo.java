/*
 * Holds one parcel's tracking reply: a Data object with com, nu, the ischeck flag and a list of
 * events, each event being a time and a text kept as Strings. Every field is null until set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Tracking of a parcel. ischeck is "1" once it is signed for.
 */
public class PlatLogisticsInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String com;
        private String nu;
        /**
         * A String, not a boolean, so test it with "1".equals(getIscheck()), which also gives
         * false when the value is null.
         */
        private String ischeck;
        /**
         * Events kept in the order they were added. The lowercase data type below is distinct from
         * Data, and this list is null, not empty, if never set.
         */
        private ArrayList<data> data;

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getIscheck() {
            return ischeck;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            /**
             * Kept as text, not a number, so sorting or comparing events by time needs parsing
             * first.
             */
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
