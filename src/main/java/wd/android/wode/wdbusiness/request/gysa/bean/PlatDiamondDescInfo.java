/*
 * Holds the reply's code and msg from BasePlatInfo and a Data with a logo, a title and a list of
 * Strings.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Diamond member description page: a picture, a title and the list shown below them.
 */
public class PlatDiamondDescInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String logo;
        private String title;
        /**
         * The getter returns this stored list, not a copy, and the list stays null until set, so a
         * caller looping over it must check for null first.
         */
        private ArrayList<String> data;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<String> getData() {
            return data;
        }

        public void setData(ArrayList<String> data) {
            this.data = data;
        }
    }
}
