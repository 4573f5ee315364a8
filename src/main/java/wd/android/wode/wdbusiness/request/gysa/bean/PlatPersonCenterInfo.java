package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * The member's own page. Money is in cents: credit1 balance, credit2 silver, credit3 gold, credit4
 * wallet, credit5 red packets.
 */
public class PlatPersonCenterInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int id;
        private String nickname;
        private String avatar;
        private String create_time;
        private String identity;
        private int level;
        private int is_agent;
        private int is_bis;
        private int is_supplier;
        private int o2o;
        private int facilitator;
        private int credit1;
        private int credit2;
        private int credit3;
        private int credit4;
        private int credit5;
        private String get_cash_tip;
        private String today_Increase_lines;
        private AuditLines auditLines;
        private OrderNums orderNums;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(int is_agent) {
            this.is_agent = is_agent;
        }

        public int getIs_bis() {
            return is_bis;
        }

        public void setIs_bis(int is_bis) {
            this.is_bis = is_bis;
        }

        public int getIs_supplier() {
            return is_supplier;
        }

        public void setIs_supplier(int is_supplier) {
            this.is_supplier = is_supplier;
        }

        public int getO2o() {
            return o2o;
        }

        public void setO2o(int o2o) {
            this.o2o = o2o;
        }

        public int getFacilitator() {
            return facilitator;
        }

        public void setFacilitator(int facilitator) {
            this.facilitator = facilitator;
        }

        public int getCredit1() {
            return credit1;
        }

        public void setCredit1(int credit1) {
            this.credit1 = credit1;
        }

        public int getCredit2() {
            return credit2;
        }

        public void setCredit2(int credit2) {
            this.credit2 = credit2;
        }

        public int getCredit3() {
            return credit3;
        }

        public void setCredit3(int credit3) {
            this.credit3 = credit3;
        }

        public int getCredit4() {
            return credit4;
        }

        public void setCredit4(int credit4) {
            this.credit4 = credit4;
        }

        public int getCredit5() {
            return credit5;
        }

        public void setCredit5(int credit5) {
            this.credit5 = credit5;
        }

        public String getGet_cash_tip() {
            return get_cash_tip;
        }

        public void setGet_cash_tip(String get_cash_tip) {
            this.get_cash_tip = get_cash_tip;
        }

        public String getToday_Increase_lines() {
            return today_Increase_lines;
        }

        public void setToday_Increase_lines(String today_Increase_lines) {
            this.today_Increase_lines = today_Increase_lines;
        }

        public AuditLines getAuditLines() {
            return auditLines;
        }

        public void setAuditLines(AuditLines auditLines) {
            this.auditLines = auditLines;
        }

        public OrderNums getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(OrderNums orderNums) {
            this.orderNums = orderNums;
        }

        public static class AuditLines {

            private int lines;
            private int remaining_lines;
            private int more_than_lines;

            public int getLines() {
                return lines;
            }

            public void setLines(int lines) {
                this.lines = lines;
            }

            public int getRemaining_lines() {
                return remaining_lines;
            }

            public void setRemaining_lines(int remaining_lines) {
                this.remaining_lines = remaining_lines;
            }

            public int getMore_than_lines() {
                return more_than_lines;
            }

            public void setMore_than_lines(int more_than_lines) {
                this.more_than_lines = more_than_lines;
            }
        }

        public static class OrderNums {

            private int unpay;
            private int paid;
            private int sent;
            private int refund;

            public int getUnpay() {
                return unpay;
            }

            public void setUnpay(int unpay) {
                this.unpay = unpay;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getSent() {
                return sent;
            }

            public void setSent(int sent) {
                this.sent = sent;
            }

            public int getRefund() {
                return refund;
            }

            public void setRefund(int refund) {
                this.refund = refund;
            }
        }
    }
}
