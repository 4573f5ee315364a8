/*
 * Shows the user's recharge history. onCreate sets the title and requests the records from the
 * lines endpoint. A failure code or an empty record list switches the screen to its empty view.
 * Otherwise the records go to a ListView adapter that draws each one with a fixed title, a
 * formatted timestamp and a "+¥" amount.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.bean.RechargeDetailInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class RechargeDetailActivity extends BaseActivity {

    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.empty)
    TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("充值明细");
        requestData();
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_remain_details;
    }

    private void requestData() {


        basePresenter.getReqUtil().get("http://www.shop-api.example/index.php/api/lines", new OkGoUtils.CallBackListener() {
             @Override
             public void response(Response<String> response) throws Exception {
                 RechargeDetailInfo rechargeDetailInfo=JSON.parseObject(response.body(), RechargeDetailInfo.class);
                 // A code of 0 counts as failure, like the other replies in this package, and an
                 // empty record list is handled the same way. The else branch only sets the
                 // adapter and does not call switchUI.
                 if (rechargeDetailInfo.getCode() == 0||rechargeDetailInfo.getData().getData().size()==0){
                     switchUI(true);
                 }else {
                 list.setAdapter(new Adapter(rechargeDetailInfo.getData().getData()));

                 }
             }
         });
    }

    private void switchUI(boolean isShowEmpty) {
        // Exactly one of the empty message and the list is visible after this call.
        empty.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
        list.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
    }


    private static class Adapter extends BaseAdapter {

        private ArrayList<RechargeDetailInfo.Data.ItemData> mData;

        public Adapter(ArrayList<RechargeDetailInfo.Data.ItemData> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            // A null list is treated as having no rows, so getCount returns 0.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData == null ? null : mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHold vh;

            // Row views are recycled: a new row is inflated and its text views are cached in a
            // ViewHold stored as the tag, and a reused row takes its holder back from that tag.
            if (view == null) {
                vh = new ViewHold();
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_list, parent, false);
                vh.title = (TextView) view.findViewById(R.id.title);
                vh.date = (TextView) view.findViewById(R.id.date);
                vh.money = (TextView) view.findViewById(R.id.money);
                view.setTag(vh);
                // AutoUtils adapts the inflated row's sizes to the screen; recycled rows skip this
                // because they were adapted when first inflated.
                AutoUtils.auto(view);
            } else {
                vh = (ViewHold) view.getTag();
            }

            RechargeDetailInfo.Data.ItemData data = mData.get(position);
            vh.title.setText("免审额度充值");
            // The record's create_time is formatted by DateUtils.stampToDateSecond.
            vh.date.setText(DateUtils.stampToDateSecond(data.getCreate_time()));
            // Every row is a top-up, so the amount always gets a "+¥" prefix after the same price
            // formatting used on the recharge screen.
            vh.money.setText("+¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
            vh.money.setTextColor(Color.parseColor("#696969"));

            return view;
        }

        private class ViewHold {
            TextView title;
            TextView date;
            TextView money;
        }
    }
}
