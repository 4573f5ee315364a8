/*
 * Holds one flash row's avatar, nickname, need count, end time and current time. NewsflashView
 * reads these fields to build a row and to start its countdown. NewsflashView multiplies endtime
 * minus nowtime by 1000 to get milliseconds, so both are seconds on the same clock.
 */
package wd.android.wode.wdbusiness.widget.flashview;

/**
 * 新闻快报实体类
 */

public class NewsflashModel {
private long endtime    ;
private long nowtime    ;
    /**
     * Constant that appears only in toString.
     */
    private static final String content2 = "2131756427";
    private String avatar;
    private String nickname;
    private int need ;
    /**
     * The parameter order differs from the field order: avatar, nickname, endtime, nowtime, need.
     */
    public NewsflashModel(String avatar, String nickname, long endtime,long nowtime ,int need) {
    this.endtime=endtime ;
        this.nowtime=nowtime ;
        this.nickname = nickname;
        this.need = need ;
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getEndtime(){
        return endtime ;
    }
public void setEndtime(long endtime){
        this.endtime=endtime ;
    }
    public int getNeed(){
        return need ;
    }
    public void setNeed(int need){
        this.need=need ;
    }
    public long getNowtime(){
        return nowtime ;
    }
    public void setNowtime(long nowtime){
        this.nowtime=nowtime ;
    }
    /**
     * Leaves out the times and need.
     */
    @Override
    public String toString() {
        return "NewsflashModel{" +
                "content2='" + content2 + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
