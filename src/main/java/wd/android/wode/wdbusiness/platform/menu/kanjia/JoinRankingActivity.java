/*
 * Loads a ranking information page from the server and lets the user sign in from it. onCreate
 * looks up the views and then calls getRequestData, which parses the JSON reply into
 * JoinRankingBean and fills two titles, a remark and two lists. Clicking any row of the join list
 * calls toSign, which sends a sign-in request. When the code is nonzero, it opens a dialog that
 * shows an image first; the first OK press swaps the image for a result panel, and the second
 * press closes the dialog and reloads the page. The isShowAd field, shared by toSign and the
 * button handler, decides which step an OK press takes.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.JoinRankingAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.JoinRankingMessageAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.JoinRankingBean;
import wd.android.wode.wdbusiness.request.gysa.bean.SignInInfo;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class JoinRankingActivity extends BaseActivity {

    private RecyclerView ryRandingMessage;
    private RecyclerView ryRankingJoin;
    private JoinRankingBean joinRankingBean;
    private TextView tvJoinTitle;
    private TextView tvMessageTitle;
    private TextView tvRemark;
    private JoinRankingMessageAdapter joinRankingMessageAdapter;
    private JoinRankingAdapter joinRankingAdapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_join_ranking;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up before the request is sent, so that its callback finds them
        // already set.
        initView();
        getRequestData();
    }

    private void initView() {
        ryRandingMessage = (RecyclerView) findViewById(R.id.ry_ranking_message);
        // Each list gets a vertical LinearLayoutManager before any adapter arrives.
        ryRandingMessage.setLayoutManager(new LinearLayoutManager(this));
        tvMessageTitle = (TextView) findViewById(R.id.tv_message_title);
        ryRankingJoin = (RecyclerView) findViewById(R.id.ry_ranking_join);
        tvJoinTitle = (TextView) findViewById(R.id.tv_join_title);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ryRankingJoin.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Each call builds fresh adapters. It runs again after a sign-in dialog closes, which replaces
     * the previous adapters.
     */
    public void getRequestData() {

        basePresenter.getReqUtil().get("http://shop.example/index.php/api/index/joinRanking", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The response must contain data holding what_ranking and how_join_ranking, each
                // with a title and a text_arr, plus remarks. The lines below read these directly.
                joinRankingBean = JSON.parseObject(response.body(), JoinRankingBean.class);
                tvMessageTitle.setText(joinRankingBean.getData().getWhat_ranking().getTitle());
                tvJoinTitle.setText(joinRankingBean.getData().getHow_join_ranking().getTitle());
                tvRemark.setText(joinRankingBean.getData().getRemarks());
                joinRankingMessageAdapter = new JoinRankingMessageAdapter(JoinRankingActivity.this, joinRankingBean.getData().getWhat_ranking().getText_arr());
                ryRandingMessage.setAdapter(joinRankingMessageAdapter);
                // The join adapter also receives the whole bean, while the message adapter
                // receives only its text list.
                joinRankingAdapter = new JoinRankingAdapter(JoinRankingActivity.this, joinRankingBean.getData().getHow_join_ranking().getText_arr(), joinRankingBean);
                ryRankingJoin.setAdapter(joinRankingAdapter);
                // Every row click, whatever its position, starts the sign-in request.
                joinRankingAdapter.setOnItemClickListener(new JoinRankingAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        toSign();
                    }
                });
            }
        });
    }
    /**
     * Two-step switch for the dialog's OK button. It is set true when a sign-in response arrives
     * and flipped to false by the first press, so the second press takes the dismiss branch.
     */
    private boolean isShowAd;

    private void toSign() {
        basePresenter.getReqUtil().get("http://shop.example/index.php/api/ucenter/signIn", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // This is reset on every response, before the code is checked, so each new dialog
                // starts at the image step.
                isShowAd = true;
                final SignInInfo signInInfo = JSON.parseObject(response.body(), SignInInfo.class);
                // Code 0 shows nothing. Any other code opens the dialog.
                if (signInInfo.getCode() == 0) {

                } else {
                    final BaseDialog dialog = new BaseDialog(JoinRankingActivity.this);
                    dialog.setContentView(R.layout.dialog_sign_in);
                    final ImageView imgBg = (ImageView) dialog.findViewById(R.id.img_bg);
                    imgBg.setVisibility(View.VISIBLE);
                    // Glide loads the image from the url in the response into the dialog's image
                    // view.
                    Glide.with(JoinRankingActivity.this)
                            .load(signInInfo.getData().getUrl())
                            .into(imgBg);
                    dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = null;
                            // On the first press, the image is hidden and a panel is chosen by
                            // data type: 0 shows the already-signed message, and 1 shows the
                            // amount gained.
                            if (isShowAd) {
                                isShowAd = false;
                                imgBg.setVisibility(View.GONE);
                                if (signInInfo.getData().getType() == 0) {
                                    view = dialog.findViewById(R.id.layout_already_sign);
                                    TextView txt = (TextView) view.findViewById(R.id.tv_already_sign);
                                    txt.setText(signInInfo.getData().getMsg());
                                } else if (signInInfo.getData().getType() == 1) {
                                    view = dialog.findViewById(R.id.layout_sign);
                                    TextView txt = (TextView) view.findViewById(R.id.tv_edu);
                                    // The price is divided by 100f, so a price of 250 is displayed
                                    // as "+2.5".
                                    txt.setText("+" + signInInfo.getData().getPrice() / 100f);
                                    // Posts the string "ranking" on the default RxBus after a type
                                    // 1 result, so subscribers elsewhere can react to it.
                                    RxBus.getDefault().post("ranking");
                                }
                                view.setVisibility(View.VISIBLE);
                            } else {
                                // On the second press, the dialog closes and the page data
                                // reloads, which rebuilds both lists.
                                dialog.dismiss();
                                getRequestData();
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
    }
}
