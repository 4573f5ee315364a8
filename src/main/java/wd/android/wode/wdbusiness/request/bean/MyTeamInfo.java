/*
 * Holds one page of a team listing: Result carries an int count, two level values and a page
 * marker as text, and an ArrayList of List entries. Each entry describes one member with nickname,
 * avatar, creation time, agent count and commission total. Getters return the stored list itself,
 * not a copy.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class MyTeamInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * count is an int that defaults to 0, while page, level1 and level2 are text, so comparing
         * count with page needs page parsed first.
         */
        private int count;
        private String level1;
        private String level2;
        private String page;
        /**
         * Inside Result the simple name List means the nested class below, not java.util.List;
         * code here that wants the interface must use its full name.
         */
        private ArrayList<List> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getLevel1() {
            return level1;
        }

        public void setLevel1(String level1) {
            this.level1 = level1;
        }

        public String getLevel2() {
            return level2;
        }

        public void setLevel2(String level2) {
            this.level2 = level2;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * Each entry keeps all five values as text, so commission_total must be parsed before any
         * sum; the list itself may be null or empty, and both cases need handling.
         */
        public static class List {
            private String nickname;
            private String avatar;
            private String createtime;
            private String agentcount;
            private String commission_total;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getAgentcount() {
                return agentcount;
            }

            public void setAgentcount(String agentcount) {
                this.agentcount = agentcount;
            }

            public String getCommission_total() {
                return commission_total;
            }

            public void setCommission_total(String commission_total) {
                this.commission_total = commission_total;
            }
        }
    }
}
