/*
 * Tags for the portfolio screens' fragments. getTagByName maps a stored name back to its constant
 * with a case-sensitive linear search.
 */
package com.quaterex.investing_base.model;

public enum PortfolioFragmentTagEnum {
    PORTFOLIOS_LIST_FRAGMENT_TAG,
    HOLDINGS_FRAGMENT_TAG,
    HOLDINGS_POSITION_ITEM_FRAGMENT_TAG,
    HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG,
    PORTFOLIO_LIST_EDIT_FRAGMENT_TAG,
    CLOSE_POSITION_FRAGMENT_TAG,
    WATCHLIST_FRAGMENT_TAG,
    ADD_POSITION_FRAGMENT,
    ADD_PORTFOLIO_FRAGMENT;

    public static PortfolioFragmentTagEnum getTagByName(String fragmentName) {
        for (PortfolioFragmentTagEnum tag : values()) {
            if(tag.name().equals(fragmentName)) {
                return tag;
            }
        }
        // A null or unknown name returns null here, where valueOf would throw.
        return null;
    }
}
