/*
 * Pairs each search category with a fixed position number and the string used as its query
 * parameter.
 */
package com.quaterex.investing.data.enums;

public enum SearchType {
    QUOTES(0, "quotes"),
    NEWS(1, "news"),
    /**
     * The query parameter need not echo the constant name: ANALYSIS sends "articles".
     */
    ANALYSIS(2, "articles"),
    ECONOMIC(3, "ec_event"),
    AUTHOR(4, "authors");

    private int position;
    private String queryParam;

    SearchType(int position, String queryParam) {
        this.position = position;
        this.queryParam = queryParam;
    }

    public int getPosition() {
        return position;
    }

    public String getQueryParam() {
        return queryParam;
    }
}
