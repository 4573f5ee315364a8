/*
 * Shows the shop user's personal center: it loads profile, balances, coupon count and order counts
 * from the server into the bound views, routes taps to other screens or tabs, and lets the user
 * replace the avatar. onViewCreated builds the helpers, the avatar dialog and the upload listener,
 * then fires reqPensonalInfo. That request also reruns on pull-to-refresh, on refund and order
 * refresh events, and on return from withdrawal. Changing the avatar runs through a dialog tap, a
 * permission request, the album or camera, a crop result, a token request, the upload, an avatar
 * update request and a reload of headImg. member keeps the last loaded profile for the withdraw
 * tap and LoginOut.
 */
package wd.android.wode.wdbusiness.business.pensonal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.util.List;

import lib.lhh.fiv.library.FrescoImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.JumpCode;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.business.pensonal.collect.MyCollectActivity;
import wd.android.wode.wdbusiness.business.pensonal.coupon.MyDiscountCouponActivity;
import wd.android.wode.wdbusiness.business.pensonal.mark.MyFootmarkActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.OrderActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.OrdersRefundActivity;
import wd.android.wode.wdbusiness.business.pensonal.remain.RemainDetailActivity;
import wd.android.wode.wdbusiness.business.pensonal.version.OnLineCheck;
import wd.android.wode.wdbusiness.business.pensonal.warn.WarnActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.business.withdraw.WithdrawActivity;
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.eventbus.OrderCommonRefresh;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.RefundRefresh;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.LogoutInfo;
import wd.android.wode.wdbusiness.request.bean.PersonalCenterInfo;
import wd.android.wode.wdbusiness.request.bean.QiniuTokenInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * 个人中心页
 */

