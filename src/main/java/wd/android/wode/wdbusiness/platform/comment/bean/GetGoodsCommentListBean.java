/*
 * Holds a paged list of rows, each with an int order_goods, a goods_name and a logo string. The
 * rows are nested as data.data, like the comment listing with a summary block but without its
 * evaluate block. The code and message fields come from BasePlatInfo.
 */
package wd.android.wode.wdbusiness.platform.comment.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class GetGoodsCommentListBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Primitive int, so an absent key and a real 0 both read as 0.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row; goods_name and logo are null when absent, so guard them before showing them.
         */
        public static class DataBean {
            private int order_goods;
            private String goods_name;
            private String logo;

            public int getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(int order_goods) {
                this.order_goods = order_goods;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
