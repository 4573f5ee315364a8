/*
 * Lists trial goods for one status in a two-column grid, with paging and an apply dialog.
 * onViewCreated reads the status argument and requests page 1. reqInfo parses the response,
 * refreshes or extends datas, and records whether another page may exist, which loadMore checks
 * before asking for the next one. The adapter callbacks toUse and toDetails index datas by
 * position, and the dialog buttons come back through onClick using the stored tryPosition. For
 * status "0", fresh loads also push banners and brands to the hosting PlatSyActivity.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.PlatSyItemAdapter;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class PlatSyCommonFragment extends BaseFragment implements PlatSyItemAdapter.TryToUseListener, PlatSyItemAdapter.DetailsListener {
    @Bind(R.id.time)
    TextView     time;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    private String           status    = "";
    /**
     * -1 means no item has been picked. toUse sets it, and the ok button checks it.
     */
    private int              tryPosition = -1;
    private BaseDialog       applyDialog;
    private PlatSyItemAdapter platSyItemAdapter;
    /**
     * True when the last page held at least 10 items, the page size sent with each request.
     */
    private boolean          isFull;
    /**
     * Accumulated rows of every loaded page; adapter positions index into it.
     */
    private ArrayList<PlatSyInfo.Data.data> datas     = new ArrayList<>();
    private PlatSyInfo                      platSyInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_sy_common;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status comes from the bundle PlatSyActivity builds. It is sent with every request
        // and selects the banner and start-time branches.
        status = getArguments().getString("status");
        initDialog();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        reqInfo(status, "1", false);
    }

    private void reqInfo(final String status, String page, final boolean loadMore) {
        // Requests 10 items for the given page. loadMore is true only for pages after the first.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/free_goods", PlatReqParam.platSyListParam("10", page, status), false, new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                platSyInfo = JSON.parseObject(response.body(), PlatSyInfo.class);
                // Nothing is updated unless the response code is nonzero.
                if (platSyInfo.getCode() != 0) {
                    // Only the fragment with status "1" shows the start time. If DateUtils throws,
                    // the text stays unchanged and the stack trace is printed.
                    if ("1".equals(status)) {
                        time.setVisibility(View.VISIBLE);
                        try {
                            time.setText(DateUtils.stampToDate(platSyInfo.getData().getStart_time()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // Paging appends to datas, while a fresh load clears datas and refills it from
                    // this response.
                    if (loadMore) {
                        datas.addAll(platSyInfo.getData().getData());
                        platSyItemAdapter.setData(datas);
                        platSyItemAdapter.notifyDataSetChanged();
                    } else {
                        // Banners and brands go to the host only on a fresh load with status "0",
                        // and the cast requires the host to be a PlatSyActivity.
                        if (status.equals("0")) {
                            ((PlatSyActivity) getActivity()).addAd(platSyInfo.getData().getBanner());
                            ((PlatSyActivity) getActivity()).changePinPai(platSyInfo.getData().getBrand());
                        }
                        datas.clear();
                        datas.addAll(platSyInfo.getData().getData());
                        // The first fresh load swaps the linear layout from onViewCreated for a
                        // two-column grid and builds the adapter from this response's list. Later
                        // loads pass datas instead.
                        if (platSyItemAdapter == null) {
                            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2, LinearLayoutManager.VERTICAL, false));
                            recycler.setNestedScrollingEnabled(false);
                            platSyItemAdapter = new PlatSyItemAdapter(recycler.getContext(), platSyInfo.getData().getData(), status);
                            recycler.setAdapter(platSyItemAdapter);
                            platSyItemAdapter.setOnTryToUseListener(PlatSyCommonFragment.this);
                            platSyItemAdapter.setOnDetailsListener(PlatSyCommonFragment.this);
                        } else {
                            platSyItemAdapter.setData(datas);
                            platSyItemAdapter.notifyDataSetChanged();
                        }
                    }
                    // Example: a page of 10 items sets isFull true, so loadMore asks for
                    // current_page + 1. A page of 7 sets it false, and loadMore then does nothing.
                    if (platSyInfo.getData().getData().size() < 10) {
                        isFull = false;
                    } else {
                        isFull = true;
                    }
                }
            }
        });
    }

    public int getTryPosition() {
        return tryPosition;
    }

    public void setTryPosition(int tryPosition) {
        this.tryPosition = tryPosition;
    }

    @Override
    public void toUse(int pos) {
        setTryPosition(pos);
        applyDialog.show();
        // The lookup comes after show, and the text names the picked row's title.
        TextView content = (TextView) applyDialog.findViewById(R.id.content);
        content.setText("确定申请" + datas.get(getTryPosition()).getTitle() + "？");
    }

    /**
     * Reuses an existing dialog but sets its content view and button listeners on every call. Both
     * buttons route to this fragment's onClick.
     */
    public void initDialog() {
        if (applyDialog == null) {
            applyDialog = new BaseDialog(getActivity());
            applyDialog.setCanceledOnTouchOutside(true);
        }
        applyDialog.setContentView(R.layout.dialog_sy_apply);
        applyDialog.findViewById(R.id.ok).setOnClickListener(this);
        applyDialog.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ok://确定
                // ok acts only after toUse has stored a position. The chosen row goes to
                // PlatToSyActivity as the listData extra.
                if (getTryPosition() != -1) {
                    startActivity(new Intent(getActivity(), PlatToSyActivity.class).
                            putExtra("listData", datas.get(getTryPosition())));
                    applyDialog.dismiss();
                }
                break;
            case R.id.cancel: //取消
                applyDialog.dismiss();
                break;
        }
    }

    /**
     * Opens the goods page with the row's id and title, the adapter's applyed value, this
     * fragment's status and the full row.
     */
    @Override
    public void toDetails(int pos, String applyed) {
        startActivity(new Intent(getActivity(), GoodDetailsActivity.class).
                putExtra("goodid", datas.get(pos).getGoods_id()).
                putExtra("name", datas.get(pos).getTitle()).
                putExtra("issy", true).
                putExtra("applyed", applyed).
                putExtra("status", status).
                putExtra("listData", datas.get(pos)));
    }

    /**
     * Called from the activity's load-more. The next page number is the last response's current
     * page plus one, sent as a string, for example 2 becomes "3".
     */
    public void loadMore() {
        if(isFull){
            reqInfo(status, platSyInfo.getData().getCurrent_page()+1+"" , true);
        }
    }
}
