/*
 * Plain holder for one picked place: a display name and three int codes for province, city and
 * area. Each code reads 0 until it is set, so 0 cannot be told apart from unset, and nothing ties
 * the name to the codes.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.bean;

public class CitySelectBean {
    private String addName;
    private int province;
    private int city;
    private int area;

    public String getAddName() {
        return addName;
    }

    public void setAddName(String addName) {
        this.addName = addName;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
