package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Numbers of unread activity and system messages.
 */
public class PlatMsgUnReadInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int activityMessage;
        private int systemMessage;

        public int getActivityMessage() {
            return activityMessage;
        }

        public void setActivityMessage(int activityMessage) {
            this.activityMessage = activityMessage;
        }

        public int getSystemMessage() {
            return systemMessage;
        }

        public void setSystemMessage(int systemMessage) {
            this.systemMessage = systemMessage;
        }
    }
}
