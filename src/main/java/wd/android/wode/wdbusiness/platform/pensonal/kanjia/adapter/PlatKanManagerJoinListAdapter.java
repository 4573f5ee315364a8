/*
 * Lists the bargaining entries the user has joined, inside a BaseFragment. Each recycled row shows
 * the entry's logo, title, initiator mobile, join time, knives taken and commission. Tapping a row
 * fetches share info for that entry's sponsor id, then opens a detail screen chosen by the entry's
 * type. The list comes from the constructor or setData and is read on every getView. setData does
 * not notify the list view, so the caller must call notifyDataSetChanged afterwards. The host
 * fragment supplies image loading, the request helper and the activity used to launch screens.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatBargainingKnifeInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class PlatKanManagerJoinListAdapter extends BaseAdapter {

    /**
     * Host fragment, used for glideCommonUse image loading, for its basePresenter request helper,
     * and for startActivity and getActivity when a row is tapped.
     */
    private BaseFragment mContext;
    /**
     * Backing rows. The one-argument constructor leaves this null, which getCount reports as zero
     * rows.
     */
    private ArrayList<PlatBargainingKnifeInfo.Data.data> datas;

    public PlatKanManagerJoinListAdapter(BaseFragment context) {
        mContext = context;
    }

    public PlatKanManagerJoinListAdapter(BaseFragment context, ArrayList<PlatBargainingKnifeInfo.Data.data> datas) {
        mContext = context;
        this.datas = datas;
    }

    /**
     * Replaces the list reference without notifying the view, so nothing redraws until the caller
     * asks for it.
     */
    public void setData(ArrayList<PlatBargainingKnifeInfo.Data.data> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads datas directly, so it relies on datas being non-null and on the list view only
        // asking for positions below getCount.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the entry when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        // Inflate and look up the child views only when there is no recycled row; the holder is
        // kept in the tag so reused rows skip findViewById.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_kanjia_goods_join, parent, false);
            vh.iv = (ImageView) convertView.findViewById(R.id.iv);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.status = (TextView) convertView.findViewById(R.id.status);
            vh.count = (TextView) convertView.findViewById(R.id.count);
            vh.faqi = (TextView) convertView.findViewById(R.id.faqi);
            vh.time = (TextView) convertView.findViewById(R.id.time);
            vh.help_pri = (TextView) convertView.findViewById(R.id.help_pri);
            vh.prarent = (RelativeLayout) convertView.findViewById(R.id.prarent);
            convertView.setTag(vh);
            // Applies the AutoUtils layout adjustment once per inflated row; recycled rows already
            // had it, so the else branch does not repeat it.
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        // Final so the click listener below captures the entry for this position.
        final PlatBargainingKnifeInfo.Data.data data = datas.get(position);
        mContext.glideCommonUse(data.getLogo(), vh.iv);
        // Knives taken is the total minus the remaining, e.g. 10 total with 3 left shows 7 in red.
        int hk = data.getBargaining_knife() - data.getBargaining_knife_residue();
        vh.count.setText(Html.fromHtml("已抢：<font color='red'>" + hk + "</font>个"));
        vh.title.setText(data.getTitle());
        vh.faqi.setText("发起人：" + data.getMobile());
        vh.time.setText("参与时间：" + DateUtils.stampToDateSecond(data.getCreate_time()));
        // The member commission passes through priceDecimals and then xiaoshu, and is shown in red
        // after a ¥ sign.
        vh.help_pri.setText(Html.fromHtml("</font>获得：<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getMember_commission())) + "</font>"));

        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row opens the entry it currently shows.
        vh.prarent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the sponsor id as a string. Navigation waits for this response because the
                // detail screens take the sponsor's mobile and avatar from it.
                mContext.basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/shareInfo", PlatReqParam.shareInfoParam(data.getBargaining_sponsor_id() + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatKanjiaShareInfo mPlatKanjiaShareInfo = JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                        // A nonzero code is treated as success here; with code 0 the tap opens
                        // nothing.
                        if (mPlatKanjiaShareInfo.getCode() != 0) {
                            //砍价商品
                            if (data.getType() == 0) {
                                // Type 0 opens the goods detail with kantype "1", an empty ck
                                // extra and the sponsor id as bk.
                                mContext.startActivity(new Intent(mContext.getActivity(), GoodDetailsActivity.class).putExtra("goodid", data.getBargaining_id())
                                        .putExtra("bk", data.getBargaining_sponsor_id()).putExtra("ck", "").
                                                putExtra("kantype", "1").
                                                putExtra("iskj", true).putExtra("mobile",
                                                mPlatKanjiaShareInfo.getData().getMobile()).
                                                putExtra("logo",
                                                        mPlatKanjiaShareInfo.getData().getAvatar()));
                                //o2o商品
                            } else if (data.getType() == 1) {
                                // Type 1 opens the O2O bargaining detail with kantype "0", plus
                                // the type taken from the share info. A type other than 0, 1 or 2
                                // opens nothing.
                                mContext.startActivity(new Intent(mContext.getActivity(), O2oCutPriceDetailActivity.class).putExtra("goodid", data.getBargaining_id())
                                        .putExtra("bk", data.getBargaining_sponsor_id()).
                                                putExtra("iskj", true).
                                                putExtra("kantype", "0").putExtra("mobile",
                                                mPlatKanjiaShareInfo.getData().getMobile()).
                                                putExtra("logo",
                                                        mPlatKanjiaShareInfo.getData().getAvatar())
                                        .putExtra("type", mPlatKanjiaShareInfo.getData().getType()));
                                //集享商品
                            } else if (data.getType() == 2) {
                                // Type 2 sends the same screen and extras as type 1; only the
                                // entry's type differs.
                                mContext.startActivity(new Intent(mContext.getActivity(), O2oCutPriceDetailActivity.class).putExtra("goodid", data.getBargaining_id())
                                        .putExtra("bk", data.getBargaining_sponsor_id()).
                                                putExtra("iskj", true).
                                                putExtra("kantype", "0").putExtra("mobile",
                                                mPlatKanjiaShareInfo.getData().getMobile()).
                                                putExtra("logo",
                                                        mPlatKanjiaShareInfo.getData().getAvatar())
                                        .putExtra("type", mPlatKanjiaShareInfo.getData().getType()));
                            }
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Cache of a row's child views, stored in each convertView's tag.
     */
    private class ViewHold {
        ImageView iv;
        TextView title, status, count, faqi, time, help_pri;
        RelativeLayout prarent;
    }
}
