/*
 * Models the list of sponsors for one goods. The response holds a Data with a total and a list of
 * entries, one per sponsor. Data and its entry class implement Serializable, so a Data can be
 * written on its own by Java serialization. No serialVersionUID is declared, so changing any field
 * breaks the loading of earlier serialized copies.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * People who started a red packet for a goods. Money is in cents; help is 1 when the member
 * already helped.
 */
public class PlatReadSponsorInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * total is its own field, not computed from the list, so nothing here keeps it equal to
         * the size of data.
         */
        private int total;
        private ArrayList<data> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data implements Serializable {

            private int id;
            private String avatar;
            private String mobile;
            /**
             * An int, not a boolean, so test it with help == 1; a missing value reads as 0.
             */
            private int help;
            /**
             * Both remainders are ints that read as 0 when absent, so a 0 does not show whether a
             * value was sent.
             */
            private int bargaining_knife_residue;
            private int bargaining_price_residue;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getHelp() {
                return help;
            }

            public void setHelp(int help) {
                this.help = help;
            }

            public int getBargaining_knife_residue() {
                return bargaining_knife_residue;
            }

            public void setBargaining_knife_residue(int bargaining_knife_residue) {
                this.bargaining_knife_residue = bargaining_knife_residue;
            }

            public int getBargaining_price_residue() {
                return bargaining_price_residue;
            }

            public void setBargaining_price_residue(int bargaining_price_residue) {
                this.bargaining_price_residue = bargaining_price_residue;
            }
        }
    }
}
