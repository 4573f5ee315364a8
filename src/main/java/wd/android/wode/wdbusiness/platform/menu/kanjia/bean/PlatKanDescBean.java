/*
 * Parsed by PlatKanDescActivity, which attaches its list only when getCode from BasePlatInfo is
 * non-zero and both data and explain_arr are present.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * 砍价说明: numbered explanations, and the key words to highlight in them.
 */
public class PlatKanDescBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each entry pairs a title with its word text; the whole list is handed to
         * PlatKanDescAdapter.
         */
        private List<ExplainArrBean> explain_arr;
        /**
         * Plain strings, unlike the title-and-text objects under the same key in RankingBean; when
         * this is null the activity substitutes an empty list.
         */
        private List<String> word_arr;

        public List<ExplainArrBean> getExplain_arr() {
            return explain_arr;
        }

        public void setExplain_arr(List<ExplainArrBean> explain_arr) {
            this.explain_arr = explain_arr;
        }

        public List<String> getWord_arr() {
            return word_arr;
        }

        public void setWord_arr(List<String> word_arr) {
            this.word_arr = word_arr;
        }

        /**
         * Both fields are text and stay null when an entry lacks them.
         */
        public static class ExplainArrBean {
            private String title;
            private String word;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
