/*
 * Holds a commission_ok String and a Member with nickname, alipay and an is_wechat flag under
 * result. Result and Member implement Serializable along with the outer class, so the full object
 * can go through Java serialization. If either nested class dropped Serializable, writing would
 * throw NotSerializableException once that field is set.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;

public class WithDrawInfo extends BaseInfo implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private String commission_ok;
        private Member member;

        public String getCommission_ok() {
            return commission_ok;
        }

        public void setCommission_ok(String commission_ok) {
            this.commission_ok = commission_ok;
        }

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        public static class Member implements Serializable {
            private String nickname;
            private String alipay;
            /**
             * is_wechat is primitive, so it reads false when unset. It is read through
             * is_wechat(), which has no get or is prefix, unlike isCansettle in SellerCenterInfo.
             */
            private boolean is_wechat;

            public boolean is_wechat() {
                return is_wechat;
            }

            public void setIs_wechat(boolean is_wechat) {
                this.is_wechat = is_wechat;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAlipay() {
                return alipay;
            }

            public void setAlipay(String alipay) {
                this.alipay = alipay;
            }
        }
    }
}
