/*
 * Data holder that extends BasePlatInfo with a nested DataBean of payment and annotation fields
 * and an untyped extend list. Each getter and setter only reads or writes its own field, with no
 * checks, defaults or conversion. Unset objects and Strings read back as null, and unset ints read
 * back as 0.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ConsumeSuccessBean extends BasePlatInfo {

  private DataBean data;
  /**
   * The wildcard element type means readers get elements only as Object, and nothing but null can
   * be added through this type.
   */
  private List<?> extend;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public List<?> getExtend() {
    return extend;
  }

  public void setExtend(List<?> extend) {
    this.extend = extend;
  }

  /**
   * id and price_total are ints, so they read 0 when never set, which cannot be told apart from a
   * real 0. Every other field is a String and stays null until set.
   */
  public static class DataBean {
    private String annotation_describe2;
    private String annotation;
    private String pay_type;
    /**
     * Kept as a String, not a boolean, so callers must compare its text themselves to decide what
     * it means.
     */
    private String if_bargain;
    private String payee;
    private int id;
    private String annotation_title;
    private String annotation_describe1;
    private String annotation_popup;
    private String annotation_skip;
    private String annotation_window;
    /**
     * An int holds whole numbers only, so an amount such as 12.5 cannot be stored in this field.
     */
    private int price_total;

    public String getAnnotation_title() {
      return annotation_title;
    }

    public void setAnnotation_title(String annotation_title) {
      this.annotation_title = annotation_title;
    }

    public String getAnnotation_describe1() {
      return annotation_describe1;
    }

    public void setAnnotation_describe1(String annotation_describe1) {
      this.annotation_describe1 = annotation_describe1;
    }

    public String getAnnotation_describe2() {
      return annotation_describe2;
    }

    public void setAnnotation_describe2(String annotation_describe2) {
      this.annotation_describe2 = annotation_describe2;
    }

    public String getAnnotation_popup() {
      return annotation_popup;
    }

    public void setAnnotation_popup(String annotation_popup) {
      this.annotation_popup = annotation_popup;
    }

    public String getAnnotation_skip() {
      return annotation_skip;
    }

    public void setAnnotation_skip(String annotation_skip) {
      this.annotation_skip = annotation_skip;
    }

    public String getAnnotation_window() {
      return annotation_window;
    }

    public void setAnnotation_window(String annotation_window) {
      this.annotation_window = annotation_window;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getPrice_total() {
      return price_total;
    }

    public void setPrice_total(int price_total) {
      this.price_total = price_total;
    }

    public String getPay_type() {
      return pay_type;
    }

    public void setPay_type(String pay_type) {
      this.pay_type = pay_type;
    }

    public String getPayee() {
      return payee;
    }

    public void setPayee(String payee) {
      this.payee = payee;
    }

    public String getAnnotation() {
      return annotation;
    }

    public void setAnnotation(String annotation) {
      this.annotation = annotation;
    }

    public String getIf_bargain() {
      return if_bargain;
    }

    public void setIf_bargain(String if_bargain) {
      this.if_bargain = if_bargain;
    }
  }
}
