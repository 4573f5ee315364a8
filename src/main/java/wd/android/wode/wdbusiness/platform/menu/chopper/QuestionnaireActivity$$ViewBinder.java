/*
 * Finds the three views the questionnaire screen needs in the source by resource id, casts each
 * one and stores it in the matching field of the target activity. Unbind clears those same fields.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class QuestionnaireActivity$$ViewBinder<T extends QuestionnaireActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_question, "field 'listQuestion'");
    target.listQuestion = finder.castView(view, R.id.list_question, "field 'listQuestion'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tv_questionnaire_title, "field 'tvQuestionnaireTitle'");
    target.tvQuestionnaireTitle = finder.castView(view, R.id.tv_questionnaire_title, "field 'tvQuestionnaireTitle'");
  }

  @Override
  public void unbind(T target) {
    // Run after bind; setting the fields to null drops the activity's references to the views.
    target.listQuestion = null;
    target.btnOk = null;
    target.tvQuestionnaireTitle = null;
  }
}
