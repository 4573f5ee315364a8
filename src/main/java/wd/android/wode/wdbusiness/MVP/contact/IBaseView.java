/*
 * Empty marker interface for views; it declares no methods.
 */
package wd.android.wode.wdbusiness.MVP.contact;

public interface IBaseView {
}
