/*
 * Shows one saved goods item at the top of the screen and, below it, a list of goods from the same
 * category fetched from the server. onCreate binds the views. initView then sets up the list and
 * the pull-to-refresh container, initData fills the header from the intent's item and starts the
 * request, and initListener wires the header click. The item in dataBean is shared by the header,
 * the request and the click handler. A pull-down refresh repeats initData in full.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.details.adapter.SameGoodCommAdapter;
import wd.android.wode.wdbusiness.request.bean.GoodSaveBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;

/**
 * 看相似的界面
 */
public class FindSimilarActivity extends SwipeBackActivity implements SpringView.OnFreshListener{


    @Bind(R.id.tv_goods_save_item_name)
    TextView tvGoodsSaveItemName;
    @Bind(R.id.tv_rmb)
    TextView tvRmb;
    @Bind(R.id.tv_goods_save_item_price)
    TextView tvGoodsSaveItemPrice;
    @Bind(R.id.item_layout)
    LinearLayout itemLayout;
    @Bind(R.id.recy_find_similar)
    RecyclerView recyFindSimilar;
    @Bind(R.id.spring_similar_activity)
    SpringView springSimilarActivity;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView toolbarTitles;
    @Bind(R.id.iv_find_simlar)
    ImageView ivFindSimlar;
    private LinearLayoutManager linearLayoutManager;
    private SameGoodCommAdapter sameGoodCommAdapter;
    /**
     * Item passed in under the intent extra "simlardataBean". initData sets it and the header
     * click reads it later, so the click relies on initData having run first.
     */
    GoodSaveBean.DataBeanX.DataBean dataBean;

    @Override
    public int layoutResId() {
        return R.layout.activity_find_similar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the three init calls, because each of them uses the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setToolbarTitle("看相似");
        linearLayoutManager = new LinearLayoutManager(this);
        sameGoodCommAdapter = new SameGoodCommAdapter(this, this);
        recyFindSimilar.setLayoutManager(linearLayoutManager);
        recyFindSimilar.setAdapter(sameGoodCommAdapter);

        // Only the header is enabled, so pulling down triggers onRefresh while pulling up does
        // nothing. The footer is set but stays inactive, which matches the empty onLoadmore.
        springSimilarActivity.setType(SpringView.Type.FOLLOW);
        springSimilarActivity.setListener(this);
        springSimilarActivity.setEnableHeader(true);
        springSimilarActivity.setEnableFooter(false);
        springSimilarActivity.setHeader(new DefaultHeader(this));
        springSimilarActivity.setFooter(new DefaultFooter(this));

    }

    private void initData() {
        dataBean=(GoodSaveBean.DataBeanX.DataBean) getIntent().getSerializableExtra("simlardataBean");
        if(!TextUtils.isEmpty(dataBean.getTitle())){
            tvGoodsSaveItemName.setText(dataBean.getTitle());
        }

        if(!TextUtils.isEmpty(""+dataBean.getPrice())){
            // The price is divided by 100 as a float before it reaches PriceHandleTools.xiaoshu,
            // so a stored 1999 gives 19.99.
            tvGoodsSaveItemPrice.setText(""+PriceHandleTools.xiaoshu(Float.valueOf(dataBean.getPrice())/100));
        }

        if(!TextUtils.isEmpty(dataBean.getLogo())){
            Glide.with(this).load(dataBean.getLogo()).into(ivFindSimlar);
        }
        if(!TextUtils.isEmpty(""+dataBean.getCategory_id())){
            // The category id is the only filter sent to getNetData, so the list below shows
            // whatever the server returns for that category alone.
            getNetData(""+dataBean.getCategory_id());
        }
    }

    private void initListener() {
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen for the header item and passes its goods id, spec price
                // id, type and act id as extras under the keys shown.
                startActivity(new Intent(FindSimilarActivity.this, StandGoodDetailActivity.class).
                        putExtra("good_id",dataBean.getGoods_id()).
                        putExtra("gsp_id",dataBean.getGoods_spec_price_id()).
                        putExtra("type",dataBean.getType()).
                        putExtra("act_id",dataBean.getAct_id()));
            }
        });
    }

    /**
     * Posts the goodsFliter request with every parameter except the category id left as an empty
     * string. On code 1 with a non-empty list, the adapter's data is replaced and redrawn. A null
     * data object or an empty list leaves the previous rows in place. Any other code shows the
     * server message as a toast when there is one. Every branch of a parsed response ends the
     * refresh animation, so the header does not stay pulled down.
     */
    public void getNetData(String category_id) {
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/goods/goodsFliter",
                PlatReqParam.goodsfliterParam("", "" + category_id, "", "", "", "", "", "",""),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        PlatSearchInfo platSearchInfo = JSON.parseObject(response.body(), PlatSearchInfo.class);
                        if (platSearchInfo.getCode() == 1) {
                            PlatSearchInfo.Data data = platSearchInfo.getData();
                            if(data==null){
                                springSimilarActivity.onFinishFreshAndLoad();
                            }else{
                                ArrayList<PlatSearchInfo.Data.data> datas = data.getData();
                                if(datas!=null&&datas.size()>0){
                                    sameGoodCommAdapter.setData(datas);
                                    sameGoodCommAdapter.notifyDataSetChanged();
                                }
                                springSimilarActivity.onFinishFreshAndLoad();
                            }

                        } else{
                            springSimilarActivity.onFinishFreshAndLoad();
                            if(!TextUtils.isEmpty(platSearchInfo.getMsg())){
                                showToast(platSearchInfo.getMsg());
                            }
                        }
                    }
                });


    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadmore() {

    }
}
