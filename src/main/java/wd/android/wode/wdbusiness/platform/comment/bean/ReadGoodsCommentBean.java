/*
 * Holds one comment rather than a list. It pairs avatar, nickname, star, createtime, content,
 * title and an img list with the goods' logo and goods_title. The code and message fields come
 * from BasePlatInfo. Every field stays null or 0 when the reply omits it.
 */
package wd.android.wode.wdbusiness.platform.comment.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ReadGoodsCommentBean extends BasePlatInfo {
    /**
     * A single object, so when the reply has no data, getData() returns null rather than an empty
     * value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * Primitive int, so a missing star reads as 0, the same as a real zero.
         */
        private int star;
        private String createtime;
        private String content;
        private String title;
        /**
         * The only collection here; setImg keeps the caller's list, so edits made to it afterwards
         * show through getImg().
         */
        private List<String> img;
        private String logo;
        private String goods_title;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }
    }
}
