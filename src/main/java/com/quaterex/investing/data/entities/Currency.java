/*
 * Currency entry for lists. It is either a REGULAR item built from names, symbol, id and country,
 * or a HEADER row built from one label. basic, reverse and digits start at zero and are set
 * afterwards through setters.
 */
package com.quaterex.investing.data.entities;

public class Currency {

    private String shortName;
    private String currencySymbol;
    private String image;
    private String fullName;
    private String id;
    private String countryID;
    /**
     * Public and not set by any constructor or setter here, so it stays null until code assigns it
     * directly.
     */
    public String convertionPairId;
    private boolean isCrypto;
    private double reverse;
    private double basic;

    /**
     * Returns 0 until setDigits has been called.
     */
    public int getDigits() {
        return digits;
    }

    private int digits;
    private Type type;

    /**
     * Only this constructor sets isCrypto; the six-argument one leaves it false until setCrypto is
     * called.
     */
    public Currency(String shortName, String image, String fullName, String id, String currencySymbol, String countryID, boolean isCrypto) {
        this.shortName = shortName;
        this.image = image;
        this.fullName = fullName;
        this.id = id;
        this.currencySymbol = currencySymbol;
        this.countryID = countryID;
        this.type = Type.REGULAR;
        this.isCrypto = isCrypto;
    }

    public Currency(String shortName, String image, String fullName, String id, String currencySymbol, String countryID) {
        this.shortName = shortName;
        this.image = image;
        this.fullName = fullName;
        this.id = id;
        this.currencySymbol = currencySymbol;
        this.countryID = countryID;
        this.type = Type.REGULAR;
    }

    /**
     * A header row reuses the label as fullName, shortName and id, while image, currencySymbol and
     * countryID stay null, so code reading those fields needs to check getType first.
     */
    public Currency(String fullName) {
        this.fullName = fullName;
        this.shortName = fullName;
        this.id = fullName;
        this.type = Type.HEADER;
    }

    public double getBasic() {
        return basic;
    }

    public String getCountryID() {
        return countryID;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getReverse() {
        return reverse;
    }

    public String getShortName() {
        return shortName;
    }

    public Type getType() {
        return type;
    }

    public boolean isCrypto() {
        return isCrypto;
    }

    public void setBasic(double basic) {
        this.basic = basic;
    }

    public void setCrypto(boolean crypto) {
        isCrypto = crypto;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setReverse(double reverse) {
        this.reverse = reverse;
    }

    /**
     * HEADER marks a label row made by the one-argument constructor, and REGULAR marks an actual
     * currency.
     */
    public enum Type {
        HEADER, REGULAR
    }
}
