/*
 * Stand-in for the app's backend: turns one pair record of instruments.json into the quote shapes
 * the app reads (pairs_data, pairs_attr, crypto rows, search rows, websocket ticks). Prices are
 * the record's "last" and "prev_close"; a tick moves the price a little around "last".
 */
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Quotes {

    private Quotes() {
    }

    static String format(JsonObject pair, double value) {
        int decimals = (int) Json.num(pair, "decimal_precision", 2);
        return String.format(Locale.US, "%,." + decimals + "f", value);
    }

    static String plain(JsonObject pair, double value) {
        int decimals = (int) Json.num(pair, "decimal_precision", 2);
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    /** A number as the server sends it: rounded half up to this many decimals. */
    static double round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /** A price, or a difference of prices, at the pair's precision (its "decimal_precision"). */
    static double atPrecision(JsonObject pair, double value) {
        return round(value, (int) Json.num(pair, "decimal_precision", 2));
    }

    static String percent(double value) {
        return String.format(Locale.US, "%+.2f%%", value);
    }

    /** The price at a given tick: the data's last price, moved by at most 0.2 %. */
    static double price(JsonObject pair, long tick) {
        double last = Json.dbl(pair, "last");
        return tick == 0 ? last : last * (1 + 0.002 * Math.sin(tick / 3.0 + Json.num(pair, "pair_ID", 0)));
    }

    /** How far the price swings over steps of this many seconds: wider for longer steps. */
    private static double swing(long step) {
        return 0.002 * (1 + Math.log(Math.max(step, 60) / 60.0));
    }

    /**
     * The pair's price history at one step (seconds): the candle [open, high, low, close] `back` steps before the
     * current one, whose close is the data's last price. Each step size has its own swings.
     */
    static double[] candle(JsonObject pair, long step, long back) {
        double close = close(pair, step, back);
        double open = close(pair, step, back + 1);
        double wick = 1 + swing(step) / 4;
        return new double[] {open, atPrecision(pair, Math.max(open, close) * wick), atPrecision(pair, Math.min(open, close) / wick), close};
    }

    private static double close(JsonObject pair, long step, long back) {
        double phase = Json.num(pair, "pair_ID", 0) + Math.log(step);
        double wave = Math.sin(phase - back / 3.0) - Math.sin(phase) + (Math.sin(phase / 2 - back / 11.0) - Math.sin(phase / 2)) / 2;
        return atPrecision(pair, Json.dbl(pair, "last") * (1 + swing(step) * wave));
    }

    static String color(double change) {
        return change >= 0 ? "greenFont" : "redFont";
    }

    /** The colour value of a change, for the rows whose colour the app parses (pair_change_color). */
    static String hexColor(double change) {
        return change >= 0 ? "#0ea600" : "#ff0000";
    }

    /** The fields shared by pairs_data rows and list rows, for the current price. */
    static JsonObject pairData(JsonObject pair) {
        double last = Json.dbl(pair, "last");
        double previous = Json.dbl(pair, "prev_close");
        double change = atPrecision(pair, last - previous);
        double changePercent = round(previous == 0 ? 0 : change / previous * 100, 2);
        JsonObject data = Json.copy(pair);
        data.remove("screens");
        data.remove("screens_data");
        data.remove("prev_close");
        data.addProperty("last", format(pair, last));
        data.addProperty("last_numeric", last);
        data.addProperty("change", (change >= 0 ? "+" : "") + format(pair, change));
        data.addProperty("change_val", change);
        data.addProperty("change_precent", percent(changePercent));
        data.addProperty("change_percent_val", changePercent);
        data.addProperty("pair_change_color", hexColor(change));
        data.addProperty("last_step_direction", change >= 0 ? "up" : "down");
        // The arrow's name as the app's resolver reads it: direction and colour.
        data.addProperty("localized_last_step_arrow", change >= 0 ? "up_green" : "down_red");
        data.addProperty("last_close_value", format(pair, previous));
        data.addProperty("open", format(pair, previous));
        data.addProperty("high", format(pair, Math.max(last, previous) * 1.004));
        data.addProperty("low", format(pair, Math.min(last, previous) * 0.996));
        data.addProperty("day_range", format(pair, Math.min(last, previous) * 0.996) + " - "
                + format(pair, Math.max(last, previous) * 1.004));
        data.addProperty("a52_week_low", format(pair, last * 0.8));
        data.addProperty("a52_week_high", format(pair, last * 1.2));
        data.addProperty("a52_week_range", format(pair, last * 0.8) + " - " + format(pair, last * 1.2));
        data.addProperty("bid", format(pair, last * 0.9999));
        data.addProperty("ask", format(pair, last * 1.0001));
        data.addProperty("last_timestamp", System.currentTimeMillis() / 1000);
        data.addProperty("exchange_is_open", true);
        data.addProperty("market_status", "open");
        data.addProperty("zmqIsOpen", "open");
        data.addProperty("pair_table_row_main_text", Json.str(pair, "pair_symbol", ""));
        data.addProperty("pair_table_row_main_subtext", Json.str(pair, "exchange_name", ""));
        data.addProperty("pair_innerpage_header_text", Json.str(pair, "pair_name", ""));
        data.addProperty("pair_innerpage_header_subtext", Json.str(pair, "exchange_name", ""));
        data.addProperty("pair_innerpage_quote_subtext", Json.str(pair, "currency_in", ""));
        data.addProperty("search_main_text", Json.str(pair, "pair_symbol", ""));
        data.addProperty("search_main_subtext", Json.str(pair, "exchange_name", ""));
        data.addProperty("search_main_longtext", Json.str(pair, "pair_name", ""));
        data.addProperty("pair_name_base", Json.str(pair, "pair_name", ""));
        data.addProperty("technical_summary_text", change >= 0 ? "Buy" : "Sell");
        data.addProperty("technical_summary_color", color(change));
        data.addProperty("pair_type_section", Json.str(pair, "pair_type", ""));
        // The ad section the instrument's pages report, by its type; the AI assistant has no page for a pair here.
        data.addProperty("dfp_SectionInstrument", Json.str(pair, "pair_type", ""));
        data.addProperty("pair_ai_url", "");
        // A contract's point value (none for stocks, currencies and coins), which a new position's form shows.
        data.addProperty("point_value_num", Json.str(pair, "point_value", ""));
        data.addProperty("point_value_cur", Json.str(pair, "currency_sym", ""));
        data.addProperty("has_rtq", false);
        data.addProperty("rtq_allowed_for_user", false);
        // The instrument's tabs: the pair's own lists in the data file (copied above), else the common ones.
        if (!pair.has("instrument_screens")) {
            data.add("instrument_screens", screens("22", "23", "24", "25", "61", "60", "63"));
        }
        if (!pair.has("instrument_screens_investing_pro")) {
            data.add("instrument_screens_investing_pro", new JsonArray());
        }
        data.add("chart_timeframes", screens("300", "900", "3600", "86400", "week", "month"));
        data.addProperty("chart_default_timeframe", "86400");
        // The small chart's ranges (day, week, month, year, five years, max), comma-separated.
        data.addProperty("chart_tfs", "d,w,1m,1y,5y,max");
        // The same instrument on other exchanges (the data's "siblings": pair ids), which the header offers to switch to.
        JsonArray siblings = Json.arr(pair, "siblings");
        data.remove("siblings");
        data.add("siblings_dropdown_menu", siblings);
        data.addProperty("pair_innerpage_header_subtext_is_dropdown", siblings.size() > 0);
        return data;
    }

    /**
     * The pre-market screen (126): the stocks on it as most active (by volume), top gainers and top losers
     * (by change), and the indices as the markets strip; the stub's market is always in its pre-market session.
     */
    static JsonObject preMarketData(List<JsonObject> stocks, List<JsonObject> indices) {
        List<JsonObject> byVolume = new ArrayList<>(stocks);
        byVolume.sort(Comparator.comparingDouble((JsonObject pair) -> Json.dbl(pair, "volume")).reversed());
        List<JsonObject> byChange = new ArrayList<>(stocks);
        byChange.sort(Comparator.comparingDouble(Quotes::change).reversed());
        JsonArray gainers = new JsonArray();
        JsonArray losers = new JsonArray();
        for (JsonObject pair : byChange) {
            if (change(pair) > 0) {
                gainers.add(preMarketItem(pair));
            }
        }
        for (int i = byChange.size() - 1; i >= 0; i--) {
            if (change(byChange.get(i)) < 0) {
                losers.add(preMarketItem(byChange.get(i)));
            }
        }
        JsonArray active = new JsonArray();
        byVolume.forEach(pair -> active.add(preMarketItem(pair)));
        JsonArray markets = new JsonArray();
        indices.forEach(pair -> markets.add(preMarketItem(pair)));
        return Json.obj("status", "ok", "premarket_data", Json.obj("MOSTACTIVE", active, "TOPGAINERS", gainers,
                "TOPLOSERS", losers, "markets", markets, "sectors", new JsonArray(), "isPremarketOpen", true));
    }

    private static double change(JsonObject pair) {
        return Json.dbl(pair, "last") - Json.dbl(pair, "prev_close");
    }

    private static JsonObject preMarketItem(JsonObject pair) {
        double previous = Json.dbl(pair, "prev_close");
        double change = change(pair);
        return Json.obj("pair_ID", Json.num(pair, "pair_ID", 0), "pair_name", Json.str(pair, "pair_name", ""),
                "pair_symbol", Json.str(pair, "pair_symbol", ""), "exchange_name", Json.str(pair, "exchange_name", ""),
                "instrument_type", Json.str(pair, "instrument_type", ""), "market_status", "pre_market",
                "market_price", format(pair, Json.dbl(pair, "last")),
                "market_change", (change >= 0 ? "+" : "") + format(pair, change),
                "market_change_percent", percent(previous == 0 ? 0 : change / previous * 100),
                "market_change_color", change >= 0 ? "#0EA600" : "#E60000", "market_time", "08:30");
    }

    private static JsonArray screens(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            if (value.matches("\\d+")) {
                array.add(Long.parseLong(value));
            } else {
                array.add(value);
            }
        }
        return array;
    }

    /** One row of the crypto list (screen 83), priced through the conversion pair (US dollars to its currency) if any. */
    static JsonObject cryptoRow(JsonObject pair, JsonObject conversion) {
        JsonObject data = pairData(pair);
        double rate = conversion == null ? 1 : Json.dbl(conversion, "last");
        return Json.obj(
                "id", Json.str(pair, "pair_ID", ""),
                "pair_id", Json.num(pair, "pair_ID", 0),
                "country_id", Json.str(pair, "country_ID", "0"),
                "name", Json.str(pair, "pair_name", ""),
                "cross_rates_name", Json.str(pair, "pair_symbol", ""),
                "currency_symbol", Json.str(conversion == null ? pair : conversion, "currency_sym", "$"),
                "inst_price_usd", format(pair, Json.dbl(pair, "last") * rate),
                "inst_price_btc", Json.str(pair, "price_btc", "1"),
                "change_percent_1d", Json.str(data, "change_precent", ""),
                "change_percent_1d_color", Json.str(data, "pair_change_color", ""),
                "change_percent_7d", Json.str(data, "change_precent", ""),
                "change_percent_7d_color", Json.str(data, "pair_change_color", ""),
                "pair_change_percent_numeric", Json.str(data, "change_percent_val", ""),
                "percent_change_7d_plain", Json.str(data, "change_percent_val", ""),
                "inst_market_cap", Json.str(pair, "eq_market_cap", ""),
                "inst_market_cap_plain", Json.str(pair, "eq_market_cap", ""),
                "total_volume", Json.str(pair, "volume", ""),
                "total_volume_plain", Json.str(pair, "volume", ""),
                "volume_24h_usd", Json.str(pair, "volume", ""),
                "volume_24h_usd_plain", Json.str(pair, "volume", ""),
                "flag_url", "",
                "logo_url", "",
                "pair_change_arrow", Json.str(data, "last_step_direction", ""));
    }

    /** One quote row of search_by_type.php. */
    static JsonObject searchRow(JsonObject pair) {
        return Json.obj(
                "pair_ID", Json.num(pair, "pair_ID", 0),
                "search_main_text", Json.str(pair, "pair_symbol", ""),
                "search_main_subtext", Json.str(pair, "exchange_name", ""),
                "search_main_longtext", Json.str(pair, "pair_name", ""),
                "exchange_flag", Json.str(pair, "exchange_flag", ""),
                "exchange_flag_ci", Json.str(pair, "exchange_flag_ci", ""),
                "flag", Json.str(pair, "exchange_flag", ""),
                "pair_type", Json.str(pair, "pair_type", ""),
                "pair_type_label", Json.str(pair, "instrument_type", ""),
                "pair_symbol", Json.str(pair, "pair_symbol", ""),
                "pair_name", Json.str(pair, "pair_name", ""),
                "exchange_name", Json.str(pair, "exchange_name", ""),
                "is_cfd", Json.str(pair, "is_cfd", "false"));
    }

    /** One websocket quote update at the given tick. */
    static JsonObject tick(JsonObject pair, long tick) {
        double price = price(pair, tick);
        double before = price(pair, tick - 1);
        double previous = Json.dbl(pair, "prev_close");
        double change = price - previous;
        return Json.obj(
                "pid", Json.str(pair, "pair_ID", ""),
                "last", format(pair, price),
                "last_numeric", plain(pair, price),
                "last_dir", price >= before ? "greenBg" : "redBg",
                "pc", plain(pair, change),
                "pcp", percent(previous == 0 ? 0 : change / previous * 100),
                "pc_col", color(change),
                "high", plain(pair, Math.max(price, previous) * 1.004),
                "low", plain(pair, Math.min(price, previous) * 0.996),
                "bid", plain(pair, price * 0.9999),
                "ask", plain(pair, price * 1.0001),
                "turnover", Json.str(pair, "volume", "-"),
                "time", new java.text.SimpleDateFormat("HH:mm:ss", Locale.US).format(new java.util.Date()),
                "timestamp", System.currentTimeMillis() / 1000);
    }
}
