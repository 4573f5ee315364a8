/*
 * Wraps one page of comments as a Data holding an ArrayList of data items, each with three text
 * fields, a text time, a float star score and a list of EstimateImgsInfo pictures. Unlike the
 * other response types beside it, it does not extend BasePlatInfo, so it carries only the data
 * field. The item fields match PlatGoodDetailsInfo.Data.Comments one for one, yet the two are
 * separate classes, so a list of one cannot be passed where a list of the other is expected.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of goods comments.
 */
public class PlatEstimateMoreInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The bare name data in ArrayList<data> is the lowercase nested class below, not the
         * enclosing Data; the list may be null or empty on a page with no comments.
         */
        private ArrayList<data> data;

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            private String avatar;
            private String nickname;
            private String content;
            /**
             * A String, unlike the long create_time in PlatHelpPeopleKnifeInfo, so it is shown as
             * given or must be parsed as text.
             */
            private String createtime;
            /**
             * float holds halves such as 4.5 exactly, but a value like 4.1 only approximately, so
             * comparisons of star values need a tolerance rather than ==.
             */
            private float star;
            private ArrayList<EstimateImgsInfo> pics;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
            }

            public ArrayList<EstimateImgsInfo> getPics() {
                return pics;
            }

            public void setPics(ArrayList<EstimateImgsInfo> pics) {
                this.pics = pics;
            }
        }
    }
}
