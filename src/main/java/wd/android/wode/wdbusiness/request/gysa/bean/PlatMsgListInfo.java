/*
 * Holds one page of messages: Data wraps a list of entries, each with a title, a content text and
 * a create_time long.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the member's messages.
 */
public class PlatMsgListInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the page wrappers in PlatKanjiaListInfo and PlatMarkInfo, this Data has no
     * current_page field, so the page number cannot be read from this object.
     */
    public static class Data {

        private ArrayList<data> data;

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            private String title;
            private String content;
            /**
             * A long with no unit stated in this class; it defaults to 0 when not set.
             */
            private long create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }
        }
    }
}
