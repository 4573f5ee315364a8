package wd.android.wode.wdbusiness.fit_tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The price rules that every screen showing money rests on: the server sends cents, screens show two decimals. */
public class PriceHandleToolsTest {

    @Test
    public void centsBecomeUnitsWithTwoDecimals() {
        assertEquals(19.99f, PriceHandleTools.priceDecimals(1999), 0f);
        assertEquals("19.99", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(1999)));
        assertEquals("5.00", PriceHandleTools.xiaoshu(5f));
        assertEquals("0.10", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(10)));
    }

    @Test
    public void formatDecimalRoundsToCents() {
        assertEquals("12.50", PriceHandleTools.formatDecimal(12.5));
        assertEquals("-3.33", PriceHandleTools.formatDecimal(-3.333));
        assertEquals("0.00", PriceHandleTools.formatDecimal(0));
    }
}
