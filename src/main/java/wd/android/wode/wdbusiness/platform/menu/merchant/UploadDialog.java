/*
 * Shows a centred, content-sized dialog that lists upload items in a three-column grid and reports
 * taps on its close icon to a caller-supplied callback. The caller passes the item list and
 * callback to the constructor and may hand over three progress arrays through setImage, setLogo
 * and setMore. onCreate sizes the window, then initView builds the adapter from whatever those
 * fields hold at that moment. The dialog never dismisses itself; closing is left to the callback.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.UploadAdapter;

public class UploadDialog extends Dialog implements View.OnClickListener {
    private ImageView mIvDissmiss;
    private Context mContext;
    private RecyclerView mRyUpload;
    private UploadDialog.DialogCallBack callBack;
    private List<String> uploadList;
    /**
     * These three arrays are read only once, in initView, so each setter must run before the
     * dialog is first shown; a later call changes only this dialog's field, not the adapter
     * already built.
     */
    private double[] progress;
    private double[] progressImage;
    private double[] progressLogo;

    public void setImage(double[] progress) {
        this.progressImage = progress;
    }

    public void setLogo(double[] progress) {
        this.progressLogo = progress;
    }

    public void setMore(double[] progress) {
        this.progress = progress;
    }

    public UploadDialog(@NonNull Context context, UploadDialog.DialogCallBack callBack, List<String> uploadList) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.callBack = callBack;
        this.uploadList = uploadList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //去掉Dialog顶部间距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The layout is set before the window attributes are read, and both sizes are then set to
        // wrap content, so the window takes the size of dialog_upload and sits centred on screen.
        setContentView(R.layout.dialog_upload);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        mRyUpload = (RecyclerView) findViewById(R.id.ry_upload);
        // Three columns per row: six items fill two rows, seven start a third.
        mRyUpload.setLayoutManager(new GridLayoutManager(mContext, 3));
        UploadAdapter uploadAdapter = new UploadAdapter(mContext, uploadList);
        uploadAdapter.setImage(progressImage);
        uploadAdapter.setLogo(progressLogo);
        uploadAdapter.setMore(progress);
        mRyUpload.setAdapter(uploadAdapter);
        mIvDissmiss = (ImageView) findViewById(R.id.iv_dissmiss);
        mIvDissmiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dissmiss:
                // Only forwards the tap; the callback has to close the dialog itself if it should
                // go away.
                callBack.clickDissmiss();
                break;
        }
    }

    public interface DialogCallBack {
        void clickDissmiss();
    }

    /**
     * Replaces the callback only when a non-null one is given, so passing null keeps the one set
     * in the constructor.
     */
    public void DialogCallBack(DialogCallBack callBack) {
        if (callBack != null) {
            this.callBack = callBack;
        }
    }
}
