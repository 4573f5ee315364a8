/*
 * Converts integer prices held in hundredths to floats, and prints floats or doubles with exactly
 * two decimal places.
 */
package wd.android.wode.wdbusiness.fit_tools;

import java.text.DecimalFormat;

public class PriceHandleTools {
    /**
     * Divides by 100 after a string round trip, so 1250 gives 12.5.
     */
    public static float priceDecimals(int price){
        return Float.parseFloat(price+"")/100;
    }
    public static String xiaoshu(float priceDecimals){
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return decimalFormat.format(priceDecimals);
    }
    /**
     * Prints a price with two decimals, as xiaoshu does: 12.5 gives "12.50".
     */
    public static String formatDecimal(double price){
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }
}
