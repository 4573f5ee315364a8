/*
 * Holds one category menu reply. Data groups three lists: banners, grid pictures and categories.
 * Each category carries its own list of children, which gives a tree two levels deep. Nothing is
 * computed here, and any list not set stays null, so a screen that walks from category to child
 * must check both levels.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Content of a category menu page: banners, a grid of two pictures and the categories with their
 * children.
 */
public class PlatMenuCommonInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Same shape as PlatMainInfo.Data.Banner but a different type, so the two lists cannot be
         * assigned to each other.
         */
        private ArrayList<Banner> banner;
        /**
         * Grid entries carry only an id and an image.
         */
        private ArrayList<Grid> grid;
        private ArrayList<Category> category;

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<Banner> banner) {
            this.banner = banner;
        }

        public ArrayList<Grid> getGrid() {
            return grid;
        }

        public void setGrid(ArrayList<Grid> grid) {
            this.grid = grid;
        }

        public ArrayList<Category> getCategory() {
            return category;
        }

        public void setCategory(ArrayList<Category> category) {
            this.category = category;
        }

        /**
         * type and target_id are ints with no values defined in this class, so a caller that
         * branches on type must supply its own cases.
         */
        public static class Banner {

            private String image;
            private String url;
            private int type;
            private int target_id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }
        }

        public static class Grid {

            private int id;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * A category's id, name and image sit alongside its child list. Children hold only an id
         * and an image, with no name, so a screen showing a child has only its picture to display.
         */
        public static class Category {

            private int id;
            private String name;
            private String image;
            /**
             * Null, not empty, when never set; iterate only after a null check.
             */
            private ArrayList<Child> child;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ArrayList<Child> getChild() {
                return child;
            }

            public void setChild(ArrayList<Child> child) {
                this.child = child;
            }

            /**
             * Has no list of its own, so the tree stops at this second level.
             */
            public static class Child {

                private int id;
                private String image;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
