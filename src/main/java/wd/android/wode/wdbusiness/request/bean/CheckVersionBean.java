/*
 * Carries a Result with three strings (versionsn, title and file) plus a BaseActivity reference
 * stored beside them. The bean and its Result are both Serializable, so the bean can pass through
 * Java serialization.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;

import wd.android.wode.wdbusiness.BaseActivity;

public class CheckVersionBean implements Serializable {
    private Result result;
    /**
     * Marked transient so that Java serialization skips the activity. After deserialization this
     * field is null, and setmAct must be called again before getmAct returns anything.
     */
    private transient BaseActivity mAct;

    public BaseActivity getmAct() {
        return mAct;
    }

    public void setmAct(BaseActivity mAct) {
        this.mAct = mAct;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Must stay Serializable, because serializing the outer bean with a non-null result would
     * otherwise throw NotSerializableException.
     */
    public static class Result implements Serializable {
        private String versionsn;
        private String title;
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

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
