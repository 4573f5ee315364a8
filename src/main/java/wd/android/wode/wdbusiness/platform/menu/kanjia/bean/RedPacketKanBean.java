/*
 * Reads a reply whose data holds one sponsor record: avatar and mobile strings, a tip, an int
 * commission, two int counts named bargaining_knife and bargaining_knife_residue, an int
 * is_perpetual and two long times. Both nested classes implement Serializable, so a DataBean can
 * go into an Intent or Bundle as a Serializable extra with its sponsor inside.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import java.io.Serializable;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class RedPacketKanBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * renaming fields changes it, and copies serialized before the change then fail to read.
     */
    public static class DataBean implements Serializable {
        private SponsorBean sponsor;

        public SponsorBean getSponsor() {
            return sponsor;
        }

        public void setSponsor(SponsorBean sponsor) {
            this.sponsor = sponsor;
        }

        /**
         * Static nested, so serializing DataBean writes no hidden outer-class reference; every
         * field is a String or a primitive, and all of these serialize.
         */
        public static class SponsorBean implements Serializable {
            private String avatar;
            private String mobile;
            private String tip;
            private int commission;
            private int bargaining_knife;
            private int bargaining_knife_residue;
            /**
             * An int, not a boolean; it reads 0 when unset.
             */
            private int is_perpetual;
            /**
             * time and end_time are long, so values past 2147483647 fit without overflow.
             */
            private long time;
            private long end_time;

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

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getCommission() {
                return commission;
            }

            public void setCommission(int commission) {
                this.commission = commission;
            }

            public int getBargaining_knife() {
                return bargaining_knife;
            }

            public void setBargaining_knife(int bargaining_knife) {
                this.bargaining_knife = bargaining_knife;
            }

            public int getBargaining_knife_residue() {
                return bargaining_knife_residue;
            }

            public void setBargaining_knife_residue(int bargaining_knife_residue) {
                this.bargaining_knife_residue = bargaining_knife_residue;
            }

            public int getIs_perpetual() {
                return is_perpetual;
            }

            public void setIs_perpetual(int is_perpetual) {
                this.is_perpetual = is_perpetual;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }
        }
    }
}
