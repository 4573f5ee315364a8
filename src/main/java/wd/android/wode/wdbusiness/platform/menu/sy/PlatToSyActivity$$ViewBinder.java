/*
 * Binds PlatToSyActivity's four @Bind fields by id and sends clicks on the address and sure views
 * to the activity's onClick. The sure view gets only a listener, so unbind clears just the four
 * fields while both listeners stay on their views.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatToSyActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.menu.sy.PlatToSyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Looked up once and used twice: it is cast into the address field and also given the click
    // listener.
    view = (View) finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = (TextView) finder.castView(view, R.id.address, "field 'address'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.title_content, "field 'title_content'");
    target.title_content = (TextView) finder.castView(view, R.id.title_content, "field 'title_content'");
    view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    // No field is stored for sure; it only needs the listener.
    view = (View) finder.findRequiredView(source, R.id.sure, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.address = null;
    target.img = null;
    target.title_content = null;
    target.price = null;
  }
}
