/*
 * Shows the jewel member page. onCreate first wires a popup menu to the lkSearch icon, then
 * requests the diamond info endpoint. When the parsed response code is nonzero, it loads the logo,
 * sets the title and fills mRyContent with a MemberAdapter over the returned list. A code of 0
 * only shows the returned message as a toast. Clicks bound by the matching ViewBinder reach
 * onClick, which opens the gift page or finishes the screen.
 */
package wd.android.wode.wdbusiness.platform.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.member.adapter.MemberAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiamondDescInfo;

/**
 * 功能描述： 珠宝会员
 */

public class JewelMemberActivity extends SwipeBackActivity {


    /**
     * These fields are filled by JewelMemberActivity$$ViewBinder.bind and set back to null by its
     * unbind.
     */
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.ry_content)
    RecyclerView mRyContent;
    @Bind(R.id.lk_search)
    ImageView lkSearch;
    /**
     * Supplies the layout whose ids the binder looks up, so each bound id must exist in
     * activity_jewel_member.
     */
    @Override
    public int layoutResId() {
        return R.layout.activity_jewel_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lkSearch must already be bound at this point, because initListener dereferences it
        // straight away.
        initListener();
        basePresenter.getReqUtil().get("http://www.store.example/index.php/api/diamond/info", new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                // The whole body is parsed into PlatDiamondDescInfo. Code 0 is treated as a
                // failure and its msg is shown; any other code is treated as success.
                PlatDiamondDescInfo mPlatDiamondDescInfo = JSON.parseObject(response.body(), PlatDiamondDescInfo.class);
                if (mPlatDiamondDescInfo.getCode() == 0) {
                    Toast.makeText(JewelMemberActivity.this, mPlatDiamondDescInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The success branch dereferences getData() for the logo, the title and the
                    // list, so a nonzero code is taken to come with data.
                    Glide.with(JewelMemberActivity.this).load(mPlatDiamondDescInfo.getData().getLogo()).into(img);
                    title.setText(mPlatDiamondDescInfo.getData().getTitle());
                    // Every response sets a fresh layout manager and a new MemberAdapter,
                    // replacing whatever list was shown before.
                    mRyContent.setLayoutManager(new LinearLayoutManager(JewelMemberActivity.this));
                    mRyContent.setAdapter(new MemberAdapter(JewelMemberActivity.this,mPlatDiamondDescInfo.getData().getData()));

                }
            }
        });
    }

    /**
     * Runs super.onClick first, then acts only on the three bound ids; any other id falls through
     * the switch and does nothing more here.
     */
    @Override
    @OnClick({R.id.close, R.id.upgrade,R.id.iv_back})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.upgrade://升级
                // Starts the gift page without finishing this screen, so pressing back returns
                // here.
                startActivity(new Intent(this, PlatMemberGiftActivity.class));
                break;
            case R.id.close://关闭
                // close and iv_back behave the same way and end this screen.
                finish();
                break;
            case R.id.iv_back://回退
                finish();
                break;
        }

    }
    /**
     * Each tap on lkSearch inflates a new popup, so no popup state is kept between taps.
     */
    private void initListener() {
        lkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(JewelMemberActivity.this).inflate
                        (R.layout.popupwindow_basecontent, null);
                // Passing true makes the popup focusable, so it takes input away from the activity
                // while shown. popWnd is final so the item listeners below can dismiss it.
                final PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                popWnd.setOutsideTouchable(true);
                // Anchors the popup directly below lkSearch with no offset.
                popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home =  (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service =  (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView view = (TextView) contentView.findViewById(R.id.msg_num_tv);

                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The home and message items open the same PlatMainActivity and differ
                        // only in the "from" extra, "curprice" or "message".
                        startActivity(new Intent(JewelMemberActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                //跳转消息
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(JewelMemberActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                    }
                });
                //平台客服，在线客服
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every item dismisses the popup before starting the next screen, so the
                        // popup is gone when the user comes back.
                        popWnd.dismiss();
                        startActivity(new Intent(JewelMemberActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });

    }

}
