/*
 * Lets the user pick a province, then a city, then an area from three lists inside one bottom
 * sheet, and publishes the pick through RxBus. setData fills the province list. Choosing a
 * province requests its children from the region endpoint and fills the city list, and choosing a
 * city does the same for the area list. Picking an area writes the names and ids into mSelectBean,
 * posts it and closes the dialog. The layout is built in the constructor, so setData may be called
 * before show(), and the three tabs in onClick switch between lists without sending requests.
 */
package wd.android.wode.wdbusiness.platform.facilitator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.List;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.CitySelectAdapter;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CityBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CitySelectBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class CitySelectDialog extends Dialog implements View.OnClickListener {

    private TextView province_tv,province_line,city_tv,city_line,area_tv,area_line,dialog_name;
    private Context mContext;
    private DialogCallBack callBack;
    private LinearLayout mLlAlipay,mLlMoneyPay,province_ll,city_ll,area_ll,progress_ll;
    private ImageView iv_choose_finish,chose_iv;
    private RecyclerView province_rv,city_rv,area_rv;
    private CitySelectAdapter mSelectAdapter;
    private CitySelectBean mSelectBean;
    private BaseDialog waitDialog;
    private List<CityBean.DataBean> data;

    /**
     * Ids of the current picks; province is also read by the city-list reply to drop stale
     * responses, so it must be assigned before each request.
     */
    private int province,city,area;
    /**
     * Names kept so the area click can compose the full address text.
     */
    private String provinceName,cityName,areaName;
    public CitySelectDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        mSelectBean = new CitySelectBean();
        // Window setup and setContentView happen here rather than in onCreate, so initView can
        // find every view and setData can attach adapters before the dialog is shown.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.city_select);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(dialogLp);
        initView();

    }

    public void setData(final List<CityBean.DataBean> data){
        this.data = data;
        // Adapter over the caller's list; a second setData call replaces it, and its click handler
        // then reads the new list.
        mSelectAdapter = new CitySelectAdapter(getContext(), data, new CitySelectAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(final int position) {
                province_tv.setText(data.get(position).getName());
                province = data.get(position).getId();
                provinceName = data.get(position).getName();
                mSelectBean.setProvince(data.get(position).getId());
                // Switches to the city step: the province list hides, its underline goes INVISIBLE
                // so the tab keeps its space, and the city tab, the city list and the progress row
                // appear while the request runs.
                province_rv.setVisibility(View.GONE);
                province_line.setVisibility(View.INVISIBLE);
                city_ll.setVisibility(View.VISIBLE);
                city_rv.setVisibility(View.VISIBLE);
                progress_ll.setVisibility(View.VISIBLE);
                OkGoUtils okGoUtils = new OkGoUtils();
                // Captured for the reply check below, e.g. tap id 11 then id 12 before 11's reply
                // arrives: that reply sees 11 != 12 and returns early, leaving progress_ll visible
                // until 12's reply hides it.
                final int requestedProvince = province;
                // The same region endpoint serves both levels; the code treats each reply as the
                // children of the id passed through goodsReadParam.
                okGoUtils.get("http://www.mall-host.example/index.php/api/members/region", PlatReqParam.goodsReadParam(province+""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        // A reply for a province that is no longer the current pick is ignored.
                        if (requestedProvince != province) {
                            return;
                        }
                        progress_ll.setVisibility(View.GONE);
                        // The body is parsed into CityBean and its data list becomes the city
                        // list; the handler below reads cityBean by position, so positions follow
                        // that list.
                        final CityBean cityBean =  JSON.parseObject(response.body(),CityBean.class);
                        CitySelectAdapter citySelectAdapter = new CitySelectAdapter(getContext(), cityBean.getData(), new CitySelectAdapter.onItemClickLisener() {
                            @Override
                            public void onItemClick(final int position) {
                                // The progress row shows while the area request runs and is hidden
                                // by its reply.
                                progress_ll.setVisibility(View.VISIBLE);
                                city = cityBean.getData().get(position).getId();
                                cityName = cityBean.getData().get(position).getName();
                                city_tv.setText(cityBean.getData().get(position).getName());
                                mSelectBean.setCity(cityBean.getData().get(position).getId());
                                city_rv.setVisibility(View.GONE);
                                city_line.setVisibility(View.INVISIBLE);
                                area_ll.setVisibility(View.VISIBLE);
                                area_rv.setVisibility(View.VISIBLE);
                                OkGoUtils okGoUtils = new OkGoUtils();
                                // Requests the areas under the chosen city id, with the same
                                // endpoint and parameter shape as the city request.
                                okGoUtils.get("http://www.mall-host.example/index.php/api/members/region", PlatReqParam.goodsReadParam(city+""), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        progress_ll.setVisibility(View.GONE);
                                        final CityBean AreaBean =  JSON.parseObject(response.body(),CityBean.class);
                                        CitySelectAdapter citySelectAdapter = new CitySelectAdapter(getContext(),  AreaBean.getData(), new CitySelectAdapter.onItemClickLisener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // Fills the last id; province and city were set on
                                                // the earlier steps, so mSelectBean now holds all
                                                // three.
                                                area = AreaBean.getData().get(position).getId();
                                                areaName = AreaBean.getData().get(position).getName();
                                                area_tv.setText(AreaBean.getData().get(position).getName());
                                                mSelectBean.setArea(AreaBean.getData().get(position).getId());
                                                String addName;
                                                // For either of these two city names the city is
                                                // left out, e.g. provinceName "P", cityName "X",
                                                // areaName "A" gives "PXA", while a cityName equal
                                                // to one of these strings gives "PA".
                                                if(cityName.equals("市辖区") || cityName.equals("县")){
                                                    addName = provinceName+areaName;
                                                } else {
                                                    addName = provinceName+cityName+areaName;
                                                }
                                                mSelectBean.setAddName(addName);
                                                //返回数据
                                                RxBus.getDefault().post(mSelectBean);
                                                // The result leaves through RxBus, not callBack; the
                                                // posted object is the mSelectBean field, which
                                                // later picks in this same dialog keep changing.
                                                dismiss();
                                            }
                                        });
                                        area_rv.setAdapter(citySelectAdapter);
                                    }
                                });
                            }
                        });
                        // A fresh adapter for each accepted reply replaces the previous city list.
                        city_rv.setAdapter(citySelectAdapter);
                    }
                });
            }
        });
        province_rv.setAdapter(mSelectAdapter);
    }
    @Override
    public void onClick(View v) {
        // Tab taps only change visibility and labels; stored ids, names and mSelectBean keep the
        // earlier picks until a new item is chosen.
        switch (v.getId()){
            case R.id.chose_iv:
                this.dismiss();
                break;
            // Going back to provinces hides the city and area tabs and resets both labels to the
            // prompt text.
            case R.id.province_ll:
                province_ll.setVisibility(View.VISIBLE);
                province_line.setVisibility(View.VISIBLE);
                city_ll.setVisibility(View.GONE);
                area_ll.setVisibility(View.GONE);
                province_rv.setVisibility(View.VISIBLE);
                city_rv.setVisibility(View.GONE);
                area_rv.setVisibility(View.GONE);
                city_tv.setText("请选择");
                area_tv.setText("请选择");
                break;
            // Going back to cities keeps the province label, resets only the area label and shows
            // the already loaded city list without a new request.
            case R.id.city_ll:
                province_ll.setVisibility(View.VISIBLE);
                province_line.setVisibility(View.INVISIBLE);
                city_ll.setVisibility(View.VISIBLE);
                city_line.setVisibility(View.VISIBLE);
                area_ll.setVisibility(View.GONE);
                province_rv.setVisibility(View.GONE);
                city_rv.setVisibility(View.VISIBLE);
                area_rv.setVisibility(View.GONE);
                area_tv.setText("请选择");
                break;
            // Shows the area list that is already loaded; labels stay as they are.
            case R.id.area_ll:
                province_ll.setVisibility(View.VISIBLE);
                province_line.setVisibility(View.INVISIBLE);
                city_ll.setVisibility(View.VISIBLE);
                city_line.setVisibility(View.INVISIBLE);
                area_ll.setVisibility(View.VISIBLE);
                province_rv.setVisibility(View.GONE);
                city_rv.setVisibility(View.GONE);
                area_rv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Nothing else runs here, since all window and view setup already happened in the
        // constructor.
        super.onCreate(savedInstanceState);
    }

    private void initView() {

        chose_iv = (ImageView) findViewById(R.id.chose_iv);
        province_ll = (LinearLayout) findViewById(R.id.province_ll);
        city_ll = (LinearLayout) findViewById(R.id.city_ll);
        area_ll = (LinearLayout) findViewById(R.id.area_ll);
        province_tv = (TextView) findViewById(R.id.province_tv);
        province_line = (TextView) findViewById(R.id.province_line);
        city_tv = (TextView) findViewById(R.id.city_tv);
        city_line = (TextView) findViewById(R.id.city_line);
        area_tv = (TextView) findViewById(R.id.area_tv);
        area_line = (TextView) findViewById(R.id.area_line);
        province_rv = (RecyclerView) findViewById(R.id.province_rv);
        city_rv = (RecyclerView) findViewById(R.id.city_rv);
        area_rv = (RecyclerView) findViewById(R.id.area_rv);
        progress_ll = (LinearLayout) findViewById(R.id.progress_ll);

        // Only the province list is made visible in code; the starting visibility of the other
        // lists and tabs comes from the city_select layout.
        province_rv.setVisibility(View.VISIBLE);

        // Only the close icon and the three tabs get click listeners here; list items are handled
        // through the adapters' own callbacks.
        chose_iv.setOnClickListener(this);
        province_ll.setOnClickListener(this);
        city_ll.setOnClickListener(this);
        area_ll.setOnClickListener(this);

        // Span count 1 with vertical orientation makes each grid a single-column list.
        province_rv.setLayoutManager(new GridLayoutManager(province_rv.getContext(),1,GridLayoutManager.VERTICAL,false));
        city_rv.setLayoutManager(new GridLayoutManager(city_rv.getContext(),1,GridLayoutManager.VERTICAL,false));
        area_rv.setLayoutManager(new GridLayoutManager(area_rv.getContext(),1,GridLayoutManager.VERTICAL,false));
    }

    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack!=null){
            callBack=dialogCallBack;
        }
    }
    //function:回调的接口
    public interface DialogCallBack {
    }
    /**
     * Function:等待框
     */
    public void showWaitDialog() {
        // Created once and reused; setContentView runs on every call, so each show resets the
        // content to dialog_progress.
        if (waitDialog == null) {
            waitDialog = new BaseDialog(getContext());
        }
        waitDialog.setContentView(R.layout.dialog_progress);
        waitDialog.show();
    }

    /**
     * Function:取消等待框
     */
    public void dismissWaitDialog() {
        // Does nothing if the wait dialog was never created or is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
