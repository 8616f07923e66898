package com.quaterex.investing.data.responses;

import java.io.Serializable;
import java.util.List;

/**
 * The currency converter's rate between two currencies: data[0][0] holds the rate from the first to
 * the second (basic), back (reverse) and the digits to show.
 */
public class SpecificCurrencyResponse extends BaseResponse<List<List<SpecificCurrencyResponse.CurrencyRate>>> implements Serializable {

    public static class CurrencyRate implements Serializable {
        public String basic;
        public String reverse;
        public int digits;
    }
}
