/*
 * Connects the activity's fields to the views of its layout and back again. bind looks up each
 * view by id, casts it to the field's type and stores it on the target. It also routes the back
 * icon's clicks to the activity's onClick. unbind clears the same twelve fields, so the activity
 * holds no views afterwards.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ChopperActivity$$ViewBinder<T extends ChopperActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is absent from
		// the source, so every one of these views must exist in the layout.
		view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
		target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
		view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
		target.pager = finder.castView(view, R.id.pager, "field 'pager'");
		view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
		target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view = finder.findRequiredView(source, R.id.back_def, "field 'backDef'");
		target.backDef = finder.castView(view, R.id.back_def, "field 'backDef'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.mess, "field 'mess'");
		target.mess = finder.castView(view, R.id.mess, "field 'mess'");
		view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
		target.layout = finder.castView(view, R.id.layout, "field 'layout'");
		view = finder.findRequiredView(source, R.id.lk_search, "field 'lkSearch'");
		target.lkSearch = finder.castView(view, R.id.lk_search, "field 'lkSearch'");
		view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
		target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
		view = finder.findRequiredView(source, R.id.voice_recorder, "field 'voiceRecorder'");
		target.voiceRecorder = finder.castView(view, R.id.voice_recorder, "field 'voiceRecorder'");
		view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
		target.mBackIv = finder.castView(view, R.id.back_iv, "field 'mBackIv'");
		// The debouncing listener ignores a click that arrives before the previous one has been
		// released on the main thread, so a rapid double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Nulls the same twelve fields that bind set; any field added to bind needs a matching line
	 * here, or the activity keeps a view reference after unbinding.
	 */
	@Override public void unbind(T target) {
		target.tabs = null;
		target.pager = null;
		target.msgNum = null;
		target.back = null;
		target.backDef = null;
		target.title = null;
		target.mess = null;
		target.layout = null;
		target.lkSearch = null;
		target.llTitle = null;
		target.voiceRecorder = null;
		target.mBackIv = null;
	}
}
