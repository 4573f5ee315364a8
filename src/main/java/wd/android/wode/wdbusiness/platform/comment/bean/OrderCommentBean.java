/*
 * Holds a parsed response listing order items for the review screens, on top of the fields
 * inherited from BasePlatInfo. Each DataBean carries the image, name, spec text, review flag and
 * id. OrderHaveCommentAdapter and OrderWaitCommentAdapter read these fields.
 */
package wd.android.wode.wdbusiness.platform.comment.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class OrderCommentBean extends BasePlatInfo {

    private List<DataBean> data;
    /**
     * Typed with a wildcard, so elements can be read only as Object.
     */
    private List<?> extend;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<?> getExtend() {
        return extend;
    }

    public void setExtend(List<?> extend) {
        this.extend = extend;
    }

    public static class DataBean {
        /**
         * The adapters treat the value "0" as no spec and show empty text for it.
         */
        private String spec_key_name;
        private String logo;
        private String goods_name;
        /**
         * The adapters read 0 as not yet reviewed and any other value as reviewed. Being an int,
         * it is also 0 when never set, so such an item gets the write-review button.
         */
        private int is_commet;
        /**
         * Passed to CommentMessageActivity as "id" and to MakeCommentActivity as "goodId".
         */
        private int id;

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public void setSpec_key_name(String spec_key_name) {
            this.spec_key_name = spec_key_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getIs_commet() {
            return is_commet;
        }

        public void setIs_commet(int is_commet) {
            this.is_commet = is_commet;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
