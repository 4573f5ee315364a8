/*
 * Pairs a num value kept as a String with an int dowhat code that reads 0 until set.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

public class SelectNumBean {
    private String num;
    private int dowhat;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getDowhat() {
        return dowhat;
    }

    public void setDowhat(int dowhat) {
        this.dowhat = dowhat;
    }
}
