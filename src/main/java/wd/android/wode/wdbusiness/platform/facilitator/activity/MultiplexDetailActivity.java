/*
 * Pages through one of three finance detail lists: service charges, ports or port audits. The
 * integer "tag" extra (3, 4 or 5) picks which one. init sets the title and endpoint, requests page
 * 1, then sets up the list with a MultiplexDetailAdapter and a SpringView that shows only a
 * load-more footer. Each response either replaces or extends mDataList, hands it with the type
 * names to the adapter, shows or hides the empty state, and ends the SpringView load. onLoadmore
 * moves to the next page until page equals the last_page value from the latest response.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.MultiplexDetailAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.MultiplexBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

/*
* 服务费明细 端口明细 端口审核明细
* */
public class MultiplexDetailActivity extends BaseActivity implements SpringView.OnFreshListener {


    @Bind(R.id.multiolex_rv)
    RecyclerView mMultiolexRv;
    @Bind(R.id.springView)
    SpringView mSpringView;
    @Bind(R.id.title_ll)
    LinearLayout mTitleLl;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    private MultiplexDetailAdapter mDetailAdapter;
    /**
     * Holds the "tag" extra, which defaults to -1; a value other than 3, 4 or 5 sends no request.
     * The adapter also gets it to choose how rows are shown.
     */
    private int TAG;
    /**
     * Page number starting at 1; only onLoadmore raises it, and it does so before sending the
     * request.
     */
    private int page = 1;
    /**
     * Holds rows from all loaded pages; the same list instance goes to the adapter on every
     * response.
     */
    private List<MultiplexBean.DataBeanX.DataBean> mDataList;
    private List<MultiplexBean.DataBeanX.TypeNameBean> mType_name;
    /**
     * The latest parsed response. onLoadmore reads last_page from it, and a null value means no
     * response has arrived yet.
     */
    private MultiplexBean mMultiplexBean;

    @Override
    public int layoutResId() {
        return R.layout.activity_multipledetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();

    }

    private void init() {
        TAG = getIntent().getIntExtra("tag", -1);
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (TAG == 3) {
            setToolbarTitle("服务费明细");
            initData("" + page, "http://www.mall.example/index.php/api/Facilitator_Finance/serviceChargeDetails", false);
        } else if (TAG == 4) {
            setToolbarTitle("端口明细");
            initData("" + page, "http://www.mall.example/index.php/api/Facilitator_Finance/portDetail", false);
        }else if (TAG == 5){
            setToolbarTitle("端口审核明细");
            initData("" + page, "http://www.mall.example/index.php/api/Facilitator_Finance/portAuditDetail", false);
        }
        // A GridLayoutManager with span count 1 and vertical orientation lays rows out as a
        // single-column list.
        mMultiolexRv.setLayoutManager(new GridLayoutManager(mMultiolexRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        mDetailAdapter = new MultiplexDetailAdapter(MultiplexDetailActivity.this, TAG);
        mMultiolexRv.setAdapter(mDetailAdapter);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // With the header off, only pulling up at the bottom can trigger the listener, through
        // onLoadmore; onRefresh is never reached this way.
        mSpringView.setEnableHeader(false);
        mSpringView.setEnableFooter(true);
        mSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * isLoad false replaces the list with the page's rows (the first load); true appends them (the
     * next page).
     */
    private void initData(String page, String url, final boolean isLoad) {
        basePresenter.getReqUtil().post(url, PlatReqParam.multiplexParam(page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mMultiplexBean = JSON.parseObject(response.body(), MultiplexBean.class);
                mType_name = mMultiplexBean.getData().getType_name();
                // The empty state depends only on the rows in this response; tags 4 and 5 show the
                // same message.
                if (mMultiplexBean.getData().getData().size() == 0) {
                    mNodataLl.setVisibility(View.VISIBLE);
                    if (TAG == 3) {
                        mNodataMsg.setText("您还没有与服务费相关的内容~");
                    } else if (TAG == 4) {
                        mNodataMsg.setText("您还没有与端口相关的内容~");
                    }else if (TAG  ==5){
                        mNodataMsg.setText("您还没有与端口相关的内容~");
                    }


                } else {
                    mNodataLl.setVisibility(View.GONE);
                }


                if (isLoad) {

                    // Example: page 1 brings 10 rows and page 2 brings 10 more, so the adapter
                    // ends up with 20.
                    mDataList.addAll(mMultiplexBean.getData().getData());
                    Log.d("dataList", "" + mDataList.size());
                    mDetailAdapter.setData(mDataList, mType_name);
                    mDetailAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDataList.addAll(mMultiplexBean.getData().getData());
                    Log.d("dataList", "" + mDataList.size());
                    mDetailAdapter.setData(mDataList, mType_name);
                    mDetailAdapter.notifyDataSetChanged();
                }


                // Runs on both paths so the footer's loading state ends after every response.
                mSpringView.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

        // A pull before the first response arrives only stops the footer.
        if (mMultiplexBean == null) {
            mSpringView.onFinishFreshAndLoad();
            return;
        }
        // Example: with last_page 3 and page 1, pulls request page 2 and then page 3; the next
        // pull finds page equal to 3 and shows the "no more" toast.
        if (mMultiplexBean.getData().getLast_page() != page) {
            page++;
            if (TAG == 3) {
                initData("" + page, "http://www.mall.example/index.php/api/Facilitator_Finance/serviceChargeDetails", true);
            } else if (TAG == 4) {
                initData("" + page, "http://www.mall.example/index.php/api/Facilitator_Finance/portDetail", true);
            }else if (TAG == 5) {
                initData("" + page, "http://www.mall.example/index.php/api/Facilitator_Finance/portAuditDetail", true);
            }
        } else {
            showToast("已没有更多了");
            mSpringView.onFinishFreshAndLoad();
        }

    }
}
