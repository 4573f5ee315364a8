/*
 * Plain data holder with one getter and setter per field and no logic. The strings are null and
 * time is 0 until they are set.
 */
package wd.android.wode.wdbusiness.platform.push.receiver_phrase;

public class VoiceBean {
    private String msg;
    private long time;
    private String url;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
