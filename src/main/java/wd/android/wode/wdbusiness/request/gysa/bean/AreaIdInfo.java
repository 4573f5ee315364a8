/*
 * Holds a three-level tree of named, numbered nodes: the top list holds parent nodes, each parent
 * holds Child nodes, and each Child holds child nodes. Each level keeps an int id and a String
 * name, and the lower levels hang off a list field, so a walk goes getParent, then getChild twice.
 * It does not extend BasePlatInfo, so it carries no code or msg.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Province, city and district tree read from the bundled area file.
 */
public class AreaIdInfo {

    private ArrayList<parent> parent;

    public ArrayList<parent> getParent() {
        return parent;
    }

    public void setParent(ArrayList<parent> parent) {
        this.parent = parent;
    }

    public static class parent {

        private int id;
        private String name;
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

        public ArrayList<Child> getChild() {
            return child;
        }

        public void setChild(ArrayList<Child> child) {
            this.child = child;
        }

        public static class Child {

            private int id;
            private String name;
            /**
             * Child and child are distinct types told apart only by case; this list holds the
             * nested child class, which has no list of its own and so ends the tree.
             */
            private ArrayList<child> child;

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

            public ArrayList<child> getChild() {
                return child;
            }

            public void setChild(ArrayList<child> child) {
                this.child = child;
            }

            public static class child {

                private int id;
                private String name;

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
            }
        }
    }
}
