/*
 * Holds one ranking page as a DataBeanX with paging numbers, a HeaderBean of display strings, the
 * member's own entry and a list of DataBean rows. The member's entry is typed by UserBean, which
 * is declared directly inside PlatKanJiaMoreInfo rather than inside DataBeanX; DataBeanX can still
 * name it unqualified because nested classes see the members of their enclosing class. None of the
 * nested classes implements Serializable, unlike the bargaining types in PlatGoodDetailsInfo.
 * Values are stored and returned as set, with no checks.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the red packet ranking, with its header texts and the member's own place. Money is
 * in cents.
 */
public class PlatKanJiaMoreInfo extends BasePlatInfo {

    /**
     * null until setData; every read through getData on a fresh object must handle that.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * current_page and last_page are set independently; nothing keeps current_page within
         * 1..last_page, and both read 0 if unset. lines is a third int with no relation to them
         * enforced here.
         */
        private int current_page;
        private int last_page;
        private int lines;
        private HeaderBean header;
        /**
         * A wrapper rather than the entry itself: the member's row sits one level deeper, in
         * getUser_msg().getUser_msg_data(), and either level can be null.
         */
        private UserBean user_msg;
        /**
         * Rows of this page; each DataBean carries its own rank, so list order and rank value are
         * separate facts that nothing here reconciles.
         */
        private ArrayList<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getLines() {
            return lines;
        }

        public void setLines(int lines) {
            this.lines = lines;
        }

        public HeaderBean getHeader() {
            return header;
        }

        public void setHeader(HeaderBean header) {
            this.header = header;
        }

        public UserBean getUser_msg() {
            return user_msg;
        }

        public void setUser_msg(UserBean user_msg) {
            this.user_msg = user_msg;
        }

        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }

        /**
         * Only strings, including filed as a list of strings; none is parsed or formatted here, so
         * any numbers in them stay text.
         */
        public static class HeaderBean {

            private String bar;
            private String top;
            private String promote_ranking;
            private String today_success_lines;
            private ArrayList<String> filed;

            public String getBar() {
                return bar;
            }

            public void setBar(String bar) {
                this.bar = bar;
            }

            public String getTop() {
                return top;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public String getPromote_ranking() {
                return promote_ranking;
            }

            public void setPromote_ranking(String promote_ranking) {
                this.promote_ranking = promote_ranking;
            }

            public String getToday_success_lines() {
                return today_success_lines;
            }

            public void setToday_success_lines(String today_success_lines) {
                this.today_success_lines = today_success_lines;
            }

            public ArrayList<String> getFiled() {
                return filed;
            }

            public void setFiled(ArrayList<String> filed) {
                this.filed = filed;
            }
        }

        /**
         * One row. price and bargaining_price_residue are int cents, so 250 reads as 2.50;
         * bargaining_knife_residue is a plain int beside them.
         */
        public static class DataBean {

            private int id;
            private int bargaining_id;
            private int member_id;
            /**
             * type and is_cut are ints used as codes; any value is accepted, and an unset one
             * reads as 0.
             */
            private int type;
            /**
             * Stored as given; ties or gaps between rows are not prevented here.
             */
            private int rank;
            private int is_cut;
            private String avatar;
            private String mobile;
            private int price;
            private int bargaining_knife_residue;
            private int bargaining_price_residue;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBargaining_id() {
                return bargaining_id;
            }

            public void setBargaining_id(int bargaining_id) {
                this.bargaining_id = bargaining_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getIs_cut() {
                return is_cut;
            }

            public void setIs_cut(int is_cut) {
                this.is_cut = is_cut;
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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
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

    /**
     * Pairs an int code with the member's entry; code is stored as given, and user_msg_data can be
     * null whatever code holds, so test the reference before reading it.
     */
    public static class UserBean {

        private int code;
        private UserMsgDataBean user_msg_data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public UserMsgDataBean getUser_msg_data() {
            return user_msg_data;
        }

        public void setUser_msg_data(UserMsgDataBean user_msg_data) {
            this.user_msg_data = user_msg_data;
        }

        /**
         * A narrower row than DataBean: it has member_id, avatar, mobile, price in int cents and
         * rank, but no id, type or residue fields, so it cannot stand in for a DataBean.
         */
        public static class UserMsgDataBean {

            private int member_id;
            private String avatar;
            private String mobile;
            private int price;
            /**
             * Stored apart from the ranks of the page's DataBean rows; nothing checks that the
             * member's row appears in that list with the same rank.
             */
            private int rank;

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }
    }
}
