/*
 * Shows a grid of sub-category tiles, each with a logo loaded by Glide and a name. Tapping a tile
 * posts a goods-filter request for that child's id through a single shared OkGoUtils. The response
 * is parsed with fastjson into PlatSearchInfo. A code of 0 ends handling silently, an empty result
 * list shows a toast, and otherwise PlatSearchNewActivity starts with the child's id under the
 * "category_id" extra.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.GoodsReadInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;

public class TypeRightListListAdapter extends RecyclerView.Adapter<TypeRightListListAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<GoodsReadInfo.Data.Child> children;
    private RecyclerView recycler;
    private OkGoUtils okGoUtils;

    public TypeRightListListAdapter(Context mContext, RecyclerView recycler, ArrayList<GoodsReadInfo.Data.Child> children) {
        this.mContext = mContext;
        this.children = children;
        this.recycler = recycler;
        // One request helper per adapter, reused by every tap on this grid.
        okGoUtils = new OkGoUtils();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_right_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsReadInfo.Data.Child child = children.get(position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.img.getLayoutParams();
        // Overwrites the image height with a fixed 151 px on every bind; the cast requires the
        // image's parent in item_type_right_list to be a LinearLayout, or it throws
        // ClassCastException.
        layoutParams.height=151;
        holder.img.setLayoutParams(layoutParams);
        // Glide loads the logo asynchronously into the image view.
        Glide.with(mContext).load(child.getLogo()).into(holder.img);
        holder.name.setText(child.getName());
        // Each bind attaches a new listener that captures this tile's position for use in the
        // request and the navigation.
        holder.parent.setOnClickListener(new OnClick(position));

    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private LinearLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            parent = (LinearLayout) itemView.findViewById(R.id.parent);
            AutoUtils.auto(itemView);
        }
    }

    private class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Of the nine arguments to goodsfliterParam, only the second is filled in, with
                // the child's id turned into a string; the other eight are empty strings.
                case R.id.parent:
                    // Check whether the category has goods before opening the search page
                    okGoUtils.post("http://www.mall.example/index.php/api/goods/goodsFliter",
                            PlatReqParam.goodsfliterParam("", children.get(position).getId() + "", "", "", "", "", "", "", ""), false, new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) throws Exception {
                                    // The callback is declared to throw Exception, so a body that
                                    // fastjson cannot parse leaves the method before any toast or
                                    // navigation.
                                    PlatSearchInfo platSearchInfo = JSON.parseObject(response.body(), PlatSearchInfo.class);
                                    // A code of 0 stops here, so the user sees neither the toast
                                    // nor the search page.
                                    if (platSearchInfo.getCode() == 0)
                                        return;
                                    ArrayList<PlatSearchInfo.Data.data> data = platSearchInfo.getData().getData();
                                    // An empty result list shows a short toast meaning the goods
                                    // are still being listed instead of opening an empty search
                                    // page.
                                    if (data.size() == 0)
                                        Toast.makeText(mContext, "正在上架中", Toast.LENGTH_SHORT).show();
                                    else {
                                        // The child is read again when the response arrives, so
                                        // the id sent is taken from the list as it is at that
                                        // moment.
                                        mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class).putExtra("category_id", children.get(position).getId()));
                                    }
                                }
                            });
            }
        }
    }
}
