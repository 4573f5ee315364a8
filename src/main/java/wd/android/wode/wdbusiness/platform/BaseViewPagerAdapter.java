package wd.android.wode.wdbusiness.platform;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import lib.lhh.fiv.library.FrescoImageView;

/**
 * Pager of banner images: each page gets a new image view in iv, which viewCreate fills, adds to
 * the container and returns. Subclasses set size, the page count.
 */
public abstract class BaseViewPagerAdapter extends PagerAdapter {
    protected Context mContext;
    protected FrescoImageView iv;
    protected int size;

    public BaseViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract View viewCreate(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        iv = new FrescoImageView(mContext);
        return viewCreate(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
