/*
 * Holds the newest version reply together with a Context that is never serialized. It implements
 * Serializable itself and does not extend BasePlatInfo, so it carries only data and mAct.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import android.content.Context;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Newest app version. mAct is the screen that asked, kept on the client only.
 */
public class PlatVersionInfo implements Serializable {

    private Data data;
    /**
     * transient keeps mAct out of Java serialization, and the JSONField flags keep it out of
     * fastjson both ways. Any copy read back therefore has a null mAct until setmAct is called
     * again.
     */
    @JSONField(serialize = false, deserialize = false)
    private transient Context mAct;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Context getmAct() {
        return mAct;
    }

    public void setmAct(Context mAct) {
        this.mAct = mAct;
    }

    /**
     * Must stay Serializable, because writing a PlatVersionInfo with non-null data writes this
     * object too.
     */
    public static class Data implements Serializable {

        private String versionsn;
        private String title;
        private String versionlog;
        private String file;

        public String getVersionsn() {
            return versionsn;
        }

        public void setVersionsn(String versionsn) {
            this.versionsn = versionsn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVersionlog() {
            return versionlog;
        }

        public void setVersionlog(String versionlog) {
            this.versionlog = versionlog;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
