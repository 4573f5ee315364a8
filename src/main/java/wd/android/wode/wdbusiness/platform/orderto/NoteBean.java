/*
 * Plain data holder pairing an integer bis_id with a user_note string, reached only through its
 * getters and setters.
 */
package wd.android.wode.wdbusiness.platform.orderto;

public class NoteBean {
    private int bis_id;
    private String user_note;


    public int getBis_id() {
        return bis_id;
    }

    public void setBis_id(int bis_id) {
        this.bis_id = bis_id;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }
}
