/*
 * Holds one integer status that several beans here inherit; it reads 0 until set.
 */
package wd.android.wode.wdbusiness.request.bean;

public class BaseInfo {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
