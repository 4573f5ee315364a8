/*
 * Holds a paged list of goods comments together with a summary block. The top level adds a single
 * data object to the code and message fields inherited from BasePlatInfo. That object holds the
 * summary under evaluate, an int last_page, and the comment rows under a second data key. A row is
 * reached as getData().getData().get(i), so both data levels must be checked for null first.
 * Property names keep snake_case spellings such as last_page, so a name-based JSON binder matches
 * keys of that exact spelling.
 */
package wd.android.wode.wdbusiness.platform.comment.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class GetGoodsCommentListAllBean extends BasePlatInfo {
    /**
     * Outer data object, null until set; when the reply has no data key, getData().getEvaluate()
     * throws a NullPointerException.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Inner level reached through getData(); one reply yields both the summary entries and the
     * rows of the current page.
     */
    public static class DataBeanX {
        private EvaluateBean evaluate;
        /**
         * Primitive int: a reply without this key and a reply with 0 both read back as 0, so
         * callers cannot tell them apart.
         */
        private int last_page;
        /**
         * Rows of this page; a null list and an empty list are separate cases, and a caller must
         * handle both.
         */
        private List<DataBean> data;

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateBean evaluate) {
            this.evaluate = evaluate;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getData().
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Six slots of the same ItemBean shape; any one of them may be null on its own when the
         * reply omits its key.
         */
        public static class EvaluateBean {
            private ItemBean total;
            private ItemBean grade;
            private ItemBean goodReputation;
            private ItemBean mediumReview;
            private ItemBean negativeComment;
            /**
             * isImg is an ItemBean like the other five fields, so it carries a name and a type
             * rather than a flag.
             */
            private ItemBean isImg;

            public ItemBean getTotal() {
                return total;
            }

            public void setTotal(ItemBean total) {
                this.total = total;
            }

            public ItemBean getGrade() {
                return grade;
            }

            public void setGrade(ItemBean grade) {
                this.grade = grade;
            }

            public ItemBean getGoodReputation() {
                return goodReputation;
            }

            public void setGoodReputation(ItemBean goodReputation) {
                this.goodReputation = goodReputation;
            }

            public ItemBean getMediumReview() {
                return mediumReview;
            }

            public void setMediumReview(ItemBean mediumReview) {
                this.mediumReview = mediumReview;
            }

            public ItemBean getNegativeComment() {
                return negativeComment;
            }

            public void setNegativeComment(ItemBean negativeComment) {
                this.negativeComment = negativeComment;
            }

            public ItemBean getIsImg() {
                return isImg;
            }

            public void setIsImg(ItemBean isImg) {
                this.isImg = isImg;
            }
        }

        /**
         * A name paired with an int type; type reads 0 and name null when the reply omits them.
         */
        public static class ItemBean {
            private String name;
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * One comment row; createtime stays as the reply's text, so any date parsing or formatting
         * is left to the caller, and star reads 0 when missing.
         */
        public static class DataBean {
            private String avatar;
            private String mobile;
            private String title;
            private String content;
            private String createtime;
            private int star;
            /**
             * Image entries as strings; null when absent, so check the list before iterating it.
             */
            private List<String> img;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }
}
