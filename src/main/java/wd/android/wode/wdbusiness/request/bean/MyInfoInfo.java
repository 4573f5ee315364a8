/*
 * Holds a member's profile as a three-level tree: the outer object extends BaseInfo and carries a
 * Result, the Result carries one Member, and the Member keeps nine text fields. Nothing is
 * computed; each getter returns the stored reference and each setter replaces it. A caller reads a
 * value by walking getResult().getMember() and must check both steps for null, since every object
 * field starts as null until set.
 */
package wd.android.wode.wdbusiness.request.bean;

public class MyInfoInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Null until setMember is called, and Result holds nothing else, so an empty Result
         * carries no profile at all.
         */
        private Member member;

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        public static class Member {
            /**
             * All nine fields are text, birthday included, so any date or numeric handling is left
             * to the caller; each stays null until its setter runs.
             */
            private String nickname;
            private String mobile;
            private String gender;
            private String birthday;
            private String province;
            private String city;
            private String weixin;
            private String alipay;
            private String alipayname;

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

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getAlipay() {
                return alipay;
            }

            public void setAlipay(String alipay) {
                this.alipay = alipay;
            }

            public String getAlipayname() {
                return alipayname;
            }

            public void setAlipayname(String alipayname) {
                this.alipayname = alipayname;
            }
        }
    }
}
