/*
 * Backs a list of product reviews, one row per review, showing the reviewer's avatar, nickname,
 * text, creation time and a star rating. getView inflates the row layout only when no recycled
 * view is passed in. It looks the child views up once, keeps them in a ViewHold stored as the
 * view's tag, and reads that holder back on later calls, so a recycled row skips both the
 * inflation and the lookups.
 */
package wd.android.wode.wdbusiness.business.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.ProductDetailInfo;

public class GoodDetailEstimateAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held as the same list the caller passed in, so caller edits show up once the adapter is told
     * the data changed.
     */
    private ArrayList<ProductDetailInfo.Result.Comment> comments;

    public GoodDetailEstimateAdapter(Context mContext, ArrayList<ProductDetailInfo.Result.Comment> comments) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id, so ids move whenever items are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHold vh;
        if (view == null) {
            vh = new ViewHold();
            view = inflater.inflate(R.layout.item_gooddetail_estimate, viewGroup, false);
            vh.head = (FrescoImageView) view.findViewById(R.id.head);
            vh.name = (TextView) view.findViewById(R.id.name);
            vh.content = (TextView) view.findViewById(R.id.content);
            vh.createTime = (TextView) view.findViewById(R.id.create_time);
            vh.rating = (RatingBar) view.findViewById(R.id.rating);
            view.setTag(vh);
            // Runs only for freshly inflated rows; recycled rows keep whatever sizing it already
            // applied.
            AutoUtils.auto(view);
        }else {
            vh = (ViewHold) view.getTag();
        }
        ProductDetailInfo.Result.Comment comment = comments.get(i);
        LoadOption loadOption = new LoadOption();
        loadOption.setUri(comment.getHeadimgurl());
        loadOption.setDefaultImg(R.mipmap.icon_default_head);
        // The default head icon is passed as the fallback image when a reviewer has no avatar or
        // it fails to load.
        FrescoHelper.loadFrescoImage(vh.head, loadOption);
        vh.name.setText(comment.getNickname());
        vh.content.setText(comment.getContent());
        vh.createTime.setText(comment.getCreatetime());
        // The level arrives as text, for example "4" gives four stars; a non-numeric value makes
        // parseFloat throw NumberFormatException, and null throws NullPointerException.
        vh.rating.setRating(Float.parseFloat(comment.getLevel()));
        return view;
    }

    private class ViewHold {
        FrescoImageView head;
        TextView name;
        TextView content;
        TextView createTime;
        RatingBar rating;
    }
}
