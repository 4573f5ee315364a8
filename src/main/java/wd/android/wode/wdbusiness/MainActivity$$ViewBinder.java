/*
 * Connects MainActivity to its layout through ButterKnife: bind looks up the required bottom bar
 * view by its id and stores it in mBottomview, and unbind sets that field back to null.
 */
package wd.android.wode.wdbusiness;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.widget.BottomBarLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the layout has no view with this id, and the
        // quoted field name appears in that failure message.
        view = finder.findRequiredView(source, R.id.activity_main_bottomview, "field 'mBottomview'");
        target.mBottomview = finder.castView(view, R.id.activity_main_bottomview, "field 'mBottomview'");

    }

    @Override
    public void unbind(T target) {
        target.mBottomview = null;
    }

}
