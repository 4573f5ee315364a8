/*
 * Holds one unread-message count, msg_num, through a getter and a setter.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

public class MessagNumBean {

    private int msg_num;

    public int getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }
}
