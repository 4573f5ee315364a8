/*
 * Holds a single String, pic, which is null until set; it is Serializable, so Java serialization
 * can write it.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;

/**
 * One picture of a goods comment.
 */
public class EstimateImgsInfo implements Serializable {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
