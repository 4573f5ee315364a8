/*
 * Shows the update prompt as a dialog and, on confirmation, downloads and installs the new
 * package. onCreate reads the bean that CheckVersion put in the arguments, and initView shows its
 * version. The confirm button closes the prompt and calls download, which opens a non-cancelable
 * progress dialog fed by the download callbacks. That dialog is kept in a field so that hideDialog
 * can close it.
 */
package wd.android.wode.wdbusiness.business.pensonal.version;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.CheckVersionBean;
import wd.android.wode.wdbusiness.utils.InstallUtils;
import wd.android.wode.wdbusiness.widget.NumberProgressBar;

public class VersionUpdateFragment extends DialogFragment implements View.OnClickListener {
    private CheckVersionBean checkVersionBean;
    private NumberProgressBar npb;
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold the bean under this key, as CheckVersion.response puts it;
        // attaching the current activity gives later download and toast calls a live context.
        checkVersionBean= (CheckVersionBean) getArguments().getSerializable("checkVersionBean");
        checkVersionBean.setmAct((BaseActivity) getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background drops the default dialog frame around the inflated
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return initView(inflater.inflate(R.layout.fragment_dialog_update,container));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 72 percent of the screen, truncated, so a 1080-pixel display gives 777
            // pixels; the height follows the content.
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.72), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private View initView(View v) {
        v.findViewById(R.id.close).setOnClickListener(this);
        v.findViewById(R.id.active).setOnClickListener(this);

        TextView contentView = (TextView) v.findViewById(R.id.content);
        TextView versioncode = (TextView) v.findViewById(R.id.versioncode);

        String version = checkVersionBean.getResult().getVersionsn();
        // The raw version digits are shown in dotted form, so 123 appears as V1.2.3.
        versioncode.setText(VersionNameStyle.getInstance().getStyle_f(version));
       return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.active:
                dismiss();
                download();
                //更新
                break;
        }

    }

    public void hideDialog() {
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    private void download() {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.view_numberprogressbar, null);

        npb = (NumberProgressBar)inflate.findViewById(R.id.npb);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        // Being non-cancelable, the dialog cannot be closed by a back press; here only hideDialog
        // closes it.
        builder.setCancelable(false);
        dialog= builder.show();


        // The download uses the bean's saved activity and its file and title fields; these
        // callbacks drive the progress bar and the dialog.
        InstallUtils installUtils = new InstallUtils(checkVersionBean.getmAct(), checkVersionBean.getResult().getFile(), checkVersionBean.getResult().getTitle(), new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                npb.setProgress(0);
            }

            @Override
            public void onComplete(String path) {
                hideDialog();
                // The install goes through this file-provider authority, which must match one
                // declared for the app.
                InstallUtils.installAPK(checkVersionBean.getmAct(), path, "wd.android.wode.wdbusiness.fileprovider", new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(checkVersionBean.getmAct(),"正在安装程序",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(checkVersionBean.getmAct(),"安装失败:"+e.toString(),Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // The percentage is computed in long before the int cast, so 500000 of 2000000
                // bytes gives 25.
                npb.setProgress((int) (current*100/total));
            }

            @Override
            public  void onFail(Exception e) {
                // A failure closes the progress dialog before the error is reported.
                hideDialog();
                Toast.makeText(checkVersionBean.getmAct(),"下载失败:"+e.toString(),Toast.LENGTH_SHORT).show();
            }

        });
        installUtils.downloadAPK();
    }

}
