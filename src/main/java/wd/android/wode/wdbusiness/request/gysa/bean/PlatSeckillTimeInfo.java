/*
 * Lists the sessions of a time-limited sale. Unlike most responses here, data is a list directly,
 * with no wrapper holding paging fields.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Sessions of the time-limited sale. active is "0" before a session and "1" while it runs.
 */
public class PlatSeckillTimeInfo extends BasePlatInfo {

    private ArrayList<data> data;

    public ArrayList<data> getData() {
        return data;
    }

    public void setData(ArrayList<data> data) {
        this.data = data;
    }

    public static class data {

        private int id;
        /**
         * Text, not a boolean, so compare it with "1".equals(active), which also gives false when
         * active is null.
         */
        private String active;
        /**
         * starttime is kept as text and needs parsing before any time arithmetic.
         */
        private String starttime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }
    }
}
