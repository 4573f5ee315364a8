/*
 * Full-screen image viewer that pages through the paths in the "check_photo" extra, starting at
 * the index in "check". onCreate reads the extras and stops early when there is nothing to show;
 * otherwise initViews wires a ViewPager, its inner adapter and a page indicator. The adapter
 * builds a zoomable PhotoView for each page, loads the image with Picasso from a URL or a local
 * file, and records per path whether loading succeeded, which savePicture consults.
 * setImgPathResult can hand the path list back to the caller as an activity result.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseOnPageChangeListener;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.MyStatusUtils;
import wd.android.wode.wdbusiness.widget.BannerIndicator;
import wd.android.wode.wdbusiness.widget.CustomerViewPager;

public class CheckPhotoActivity extends BaseActivity implements View.OnClickListener {
    private ArrayList<String> list;
    private CustomerViewPager vp;
    private int mCurrentPosition;
    /**
     * Its long-press handler only calls the default implementation.
     */
    GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    });
    private ShowImgViewPagerAdapter mAdapter;
    private ImageView mIvBack;
    private BannerIndicator bi;
    private int position;
    private ImageView mIvDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPreData may already have called finish, so the list is checked again here before any
        // view is touched.
        getPreData();
        // Nothing to show; the activity is already finishing
        if (list == null || list.isEmpty()) {
            return;
        }
        initViews();
        MyStatusUtils.setStatusBarColor(this, R.color.white);
        MyStatusUtils.StatusBarLightMode(this);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_check_photo;
    }

    private void getPreData() {
        // The paths arrive in "check_photo" and the page to open first in "check", defaulting to
        // the first page.
        list = getIntent().getStringArrayListExtra("check_photo");
        position = getIntent().getIntExtra("check", 0);
        if (list == null || list.isEmpty()) {
            showToast("没有可以查看的图片");
            // finish only schedules the close and does not return from onCreate, which is why the
            // caller re-checks the list.
            finish();
        }
    }

    /**
     * Keeps the indicator in step with the page shown, redrawing it at the newly selected index.
     */
    private BaseOnPageChangeListener onPageChangeListener = new BaseOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            bi.reDraw(position, 0);
        }
    };

    private void initViews() {
        mIvBack = (ImageView) findViewById(R.id.iv_back_check_photo);
        mIvBack.setOnClickListener(this);
        vp = (CustomerViewPager) findViewById(R.id.check_photo_vp);
        vp.setScrollState(true);
        // A limit of size - 1 keeps every page alive once created; with five images it is four, so
        // no page is destroyed while swiping. With one image it is zero, which ViewPager raises to
        // its minimum of one.
        vp.setOffscreenPageLimit(list.size() - 1);
        mAdapter = new ShowImgViewPagerAdapter(this);
        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(onPageChangeListener);
        bi = (BannerIndicator) findViewById(R.id.check_photo_bi);
        int size = list.size();
        // A single image needs no indicator; INVISIBLE hides it but keeps its space in the layout.
        if (size == 1) {
            bi.setVisibility(View.INVISIBLE);
        } else {
            bi.setIndecatorCount(size);
        }
        // The indicator listener is added before the start page is set, so changing to that page
        // can reach it.
        vp.setCurrentItem(position);
        // This listener is kept by ViewPager apart from those added with addOnPageChangeListener,
        // so both it and the indicator listener receive each page selection; this one only records
        // the current index.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                mCurrentPosition = arg0;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Returns the path list under "mImgPths" with RESULT_OK and closes the viewer.
     */
    private void setImgPathResult() {
        Intent intent = new Intent();
        intent.putExtra("mImgPths", this.list);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_check_photo:
                finish();
                break;
        }

    }

    /**
     * Builds one PhotoView per path and tracks how each load ended, so a saved picture is only
     * taken from a fully loaded view.
     */
    private class ShowImgViewPagerAdapter extends PagerAdapter implements View.OnLongClickListener {
        private Context context;
        private Dialog settingDialog;

        /**
         * Keyed by path: no entry means the load is still running, true means loaded, false means
         * failed. Duplicate paths share one entry, and the last load to finish decides it.
         */
        Map<String, Boolean> isLoadSuccessMap = new HashMap<>();

        public ShowImgViewPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed, so notifyDataSetChanged
            // rebuilds all pages.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so plain identity is enough
            // here.
            return arg0 == arg1;
        }

        /**
         * Takes the page's view back out of the pager when the page is destroyed.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(CheckPhotoActivity.this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The path is kept as the view's tag so savePicture can find its load state from the
            // view alone.
            final String urlPic = list.get(position);
            photoView.setTag(urlPic);
            // A path containing "?" is loaded as a URL string, anything else as a local file:
            // "img.jpg?w=100" goes through load(String), "/storage/pic.jpg" through load(File).
            if (urlPic.indexOf("?") != -1) {
                Picasso.with(CheckPhotoActivity.this).load(urlPic).into(photoView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        isLoadSuccessMap.put(urlPic, true);
                    }

                    @Override
                    public void onError() {
                        isLoadSuccessMap.put(urlPic, false);
                    }
                });
            } else {
                Picasso.with(CheckPhotoActivity.this).load(new File(urlPic)).into(photoView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        isLoadSuccessMap.put(urlPic, true);
                    }

                    @Override
                    public void onError() {
                        isLoadSuccessMap.put(urlPic, false);
                    }
                });
            }
            ((ViewPager) container).addView(photoView);
            // Every page shares this adapter as its long-click listener.
            photoView.setOnLongClickListener(this);
            return photoView;
        }

        @Override
        public boolean onLongClick(View arg0) {
            // Returning true consumes the long press, so no other long-click handling runs on the
            // page.
            return true;
        }

        protected void showSettingDialog() {
            // Acts only when a dialog has been assigned; otherwise the call does nothing.
            if (settingDialog != null) {
                settingDialog.show();
            }
        }

        protected void hideSettingDialog() {
            if (settingDialog != null) {
                settingDialog.dismiss();
            }
        }

        /**
         * Expects the view built by instantiateItem, whose tag holds the path. A null state shows
         * a "not finished loading" toast, false a "load failed" toast, and only true reads the
         * bitmap from the view's drawable.
         */
        private void savePicture(View arg0) {
            ImageView iv = (ImageView) arg0;
            final String url = (String) arg0.getTag();
            Boolean isLoad = isLoadSuccessMap.get(url);
            if (isLoad == null) {
                CheckPhotoActivity.this.showToast("图片未加载完毕");
            } else if (isLoad) {
                Bitmap mbitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
            } else {
                CheckPhotoActivity.this.showToast("图片加载失败");
            }
        }
    }
}
