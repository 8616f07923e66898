/*
 * Holds one portfolio position as a Realm model, which can exist either as a plain in-memory
 * object or as a database-backed object. Every public getter and setter forwards to a matching
 * realmGet$/realmSet$ accessor, and in this class those accessors read and write the private
 * fields directly. When Realm wraps the class in its managed proxy subclass, the proxy overrides
 * the accessors so they reach the stored row. Callers therefore see database values only through
 * the public methods. Prices, costs and profit/loss figures are kept as text, while quantities,
 * times, counts and the currency flag are primitives.
 */
package com.quaterex.investing_base.model.realm.realm_objects.portfolio;

import io.realm.RealmObject;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Field names are also Realm column names. Renaming, retyping or removing a field changes the
 * stored schema, and Realm checks that schema when it opens an existing file. The unusual
 * spellings AvgPrice and point_value_raw are column names as well, so they stay as they are.
 */
public class RealmPositionItem extends RealmObject
        implements com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxyInterface {

    /**
     * Each String field may be null. Realm stores String columns as nullable unless they are
     * marked otherwise, and a freshly constructed unmanaged instance has every String field here
     * set to null.
     */
    private String rowId;
    private String portfolioId;
    private String pairId;
    /**
     * From here on, price, cost and P/L values are stored as text. Nothing in this class parses or
     * checks them, so a caller that does arithmetic must convert them itself and handle null or
     * unparsable values.
     */
    private String openPrice;
    private String closePrice;
    /**
     * Whole-number quantity. A long cannot hold a fractional part, and an unmanaged instance
     * starts at 0.
     */
    private long amount;
    private String cost;
    private String costShort;
    private String exchangeName;
    private String openPL;
    private String openPLPerc;
    /**
     * The colour and short variants (openPLColor, openPLShort and their daily and net
     * counterparts) are separate columns stored exactly as given. None is computed from its base
     * value here, so setting openPL leaves openPLShort and openPLColor unchanged.
     */
    private String openPLColor;
    private String openPLShort;
    /**
     * The field name is capitalised while its accessors are getAvgPrice and setAvgPrice. Changing
     * the field name also changes the column name.
     */
    private String AvgPrice;
    private String pointValue;
    /**
     * Two getter/setter pairs, getPointValueRaw and getPoint_value_raw, both reach this one field.
     * A write through either pair is visible through the other.
     */
    private String point_value_raw;
    private String name;
    private String amountShort;
    /**
     * openTime and closeDate are raw long values with no conversion in this class. Unmanaged
     * instances start at 0 for both.
     */
    private long openTime;
    private long closeDate;
    /**
     * This field is exposed as isCurrency() and setCurrency(). Bean-style introspection therefore
     * names the property currency, not isCurrency.
     */
    private boolean isCurrency;
    private String stockSymbol;
    private String type;
    /**
     * leverage and numberOfPositions default to 0 on a fresh unmanaged object, so a value of 0
     * cannot be told apart from a value that was never set.
     */
    private int leverage;
    private String positionDailyPL;
    private String positionDailyPLPerc;
    private String positionDailyPLColor;
    private String positionDailyPLShort;
    private String netPL;
    private String netPLPerc;
    private String netPLPercColor;
    private String netPLColor;
    private String positionCurrencySign;
    private String netPLShort;
    private String netPLCurrencySign;
    private int numberOfPositions;
    private String positionMarketValue;
    private String positionMarketValueShort;
    /**
     * This id is separate from rowId, and the class enforces no relation or uniqueness between the
     * two.
     */
    private String positionId;

    /**
     * A plain new call produces an unmanaged object. The instanceof test is false, no Realm is
     * involved, and the values live only in these fields until the object is copied into a Realm.
     */
    public RealmPositionItem() {
        // Managed proxies need their Realm context attached on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Public getters go through realmGet$ instead of reading the field. On a managed proxy the
     * override returns the stored value, whereas reading the field directly on a managed object
     * would bypass the database.
     */
    public String getRowId() {
        return realmGet$rowId();
    }

    /**
     * On a managed object this write goes to the database, and Realm requires an open write
     * transaction on the object's thread. On an unmanaged object it only updates the field.
     */
    public void setRowId(String rowId) {
        realmSet$rowId(rowId);
    }

    public String getPortfolioId() {
        return realmGet$portfolioId();
    }

    public void setPortfolioId(String portfolioId) {
        realmSet$portfolioId(portfolioId);
    }

    public String getPairId() {
        return realmGet$pairId();
    }

    public void setPairId(String pairId) {
        realmSet$pairId(pairId);
    }

    public String getOpenPrice() {
        return realmGet$openPrice();
    }

    public void setOpenPrice(String openPrice) {
        realmSet$openPrice(openPrice);
    }

    public String getClosePrice() {
        return realmGet$closePrice();
    }

    public void setClosePrice(String closePrice) {
        realmSet$closePrice(closePrice);
    }

    public long getAmount() {
        return realmGet$amount();
    }

    public void setAmount(long amount) {
        realmSet$amount(amount);
    }

    public String getCost() {
        return realmGet$cost();
    }

    public void setCost(String cost) {
        realmSet$cost(cost);
    }

    public String getCostShort() {
        return realmGet$costShort();
    }

    public void setCostShort(String costShort) {
        realmSet$costShort(costShort);
    }

    public String getExchangeName() {
        return realmGet$exchangeName();
    }

    public void setExchangeName(String exchangeName) {
        realmSet$exchangeName(exchangeName);
    }

    public String getOpenPL() {
        return realmGet$openPL();
    }

    public void setOpenPL(String openPL) {
        realmSet$openPL(openPL);
    }

    public String getOpenPLPerc() {
        return realmGet$openPLPerc();
    }

    public void setOpenPLPerc(String openPLPerc) {
        realmSet$openPLPerc(openPLPerc);
    }

    public String getOpenPLColor() {
        return realmGet$openPLColor();
    }

    public void setOpenPLColor(String openPLColor) {
        realmSet$openPLColor(openPLColor);
    }

    public String getOpenPLShort() {
        return realmGet$openPLShort();
    }

    public void setOpenPLShort(String openPLShort) {
        realmSet$openPLShort(openPLShort);
    }

    public String getAvgPrice() {
        return realmGet$AvgPrice();
    }

    public void setAvgPrice(String AvgPrice) {
        realmSet$AvgPrice(AvgPrice);
    }

    public String getPointValue() {
        return realmGet$pointValue();
    }

    public void setPointValue(String pointValue) {
        realmSet$pointValue(pointValue);
    }

    /**
     * Reads the same field as getPoint_value_raw, so both getters always return the same value.
     */
    public String getPointValueRaw() {
        return realmGet$point_value_raw();
    }

    public void setPointValueRaw(String point_value_raw) {
        realmSet$point_value_raw(point_value_raw);
    }

    /**
     * This is a second accessor pair over point_value_raw. setPoint_value_raw and setPointValueRaw
     * are interchangeable.
     */
    public String getPoint_value_raw() {
        return realmGet$point_value_raw();
    }

    public void setPoint_value_raw(String point_value_raw) {
        realmSet$point_value_raw(point_value_raw);
    }


    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAmountShort() {
        return realmGet$amountShort();
    }

    public void setAmountShort(String amountShort) {
        realmSet$amountShort(amountShort);
    }

    public long getOpenTime() {
        return realmGet$openTime();
    }

    public void setOpenTime(long openTime) {
        realmSet$openTime(openTime);
    }

    public long getCloseDate() {
        return realmGet$closeDate();
    }

    public void setCloseDate(long closeDate) {
        realmSet$closeDate(closeDate);
    }

    /**
     * Returns false on an unmanaged object whose flag was never set.
     */
    public boolean isCurrency() {
        return realmGet$isCurrency();
    }

    /**
     * The flag is set under the bean name currency but is written to the isCurrency column.
     */
    public void setCurrency(boolean currency) {
        realmSet$isCurrency(currency);
    }

    public String getStockSymbol() {
        return realmGet$stockSymbol();
    }

    public void setStockSymbol(String stockSymbol) {
        realmSet$stockSymbol(stockSymbol);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getLeverage() {
        return realmGet$leverage();
    }

    /**
     * There is no range check, so zero or negative leverage is stored as given.
     */
    public void setLeverage(int leverage) {
        realmSet$leverage(leverage);
    }

    public String getPositionDailyPL() {
        return realmGet$positionDailyPL();
    }

    public void setPositionDailyPL(String positionDailyPL) {
        realmSet$positionDailyPL(positionDailyPL);
    }

    public String getPositionDailyPLPerc() {
        return realmGet$positionDailyPLPerc();
    }

    public void setPositionDailyPLPerc(String positionDailyPLPerc) {
        realmSet$positionDailyPLPerc(positionDailyPLPerc);
    }

    public String getPositionDailyPLColor() {
        return realmGet$positionDailyPLColor();
    }

    public void setPositionDailyPLColor(String positionDailyPLColor) {
        realmSet$positionDailyPLColor(positionDailyPLColor);
    }

    public String getPositionDailyPLShort() {
        return realmGet$positionDailyPLShort();
    }

    public void setPositionDailyPLShort(String positionDailyPLShort) {
        realmSet$positionDailyPLShort(positionDailyPLShort);
    }

    public String getNetPL() {
        return realmGet$netPL();
    }

    public void setNetPL(String netPL) {
        realmSet$netPL(netPL);
    }

    public String getNetPLPerc() {
        return realmGet$netPLPerc();
    }

    public void setNetPLPerc(String netPLPerc) {
        realmSet$netPLPerc(netPLPerc);
    }

    public String getNetPLPercColor() {
        return realmGet$netPLPercColor();
    }

    public void setNetPLPercColor(String netPLPercColor) {
        realmSet$netPLPercColor(netPLPercColor);
    }

    public String getNetPLColor() {
        return realmGet$netPLColor();
    }

    public void setNetPLColor(String netPLColor) {
        realmSet$netPLColor(netPLColor);
    }

    public String getNetPLShort() {
        return realmGet$netPLShort();
    }

    public void setNetPLShort(String netPLShort) {
        realmSet$netPLShort(netPLShort);
    }

    public String getNetPLCurrencySign() {
        return realmGet$netPLCurrencySign();
    }

    public void setNetPLCurrencySign(String netPLCurrencySign) {
        realmSet$netPLCurrencySign(netPLCurrencySign);
    }

    /**
     * The count is stored as given. This class does not derive it from other rows.
     */
    public int getNumberOfPositions() {
        return realmGet$numberOfPositions();
    }

    public void setNumberOfPositions(int numberOfPositions) {
        realmSet$numberOfPositions(numberOfPositions);
    }

    public String getPositionMarketValue() {
        return realmGet$positionMarketValue();
    }

    public void setPositionMarketValue(String positionMarketValue) {
        realmSet$positionMarketValue(positionMarketValue);
    }

    public String getPositionMarketValueShort() {
        return realmGet$positionMarketValueShort();
    }

    public void setPositionMarketValueShort(String positionMarketValueShort) {
        realmSet$positionMarketValueShort(positionMarketValueShort);
    }

    /**
     * This pair comes after the market-value pair even though its field is declared earlier. The
     * order of methods has no effect on behaviour.
     */
    public String getPositionCurrencySign() {
        return realmGet$positionCurrencySign();
    }

    public void setPositionCurrencySign(String positionCurrencySign) {
        realmSet$positionCurrencySign(positionCurrencySign);
    }

    public String getPositionId() {
        return realmGet$positionId();
    }

    public void setPositionId(String positionId) {
        realmSet$positionId(positionId);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the proxy interface. On an unmanaged object
     * they are plain field access, while Realm's managed subclass overrides each one to read or
     * write the stored row. That is why the public accessors must call these methods instead of
     * touching the fields.
     */
    @Override
    public String realmGet$rowId() {
        return rowId;
    }

    @Override
    public void realmSet$rowId(String rowId) {
        this.rowId = rowId;
    }

    @Override
    public String realmGet$portfolioId() {
        return portfolioId;
    }

    @Override
    public void realmSet$portfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    @Override
    public String realmGet$pairId() {
        return pairId;
    }

    @Override
    public void realmSet$pairId(String pairId) {
        this.pairId = pairId;
    }

    @Override
    public String realmGet$openPrice() {
        return openPrice;
    }

    @Override
    public void realmSet$openPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    @Override
    public String realmGet$closePrice() {
        return closePrice;
    }

    @Override
    public void realmSet$closePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    /**
     * Returns a primitive. A long column cannot hold null, so callers have no null case to handle.
     */
    @Override
    public long realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(long amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$cost() {
        return cost;
    }

    @Override
    public void realmSet$cost(String cost) {
        this.cost = cost;
    }

    @Override
    public String realmGet$costShort() {
        return costShort;
    }

    @Override
    public void realmSet$costShort(String costShort) {
        this.costShort = costShort;
    }

    @Override
    public String realmGet$exchangeName() {
        return exchangeName;
    }

    @Override
    public void realmSet$exchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    @Override
    public String realmGet$openPL() {
        return openPL;
    }

    @Override
    public void realmSet$openPL(String openPL) {
        this.openPL = openPL;
    }

    @Override
    public String realmGet$openPLPerc() {
        return openPLPerc;
    }

    @Override
    public void realmSet$openPLPerc(String openPLPerc) {
        this.openPLPerc = openPLPerc;
    }

    @Override
    public String realmGet$openPLColor() {
        return openPLColor;
    }

    @Override
    public void realmSet$openPLColor(String openPLColor) {
        this.openPLColor = openPLColor;
    }

    @Override
    public String realmGet$openPLShort() {
        return openPLShort;
    }

    @Override
    public void realmSet$openPLShort(String openPLShort) {
        this.openPLShort = openPLShort;
    }

    @Override
    public String realmGet$AvgPrice() {
        return AvgPrice;
    }

    @Override
    public void realmSet$AvgPrice(String AvgPrice) {
        this.AvgPrice = AvgPrice;
    }

    @Override
    public String realmGet$pointValue() {
        return pointValue;
    }

    @Override
    public void realmSet$pointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    /**
     * This single backing accessor serves both public point-value-raw getter names.
     */
    @Override
    public String realmGet$point_value_raw() {
        return point_value_raw;
    }

    @Override
    public void realmSet$point_value_raw(String point_value_raw) {
        this.point_value_raw = point_value_raw;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$amountShort() {
        return amountShort;
    }

    @Override
    public void realmSet$amountShort(String amountShort) {
        this.amountShort = amountShort;
    }

    @Override
    public long realmGet$openTime() {
        return openTime;
    }

    @Override
    public void realmSet$openTime(long openTime) {
        this.openTime = openTime;
    }

    @Override
    public long realmGet$closeDate() {
        return closeDate;
    }

    @Override
    public void realmSet$closeDate(long closeDate) {
        this.closeDate = closeDate;
    }

    /**
     * The accessor name follows the field name isCurrency, not the public setter name setCurrency.
     */
    @Override
    public boolean realmGet$isCurrency() {
        return isCurrency;
    }

    @Override
    public void realmSet$isCurrency(boolean isCurrency) {
        this.isCurrency = isCurrency;
    }

    @Override
    public String realmGet$stockSymbol() {
        return stockSymbol;
    }

    @Override
    public void realmSet$stockSymbol(String stockSymbol) {
        this.stockSymbol = stockSymbol;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public int realmGet$leverage() {
        return leverage;
    }

    @Override
    public void realmSet$leverage(int leverage) {
        this.leverage = leverage;
    }

    @Override
    public String realmGet$positionDailyPL() {
        return positionDailyPL;
    }

    @Override
    public void realmSet$positionDailyPL(String positionDailyPL) {
        this.positionDailyPL = positionDailyPL;
    }

    @Override
    public String realmGet$positionDailyPLPerc() {
        return positionDailyPLPerc;
    }

    @Override
    public void realmSet$positionDailyPLPerc(String positionDailyPLPerc) {
        this.positionDailyPLPerc = positionDailyPLPerc;
    }

    @Override
    public String realmGet$positionDailyPLColor() {
        return positionDailyPLColor;
    }

    @Override
    public void realmSet$positionDailyPLColor(String positionDailyPLColor) {
        this.positionDailyPLColor = positionDailyPLColor;
    }

    @Override
    public String realmGet$positionDailyPLShort() {
        return positionDailyPLShort;
    }

    @Override
    public void realmSet$positionDailyPLShort(String positionDailyPLShort) {
        this.positionDailyPLShort = positionDailyPLShort;
    }

    @Override
    public String realmGet$netPL() {
        return netPL;
    }

    @Override
    public void realmSet$netPL(String netPL) {
        this.netPL = netPL;
    }

    @Override
    public String realmGet$netPLPerc() {
        return netPLPerc;
    }

    @Override
    public void realmSet$netPLPerc(String netPLPerc) {
        this.netPLPerc = netPLPerc;
    }

    @Override
    public String realmGet$netPLPercColor() {
        return netPLPercColor;
    }

    @Override
    public void realmSet$netPLPercColor(String netPLPercColor) {
        this.netPLPercColor = netPLPercColor;
    }

    @Override
    public String realmGet$netPLColor() {
        return netPLColor;
    }

    @Override
    public void realmSet$netPLColor(String netPLColor) {
        this.netPLColor = netPLColor;
    }

    @Override
    public String realmGet$netPLShort() {
        return netPLShort;
    }

    @Override
    public void realmSet$netPLShort(String netPLShort) {
        this.netPLShort = netPLShort;
    }

    @Override
    public String realmGet$netPLCurrencySign() {
        return netPLCurrencySign;
    }

    @Override
    public void realmSet$netPLCurrencySign(String netPLCurrencySign) {
        this.netPLCurrencySign = netPLCurrencySign;
    }

    /**
     * Plain field read on an unmanaged object. Like the other int accessor, it returns 0 when the
     * value was never set.
     */
    @Override
    public int realmGet$numberOfPositions() {
        return numberOfPositions;
    }

    @Override
    public void realmSet$numberOfPositions(int numberOfPositions) {
        this.numberOfPositions = numberOfPositions;
    }

    @Override
    public String realmGet$positionMarketValue() {
        return positionMarketValue;
    }

    @Override
    public void realmSet$positionMarketValue(String positionMarketValue) {
        this.positionMarketValue = positionMarketValue;
    }

    @Override
    public String realmGet$positionMarketValueShort() {
        return positionMarketValueShort;
    }

    @Override
    public void realmSet$positionMarketValueShort(String positionMarketValueShort) {
        this.positionMarketValueShort = positionMarketValueShort;
    }

    @Override
    public String realmGet$positionCurrencySign() {
        return positionCurrencySign;
    }

    @Override
    public void realmSet$positionCurrencySign(String positionCurrencySign) {
        this.positionCurrencySign = positionCurrencySign;
    }

    @Override
    public String realmGet$positionId() {
        return positionId;
    }

    /**
     * Each field has one realmGet$/realmSet$ pair required by the proxy interface. A new field
     * needs its own pair here, plus public methods that delegate to that pair, so that managed
     * objects expose it through the public API.
     */
    @Override
    public void realmSet$positionId(String positionId) {
        this.positionId = positionId;
    }
}
