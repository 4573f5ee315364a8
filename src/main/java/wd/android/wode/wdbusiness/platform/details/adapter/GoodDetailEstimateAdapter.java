/*
 * Feeds a ListView with product review rows, each showing avatar, nickname, text, date, star
 * rating and a nested four-column grid of review pictures. It takes its rows from one of two list
 * types, and the constructor used decides which list is set. getCount, getItem and getView all
 * test which list is null to choose the source. Row views are inflated once and then reused
 * through a holder kept in the view tag.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatEstimateMoreInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class GoodDetailEstimateAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<PlatGoodDetailsInfo.Data.Comments> comments;
    /**
     * Only one of comments and datas is set, depending on the constructor; the other stays null.
     * The null checks below depend on this.
     */
    private ArrayList<PlatEstimateMoreInfo.Data.data> datas;

    public GoodDetailEstimateAdapter(Context context, ArrayList<PlatGoodDetailsInfo.Data.Comments> comments) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.comments = comments;
    }

    /**
     * Both constructors take an ArrayList, and generic types are erased, so without the extra int
     * the two signatures would clash. The int is never read; calling this overload sets datas.
     */
    public GoodDetailEstimateAdapter(Context context, ArrayList<PlatEstimateMoreInfo.Data.data> datas, int i) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Picks the size of whichever list is present, so a null comments list gives a row count
        // from datas, and the reverse.
        if (datas == null) {
            return comments.size();
        } else if (comments == null) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (datas == null) {
            return comments.get(position);
        } else if (comments == null) {
            return datas.get(position);
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        // A new row is inflated and its child views looked up only when there is no recycled view.
        // AutoUtils.auto then scales the fresh layout once, and the holder is stored in the tag so
        // reused rows skip the lookups.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = inflater.inflate(R.layout.item_gooddetail_estimate, parent, false);
            holder.head = (CircleImageView) convertView.findViewById(R.id.head);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.recycler = (RecyclerView) convertView.findViewById(R.id.recycler);
            holder.createTime = (TextView) convertView.findViewById(R.id.create_time);
            holder.rating = (RatingBar) convertView.findViewById(R.id.rating);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        // The two blocks bind the same widgets from different bean types. Only one runs, because
        // only one list is non-null.
        if (datas == null) {
            PlatGoodDetailsInfo.Data.Comments comment = comments.get(position);
            Glide.with(mContext).load(comment.getAvatar()).error(R.mipmap.icon_default_head).into(holder.head);
            holder.name.setText(comment.getNickname());
            holder.content.setText(comment.getContent());
            holder.createTime.setText(comment.getCreatetime());
            holder.rating.setRating(comment.getStar());
            // The layout manager and the picture adapter are replaced on every bind. A reused row
            // therefore shows only the current review's pictures, four per grid row.
            holder.recycler.setLayoutManager(new GridLayoutManager(holder.recycler.getContext(), 4, GridLayoutManager.VERTICAL, false));
            holder.recycler.setAdapter(new EstimateImgsAdapter(mContext, comment.getPics()));
        }
        if (comments == null) {
            PlatEstimateMoreInfo.Data.data data = datas.get(position);
            Glide.with(mContext).load(data.getAvatar()).error(R.mipmap.icon_default_head).into(holder.head);
            holder.name.setText(data.getNickname());
            holder.content.setText(data.getContent());
            holder.createTime.setText(data.getCreatetime());
            holder.rating.setRating(data.getStar());
            holder.recycler.setLayoutManager(new GridLayoutManager(holder.recycler.getContext(), 4, GridLayoutManager.VERTICAL, false));
            holder.recycler.setAdapter(new EstimateImgsAdapter(mContext, data.getPics()));
        }
        return convertView;
    }

    private class ViewHold {
        CircleImageView head;
        TextView name, content, createTime;
        RatingBar rating;
        RecyclerView recycler;
    }
}
