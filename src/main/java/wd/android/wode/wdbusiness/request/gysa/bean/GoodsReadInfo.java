/*
 * Holds a list of named groups, and each group has its own list of Child entries with an id, a
 * name and a logo. It does not extend BasePlatInfo, so no code or msg travels with it; a list or
 * String left unset stays null, and id stays 0.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Second and third level categories shown on the right of the category page.
 */
public class GoodsReadInfo {

    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String name;
        /**
         * The getter returns this stored list itself, not a copy, so changes made through getChild
         * show up here.
         */
        private ArrayList<Child> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Child> getChild() {
            return child;
        }

        public void setChild(ArrayList<Child> child) {
            this.child = child;
        }

        public static class Child {

            private int id;
            private String name;
            private String logo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
