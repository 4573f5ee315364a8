/*
 * Groups integer tag constants, valued 1 to 5 and 10, as plain codes with no behavior.
 */
package wd.android.wode.wdbusiness.utils;

public class FacilitatorTag {
    //货币宝
    public static final int tag_gold = 1;
    //经验
    public static final int tag_experience = 2;
    public static final int tag_service = 3;
    //积分
    public static final int tag_port = 4;
    //联络员审核通过
    public static final int tag_port_audit = 5;
    public static final int tag_shop=10;

}
