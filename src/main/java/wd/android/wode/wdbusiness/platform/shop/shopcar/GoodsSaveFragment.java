/*
 * Shows a paged, pull-to-refresh list of the user's saved goods, where each row can be opened,
 * removed, or used to look for similar goods. onCreateView binds the views, and onViewCreated then
 * configures the SpringView and adapter and requests the current page. Refresh resets the shared
 * page counter to 1 and load-more increments it; both re-run the same request. Its callback
 * replaces the list for page 1 or appends to it for later pages, and it steps the counter back
 * when a later page fails or comes back empty. The error path and each handled response branch end
 * the SpringView's refresh or load animation.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.request.bean.GoodSaveBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.SlideRecyclerView;

public class GoodsSaveFragment extends BaseFragment implements SpringView.OnFreshListener {


    /**
     * Bound by ButterKnife in onCreateView and nulled in onDestroyView, like the other annotated
     * views here.
     */
    @Bind(R.id.recy_goods_save)
    SlideRecyclerView recyGoodsSave;
    private GoodsSaveAdapter goodsSaveAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to the adapter through setData. It is cleared for page 1 and appended to
     * for later pages.
     */
    private List<GoodSaveBean.DataBeanX.DataBean> goodSaveBeanList = new ArrayList<>();
    @Bind(R.id.spring_good_save_fragment)
    SpringView springGoodSaveFragment;
    /**
     * One-based page number sent with each request. onRefresh and onLoadmore move it before the
     * request, and the callback steps it back when a later page fails or is empty. For example, a
     * failed load-more goes 2 to 3 and back to 2, so the next load-more asks for page 3 again.
     */
    int page=1;
    @Bind(R.id.nodata_msg)
    TextView nodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout nodataLl;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_goods_save;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        // The FOLLOW type with both header and footer enabled gives pull-down refresh and pull-up
        // load, and this fragment receives both callbacks.
        springGoodSaveFragment.setType(SpringView.Type.FOLLOW);
        //监听
        springGoodSaveFragment.setListener(this);
        springGoodSaveFragment.setEnableHeader(true);
        springGoodSaveFragment.setEnableFooter(true);
        springGoodSaveFragment.setHeader(new DefaultHeader(getActivity()));
        springGoodSaveFragment.setFooter(new DefaultFooter(getActivity()));
        // The adapter starts with no data and is attached to the RecyclerView only when page 1
        // returns items.
        goodsSaveAdapter = new GoodsSaveAdapter(getActivity(), null);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        recyGoodsSave.setLayoutManager(linearLayoutManager);
    }

    /**
     * Posts the focus-list request for the current value of page, so callers must set page first.
     */
    private void initData() {
        basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/members/goodsFocusList", PlatReqParam.getGoodsFocusList(page+""),
                new OkGoUtils.CallBackAllListener() {
                    @Override
                    public void error(Response<String> response) throws Exception {
                        // A failed later page undoes the increment from onLoadmore so that the
                        // same page is asked for again; page 1 is left as it is.
                        if (page>1) page--;
                        springGoodSaveFragment.onFinishFreshAndLoad();
                    }
                    @Override
                    public void response(Response<String> response) throws Exception {
                        GoodSaveBean goodSaveBean = JSON.parseObject(response.body(), GoodSaveBean.class);
                        // A code of 0 is handled as a failure: the server message is shown and the
                        // list is left untouched.
                        if (goodSaveBean.getCode() == 0) {
                            showToast(goodSaveBean.getMsg());
                            springGoodSaveFragment.onFinishFreshAndLoad();
                        } else {
                            // Data is treated as present only when getData() is non-null and its
                            // inner list has at least one item.
                            if (goodSaveBean.getData()!=null&&goodSaveBean.getData().getData().size()>0){
                                nodataLl.setVisibility(View.GONE);

                                // Page 1 replaces the contents and attaches the adapter; later
                                // pages append and hand the same list back to the adapter.
                                if (page==1){
                                    goodSaveBeanList.clear();
                                    goodSaveBeanList.addAll(goodSaveBean.getData().getData());
                                    goodsSaveAdapter.setData(goodSaveBeanList);
                                    recyGoodsSave.setAdapter(goodsSaveAdapter);
                                }else {
                                    goodSaveBeanList.addAll(goodSaveBean.getData().getData());
                                    goodsSaveAdapter.setData(goodSaveBeanList);
                                }

                                // The listener is set again on every response that has items. It
                                // works from the bean and position the adapter passes in.
                                goodsSaveAdapter.setOnDeleteClickListener(new GoodsSaveAdapter.OnDeleteClickLister() {
                                    @Override
                                    public void onDeleteClick(View view,final GoodSaveBean.DataBeanX.DataBean dataBean,final int position) {
                                        Log.e("-----position-------","-----position--------"+position);
                                        // Sends the unfocus request keyed by the bean's mgf_id.
                                        // Only a nonzero reply code removes the row at the clicked
                                        // position, and code 0 shows the server message instead.
                                        basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/members/goodsUnfocus",
                                                PlatReqParam.saveGoodsDelete(dataBean.getMgf_id()+""), new OkGoUtils.CallBackListener() {
                                                    @Override
                                                    public void response(Response<String> response) throws Exception {
                                                        GoodSaveBean goodSaveBean = JSON.parseObject(response.body(), GoodSaveBean.class);
                                                        if (goodSaveBean.getCode() == 0) {
                                                            showToast(goodSaveBean.getMsg());
                                                        } else {
                                                            showToast("删除成功");
                                                            goodsSaveAdapter.removeItem(position);
                                                        }
                                                    }
                                                });
                                        // Closes the swiped-open row menu right after the request
                                        // is sent, without waiting for the reply.
                                        recyGoodsSave.closeMenu();
                                    }

                                    @Override
                                    public void onItemClick(View view, GoodSaveBean.DataBeanX.DataBean dataBean) {
                                        // An is_due value of 1 blocks opening: a toast is shown
                                        // and no detail screen starts.
                                        if (dataBean.getIs_due()==1){
                                            showToast("该商品已失效");
                                            return;
                                        }
                                        // The detail screen receives the goods id, spec-price id,
                                        // type and act id as extras.
                                        getActivity().startActivity(new Intent(getActivity(), StandGoodDetailActivity.class)
                                                .putExtra("good_id",dataBean.getGoods_id())
                                                .putExtra("gsp_id",dataBean.getGoods_spec_price_id())
                                                .putExtra("type",dataBean.getType())
                                                .putExtra("act_id",dataBean.getAct_id()));
                                    }

                                    @Override
                                    public void onFindClick(View view, GoodSaveBean.DataBeanX.DataBean dataBean) {
                                        Intent intent=new Intent(getActivity(), FindSimilarActivity.class);
                                        // Nothing starts for a null bean; otherwise the bean
                                        // itself travels as an extra to the similar-goods screen.
                                        if (dataBean!=null){
                                            intent.putExtra("simlardataBean",dataBean);
                                            startActivity(intent);
                                        }
                                    }
                                });



                            }else {
                                // An empty first page clears the list and shows the empty-state
                                // layout. An empty later page means the end was reached, so the
                                // counter steps back.
                                if (page==1){
                                    goodSaveBeanList.clear();
                                    goodsSaveAdapter.setData(goodSaveBeanList);
                                    nodataLl.setVisibility(View.VISIBLE);
                                    showToast("暂无收藏，赶紧去收藏吧！");
                                }else {
                                    page--;
                                    showToast("已经到底了。");
                                }

                            }
                            springGoodSaveFragment.onFinishFreshAndLoad();
                        }
                    }
                });
    }

    private void initEvent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields against the root view returned by the base class, so they are set
        // before onViewCreated runs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts from the first page, so its response replaces the whole list.
        page=1;
        initData();
    }

    @Override
    public void onLoadmore() {
        // Pull-up moves to the next page before requesting, so its response is appended to the
        // list.
        page++;
        initData();
    }
}
