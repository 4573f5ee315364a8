package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

public class PlatKanDescBean {

    public static class DataBean {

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
