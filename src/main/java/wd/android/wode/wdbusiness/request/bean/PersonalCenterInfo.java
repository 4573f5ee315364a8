/*
 * Holds the data for a personal center view: Result groups four independent parts. These are a
 * Member profile with id, contact, avatar, two credit values and a withdraw flag; an Order block
 * of four status values; a Counts block with a coupon count; and a Level block with a level name.
 * Each part is set and read on its own and may be null while the others are present.
 */
package wd.android.wode.wdbusiness.request.bean;

public class PersonalCenterInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * The four parts have no dependency on each other; setting one never touches another, so
         * partial data is possible.
         */
        private Member member;
        private Order order;
        private Counts counts;
        private Level level;

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public Counts getCounts() {
            return counts;
        }

        public void setCounts(Counts counts) {
            this.counts = counts;
        }

        public Level getLevel() {
            return level;
        }

        public void setLevel(Level level) {
            this.level = level;
        }

        public static class Member {
            private String id;
            private String nickname;
            private String mobile;
            private String avatar;
            /**
             * credit1 and credit2 are separate text values; to add or compare them a caller must
             * parse them first, since "5" plus "3" as strings gives "53".
             */
            private String credit1;
            private String credit2;
            /**
             * Text, not boolean, so a test compares it with an expected string through equals,
             * with the constant first so that a null field does not throw.
             */
            private String is_withdraw;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCredit1() {
                return credit1;
            }

            public void setCredit1(String credit1) {
                this.credit1 = credit1;
            }

            public String getCredit2() {
                return credit2;
            }

            public void setCredit2(String credit2) {
                this.credit2 = credit2;
            }

            public String getIs_withdraw() {
                return is_withdraw;
            }

            public void setIs_withdraw(String is_withdraw) {
                this.is_withdraw = is_withdraw;
            }
        }

        public static class Order {
            /**
             * The four status fields are read by name and are independent strings; nothing here
             * links them to the order status values in the other beans.
             */
            private String status0;
            private String status1;
            private String status2;
            private String status4;

            public String getStatus0() {
                return status0;
            }

            public void setStatus0(String status0) {
                this.status0 = status0;
            }

            public String getStatus1() {
                return status1;
            }

            public void setStatus1(String status1) {
                this.status1 = status1;
            }

            public String getStatus2() {
                return status2;
            }

            public void setStatus2(String status2) {
                this.status2 = status2;
            }

            public String getStatus4() {
                return status4;
            }

            public void setStatus4(String status4) {
                this.status4 = status4;
            }
        }

        public static class Counts {
            /**
             * The coupon count arrives as text and needs parsing for any numeric use.
             */
            private String couponcount;

            public String getCouponcount() {
                return couponcount;
            }

            public void setCouponcount(String couponcount) {
                this.couponcount = couponcount;
            }
        }

        public static class Level {
            /**
             * Counts and Level each wrap a single text field, so the caller must step through
             * getCounts() or getLevel() and check for null before reading it.
             */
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
