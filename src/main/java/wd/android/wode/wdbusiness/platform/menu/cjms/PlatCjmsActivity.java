/*
 * Screen for the seckill event titled "超级秒杀". onCreate wires the back button, an overflow popup
 * menu and a search button, then requests the list of sale sessions. The response builds at most
 * two PlatDiscountsCommonFragment pages in a ViewPager linked to the TabLayout. Each page gets its
 * session id, active flag and index, and its tab title combines the start time and state. When
 * there are no sessions, the qidai placeholder is shown instead. After the pages are set up, the
 * unread-message badge msgNum is refreshed.
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSeckillTimeInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class PlatCjmsActivity extends SwipeBackActivity implements VoiceToBuyTool.VoiceToBuyToolCallBack {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.page)
    ViewPager page;
    /**
     * Fragments for the pager, appended by setFragment in response order, so entry i pairs with
     * time[i].
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.qidai)
    TextView qidai;
    /**
     * Tab titles. The array is sized to the full response, but only indices below two are filled.
     */
    private String[] time;
    private ImageView lk_search;
    private ImageView con_search_iv;
    @Bind(R.id.back_iv)
    ImageView mBackIv;

    @Override
    public int layoutResId() {
        return R.layout.activity_special_cjms;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("超级秒杀");

        //设置录音
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        //初始化搜索ui
        lk_search = (ImageView) findViewById(R.id.lk_search);
        // mBackIv is used right after super.onCreate, so the @Bind fields must already be
        // populated by then.
        con_search_iv = (ImageView) findViewById(R.id.con_search_iv);

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lk_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(PlatCjmsActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                // The popup is focusable, and together with setOutsideTouchable this lets a tap
                // outside it dismiss it.
                PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                // The popup drops below lk_search, shifted 50 pixels to the right, with gravity 0.
                popWnd.showAsDropDown(lk_search, 50, 0, 0);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView view = (TextView) contentView.findViewById(R.id.msg_num_tv);
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each menu item dismisses the popup before navigating, so it does not
                        // stay over the next screen.
                        popWnd.dismiss();
                        //跳转至首页
                        startActivity(new Intent(PlatCjmsActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The message tab is opened only when checkLoginStatus() returns false.
                        if (!checkLoginStatus()) {
                            startActivity(new Intent(PlatCjmsActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                        }
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        //跳转至客服
                        startActivity(new Intent(PlatCjmsActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });
        con_search_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至搜索
                startActivity(new Intent(PlatCjmsActivity.this, PlatSearchContentActivity.class).putExtra("init", ""));
            }
        });

        // The request is sent last, after every click listener is in place.
        reqInfo();
    }

    private void reqInfo() {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/seckill/times", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // Parses the body with fastjson into PlatSeckillTimeInfo.
                PlatSeckillTimeInfo info = JSON.parseObject(response.body(), PlatSeckillTimeInfo.class);
                // Only a non-zero code leads to setup. A code of 0 leaves the tabs and pager
                // untouched.
                if (info.getCode() != 0) {
                    time = new String[info.getData().size()];
                    // The page count is capped at two. For example, five sessions give size 2 with
                    // time.length 5, and one session gives size 1.
                    int size = time.length > 2 ? 2 : time.length;
                    // With zero sessions the placeholder is shown and the pager hidden, but the
                    // pager still receives an adapter with an empty list.
                    if (size == 0) {
                        qidai.setVisibility(View.VISIBLE);
                        page.setVisibility(View.GONE);
                    } else {
                        qidai.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < size; i++) {
                        PlatSeckillTimeInfo.data data = info.getData().get(i);
                        setFragment(data.getId(), data.getActive(), i);

                        // An active value of "0" adds "即将开场" and "1" adds "抢购进行中". Any other value
                        // leaves that title unset, and getActive must not be null.
                        if (info.getData().get(i).getActive().equals("0")) {
                            time[i] = DateUtils.stampToTime(info.getData().get(i).getStarttime()) + "\n即将开场";
                        } else if (info.getData().get(i).getActive().equals("1")) {
                            time[i] = DateUtils.stampToTime(info.getData().get(i).getStarttime()) + "\n抢购进行中";
                        }
                    }

                    // The adapter is built after the loop, so list and time are complete when it
                    // reads them.
                    page.setAdapter(new PlatDiscountCommonPageAdapter(getSupportFragmentManager(), list, time));
                    tabs.setupWithViewPager(page);
                    // The limit of 3 covers both possible pages, so neither fragment is destroyed
                    // when swiping.
                    page.setOffscreenPageLimit(3);
                    // The badge is refreshed only after the pages are set up, and only on the
                    // non-zero-code path.
                    platMsg();
                }
            }
        });
    }

    /**
     * Packs the session id, the active flag and the tab index i as "count" into the fragment
     * arguments. The fragment is then appended to list, so call order decides page order.
     */
    private void setFragment(int id, String active, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("active", active);
        bundle.putInt("count", i);

        PlatDiscountsCommonFragment platDiscountsCommonFragment = new PlatDiscountsCommonFragment();
        platDiscountsCommonFragment.setArguments(bundle);

        list.add(platDiscountsCommonFragment);
    }

    protected void platMsg() {
        // Passes the presenter and the msgNum badge view to msgUnRead, which fills the badge.
        msgUnRead.getMsg(basePresenter, msgNum);
    }
}
