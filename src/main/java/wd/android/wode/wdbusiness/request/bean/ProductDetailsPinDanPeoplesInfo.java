/*
 * Holds a list of people entries under a result field added to BaseInfo, each entry with an id, a
 * nickname and an avatar String. Both the outer class and Result implement Serializable, so the
 * whole object, list included, can be written by Java serialization.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetailsPinDanPeoplesInfo extends BaseInfo implements Serializable {
    private ArrayList<Result> result;

    public ArrayList<Result> getResult() {
        return result;
    }

    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    /**
     * Result has to stay Serializable: writing the outer object serializes each element of the
     * ArrayList, and an element that is not Serializable makes the write throw
     * NotSerializableException.
     */
    public static class Result implements Serializable {
        private String id;
        private String nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
