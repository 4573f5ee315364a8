/*
 * Connects a PlatHomeFragment to its inflated layout and later releases it. bind looks up each
 * view by resource id in source, casts it to the field's declared type and stores it on the
 * target. For scan, mess, search and totop, bind also installs a debounced click listener that
 * forwards the tapped view to target.onViewClicked. unbind sets the same 19 fields back to null.
 * bind must run before the fragment uses any of these fields, and the fields must not be used
 * after unbind.
 */
package wd.android.wode.wdbusiness.platform.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

/**
 * Typed on T, so the one binder fills the fields of PlatHomeFragment or any subclass handed to it.
 */
public class PlatHomeFragment$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.home.PlatHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After each find it holds the raw view, which
        // castView then narrows to the field's type.
        View view;
        // These are required lookups, so the layout must contain every id bound here. A missing id
        // makes binding fail with an error that quotes the field description given as the last
        // argument.
        view = finder.findRequiredView(source, R.id.home_content, "field 'mHomeContent'");
        target.mHomeContent = finder.castView(view, R.id.home_content, "field 'mHomeContent'");
        view = finder.findRequiredView(source, R.id.scan, "field 'mScan' and method 'onViewClicked'");
        target.mScan = finder.castView(view, R.id.scan, "field 'mScan'");
        // The listener goes on the same view that was just stored in mScan. Debouncing ignores a
        // click that follows another too quickly, so a double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // p0 is the clicked view itself, passed on so onViewClicked can tell the four
                // buttons apart by id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mess, "field 'mMess' and method 'onViewClicked'");
        target.mMess = finder.castView(view, R.id.mess, "field 'mMess'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The title bar is bound for the fragment's use only; it gets no listener.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.totop, "field 'mTotop' and method 'onViewClicked'");
        target.mTotop = finder.castView(view, R.id.totop, "field 'mTotop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
        target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
        view = finder.findRequiredView(source, R.id.status_bar_layout, "field 'statusBarLayout'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.statusBarLayout = view;
        // The navigation entries from here on get no listener in this binder; the fragment
        // attaches its own click handlers to them in initView.
        view = finder.findRequiredView(source, R.id.new_and_strange, "field 'newAndStrange'");
        target.newAndStrange = finder.castView(view, R.id.new_and_strange, "field 'newAndStrange'");
        view = finder.findRequiredView(source, R.id.nine_pieces_and_nine, "field 'ninePiecesAndNine'");
        target.ninePiecesAndNine = finder.castView(view, R.id.nine_pieces_and_nine, "field 'ninePiecesAndNine'");
        view = finder.findRequiredView(source, R.id.global_purchase, "field 'globalPurchase'");
        target.globalPurchase = finder.castView(view, R.id.global_purchase, "field 'globalPurchase'");
        view = finder.findRequiredView(source, R.id.factory_direct_sale, "field 'factoryDirectSale'");
        target.factoryDirectSale = finder.castView(view, R.id.factory_direct_sale, "field 'factoryDirectSale'");
        view = finder.findRequiredView(source, R.id.street_of_delicacies, "field 'streetOfDelicacies'");
        target.streetOfDelicacies = finder.castView(view, R.id.street_of_delicacies, "field 'streetOfDelicacies'");
        view = finder.findRequiredView(source, R.id.brand, "field 'brand'");
        target.brand = finder.castView(view, R.id.brand, "field 'brand'");
        view = finder.findRequiredView(source, R.id.maxred, "field 'mMaxred'");
        target.mMaxred = finder.castView(view, R.id.maxred, "field 'mMaxred'");
        view = finder.findRequiredView(source, R.id.new_good, "field 'mNewGood'");
        target.mNewGood = finder.castView(view, R.id.new_good, "field 'mNewGood'");
        view = finder.findRequiredView(source, R.id.save, "field 'save'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        view = finder.findRequiredView(source, R.id.discount, "field 'mDiscount'");
        target.mDiscount = finder.castView(view, R.id.discount, "field 'mDiscount'");
        view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
        target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set so the fragment holds no reference to the old view
        // tree. The click listeners set in bind are not removed here.
        target.mHomeContent = null;
        target.mScan = null;
        target.mMess = null;
        target.mSearch = null;
        target.mTitleBar = null;
        target.mTotop = null;
        target.mSpringview = null;
        target.statusBarLayout = null;
        target.newAndStrange = null;
        target.ninePiecesAndNine = null;
        target.globalPurchase = null;
        target.factoryDirectSale = null;
        target.streetOfDelicacies = null;
        target.brand = null;
        target.mMaxred = null;
        target.mNewGood = null;
        target.save = null;
        target.mDiscount = null;
        target.detail = null;
    }
}
