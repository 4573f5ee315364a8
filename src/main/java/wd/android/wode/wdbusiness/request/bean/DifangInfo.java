/*
 * Models a three-level place hierarchy: an Address holds provinces, each Province has a name and a
 * list of cities, each City has a name and a list of counties, and each County has only a name. A
 * caller reaches one county with
 * getAddress().getProvince().get(i).getCity().get(j).getCounty().get(k).getName(). Unlike most
 * beans here it extends no base bean, so it has no status field.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class DifangInfo {
    private Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public static class Address {
        /**
         * Each list getter returns the stored reference and each list setter keeps the one passed,
         * so any level not yet set is null and must be checked before indexing.
         */
        private ArrayList<Province> province;

        public ArrayList<Province> getProvince() {
            return province;
        }

        public void setProvince(ArrayList<Province> province) {
            this.province = province;
        }

        public static class Province {
            private String name;
            private ArrayList<City> city;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ArrayList<City> getCity() {
                return city;
            }

            public void setCity(ArrayList<City> city) {
                this.city = city;
            }

            public static class City {
                private String name;
                private ArrayList<County> county;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public ArrayList<County> getCounty() {
                    return county;
                }

                public void setCounty(ArrayList<County> county) {
                    this.county = county;
                }

                public static class County {
                    private String name;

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
}
