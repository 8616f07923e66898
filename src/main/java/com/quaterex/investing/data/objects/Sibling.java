/*
 * Mutable holder for one sibling entry. The constructor fills all seven string fields in one call,
 * and each field then has its own getter and setter with no validation.
 */
package com.quaterex.investing.data.objects;

public class Sibling {
    private String name;
    private String id;
    /**
     * Order is a string, so if callers sort on it as text, "10" comes before "2" unless they parse
     * it first.
     */
    private String order;
    private String flagUrl;

    private String exchangeName;
    private String symbol;
    /**
     * Country id is text too, so comparing it with numeric ids needs a parse.
     */
    private String countryId;

    /**
     * Arguments come in the order name, id, order, flagUrl, exchangeName, symbol, countryId. Every
     * argument is a String, so swapping two of them still compiles and only shows up as wrong
     * data.
     */
    public Sibling(String name, String id, String order, String flagUrl, String exchangeName, String symbol, String countryId) {
        this.name = name;
        this.id = id;
        this.order = order;
        this.flagUrl = flagUrl;

        this.exchangeName = exchangeName;
        this.symbol = symbol;
        this.countryId = countryId;
    }

    //Country ID
    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    //Flag URL
    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    //Exchange Name
    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    //Name
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //Sibling ID
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //Sibling Order
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    //Symbol
    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
