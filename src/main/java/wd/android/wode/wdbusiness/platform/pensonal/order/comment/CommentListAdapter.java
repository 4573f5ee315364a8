/*
 * Builds one comment form per purchased goods item, with product logo, star rating, rating label,
 * anonymous checkbox, text box and three photo slots. The goods come either from an order list or
 * from an order-details list, and getCount and getItem use the order list when it is non-null. Row
 * views are cached per position so that typed text and ratings survive scrolling. Clicking commit
 * or a photo slot is forwarded to the two listeners, which the hosting screen must set.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.comment;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderListInfo;

/***
 * desc 评论
 */
public class CommentListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Goods from the order-list model; when non-null, getCount and getItem use it.
     */
    private ArrayList<PlatOrderListInfo.data.Data.order_goods> order_goodses;
    /**
     * Goods from the order-details model, used by getCount and getItem when the order list is
     * null.
     */
    private ArrayList<PlatOrderDetailsInfo.data.orderInfo.goods_list> goods_lists;
    public CommentListAdapter.OnCommitCallBackListener onCommitCallBackListener;
    public CommentListAdapter.OnTakingPhotoListener onTakingPhotoListener;
    /**
     * One inflated view per position, kept for the adapter's lifetime so each form keeps its own
     * input.
     */
    private SparseArray<View> itemViews = new SparseArray<View>();

    public CommentListAdapter(Context mContext, ArrayList<PlatOrderListInfo.data.Data.order_goods> order_goodses, ArrayList<PlatOrderDetailsInfo.data.orderInfo.goods_list> goods_lists) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.order_goodses = order_goodses;
        this.goods_lists = goods_lists;
    }


    @Override
    public int getCount() {
        // The count comes from the order list if present, otherwise from the details list, e.g. a
        // null order list and 2 details goods give 2.
        return order_goodses != null ? order_goodses.size() : goods_lists.size();
    }

    @Override
    public Object getItem(int position) {
        return order_goodses != null ? order_goodses.get(position) : goods_lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Ignores the recycled view passed in and serves the cached view for this position, inflating
     * and caching it on first use.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHold vh;
        convertView = itemViews.get(position);
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_comment_list, parent, false);
            // The view is cached before setup, so later calls for this position skip inflation and
            // lookup.
            itemViews.put(position, convertView);
            vh.img = (ImageView) convertView.findViewById(R.id.img);
            vh.img1 = (ImageView) convertView.findViewById(R.id.img1);
            vh.img2 = (ImageView) convertView.findViewById(R.id.img2);
            vh.img3 = (ImageView) convertView.findViewById(R.id.img3);
            vh.rb = (RatingBar) convertView.findViewById(R.id.rb);
            vh.check = (CheckBox) convertView.findViewById(R.id.check);
            vh.txt = (TextView) convertView.findViewById(R.id.txt);
            vh.description = (EditText) convertView.findViewById(R.id.description);
            vh.commit = (TextView) convertView.findViewById(R.id.commit);
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        // Each non-null list loads its own item's logo into the same image view.
        if (order_goodses != null) {
            PlatOrderListInfo.data.Data.order_goods good = order_goodses.get(position);
            Glide.with(mContext).load(good.getLogo()).error(R.mipmap.ic_home_vp_bg).into(vh.img);
        }
        if (goods_lists != null) {
            PlatOrderDetailsInfo.data.orderInfo.goods_list goods_list = this.goods_lists.get(position);
            Glide.with(mContext).load(goods_list.getLogo()).error(R.mipmap.ic_home_vp_bg).into(vh.img);
        }

        // The rating listener and the click listeners below are attached again on every call. Each
        // call replaces the previous listener on the same cached view.
        vh.rb.setOnRatingBarChangeListener(new OnRatingBarChange(vh.txt));
        // The rating, checkbox and text are read when the click happens, so the callback gets what
        // the user entered last.
        vh.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order_goodses != null) {
                    // The checkbox becomes "1" when checked and "0" otherwise, and the goods id is
                    // passed as a string.
                    onCommitCallBackListener.commit(position, vh.check.isChecked() ? "1" : "0",
                            (order_goodses).get(position).getId() + "", vh.rb.getRating(), vh.description.getText().toString());
                }
                if (goods_lists != null) {
                    onCommitCallBackListener.commit(position, vh.check.isChecked() ? "1" : "0",
                            (goods_lists).get(position).getId() + "", vh.rb.getRating(), vh.description.getText().toString());
                }
            }
        });
        // Each photo slot hands its own image view to the photo listener, so the host can put the
        // taken picture into that slot.
        vh.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTakingPhotoListener.takePhoto(vh.img1);
            }
        });

        vh.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTakingPhotoListener.takePhoto(vh.img2);
            }
        });

        vh.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTakingPhotoListener.takePhoto(vh.img3);
            }
        });
        return convertView;
    }

    private class ViewHold {
        ImageView img;
        RatingBar rb;
        CheckBox check;
        TextView txt, commit;
        EditText description;
        ImageView img1, img2, img3;
    }


    private class OnClick implements View.OnClickListener {
        private int position;
        private CheckBox check;
        private float ratingConut;
        private String description;
        private FrescoImageView img;

        public OnClick(int position, CheckBox check, float ratingConut, String description) {
            this.position = position;
            this.ratingConut = ratingConut;
            this.description = description;
            this.check = check;
        }

        public OnClick(int position, FrescoImageView img) {
            this.position = position;
            this.img = img;
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.commit:
                    if (order_goodses != null) {
                        onCommitCallBackListener.commit(position, check.isChecked() ? "1" : "0",
                                (order_goodses).get(position).getId() + "", ratingConut, description);
                    } else if (goods_lists != null) {
                        onCommitCallBackListener.commit(position, check.isChecked() ? "1" : "0",
                                (goods_lists).get(position).getId() + "", ratingConut, description);
                    }

                    break;
                case R.id.img1:
                    onTakingPhotoListener.takePhoto(img);
                    break;
                case R.id.img2:
                    onTakingPhotoListener.takePhoto(img);
                    break;
                case R.id.img3:
                    onTakingPhotoListener.takePhoto(img);
                    break;
            }

        }

    }


    /**
     * Turns the current star value into a text label in the row's label view.
     */
    private class OnRatingBarChange implements RatingBar.OnRatingBarChangeListener {
        private TextView txt;

        public OnRatingBarChange(TextView txt) {
            this.txt = txt;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

            // The checks run in order and a later match overwrites an earlier one. 1.5 first gets
            // the "<2" label and then the "1–3" label, and 4.5 ends with the ">4" label.
            if (rating < 2) {
                txt.setText("非常差");
            }
            if (rating > 1 && rating < 3) {
                txt.setText("差");
            }
            if (rating > 2 && rating < 4) {
                txt.setText("一般");
            }
            if (rating > 3 && rating < 5) {
                txt.setText("好");
            }
            if (rating > 4) {
                txt.setText("非常好");
            }

        }
    }

    // 定义一个提交回调的接口
    public interface OnCommitCallBackListener {
        /**
         * isNiming is "1" or "0" from the checkbox, OrderGoodId is the goods item's id as text,
         * xingji is the star value and pinjia is the typed text.
         */
        void commit(int position, String isNiming, String OrderGoodId, float xingji, String pinjia);
    }

    // 设置提交回调接口
    public void setOnCommitCallBackListener(CommentListAdapter.OnCommitCallBackListener onCommitCallBackListener) {
        // Must be set before any commit is clicked; a click calls this listener without a null
        // check.
        this.onCommitCallBackListener = onCommitCallBackListener;
    }

    // 定义一个拍照回调的接口
    public interface OnTakingPhotoListener {
        /**
         * Receives the photo slot that was tapped.
         */
        void takePhoto(ImageView view);
    }

    // 设置拍照回调接口
    public void setOnTakingPhotoListener(CommentListAdapter.OnTakingPhotoListener onTakingPhotoListener) {
        // Must be set before any photo slot is clicked; a click calls this listener without a null
        // check.
        this.onTakingPhotoListener = onTakingPhotoListener;
    }


}
