/*
 * Reads a reply whose data holds a title and a list of entries, each a title with its text.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class RankingBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * Under the key word_arr this holds title-and-text objects, while PlatKanDescBean's
         * word_arr holds plain strings, so the two classes can't stand in for each other on one
         * reply.
         */
        private List<WordArrBean> word_arr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<WordArrBean> getWord_arr() {
            return word_arr;
        }

        public void setWord_arr(List<WordArrBean> word_arr) {
            this.word_arr = word_arr;
        }

        public static class WordArrBean {
            /**
             * This title is separate from DataBean's title; each level keeps its own.
             */
            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
