/*
 * Shared constants for paging sizes, order states, login keys and user types, ad kinds, image-pick
 * request codes, result states and payment methods. Several groups reuse the same numbers, so a
 * value only has meaning within its own group.
 */
package wd.android.wode.wdbusiness.additional;

public class StaticSign {

    //{分页基本处理}
    public static final int PER_PAGE_COUNT = 10;
    public static final int PER_SELLER_COUNT=20;

    /**
     * ORDER_ALL and ORDER_DFK are both 0, so a switch over these values cannot tell them apart.
     */
    public static final int ORDER_DFK=0;
    public static final int ORDER_DFH=1;
    public static final int ORDER_DSH=2;
    public static final int ORDER_ALL=0;
    public static final int ORDER_YWC=3;


    //{关于登录}
    public static final String LOGIN_SIGN="LoginInfo";
    public static final String LOGIN_PW="password";
    public static final String LOGIN_MOBILE="mobile";
    public static final String HAVE_SHOP="HAVE_SHOP";
    /**
     * Login-state and user-type codes run from -1 to 3. LOGIN_SIGN, LOGIN_PW, LOGIN_MOBILE and
     * HAVE_SHOP above are string keys, not codes.
     */
    public static final int IS_LOGIN=-1;
    public static final int IS_COMMON=0;
    public static final int IS_QG=1;
    public static final int IS_SY=2;
    public static final int IS_PP=3;

    //{外部广告}
    public static final int AD_DETAILS=0;
    /**
     * Ad kinds are numbered from 0 (AD_DETAILS) through 4.
     */
    public static final int AD_LIST=1;
    public static final int AD_BRAND=2;
    public static final int AD_PINPAI_LIST=3;
    public static final int AD_PINPAI_DETAIL=4;



    //{上传图片}
    public static final int PICK_RESULT = 1;
    /**
     * Request codes for picking an image, opening the camera and cropping.
     */
    public static final int OPEN_RESULT = 2;
    public static final int PHOTO_CUT = 3;


    /********状态
     * */

    public static final int STATUS_FAILED=0;

    /**
     * Result states, where 0 means failed; EMPTY reuses the same 0.
     */
    public static final int STATUS_SUCCESS=1;
    public static final int STATUS_TWO=2;
    public static final int EMPTY=0;



    /**
     * Payment channels: ALI shares 0 with TX_PENSONALINFO.
     */
    public static final int TX_PENSONALINFO=0;
    public static final int WEICAT=1;
    public static final int ALI=0;
    public static final int BANK=2;


}
