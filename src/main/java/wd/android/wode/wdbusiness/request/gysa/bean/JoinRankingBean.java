/*
 * Holds the ranking page's reply: one DataBean with the member's flags, level, remarks and
 * today_credit, plus two text sections. WhatRankingBean holds plain lines, and HowJoinRankingBean
 * holds titled entries that each carry a tip. It does not extend BasePlatInfo, so it carries no
 * code or msg. A reader goes getData, then a section, then its text_arr list, which keeps the
 * order it was filled in because ArrayList keeps insertion order.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Ranking rules page: how the ranking works, how to join it, and the member's state. today_credit
 * is in cents.
 */
public class JoinRankingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * is_cut and is_sign_in are ints, not booleans, so reading them as flags depends on the
         * values the reply sends; each is 0 until set.
         */
        private int is_cut;
        private int is_sign_in;
        private int level;
        private String remarks;
        /**
         * Held as an int, so it cannot exceed 2,147,483,647. Integer division drops the remainder,
         * so 250 / 100 gives 2, while 250 / 100.0 gives 2.5.
         */
        private int today_credit;
        private WhatRankingBean what_ranking;
        private HowJoinRankingBean how_join_ranking;

        public int getIs_cut() {
            return is_cut;
        }

        public void setIs_cut(int is_cut) {
            this.is_cut = is_cut;
        }

        public int getIs_sign_in() {
            return is_sign_in;
        }

        public void setIs_sign_in(int is_sign_in) {
            this.is_sign_in = is_sign_in;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getToday_credit() {
            return today_credit;
        }

        public void setToday_credit(int today_credit) {
            this.today_credit = today_credit;
        }

        public WhatRankingBean getWhat_ranking() {
            return what_ranking;
        }

        public void setWhat_ranking(WhatRankingBean what_ranking) {
            this.what_ranking = what_ranking;
        }

        public HowJoinRankingBean getHow_join_ranking() {
            return how_join_ranking;
        }

        public void setHow_join_ranking(HowJoinRankingBean how_join_ranking) {
            this.how_join_ranking = how_join_ranking;
        }

        public static class WhatRankingBean {

            private String title;
            /**
             * These are plain Strings, unlike the titled entries in HowJoinRankingBean's text_arr;
             * the list is null until set, and the getter hands back the stored list.
             */
            private ArrayList<String> text_arr;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ArrayList<String> getText_arr() {
                return text_arr;
            }

            public void setText_arr(ArrayList<String> text_arr) {
                this.text_arr = text_arr;
            }
        }

        public static class HowJoinRankingBean {

            private String title;
            /**
             * This has the same key name as in WhatRankingBean but a different element type,
             * TextArrBean, so the two sections cannot share one list type.
             */
            private ArrayList<TextArrBean> text_arr;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ArrayList<TextArrBean> getText_arr() {
                return text_arr;
            }

            public void setText_arr(ArrayList<TextArrBean> text_arr) {
                this.text_arr = text_arr;
            }

            public static class TextArrBean {

                private String title;
                private String tip;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }
            }
        }
    }
}
