/*
 * Lists criteria kinds, each holding a name string and an analyticsName label.
 */
package com.quaterex.investing.data.enums;

public enum CriteriaType {

  REGULAR("REGULAR"),
  COUNTRY("COUNTRY", "Country"),
  EXCHANGES("EXCHANGES", "Exchange"),
  SECTORS("SECTORS", "Sector"),
  INDUSTRIES("INDUSTRIES", "Industry"),
  INDUSTRIES_ITEM("INDUSTRIES_ITEM"),
  EQUITY_ITEM("EQUITY_ITEM"),
  EQUITY("EQUITY"),
  RANGE("RANGE"),
  SELECTED_RANGE("SELECTED_RANGE"),
  RATIOS("RATIOS"),
  PRICE("PRICE"),
  VOLUME("VOLUME"),
  FUNDS("FUNDS"),
  DIV("DIV"),
  TECH("TECH");

  public final String name;
  /**
   * Stays empty for constants built with the one-argument constructor, so only COUNTRY, EXCHANGES,
   * SECTORS and INDUSTRIES get a label. It is public and not final, so any code may reassign it.
   */
  public String analyticsName = "";

  CriteriaType(final String name, final String analyticsName) {
    this.name = name;
    this.analyticsName = analyticsName;
  }

  CriteriaType(final String name) {
    this.name = name;
  }
}
