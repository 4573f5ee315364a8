/*
 * Formats and parses prices with exactly two decimal places through one lazily created shared
 * instance. The instance also carries an isAd flag that callers set and read.
 */
package wd.android.wode.wdbusiness.utils;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * desc:价格保留两位小数
 */

public class PriceDecimal {
    private static PriceDecimal instance ;
    private DecimalFormat df;
    private boolean isAd;
    public static PriceDecimal getInstance(){
        if(instance==null){
            instance = new PriceDecimal();
        }
        return instance;
    }
    public String bitPrice(double d){
        if(df==null){
            df = new DecimalFormat();
        }
        // "#0.00" keeps at least one integer digit and no grouping, so 3.5 gives "3.50" and 1234.5
        // gives "1234.50"; the decimal separator follows the default locale.
        df.applyPattern("#0.00");
        return df.format(d);

    }
    public float bitPrice(String str) throws ParseException {
        if(df==null){
            df = new DecimalFormat();
        }
        df.applyPattern("#0.00");
        // parseObject throws ParseException when no number can be read from the start of str.
        return ((Number) df.parseObject(str)).floatValue();

    }
    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean bool) {
        isAd = bool;
    }
}
