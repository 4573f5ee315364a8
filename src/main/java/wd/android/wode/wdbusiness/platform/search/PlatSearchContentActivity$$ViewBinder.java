/*
 * Wires the search screen's thirteen view fields for ButterKnife. bind looks up each id in the
 * source and casts the view into the matching field of PlatSearchContentActivity, and unbind
 * clears the same thirteen fields. The fields are package-visible on the activity, which lets this
 * binder in the same package assign them directly. The fields hold nothing until bind has run, so
 * it has to come before the activity uses any of them.
 */
package wd.android.wode.wdbusiness.platform.search;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatSearchContentActivity$$ViewBinder<T extends PlatSearchContentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One View slot is reused for every lookup; each value is consumed by the cast on the
        // following line.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, so binding stops at the first missing id.
        view = finder.findRequiredView(source, R.id.search_content_back, "field 'searchContentBack'");
        // castView converts the found view to the field's declared type, e.g. ImageView for
        // searchContentBack or FlowLayout for hotFlowLayout.
        target.searchContentBack = finder.castView(view, R.id.search_content_back, "field 'searchContentBack'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.search_deletcontent, "field 'searchDeletcontent'");
        target.searchDeletcontent = finder.castView(view, R.id.search_deletcontent, "field 'searchDeletcontent'");
        view = finder.findRequiredView(source, R.id.lk_search, "field 'lkSearch'");
        target.lkSearch = finder.castView(view, R.id.lk_search, "field 'lkSearch'");
        view = finder.findRequiredView(source, R.id.llt_search, "field 'lltSearch'");
        target.lltSearch = finder.castView(view, R.id.llt_search, "field 'lltSearch'");
        view = finder.findRequiredView(source, R.id.lk_search_layout, "field 'lkSearchLayout'");
        target.lkSearchLayout = finder.castView(view, R.id.lk_search_layout, "field 'lkSearchLayout'");
        view = finder.findRequiredView(source, R.id.hot_flowLayout, "field 'hotFlowLayout'");
        target.hotFlowLayout = finder.castView(view, R.id.hot_flowLayout, "field 'hotFlowLayout'");
        view = finder.findRequiredView(source, R.id.his_flowLayout, "field 'hisFlowLayout'");
        target.hisFlowLayout = finder.castView(view, R.id.his_flowLayout, "field 'hisFlowLayout'");
        view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
        target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
        view = finder.findRequiredView(source, R.id.lk_linearlayout, "field 'lkLinearlayout'");
        target.lkLinearlayout = finder.castView(view, R.id.lk_linearlayout, "field 'lkLinearlayout'");
        view = finder.findRequiredView(source, R.id.lk_scroll, "field 'lkScroll'");
        target.lkScroll = finder.castView(view, R.id.lk_scroll, "field 'lkScroll'");
        view = finder.findRequiredView(source, R.id.img_voice, "field 'img_voice'");
        target.img_voice = finder.castView(view, R.id.img_voice, "field 'img_voice'");
        view = finder.findRequiredView(source, R.id.iv_history_search_delete, "field 'ivHistorySearchDelete'");
        target.ivHistorySearchDelete = finder.castView(view, R.id.iv_history_search_delete, "field 'ivHistorySearchDelete'");

    }

    @Override
    public void unbind(T target) {

        // Nulling every field drops the activity's references into the view tree; any use of these
        // fields after unbinding sees null.
        target.searchContentBack = null;
        target.etSearch = null;
        target.searchDeletcontent = null;
        target.lkSearch = null;
        target.lltSearch = null;
        target.lkSearchLayout = null;
        target.hotFlowLayout = null;
        target.hisFlowLayout = null;
        target.llHistory = null;
        target.lkLinearlayout = null;
        target.lkScroll = null;
        target.img_voice = null;
        target.ivHistorySearchDelete = null;

    }

}
