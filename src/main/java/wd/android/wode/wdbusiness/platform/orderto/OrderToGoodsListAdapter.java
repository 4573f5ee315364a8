/*
 * Feeds a list widget with one row per child item of a single shop-cart group, taking the child
 * list from the group once, at construction. getView inflates or reuses a row, caches its views in
 * a ViewHold tag and fills the row from the child at that position. Each bind attaches fresh
 * OnClick listeners to the add and sub controls. These change the child's goods_total in place and
 * then pass the whole group to DataBackListener.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;

public class OrderToGoodsListAdapter extends BaseAdapter {
    /**
     * When true, rows show the sl block with the child's stock count; when false, sl is hidden.
     */
    private boolean flag = false;
    private Context mContext;
    private LayoutInflater inflater;
    private List<ShopCarBean.DataBeanX.GroupBean.ChildBean> children;
    private ShopCarBean.DataBeanX.GroupBean goodListInfo;

    public OrderToGoodsListAdapter(Context mContext, ShopCarBean.DataBeanX.GroupBean goodListInfo, boolean flag) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.goodListInfo = goodListInfo;
        children = goodListInfo.getChild();
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        ViewHold vh = null;
        // A null recycled view means a new row: inflate it, look up each child view once and store
        // the holder as the tag, so that reuse skips findViewById.
        if (v == null) {
            vh = new ViewHold();
            v = inflater.inflate(R.layout.item_tobeorder_list, parent, false);
            vh.img = (ImageView) v.findViewById(R.id.iv_img);
            vh.title = (TextView) v.findViewById(R.id.tv_title);
            vh.price = (TextView) v.findViewById(R.id.tv_preview);
            vh.content = (TextView) v.findViewById(R.id.tv_content);
            vh.num = (TextView) v.findViewById(R.id.tv_num);
            vh.sub = (TextView) v.findViewById(R.id.sub);
            vh.add = (TextView) v.findViewById(R.id.add);
            vh.store = (TextView) v.findViewById(R.id.store);
            vh.count = (TextView) v.findViewById(R.id.count);
            vh.sl = (RelativeLayout) v.findViewById(R.id.sl);
            v.setTag(vh);
            // Runs only on newly inflated rows, so each row's views are adjusted once.
            AutoUtils.auto(v);
        } else {
            vh = (ViewHold) v.getTag();
        }

        ShopCarBean.DataBeanX.GroupBean.ChildBean child = children.get(position);
        Glide.with(mContext).load(child.getLogo()).into(vh.img);
        vh.content.setText(child.getTitle());
        // The price goes through priceDecimals and then xiaoshu, and is shown with no prefix.
        vh.price.setText("" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(child.getGoods_price())));
        vh.count.setText(child.getGoods_total() + "");
        // goods_total appears twice, as the bare count and with an "x" prefix; a total of 3 shows
        // "3" and "x3".
        vh.num.setText("x" + child.getGoods_total());
        vh.title.setText(child.getKey_name());

        // A recycled row may come in with either visibility, so both branches set sl explicitly.
        if (flag) {
            vh.sl.setVisibility(View.VISIBLE);
            vh.store.setText("库存" + child.getCount());
        } else {
            vh.sl.setVisibility(View.GONE);
        }

        // New listeners are made on every bind, so a recycled row always acts on the child at its
        // current position, not on one it showed before.
        vh.add.setOnClickListener(new OnClick(position));
        vh.sub.setOnClickListener(new OnClick(position));
        return v;
    }

    private class ViewHold {
        ImageView img;
        TextView title, price, sub, add, store, count, content, num;
        RelativeLayout sl;
    }

    private class OnClick implements View.OnClickListener {
        private int position;
        private ShopCarBean.DataBeanX.GroupBean.ChildBean child;

        /**
         * Captures the child when the listener is built; a later click edits that same object held
         * in children.
         */
        public OnClick(int position) {
            this.position = position;
            child = children.get(position);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add:
                    if (children == null) {
                        return;
                    }
                    // Increments only while below stock: with count 5, totals 3 and 4 go up by
                    // one, and a total of 5 stays.
                    if (child.getCount() > child.getGoods_total()) {
                        child.setGoods_total(child.getGoods_total() + 1);
                        // Reports the whole group with this child's new total already applied.
                        dataBackListener.data(goodListInfo);
                    }
                    break;
                case R.id.sub:
                    if (children == null) {
                        return;
                    }
                    // Keeps the quantity at least 1: a total of 2 becomes 1, while a total of 1 is
                    // left unchanged and no callback fires.
                    if (child.getGoods_total() >= 2) {
                        child.setGoods_total(child.getGoods_total() - 1);
                        dataBackListener.data(goodListInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called on every accepted quantity change without a null check, so it must be set before a
     * row can be clicked.
     */
    public DataBackListener dataBackListener;

    public void setOnDataBackListener(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    /**
     * Receives the group object whose child quantities were just changed.
     */
    public interface DataBackListener {
        public void data(ShopCarBean.DataBeanX.GroupBean goodListInfo);
    }
}
