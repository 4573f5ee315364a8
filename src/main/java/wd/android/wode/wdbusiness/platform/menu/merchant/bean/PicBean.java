/*
 * Holds a logo, a main image, a list of detail pictures, a company name and a company address in
 * one Serializable object. Because it is Serializable, it can be passed whole as a Serializable
 * extra.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. That value changes
 * when fields change, and reads of copies serialized before the change then fail.
 */
public class PicBean implements Serializable {
    private String logo;
    private String image;
    /**
     * Serializing fails with NotSerializableException if the list stored here is not itself
     * Serializable; an ArrayList works.
     */
    private List<String> detail;
    private String company_name;
    private String company_address;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }
}
