/*
 * Models a questionnaire reply: under data sit a title, a comment and a list of examination
 * entries, each with content text, a type string and a list of result strings. The nested static
 * classes keep the levels apart, so readers walk getData, then getExamination, then each entry's
 * getResult, checking for null at each step.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class QuestionnairBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String comment;
        /**
         * Null until set, which differs from an empty list, so callers check for null before
         * iterating.
         */
        private List<ExaminationBean> examination;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<ExaminationBean> getExamination() {
            return examination;
        }

        public void setExamination(List<ExaminationBean> examination) {
            this.examination = examination;
        }

        public static class ExaminationBean {
            private String content;
            /**
             * The type is free text, not an enum, so any comparison against it must match the
             * exact string.
             */
            private String type;
            private List<String> result;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<String> getResult() {
                return result;
            }

            public void setResult(List<String> result) {
                this.result = result;
            }
        }
    }
}
