/*
 * Shows a centered dialog with a ranking title and list taken from a RankingBean, plus a close
 * icon and a recharge button. The bean is stored at construction but read only in onCreate, so its
 * data must be non-null by the time the dialog is shown. The list rows come from RankingAdapter
 * over getWord_arr(), and the recharge button starts MianshenRechangeActivity without closing the
 * dialog.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.RankingAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RankingBean;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.MianshenRechangeActivity;

/**
 * @desc  排名弹窗
 */
public class RankingDialog extends Dialog implements View.OnClickListener {

    private RankingBean rankingBean;
    private Context mContext;

    public RankingDialog(@NonNull Context context, RankingBean rankingBean) {
        super(context, R.style.Dialog);
        mContext = context;
        this.rankingBean = rankingBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // Clearing the decor view's padding lets the WRAP_CONTENT window size to the layout
        // itself, with no theme padding around it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_ranking);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        // Runs after setContentView because findViewById only finds the dialog's views once the
        // layout is set.
        initView();
    }

    private void initView() {
        //关闭弹框
        ImageView mRankingClose = (ImageView) findViewById(R.id.ranking_close);
        mRankingClose.setOnClickListener(this);
        //标题
        TextView mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setText(rankingBean.getData().getTitle());
        //列表
        RecyclerView mRyRanking = (RecyclerView) findViewById(R.id.ry_ranking);
        mRyRanking.setLayoutManager(new LinearLayoutManager(mContext));
        mRyRanking.setAdapter(new RankingAdapter(mContext, rankingBean.getData().getWord_arr()));
        //充值
        Button btRecharge = (Button) findViewById(R.id.bt_recharge);
        btRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MianshenRechangeActivity.class));

            }
        });

    }


    @Override
    public void onClick(View view) {
        // Only the close icon is routed here; the recharge button has its own listener, and any
        // other id falls through.
        switch (view.getId()) {
            case R.id.ranking_close:
                dismiss();
                break;
        }
    }
}
