/*
 * Data holder that extends BasePlatInfo with a nested DataBean of order and payment fields and an
 * untyped extend list. The accessors only read or write their fields, with no validation or
 * conversion. Unset Strings and data read back as null, and unset ints read back as 0.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class GetPayMsgBean extends BasePlatInfo {

  private DataBean data;
  /**
   * With a wildcard element type, items come back only as Object, and only null can be added
   * through this reference.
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

  public static class DataBean {
    /**
     * order_status, id, total_amount and order_type are ints that default to 0, so a 0 here may
     * also mean the value was never set.
     */
    private int order_status;
    private int id;
    /**
     * Stored as a whole number; any fractional amount cannot be kept in this field.
     */
    private int total_amount;
    private String pay_code;
    /**
     * A String flag rather than a boolean, so callers test its text, and a null check comes first
     * when it may be unset.
     */
    private String ifStart;
    private String popupsTitle;
    private String manualDesc;
    private String autoDesc;
    private int order_type;
    private String redRule;
    private String undertakingClause;

    public String getUndertakingClause() {
      return undertakingClause;
    }

    public void setUndertakingClause(String undertakingClause) {
      this.undertakingClause = undertakingClause;
    }

    public String getRedRule() {
      return redRule;
    }

    public void setRedRule(String redRule) {
      this.redRule = redRule;
    }

    public int getOrder_status() {
      return order_status;
    }

    public void setOrder_status(int order_status) {
      this.order_status = order_status;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getTotal_amount() {
      return total_amount;
    }

    public void setTotal_amount(int total_amount) {
      this.total_amount = total_amount;
    }

    public String getPay_code() {
      return pay_code;
    }

    public void setPay_code(String pay_code) {
      this.pay_code = pay_code;
    }

    public String getIfStart() {
      return ifStart;
    }

    public void setIfStart(String ifStart) {
      this.ifStart = ifStart;
    }

    public String getPopupsTitle() {
      return popupsTitle;
    }

    public void setPopupsTitle(String popupsTitle) {
      this.popupsTitle = popupsTitle;
    }

    public String getManualDesc() {
      return manualDesc;
    }

    public void setManualDesc(String manualDesc) {
      this.manualDesc = manualDesc;
    }

    public String getAutoDesc() {
      return autoDesc;
    }

    public void setAutoDesc(String autoDesc) {
      this.autoDesc = autoDesc;
    }

    public int getOrder_type() {
      return order_type;
    }

    public void setOrder_type(int order_type) {
      this.order_type = order_type;
    }
  }
}
