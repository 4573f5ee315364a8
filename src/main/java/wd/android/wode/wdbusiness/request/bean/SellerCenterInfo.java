/*
 * Holds a seller overview under result: a Member with profile and total figures, a Set carrying a
 * level name, a pricecount String and a cansettle flag. Every figure on Member, counts included,
 * is a String, so callers parse before comparing or adding. Member and Set are separate objects,
 * so either may be null while the other is filled.
 */
package wd.android.wode.wdbusiness.request.bean;

public class SellerCenterInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Member member;
        private Set set;
        /**
         * pricecount is stored as a String; parse it before any arithmetic.
         */
        private String pricecount;
        /**
         * A primitive boolean defaults to false, so an object built without setting it reports
         * isCansettle() as false.
         */
        private boolean cansettle;

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        public Set getSet() {
            return set;
        }

        public void setSet(Set set) {
            this.set = set;
        }

        public String getPricecount() {
            return pricecount;
        }

        public void setPricecount(String pricecount) {
            this.pricecount = pricecount;
        }

        public boolean isCansettle() {
            return cansettle;
        }

        public void setCansettle(boolean cansettle) {
            this.cansettle = cansettle;
        }

        /**
         * Member only stores values; it does not derive commission_ok or commission_total from
         * each other, nor check that one stays within the other.
         */
        public static class Member {
            private String nickname;
            private String avatar;
            private String createtime;
            private String total_all;
            private String commission_ok;
            private String commission_total;
            /**
             * ordercount0 and agentcount are Strings like the money fields, so a count needs
             * parsing before use.
             */
            private String ordercount0;
            private String agentcount;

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

            public String getTotal_all() {
                return total_all;
            }

            public void setTotal_all(String total_all) {
                this.total_all = total_all;
            }

            public String getCommission_ok() {
                return commission_ok;
            }

            public void setCommission_ok(String commission_ok) {
                this.commission_ok = commission_ok;
            }

            public String getCommission_total() {
                return commission_total;
            }

            public void setCommission_total(String commission_total) {
                this.commission_total = commission_total;
            }

            public String getOrdercount0() {
                return ordercount0;
            }

            public void setOrdercount0(String ordercount0) {
                this.ordercount0 = ordercount0;
            }

            public String getAgentcount() {
                return agentcount;
            }

            public void setAgentcount(String agentcount) {
                this.agentcount = agentcount;
            }
        }

        /**
         * Inside Result the name Set refers to this class, not java.util.Set, which matters if a
         * java.util.Set import is ever added; outside code names it SellerCenterInfo.Result.Set.
         */
        public static class Set {
            private String levelname;

            public String getLevelname() {
                return levelname;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }
        }
    }
}