public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filled by the view binder once the layout exists and set back to null by its unbind, so
     * every use here assumes the view is still bound.
     */
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.head_img)
    FrescoImageView headImg;
    @Bind(R.id.user_status)
    TextView userStatus;
    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.integral)
    TextView integral;
    @Bind(R.id.discount)
    TextView discount;
    @Bind(R.id.num_dfk)
    CircleView numDfk;
    @Bind(R.id.num_dfh)
    CircleView numDfh;
    @Bind(R.id.num_dsh)
    CircleView numDsh;
    @Bind(R.id.num_dtk)
    CircleView numDtk;

    /**
     * Built with this fragment, so the album, camera and crop screens it starts report back
     * through onActivityResult under its REQUEST_ codes; getTempFile then supplies the cropped
     * image to upload.
     */
    private CameraUtil cameraUtil;
    private BaseDialog baseDialog;
    /**
     * Avatar source chooser: initDialog creates it once, a head_img tap shows it, and a crop
     * result dismisses it.
     */
    private BaseDialog imgDialog;
    private Qiniu qiniu;
    private OnLineCheck onLineCheck;
    /**
     * One LoadOption is shared by every head image load, so each load sets circle, uri and default
     * image again before calling FrescoHelper.
     */
    private LoadOption loadOption;
    /**
     * Profile from the last reqPensonalInfo response, assigned even when that response has none.
     * It stays null until the first response arrives, and the withdraw tap and LoginOut check it.
     */
    private PersonalCenterInfo.Result.Member member;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadOption = new LoadOption();
        baseDialog = new BaseDialog(getActivity());
        swipeRefreshLayout.setOnRefreshListener(this);
        cameraUtil = new CameraUtil(this);
        // The cast requires the host activity to be a BaseActivity.
        onLineCheck = new OnLineCheck((BaseActivity) getActivity());
        // The request is asynchronous; its callback only needs loadOption and the bound views,
        // which already exist at this point.
        reqPensonalInfo();
        initDialog();




        // qiniu must be set up before a crop result reaches onActivityResult, whose token callback
        // calls takeUpload on it.
        qiniu = new Qiniu();
        qiniu.initUpLoadQiNiu();
        qiniu.setOnqiniuUploadProgressListener(new Qiniu.QiniuUploadProgressListener() {
            @Override
            public void progress(double percent) {
            }
        });
        //上传图片完成之后设置头像
        qiniu.setOnQiniuUploadCompleteListener(new Qiniu.QiniuUploadCompleteListener() {

            // key names the stored image. The avatar URL is the CDN base string followed by key,
            // so key k ends the URL with /k, and that URL is sent to modif_avatar.
            @Override
            public void complete(final String key) {
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?i=1604&c=entry&do=member&m=vslai_shop&p=modif_avatar&type=0&stmap=mobile", ReqParam.avatarParam("http://cdn.example/" + key), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                        // Status 0 means failure; any other status counts as success and redraws
                        // headImg from the same URL, without reloading the rest of the profile.
                        if (baseInfo.getStatus() == 0) {
                            Toast.makeText(getActivity(), "修改头像失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "修改头像成功", Toast.LENGTH_SHORT).show();
                            loadOption.setCircle(true);
                            loadOption.setUri("http://cdn.example/" + key);
                            loadOption.setDefaultImg(R.mipmap.icon_default_head);
                            FrescoHelper.loadFrescoImage(headImg, loadOption);

                        }
                    }
                });
            }
        });
    }

    /**
     * Both subscribers run on the main thread and only reload the profile, so badge counts and
     * balances catch up after refunds or order changes made on other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundRefresh event){
        reqPensonalInfo();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCommonRefresh event){
        reqPensonalInfo();


    }

    /**
     * Posts personalParam("") to the center endpoint and parses the body into PersonalCenterInfo.
     * member is replaced on every response, but only a non-null member fills the views; otherwise
     * the views keep their previous values.
     */
    private void reqPensonalInfo() {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=member&m=vslai_shop&p=center&stmap=mobile", ReqParam.personalParam(""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PersonalCenterInfo personalCenterInfo = JSON.parseObject(response.body(), PersonalCenterInfo.class);
                member = personalCenterInfo.getResult().getMember();
                PersonalCenterInfo.Result.Order order = personalCenterInfo.getResult().getOrder();
                if(member!=null){
                    loadOption.setCircle(true);
                    loadOption.setUri(member.getAvatar());
                    loadOption.setDefaultImg(R.mipmap.icon_default_head);
                    FrescoHelper.loadFrescoImage(headImg, loadOption);
                    // With nickname N, id 12 and level name L the text reads N[会员ID:12] and then,
                    // on a second line, [L].
                    userStatus.setText(member.getNickname() + "[会员ID:" + member.getId() + "]\n[" + personalCenterInfo.getResult().getLevel().getLevelname() + "]");
                    // credit2 fills the balance view, credit1 the points view, and
                    // counts.couponcount the coupon view.
                    circulationValue(balance, member.getCredit2(), "余额");
                    circulationValue(integral, member.getCredit1(), "积分");
                    circulationValue(discount, personalCenterInfo.getResult().getCounts().getCouponcount(), "优惠券");
                    // status0, status1, status2 and status4 feed the dfk, dfh, dsh and dtk badges
                    // in that order.
                    orderCount(numDfk, order.getStatus0());
                    orderCount(numDfh, order.getStatus1());
                    orderCount(numDsh, order.getStatus2());
                    orderCount(numDtk, order.getStatus4());
                }
            }
        });
    }

    //余额，积分，优惠券改变样式
    private void circulationValue(TextView textView, String value1, String value2) {
        // Puts value1 in large black text on the first line and the label value2 under it; for
        // example 12.50 and 余额 show a big 12.50 above 余额.
        textView.setText(Html.fromHtml("<font color='black'><big>" + value1 + "</big></font><br/>" + value2));
    }

    //订单数量红点设置，数量为0时隐藏
    private void orderCount(CircleView circleView, String count) {
        // count must be a decimal integer string, or parseInt throws. "3" shows a red badge
        // reading 3; "0" or a negative value makes it INVISIBLE, which keeps its space in the
        // layout.
        if (Integer.parseInt(count) > 0) {
            circleView.setBackgroundColor(getResources().getColor(R.color.color_e70012));
            circleView.setText(count);
            circleView.setVisibility(View.VISIBLE);
        } else {
            circleView.setVisibility(View.INVISIBLE);
        }
    }

    //dp转px

    private int dip2px(Context context, float dipValue) {
        // Multiplying by the display density and adding 0.5 before truncating rounds to the
        // nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }



    /**
     * The annotation lists the ids the binder wires; dialog_ll_photos and dialog_ll_shoot arrive
     * here through the listeners set in initDialog. super.onClick runs first for every id, and an
     * id without a case leaves the switch with no action.
     */
    @OnClick({R.id.head_img, R.id.order_list, R.id.dfk, R.id.dfh, R.id.dsh, R.id.dtk, R.id.fxzx,
            R.id.wdzl, R.id.gwc, R.id.yetx, R.id.wdsc, R.id.wdzj, R.id.yhq,
            R.id.xgsj, R.id.yemx, R.id.xxtx, R.id.shdz, R.id.zxgx})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dfk:
                // dfk, dfh and dsh open OrderActivity with page 1, 2 and 3; order_list opens it
                // with no page extra.
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 1));
                break;
            case R.id.dfh:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 2));
                break;
            case R.id.dsh:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 3));
                break;
            case R.id.dtk:
                startActivity(new Intent(getActivity(), OrdersRefundActivity.class));
                break;
            // This case and gwc switch inside the host instead of starting a screen, showing the
            // fragment and tab at the same index; the cast requires the host to be MainActivity.
            case R.id.fxzx:
                ((MainActivity) getActivity()).showCurrentFragment(2);
                ((MainActivity) getActivity()).setTab(2);
                break;
            case R.id.wdzl:
                startActivity(new Intent(getActivity(), MyBasicsActivity.class));
                break;
            case R.id.gwc:
                ((MainActivity) getActivity()).showCurrentFragment(3);
                ((MainActivity) getActivity()).setTab(3);
                break;
            case R.id.yetx:
                // Before the first profile response member is null and the tap does nothing. After
                // it, only a getIs_withdraw() value of exactly "1" opens withdrawal, whose result
                // comes back as JumpCode.TO_WITHDRAW.
                if (member == null) {
                    break;
                }
                if (member.getIs_withdraw().equals("1")) {
                    startActivityForResult(new Intent(getActivity(), WithdrawActivity.class), JumpCode.TO_WITHDRAW);
                } else {
                    Toast.makeText(getActivity(), "累计佣金超过50元才能提现余额!", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.wdsc:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.wdzj:
                startActivity(new Intent(getActivity(), MyFootmarkActivity.class));
                break;
            case R.id.yhq:
                startActivity(new Intent(getActivity(), MyDiscountCouponActivity.class));
                break;
            case R.id.xgsj:
                startActivity(new Intent(getActivity(), ModifyPhoneBindActivity.class));
                break;
            case R.id.yemx:
                startActivity(new Intent(getActivity(), RemainDetailActivity.class));
                break;
            case R.id.xxtx:
                startActivity(new Intent(getActivity(), WarnActivity.class));
                break;
            case R.id.shdz:
                startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.zxgx:
                onLineCheck.versionUpdate(true);
                break;
            case R.id.head_img:
                imgDialog.show();
                break;
            // Both dialog entries ask for storage and camera permissions first. When granted,
            // photos opens the album and shoot opens the camera, and the picture returns through
            // onActivityResult.
            case R.id.dialog_ll_photos:
                Acp.getInstance(getActivity()).request(new AcpOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        cameraUtil.selectFromAlbum();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(getActivity(), "你已关闭相机功能,请手动打开再使用", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.dialog_ll_shoot:
                Acp.getInstance(getActivity()).request(new AcpOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        cameraUtil.openCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(getActivity(), "你已关闭相机功能,请手动打开再使用", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.order_list:
                startActivity(new Intent(getActivity(),OrderActivity.class));
                break;

        }
    }


    /**
     * With status 0 the server message is shown, and only the exact message 请先登录 sends the user to
     * login. Any other status logs out locally. With a loaded member, openid is first copied under
     * the key mobile + ":last openid", so mobile M gives "M:last openid", and openid is then
     * cleared. LoginInfo is always cleared, LoginActivity starts and the host activity finishes.
     */
    private void LoginOut() {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&p=logout&do=member&m=vslai_shop&stmap=mobile", null, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                LogoutInfo logoutInfo = JSON.parseObject(response.body(), LogoutInfo.class);
                if (logoutInfo.getStatus() == 0) {
                    Toast.makeText(getActivity(), logoutInfo.getResult().getMsg(), Toast.LENGTH_SHORT).show();
                    if (logoutInfo.getResult().getMsg().equals("请先登录")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }

                } else {
                    if (member != null) {
                        //保存上一次"openid"
                        SPUtil.put(member.getMobile() + ":" + "last openid", SPUtil.get("openid", ""));
                        SPUtil.put("openid", "");
                    }
                    SPUtil.put("LoginInfo", "");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * imgDialog is created once, but its content view and both listeners are set again on every
     * call. The listeners are this fragment, which is why onClick has cases for the dialog ids.
     */
    public void initDialog() {
        if (imgDialog == null) {
            imgDialog = new BaseDialog(getActivity());
            imgDialog.setCanceledOnTouchOutside(true);
        }
        imgDialog.setContentView(R.layout.dialog_headimg);
        imgDialog.findViewById(R.id.dialog_ll_photos).setOnClickListener(this);
        imgDialog.findViewById(R.id.dialog_ll_shoot).setOnClickListener(this);

    }

    /**
     * 拍照、选图、裁剪或提现后返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //打开相册
            case CameraUtil.REQUEST_ALBUM:
                // Chooses the album handler by SDK level: KitKat (API 19) and up, versus older.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//版本4.4以上
                    cameraUtil.handleImageOnKitKat(data);
                } else {
                    cameraUtil.handleImageBeforeKitKat(data);
                }
                break;
            //打开相机
            case CameraUtil.REQUEST_CAMERA:
                // A camera result goes straight to cropping, whose result arrives as REQUEST_CROP.
                cameraUtil.cropPhoto();
                break;
            //操作裁剪的图片后
            case CameraUtil.REQUEST_CROP:
                //关闭dialog
                imgDialog.dismiss();
                // The dialog is dismissed even when cropping is cancelled; only RESULT_OK goes on
                // to request an upload token.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                //请求七牛的token
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=util&m=vslai_shop&p=uploadQiniu", ReqParam.qiniuTokenParam("1"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        QiniuTokenInfo qiniuTokenInfo = JSON.parseObject(response.body(), QiniuTokenInfo.class);
                        // With status 0, result holds the error text and it is shown. With any
                        // other status, result is the token, and the cropped temp file is uploaded
                        // with the current time from DateUtils, as a string, for the key argument.
                        if (qiniuTokenInfo.getStatus() == 0) {
                            Toast.makeText(getActivity(), qiniuTokenInfo.getResult(), Toast.LENGTH_SHORT).show();
                        } else {
                            String result = qiniuTokenInfo.getResult();
                            qiniu.takeUpload(cameraUtil.getTempFile(), DateUtils.getCurrentTime() + "", result);
                        }
                    }
                });
                break;
            //提现返回
            case JumpCode.TO_WITHDRAW:
                // Returning from withdrawal reloads the profile whatever resultCode is, so the
                // balance and the withdraw flag are current.
                reqPensonalInfo();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // The spinner stops at once instead of waiting for the response; reqPensonalInfo then
        // updates the views when its callback runs.
        swipeRefreshLayout.setRefreshing(false);
        reqPensonalInfo();
    }


}
