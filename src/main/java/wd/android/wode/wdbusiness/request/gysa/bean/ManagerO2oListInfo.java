/*
 * Holds one merchant record: code and msg come from BasePlatInfo, then a DataBean with company,
 * contact and agent details, an int commission and a logo. Each detail field is a String that
 * stays null until set, so a screen showing them must allow for null. Nothing here checks that the
 * mobile fields hold valid numbers.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * A merchant's registration details.
 */
public class ManagerO2oListInfo extends BasePlatInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String company_name;
        private String business_category;
        private String business_brand;
        private String company_address;
        private String contact;
        /**
         * Kept as a String, not a number, so leading zeros and a leading plus sign are kept as
         * given.
         */
        private String contact_mobile;
        private String agent_realname;
        private String agent_mobile;
        /**
         * An int, so a value with a fractional part cannot be held here. 0 is both the default and
         * a possible real value, so an omitted commission and a zero commission look the same.
         */
        private int commission;
        private String logo;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getBusiness_category() {
            return business_category;
        }

        public void setBusiness_category(String business_category) {
            this.business_category = business_category;
        }

        public String getBusiness_brand() {
            return business_brand;
        }

        public void setBusiness_brand(String business_brand) {
            this.business_brand = business_brand;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public String getAgent_realname() {
            return agent_realname;
        }

        public void setAgent_realname(String agent_realname) {
            this.agent_realname = agent_realname;
        }

        public String getAgent_mobile() {
            return agent_mobile;
        }

        public void setAgent_mobile(String agent_mobile) {
            this.agent_mobile = agent_mobile;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
