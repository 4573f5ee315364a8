/*
 * Shows the user's facilitator profile and a two-column grid of upgrade levels, and starts an
 * upgrade when a level is tapped. onCreate sets up the grid and then fetches the price list. That
 * response fills the header with avatar, name with ID and level, and creates the adapter, whose
 * item clicks post the chosen level back to the server. The second reply picks one of three
 * outcomes: a dialog offering the chat screen, a dialog offering to dial a number, or a jump to
 * ServiceUpgradeActivity with that level's details. Every nested callback reads the same parsed
 * price bean captured by the first one, so a click position always indexes that list.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.FacilitatorUploadAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.FacilitatorUploadBean;
import wd.android.wode.wdbusiness.platform.facilitator.bean.UploadFacilitatorBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;

public class FacilitatorUploadActivity extends BaseActivity {
    /**
     * Grid of upgrade levels; it has no adapter until the price request succeeds, so it stays
     * empty on failure.
     */
    @Bind(R.id.ry_facilitator_upload)
    RecyclerView mRyUpload;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_level)
    TextView mTvLevel;

    @Override
    public int layoutResId() {
        return R.layout.activity_facilitator_upload;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务商升级");
        // initView runs before initData so the grid already has its layout manager when the
        // response callback attaches an adapter.
        initView();
        initData();
    }

    private void initView() {
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager moreGridLayoutManager = new GridLayoutManager(FacilitatorUploadActivity.this, 2, GridLayoutManager.VERTICAL, false);
        mRyUpload.setLayoutManager(moreGridLayoutManager);
        // Spacing between cells is drawn in the color_f5f5f5 resource; the decoration is added
        // once here, so calling initView a second time would stack another one.
        mRyUpload.addItemDecoration(new GridDividerItemDecoration(12, getResources().getColor(R.color.color_f5f5f5)));

    }

    private void initData() {
        // Plain GET with no parameters; the body is parsed with fastjson into
        // FacilitatorUploadBean.
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/Facilitator_Up/getFacilitatorUPPrice", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                final FacilitatorUploadBean facilitatorUploadBean = JSON.parseObject(response.body(), FacilitatorUploadBean.class);
                // A code of 0 means failure here: the server message is toasted and the grid keeps
                // no adapter. Any other code is taken as success, and getData().getText() is read
                // with no null checks.
                if ( facilitatorUploadBean.getCode() == 0 ) {
                    Toast.makeText(FacilitatorUploadActivity.this, facilitatorUploadBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // Glide loads the avatar URL into the header and shows the app logo instead if
                    // loading fails.
                    Glide.with(FacilitatorUploadActivity.this).load(facilitatorUploadBean.getData().getText().getAvatar()).error(R.mipmap.icon_logo).into(mIvHead);
                    // A name of Shop and an id of 42 display as "Shop (ID:42)".
                    mTvName.setText(facilitatorUploadBean.getData().getText().getName() + " (ID:" + facilitatorUploadBean.getData().getText().getId() + ")");
                    mTvLevel.setText(facilitatorUploadBean.getData().getText().getFacilitator_level());

                    // The adapter receives the price list and a click callback; the position it
                    // reports indexes that same list, which the later lookups rely on.
                    FacilitatorUploadAdapter facilitatorUploadAdapter = new FacilitatorUploadAdapter(FacilitatorUploadActivity.this,
                            facilitatorUploadBean.getData().getPrice(), new FacilitatorUploadAdapter.onItemClickLisener() {

                        @Override
                        public void onItemClick(final int position) {
                            // Sends the tapped item's level as a string (level 3 becomes "3")
                            // through PlatReqParam.getfacilitatorupprice and parses the reply as
                            // UploadFacilitatorBean.
                            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Facilitator_Up/getFacilitatorUPPrice", PlatReqParam.getfacilitatorupprice(facilitatorUploadBean.getData().getPrice().get(position).getLevel() + ""), new OkGoUtils.CallBackListener() {

                                @Override
                                public void response(Response<String> response) throws Exception {
                                    UploadFacilitatorBean uploadFacilitatorBean = JSON.parseObject(response.body(), UploadFacilitatorBean.class);
                                    // As with the first request, code 0 is a failure and only the
                                    // message is shown.
                                    if (uploadFacilitatorBean.getCode() == 0) {
                                        showToast(uploadFacilitatorBean.getMsg());
                                    } else {
                                        // Type 0 with an empty mobile string opens a dialog whose
                                        // right button leads to the chat screen. Type 0 with a
                                        // non-empty mobile offers to dial that number. Any other
                                        // type goes straight to ServiceUpgradeActivity.
                                        if (uploadFacilitatorBean.getData().getType() == 0 && uploadFacilitatorBean.getData().getMobile().length() <= 0) {
                                            final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(FacilitatorUploadActivity.this);
                                            // The dialog shows the reply's com text with a left
                                            // and a right button label; in both dialogs the left
                                            // button only dismisses.
                                            baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                                @Override
                                                public void clickLeft() {
                                                    baseCheapDialog.dismiss();
                                                }

                                                @Override
                                                public void clickRight() {
                                                    baseCheapDialog.dismiss();
                                                    // The dialog is dismissed before the chat screen
                                                    // starts, so it is not left showing over this
                                                    // activity.
                                                    startActivity(new Intent(FacilitatorUploadActivity.this, PlatWebChatActivity.class));
                                                }
                                            }, uploadFacilitatorBean.getData().getCom(), "确定", "联系客服");
                                            baseCheapDialog.show();
                                        } else if (uploadFacilitatorBean.getData().getType() == 0 && uploadFacilitatorBean.getData().getMobile().length() > 0) {
                                            final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(FacilitatorUploadActivity.this);
                                            baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                                @Override
                                                public void clickLeft() {
                                                    baseCheapDialog.dismiss();
                                                }

                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in; it does not place the call itself.
                                                @SuppressLint("MissingPermission")
                                                @Override
                                                public void clickRight() {
                                                    baseCheapDialog.dismiss();
                                                    // A mobile of 12345 gives the URI tel:12345.
                                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + uploadFacilitatorBean.getData().getMobile()));
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            }, uploadFacilitatorBean.getData().getCom(), "确定", "拨号");
                                            baseCheapDialog.show();
                                        } else {
                                            // Passes the chosen level's name, facilitator id, port
                                            // and level. The numeric values become strings by
                                            // concatenation with "", so the receiving screen reads
                                            // them as string extras.
                                            startActivity(new Intent(FacilitatorUploadActivity.this, ServiceUpgradeActivity.class)
                                                    .putExtra("level", facilitatorUploadBean.getData().getPrice().get(position).getName())
                                                    .putExtra("id", facilitatorUploadBean.getData().getPrice().get(position).getFacilitator_id() + "")
                                                    .putExtra("number", facilitatorUploadBean.getData().getPrice().get(position).getPort() + "").
                                                            putExtra("facilitator_level", facilitatorUploadBean.getData().getPrice().get(position).getLevel() + ""));
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // The adapter is attached only after the header has been filled, and a new one
                    // is created for each successful response.
                    mRyUpload.setAdapter(facilitatorUploadAdapter);
                }
            }
        });
    }
    /**
     * BaseActivity's onClick runs first, then the rules icon opens the regulation page; any other
     * id falls through to default and does nothing here.
     */
    @Override
    @OnClick({R.id.iv_rules})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_rules:
                // Opens DetailInstructionActivity on the regulation endpoint, with an empty string
                // as the first argument.
                DetailInstructionActivity.show(FacilitatorUploadActivity.this, "", "http://www.mall.example/index.php/api/Facilitator_up/getFacilitatorUpRegulation");
                break;
            default:
                break;
        }
    }
}
