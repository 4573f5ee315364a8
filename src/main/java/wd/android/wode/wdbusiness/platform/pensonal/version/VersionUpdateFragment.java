/*
 * Shows the update prompt, then downloads and installs the new APK. onCreate takes the
 * PlatVersionInfo from the arguments, and initView fills in the log text and a version label
 * formatted by VersionNameStyle. The R.id.active button dismisses the prompt and calls download.
 * download shows a progress dialog that cannot be cancelled and hands the file URL and title to
 * InstallUtils. Its callbacks move the NumberProgressBar and close the dialog. On completion they
 * install the file only after isSameSigner matches its package name and signatures with the
 * installed app.
 */
package wd.android.wode.wdbusiness.platform.pensonal.version;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Arrays;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatVersionInfo;
import wd.android.wode.wdbusiness.utils.InstallUtils;
import wd.android.wode.wdbusiness.widget.NumberProgressBar;

public class VersionUpdateFragment extends DialogFragment implements View.OnClickListener {

    private PlatVersionInfo platVersionInfo;
    /**
     * This is the progress dialog built in download, not the fragment's own prompt dialog. It
     * stays null until the user taps the button.
     */
    private AlertDialog dialog;
    private NumberProgressBar npb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back cannot dismiss the prompt. With the dialog settings in onCreateView, the
        // R.id.active button is the only way shown here to close it.
        setCancelable(false);
        // CheckVersion stores the bean under this key; arguments must be set before the fragment
        // is shown. The activity is not serialized with it, so a re-created prompt takes its own.
        platVersionInfo = (PlatVersionInfo) getArguments().getSerializable("checkVersionBean");
        platVersionInfo.setmAct(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        // The no-title feature must be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background keeps the default dialog frame from drawing behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_dialog_update, container);
        return initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not used as a dialog. The width is 72% of the
        // screen, so a 1080 px screen gives 777 px after truncation, and the height wraps the
        // content.
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.72), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private View initView(View v) {
        v.findViewById(R.id.active).setOnClickListener(this);
        TextView content = (TextView) v.findViewById(R.id.content);
        content.setText(platVersionInfo.getData().getVersionlog());

        TextView versioncode= (TextView) v.findViewById(R.id.versioncode);
        String version=platVersionInfo.getData().getVersionsn();
        // Each digit of versionsn becomes one part of the label, so "21" shows as "V2.1.0".
        versioncode.setText(VersionNameStyle.getInstance().getStyle_f(version));
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.active:
                // The prompt is closed before the progress dialog is built, so only one of them is
                // on screen.
                dismiss();
                download();
                break;
        }
    }

    private void downloadIntent() {
        String file=platVersionInfo.getData().getFile();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(file);
        intent.setData(content_url);
    }

    /**
     * 隐藏提示框
     */
    public void hideDialog() {
        // Does nothing when download has not run yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 自定义下载
     */
    private void download() {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.view_numberprogressbar, null);
        npb = (NumberProgressBar) inflate.findViewById(R.id.npb);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        // The progress dialog cannot be cancelled; it closes through hideDialog() when the
        // download completes or fails.
        builder.setCancelable(false);
        dialog = builder.show();
        String file=platVersionInfo.getData().getFile();
        String title=platVersionInfo.getData().getTitle();

        // The context comes from the bean, which onCreate set to the hosting activity. The install
        // step therefore uses that activity, not a fragment lookup.
        InstallUtils installUtils = new InstallUtils(platVersionInfo.getmAct(),
                file, title, new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {
                npb.setProgress(0);
            }

            @Override
            public void onComplete(final String path) {
                hideDialog();
                // A mismatched or unreadable archive is only logged, and nothing is installed.
                if (!isSameSigner(path)) {
                    Log.d("error", "apk package or signature does not match installed app");
                    return;
                }
                InstallUtils.installAPK(platVersionInfo.getmAct(), path,
                        "wd.android.wode.wdbusiness.fileprovider",
                        new InstallUtils.InstallCallBack() {

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFail(Exception e) {
                                Log.d("error", e.toString());
                            }
                        });
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying before dividing keeps the percentage exact in integer steps. For
                // example, 750000 of 3000000 bytes gives 25. The long arithmetic keeps current *
                // 100 from overflowing on large files.
                npb.setProgress((int) (current * 100 / total));
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                Log.d("error", e.toString());
            }
        });
        installUtils.downloadAPK();
    }

    /**
     * Returns true only when the archive parses, carries signatures and has this app's package
     * name, and the installed package has a non-empty signature set equal to the archive's. Every
     * other case, including a missing installed package, gives false.
     */
    private boolean isSameSigner(String path) {
        Context ctx = platVersionInfo.getmAct();
        PackageManager pm = ctx.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !ctx.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so the count and the order of the
            // signatures must both match.
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
