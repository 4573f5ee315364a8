/*
 * Holds a single refund status string, set with setStatus and read with getStatus.
 */
package wd.android.wode.wdbusiness.foreign_tools.eventbus;

public class RefundRefresh {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
