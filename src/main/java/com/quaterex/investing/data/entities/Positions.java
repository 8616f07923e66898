/*
 * Holds one trading position, nearly all of it as preformatted strings, and toContentValues
 * flattens it into a row keyed by snake_case column names. Each "_short" column falls back to its
 * full value when the short field is null. A short column is therefore null only if the full value
 * is null too.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class Positions extends BaseEntity {

    public boolean isCurrency;
    public String last;
    public String PositionDailyPL;
    public String PositionDailyPLShort;
    public String PositionDailyPLPerc;
    public String PositionDailyPLColor;
    public String OpenPL;
    public String OpenPLShort;
    public String NetPL;
    public String NetPLCnvShort;

    public String NetPLCurrencySign;
    public String PLpercent;
    public String NetPLColor;
    public String PLpercentColor;
    public String OpenPLPerc;
    public String OpenPLColor;
    public String Amount;
    public String AmountShort;
    /**
     * A long count, stored under column "number_of_positions".
     */
    public long NumberOfPositions;
    public String AvgPrice;
    /**
     * row_id keeps its name as a column, but positionId is written under "list_position".
     */
    public String row_id;
    public String positionId;
    public String Cost;
    public String CostShort;
    public String ClosePrice;
    /**
     * CloseDate is written under "close_time", beside open_time, which comes from OpenTime.
     */
    public String CloseDate;
    public String OpenPrice;
    public String OpenTime;

    public String StockSymbol;
    public String Name;
    public String ExchangeName;
    /**
     * Gson reads this field from the JSON key "Comission"; without the annotation it would look
     * for "commission". It is not among the columns toContentValues writes.
     */
    @SerializedName("Comission")
    public double commission;
    public String PositionMarketValue;
    public String PositionMarketValueShort;
    public String PositionCurrencySign;
    public String pair_id;
    public String leverage;
    public String type;
    public String point_value;
    public String point_value_raw;

    @Override
    public ContentValues toContentValues() {
        // A new ContentValues on each call; null fields are put as null values, not omitted.
        ContentValues values = new ContentValues();
        values.put("stock_symbol", StockSymbol);
        values.put("name", Name);
        values.put("exchange_name", ExchangeName);
        values.put("type", type);
        values.put("amount", Amount);
        // Example: Amount "1500.00" with AmountShort null writes "1500.00" to both columns; with
        // AmountShort "1.5K" the short column gets "1.5K".
        values.put("amount_short", AmountShort == null ? Amount : AmountShort);
        values.put("market_value", PositionMarketValue);
        values.put("market_value_short", PositionMarketValueShort == null ? PositionMarketValue : PositionMarketValueShort);
        values.put("currency_sign", PositionCurrencySign);
        values.put("row_id", row_id);
        values.put("list_position", positionId);
        values.put("pair_id", pair_id);
        values.put("open_time", OpenTime);
        values.put("open_price", OpenPrice);
        values.put("daily_pl", PositionDailyPL);
        values.put("daily_pl_short", PositionDailyPLShort == null ? PositionDailyPL : PositionDailyPLShort);
        values.put("daily_pl_percentage", PositionDailyPLPerc);
        values.put("daily_pl_color", PositionDailyPLColor);
        values.put("open_pl", OpenPL);
        values.put("open_pl_short", OpenPLShort == null ? OpenPL : OpenPLShort);
        values.put("open_pl_percentage", OpenPLPerc);
        values.put("open_pl_color", OpenPLColor);
        values.put("close_time", CloseDate);
        values.put("close_price", ClosePrice);
        values.put("net_pl", NetPL);
        // The net_pl_short column draws on NetPLCnvShort and falls back to NetPL.
        values.put("net_pl_short", NetPLCnvShort == null ? NetPL : NetPLCnvShort);
        values.put("net_pl_currency", NetPLCurrencySign);
        values.put("net_pl_percentage", PLpercent);
        values.put("net_pl_color", NetPLColor);
        values.put("net_pl_percentage_color", PLpercentColor);
        values.put("leverage", leverage);
        values.put("point_value", point_value);
        values.put("number_of_positions", NumberOfPositions);
        values.put("cost", Cost);
        values.put("cost_short", CostShort == null ? Cost : CostShort);
        values.put("point_value_raw", point_value_raw);

        return  values;
    }
}
