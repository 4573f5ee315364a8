/*
 * Models the list of open group buys for one goods. The response holds a Data with a total count
 * and a list of entries, each describing one group. Data and its entry class implement
 * Serializable, so a Data object can be written with Java serialization apart from the response
 * that holds it.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Open group buys of a goods. Times are Unix times in seconds; need is the number of places left.
 */
public class PlatPypPeoplesListInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field makes earlier serialized copies fail to load.
     */
    public static class Data implements Serializable {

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

            private int group_id;
            private String avatar;
            private String nickname;
            private int need;
            /**
             * Both times arrive in the same entry, so endtime minus nowtime gives the time left by
             * the server's clock. For example, 1700000600 minus 1700000000 is 600 seconds, or ten
             * minutes. They are held as long, which goes past the int limit of 2147483647.
             */
            private long endtime;
            private long nowtime;

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getNeed() {
                return need;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public long getNowtime() {
                return nowtime;
            }

            public void setNowtime(long nowtime) {
                this.nowtime = nowtime;
            }
        }
    }
}
