/*
 * Lets the user grant a port level to another facilitator. On creation a GET loads the level list
 * and the tip text; the levels go into a popup, and a pick there sets the label, type and num.
 * When the name field gains focus, the entered ID is checked on the server after 800 ms; a failure
 * shows mRlFail, whose visibility later blocks submission. Pressing tv_check validates the fields
 * in order and requires the protocol box. It then compares the surplus ports with num, and either
 * confirms and posts the authorization or offers to buy ports.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.PortTypeAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.PortAccreditBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTimeDialog;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.utils.RxBus;

public class PortAccreditActivity extends BaseActivity {

    @Bind(R.id.tv_port_level)
    TextView mTvLevel;
    @Bind(R.id.et_facilitator_id)
    EditText mEtId;
    @Bind(R.id.et_facilitator_name)
    EditText mEtName;
    @Bind(R.id.et_facilitator_phone)
    EditText mEtPhone;
    @Bind(R.id.rl_fail)
    RelativeLayout mRlFail;
    @Bind(R.id.tv_fail_remark)
    TextView mTvFailRemark;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.check_port)
    CheckBox mCheckPort;
    private PopupWindow mPopupWindow;
    private View mPopView;
    private RecyclerView mRyType;
    /**
     * Level value of the chosen popup item, sent as a string in both the ID check and the
     * authorization; it stays 0 until a level is picked.
     */
    private int type;
    private PortTypeAdapter portTypeAdapter;
    /**
     * 1 while the protocol box is checked, else 0. Submission requires exactly 1.
     */
    private int select;
    /**
     * One dialog is reused for both the confirm prompt and the buy-ports prompt; each setMsg call
     * replaces its callback and texts.
     */
    private BaseCheapDialog baseCheapDialog;
    private PortAccreditBean portAccreditBean;
    /**
     * Ports the chosen level needs, from the same popup pick; it is compared with the surplus
     * count and shown in the confirm dialog.
     */
    private int num;
    private String editString;
    private BaseTimeDialog baseTimeDialog;

    @Override
    public int layoutResId() {
        return R.layout.activity_port_accredit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("端口授权");

        // initView must run first because it creates baseCheapDialog and the listeners. initData
        // only starts the load, whose reply fills the popup later.
        initView();
        initData();
    }

    private void initView() {
        baseCheapDialog = new BaseCheapDialog(this);

        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the ID hides a stale failure row so it no longer blocks tv_check; the
                // row is shown again only by a server check.
                if (mEtId.getText().toString().length() <= 0) {
                    mRlFail.setVisibility(View.INVISIBLE);
                }
            }
        });

        mEtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //获得焦点后重新计时，800毫秒后校验服务商ID
                    if (delayRun != null) {
                        // Removing the pending run first keeps at most one check queued, so
                        // refocusing restarts the 800 ms wait rather than stacking requests.
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 800);
                }
            }

        });
        //设置选择控制
        mCheckPort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                select = isChecked ? 1 : 0;
            }
        });

    }

    /**
     * Created when the activity is built, on the main thread, so delayRun runs there and may read
     * and change views.
     */
    private Handler handler = new Handler();
    //设置定时器
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // A blank ID sends nothing and leaves mRlFail as it is.
            if (!TextUtils.isEmpty(mEtId.getText().toString().trim())) {
                basePresenter.getReqUtil().post("http://api.example/index.php/api/Facilitator_Finance/portAccreditCheck", PlatReqParam.portAccreditCheck(mEtId.getText().toString().trim(), type + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);

                        // Code 0 means the ID was rejected, and the row shows the server's
                        // message. Any other code hides the row, clearing an earlier failure.
                        if (basePlatInfo.getCode() == 0) {
                            mRlFail.setVisibility(View.VISIBLE);
                            mTvFailRemark.setText(basePlatInfo.getMsg());
                        } else {
                            mRlFail.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }
    };

    private void initData() {
        basePresenter.getReqUtil().get("http://api.example/index.php/api/Facilitator_Finance/portAccredit", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                portAccreditBean = JSON.parseObject(response.body(), PortAccreditBean.class);
                // Only a nonzero code is treated as success. On 0 the popup is never made, so
                // tapping the level label does nothing.
                if (portAccreditBean.getCode() != 0) {
                    InitPopWindow(portAccreditBean.getData().getData_arr());
                    // Line breaks are normalized to \n. The \r\n pair is replaced first, since
                    // replacing \r first would turn each \r\n into two breaks; "a\r\nb\rc" becomes
                    // "a\nb\nc".
                    mTvRemark.setText(portAccreditBean.getData().getTip_arr().replace("\r\n", "\n").replace("\r", "\n"));
                }
            }
        });


    }

    private void InitPopWindow(List<PortAccreditBean.DataBean.DataArrBean> data_arr) {
        mPopView = getLayoutInflater().inflate(R.layout.popwindow_layout, null);
        mRyType = (RecyclerView) mPopView.findViewById(R.id.ry_port_type);
        mRyType.setLayoutManager(new LinearLayoutManager(this));

        // The adapter calls back with the picked item's name, level and needed port count; these
        // set the label, type and num, and the popup closes.
        portTypeAdapter = new PortTypeAdapter(this, (level_name, recommend_level, recommend_num) -> {
            mTvLevel.setText(level_name);
            type = recommend_level;
            mPopupWindow.dismiss();
            num = recommend_num;
        }, data_arr);

        mRyType.setAdapter(portTypeAdapter);
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部可关闭popWindow
        mPopupWindow.setOutsideTouchable(true);
    }

    @OnClick({R.id.tv_port_level, R.id.tv_agree, R.id.tv_check, R.id.tv_protocol})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_port_level:
                //选择
                if (mPopupWindow != null) {
                    // The null check covers taps before the level list has loaded, or after a load
                    // that returned code 0.
                    mPopupWindow.showAsDropDown(mTvLevel);
                }
                break;
            case R.id.tv_agree:
                // tv_agree and tv_protocol open the same protocol page.
                DetailInstructionActivity.show(this, "", "http://api.example/index.php/api/o2o_apply/portProtocol");
                break;
            case R.id.tv_protocol:
                DetailInstructionActivity.show(this, "", "http://api.example/index.php/api/o2o_apply/portProtocol");
                break;
            case R.id.tv_check:
                // Checks run in order, and only the first failing one shows a toast, so nothing is
                // submitted until all of them pass.
                if (TextUtils.isEmpty(mTvLevel.getText().toString())) {
                    showToast("请选择授权等级");
                } else if (TextUtils.isEmpty(mEtId.getText().toString().trim())) {
                    showToast("请输入需要开发的服务商的ID");
                } else if (mRlFail.getVisibility() == View.VISIBLE) {
                    showToast("请输入需要开发的服务商的ID");
                } else if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    showToast("请输入服务商联系人姓名");
                } else if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入联系人的联系方式");
                } else if (!CheckUtil.checkPhone(mEtPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                } else if (select != 1) {
                    // A fresh dialog is built each time; its only button just closes it and leaves
                    // the box unchecked.
                    baseTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                        @Override
                        public void clickSure() {
                            baseTimeDialog.dismiss();
                        }
                    });
                    baseTimeDialog.setMsg("请仔细阅读并同意《会员端口授权使用协议》");
                    baseTimeDialog.show();
                } else {
                    //剩余端口数不少于所需端口数时，说明端口足够，否则端口不够。
                    if (portAccreditBean.getData().getSurplus_port() >= num) {
                        //端口足够，确认扣除端口后提交授权
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                // The request goes out only after the right button is pressed.
                                // type is sent as a string, followed by the trimmed phone, name
                                // and ID.
                                basePresenter.getReqUtil().post("http://api.example/index.php/api/Facilitator_Finance/authorization", PlatReqParam.authorization(type + "", mEtPhone.getText().toString().trim(), mEtName.getText().toString().trim(), mEtId.getText().toString().trim()), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                        // As with the ID check, code 0 is failure: the message is
                                        // shown and the screen stays open for another try.
                                        if (basePlatInfo.getCode() == 0) {
                                            //授权失败
                                            showToast(basePlatInfo.getMsg());
                                        } else {
                                            //授权成功，通知刷新并跳转详情页
                                            showToast(basePlatInfo.getMsg());

                                            // The port_accredit event is posted on the RxBus for
                                            // any subscriber; then this screen closes and the
                                            // detail page opens with tag 5.
                                            RxBus.getDefault().post("port_accredit");
                                            finish();
                                            startActivity(new Intent(PortAccreditActivity.this, MultiplexDetailActivity.class).putExtra("tag", 5));
                                        }

                                    }
                                });

                            }
                        }, "需要扣除" + num + "个端口，确定授权吗？", "取消", "确定");
                        // With surplus 3 and num 2 the comparison passes, and this dialog asks to
                        // deduct 2 ports. With surplus 1 the comparison fails, and the buy-ports
                        // prompt shows instead.
                        baseCheapDialog.show();
                    } else {
                        //端口不够，前往购买端口
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                // The left button only closes the dialog. The right one goes to
                                // BuyPortActivity and keeps this screen open beneath it.
                                baseCheapDialog.dismiss();
                                //前往购买端口页面
                                startActivity(new Intent(PortAccreditActivity.this, BuyPortActivity.class));
                            }
                        }, "端口数不足~", "取消", "购买端口");
                        baseCheapDialog.show();
                    }

                }
                break;
        }
    }
}
