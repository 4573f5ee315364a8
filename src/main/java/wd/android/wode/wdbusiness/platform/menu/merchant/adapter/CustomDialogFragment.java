/*
 * Shows any layout resource as a dialog, configured through the nested Builder. build copies the
 * builder's settings into a new fragment. When the dialog is shown, onCreateDialog inflates the
 * layout and hands the view to the optional DialogAdapter through initView. It then passes this
 * fragment through setDismissObject, so the adapter can wire its buttons and later close the
 * dialog. Window settings are applied in two places: full-screen size and background color in
 * onCreateDialog, and bottom placement with full width in onStart. A fragment re-created through
 * the no-argument constructor has layoutResource 0 and closes itself in onCreate.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialogFragment extends DialogFragment {

    private Context mContext;
    @LayoutRes
    private int layoutResource;
    private DialogAdapter adapter;
    private DialogAdapter mAdapter;
    private boolean isFullScreen;
    private boolean isBottom;
    private String backgroundColor;


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the bottom placement and full width are applied again each time
        // the dialog becomes visible.
        if (isBottom){
            Window window = getDialog().getWindow(); //获取当前fragment的Window
            WindowManager.LayoutParams params = window.getAttributes();
            //设置属性
            params.gravity = Gravity.BOTTOM; //底部
            params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度全屏
            window.setAttributes(params);
            // Removes the default dialog background so that only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    /**
     * The system re-creates fragments through this constructor. Builder values are copied only by
     * the constructor below, so onCreate closes a copy re-created without them.
     */
    public CustomDialogFragment() {
    }

    /**
     * Copies the builder's settings; mContext is kept, but the dialog itself is built from
     * getActivity().
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public CustomDialogFragment(Builder builder) {
        this.mContext = builder.mContext;
        this.layoutResource = builder.layoutResource;
        this.adapter = builder.adapter;
        this.isFullScreen = builder.isFullScreen;
        this.isBottom = builder.isBottom;
        this.backgroundColor = builder.backgroundColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value of 0 means no layout was ever given, either because setLayout was skipped or
        // because the fragment was re-created. Turning off showsDialog before dismiss stops the
        // fragment from building a dialog with nothing to inflate.
        if (layoutResource == 0) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent, because the AlertDialog provides the container through
        // setView.
        View view = inflater.inflate(layoutResource, null);
        // initView runs before setDismissObject, so an adapter can dismiss only from callbacks
        // that fire later, not from inside initView.
        if (adapter != null) {
            adapter.initView(view);
            adapter.setDismissObject(this);
        }
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        Window window = alertDialog.getWindow();
        if (window != null) {
            if (isFullScreen) {
                /**
                 * 设置dialog 全屏
                 */
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                // Full screen also anchors the window to the bottom and clears the decor padding,
                // so the layout reaches every edge.
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Checked after the full-screen branch, so a given color replaces that transparent
            // background; Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            if (backgroundColor != null && !"".equals(backgroundColor)){
                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
            }

        }
        return alertDialog;
    }

    /**
     * Fields that are not set keep their Java defaults (0, null, false); a layout left at 0 makes
     * the built fragment dismiss itself in onCreate.
     */
    public static class Builder {
        Context mContext;
        @LayoutRes
        private int layoutResource;
        private DialogAdapter adapter;
        private boolean isFullScreen;
        private boolean isBottom;
        private String backgroundColor;

        public Builder(Context context) {
            this.mContext = context;
        }

        public CustomDialogFragment build() {
            return new CustomDialogFragment(this);
        }

        public CustomDialogFragment.Builder setLayout(@LayoutRes int layoutResource) {
            this.layoutResource = layoutResource;
            return this;
        }

        /**
         * Takes a string Color.parseColor accepts, for example #FFFFFF; null or empty keeps the
         * default background.
         */
        public CustomDialogFragment.Builder setWindowsBackground(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public CustomDialogFragment.Builder setAdapter(DialogAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public CustomDialogFragment.Builder setfullScreen(boolean isFullScreen) {
            this.isFullScreen = isFullScreen;
            return this;
        }

        public CustomDialogFragment.Builder setOnBottom(boolean isBottom) {
            this.isBottom = isBottom;
            return this;
        }

    }
}
