/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for RealmPositionItem.
 * It declares the realmGet$/realmSet$ accessors that the model implements; the in-memory Realm
 * stand-in (io.realm.Realm) reads and writes the model's fields directly.
 */
package io.realm;

public interface com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxyInterface {
    String realmGet$rowId();
    void realmSet$rowId(String rowId);
    String realmGet$portfolioId();
    void realmSet$portfolioId(String portfolioId);
    String realmGet$pairId();
    void realmSet$pairId(String pairId);
    String realmGet$openPrice();
    void realmSet$openPrice(String openPrice);
    String realmGet$closePrice();
    void realmSet$closePrice(String closePrice);
    long realmGet$amount();
    void realmSet$amount(long amount);
    String realmGet$cost();
    void realmSet$cost(String cost);
    String realmGet$costShort();
    void realmSet$costShort(String costShort);
    String realmGet$exchangeName();
    void realmSet$exchangeName(String exchangeName);
    String realmGet$openPL();
    void realmSet$openPL(String openPL);
    String realmGet$openPLPerc();
    void realmSet$openPLPerc(String openPLPerc);
    String realmGet$openPLColor();
    void realmSet$openPLColor(String openPLColor);
    String realmGet$openPLShort();
    void realmSet$openPLShort(String openPLShort);
    String realmGet$AvgPrice();
    void realmSet$AvgPrice(String AvgPrice);
    String realmGet$pointValue();
    void realmSet$pointValue(String pointValue);
    String realmGet$point_value_raw();
    void realmSet$point_value_raw(String point_value_raw);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$amountShort();
    void realmSet$amountShort(String amountShort);
    long realmGet$openTime();
    void realmSet$openTime(long openTime);
    long realmGet$closeDate();
    void realmSet$closeDate(long closeDate);
    boolean realmGet$isCurrency();
    void realmSet$isCurrency(boolean isCurrency);
    String realmGet$stockSymbol();
    void realmSet$stockSymbol(String stockSymbol);
    String realmGet$type();
    void realmSet$type(String type);
    int realmGet$leverage();
    void realmSet$leverage(int leverage);
    String realmGet$positionDailyPL();
    void realmSet$positionDailyPL(String positionDailyPL);
    String realmGet$positionDailyPLPerc();
    void realmSet$positionDailyPLPerc(String positionDailyPLPerc);
    String realmGet$positionDailyPLColor();
    void realmSet$positionDailyPLColor(String positionDailyPLColor);
    String realmGet$positionDailyPLShort();
    void realmSet$positionDailyPLShort(String positionDailyPLShort);
    String realmGet$netPL();
    void realmSet$netPL(String netPL);
    String realmGet$netPLPerc();
    void realmSet$netPLPerc(String netPLPerc);
    String realmGet$netPLPercColor();
    void realmSet$netPLPercColor(String netPLPercColor);
    String realmGet$netPLColor();
    void realmSet$netPLColor(String netPLColor);
    String realmGet$netPLShort();
    void realmSet$netPLShort(String netPLShort);
    String realmGet$netPLCurrencySign();
    void realmSet$netPLCurrencySign(String netPLCurrencySign);
    int realmGet$numberOfPositions();
    void realmSet$numberOfPositions(int numberOfPositions);
    String realmGet$positionMarketValue();
    void realmSet$positionMarketValue(String positionMarketValue);
    String realmGet$positionMarketValueShort();
    void realmSet$positionMarketValueShort(String positionMarketValueShort);
    String realmGet$positionCurrencySign();
    void realmSet$positionCurrencySign(String positionCurrencySign);
    String realmGet$positionId();
    void realmSet$positionId(String positionId);
}
