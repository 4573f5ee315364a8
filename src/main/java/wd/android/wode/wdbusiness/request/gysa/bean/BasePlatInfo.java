package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;

/**
 * Code and message carried by platform replies. Callers treat code 0 as a failure and show msg.
 */
public class BasePlatInfo implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
