/*
 * Models a currency entry that is either a HEADER or a REGULAR currency. A HEADER is built from
 * one label that is reused as short name, full name and id. A REGULAR currency also carries a
 * symbol, image and country. Basic, reverse and digits start at zero and are filled in later
 * through setters. The crypto flag stays false unless the seven-argument constructor or setCrypto
 * sets it.
 */
package com.quaterex.investing_base.model.entities;

public class Currency {

	public enum Type {
		HEADER, REGULAR
	}

	private double basic;
	/**
	 * This field is public, and no constructor sets it, so it stays null until something assigns
	 * it directly.
	 */
	public String convertionPairId;
	private int digits;
	private double reverse;
	private String fullName;
	private String shortName;
	private String id;
	private Type type;
	private String image;
	private String currencySymbol;
	private String countryID;
	private boolean isCrypto;

	/**
	 * In the header form, the one label fills short name, full name and id, while image, symbol
	 * and country stay null.
	 */
	public Currency(String fullName) {
		this.fullName = fullName;
		this.shortName = fullName;
		this.id = fullName;
		this.type = Type.HEADER;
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
	 * Works like the six-argument form, and also sets the crypto flag.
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

	public double getBasic() {
		return basic;
	}

	public String getCountryID() {
		return countryID;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public int getDigits() {
		return digits;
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
}
