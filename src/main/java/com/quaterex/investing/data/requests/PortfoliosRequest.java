/*
 * Builds a request for one portfolio operation. Each setter stamps action with a constant from
 * portfolioActionType and fills only the fields that operation uses; the remaining fields keep
 * their defaults. Setters never clear fields, so calling a second setter on the same instance
 * leaves the first setter's values in place. Lists of pair ids are joined with a comma separator
 * through DateFormatter.join. Some fields differ only in spelling (amount and ammount, portfolioid
 * and portfolioids), and each setter writes one particular spelling.
 */
package com.quaterex.investing.data.requests;

import app.core2.DateFormatter;

import java.util.List;

public class PortfoliosRequest {

    /**
     * Every setter overwrites this with its operation's action string. The other fields only mean
     * something for that action.
     */
    public String action;
    public String portfolioid;
    public String portfolioname;
    public String pairids;
    public String portfolio_type;
    public String row_id;
    public String closeprice;
    public String closedate;
    public String comission;
    public String leverage;
    public String amount;
    public String pointvalue;
    public boolean bring_sums;
    public boolean include_pair_attr;
    /**
     * This is a boxed Boolean, so it stays null rather than false unless setGetAllPortfolios runs.
     * The primitives bring_sums and include_pair_attr default to false.
     */
    public Boolean include_pairs;
    public String portfolioids;
    public String operation;
    public String ammount;
    public String pair_id;
    public String price;
    public String opendate;
    public String new_name;
    public String quotesList;
    public String positionType;
    public String toCurrency;
    public String point_value;
    public String sort;
    public String portfoliosOrderedList;

    /**
     * Despite the parameter name, the flag is written to include_pairs, not to include_pair_attr.
     */
    public void setGetAllPortfolios(boolean includePair_attr){
        action = portfolioActionType.GET_ALL_PORTFOLIO.getAction();
        include_pairs = includePair_attr;
    }

    public void setCreatePortfolio(String portfolioName, List<CharSequence> pairIds, String portfolioType){
        action = portfolioActionType.CREATE_PORTFOLIO.getAction();
        portfolioname = portfolioName;
        portfolio_type = portfolioType;
        // This is the only setter that guards its list against null. With null input, pairids
        // simply stays unset.
        if (pairIds != null) {
            pairids = DateFormatter.join(pairIds, ",");
        }
    }

    public void setEditPortfolioName(String portfolioId, String portfolioNewName){
        action = portfolioActionType.EDIT_PORTFOLIO_NAME.getAction();
        portfolioid = portfolioId;
        new_name = portfolioNewName;
    }

    public void setUpdatePortfolioOrder(List<String> sessionsOrderList){
        action = portfolioActionType.UPDATE_PORTFOLIOS_ORDER.getAction();
        portfoliosOrderedList = DateFormatter.join(sessionsOrderList, ",");
    }

    /**
     * Deleting a portfolio needs only the portfolio id.
     */
    public void setDeletePortfolio(String portfolioId){
        action = portfolioActionType.DELETE_PORTFOLIO.getAction();
        portfolioid = portfolioId;
    }

    /**
     * The add, update and delete instrument setters write the same three fields. The action value
     * is the only thing that tells these requests apart.
     */
    public void setAddWatchlistQuotes(String portfolioId, List<CharSequence> pairIds, boolean includePair_attr){
        action = portfolioActionType.ADD_PORTFOLIO_QUOTES.getAction();

        pairids = DateFormatter.join(pairIds, ",");
        include_pair_attr = includePair_attr;
        portfolioid = portfolioId;
    }

    /**
     * Same field set as setAddWatchlistQuotes; only the action constant differs.
     */
    public void setUpdatePortfolioInstruments(String portfolioId, List<CharSequence> pairIds, boolean includePair_attr){
        action = portfolioActionType.UPDATE_PORTFOLIO_INSTRUMENTS.getAction();

        pairids = DateFormatter.join(pairIds, ",");
        include_pair_attr = includePair_attr;
        portfolioid = portfolioId;
    }

    public void setDeleteWatchlistQuotes(String portfolioId, List<CharSequence> pairIds, boolean includePair_attr){
        action = portfolioActionType.DELETE_PORTFOLIO_QUOTES.getAction();

        pairids = DateFormatter.join(pairIds, ",");
        include_pair_attr = includePair_attr;
        portfolioid = portfolioId;
    }

    public void setGetPortfolioQuotesData(String portfolioId, String sortBy){
        action = portfolioActionType.GET_PORTFOLIO_INSTRUMENTS.getAction();

        // Instrument data always asks for pair attributes; this setter gives no way to turn that
        // off.
        include_pair_attr = true;
        portfolioid = portfolioId;
	    sort = sortBy;
    }

    public void setGetHoldingsPositionsData(String portfolioId, String positionType,  String toCurrency, String pairId, String sortBy){
        action = portfolioActionType.GET_PORTFOLIO_POSITIONS.getAction();

        portfolioid = portfolioId;
        this.positionType = positionType;
        this.toCurrency = toCurrency;
        // A null pair id is replaced with the string "0", so pair_id is never null after this
        // call. updateHoldingsCurrency applies the same default.
        this.pair_id = pairId == null ? "0" : pairId;
	    sort = sortBy;
    }

    public void setAddPositionsData(String portfolioId, String pairId, String operation, String amount, String price, String openDate, String commission, String leverage, String pointValue, boolean bringSums){
        action = portfolioActionType.ADD_NEW_POSITION.getAction();

        // This writes portfolioids (plural) and, below, ammount. setClosePositionsData instead
        // writes portfolioid and amount, so the two field sets must not be mixed up when editing
        // either setter.
        portfolioids = portfolioId;
        this.pair_id = pairId;
        this.operation = operation;
        ammount = amount;
        this.price = price;
        opendate = openDate;
        this.comission = commission;
        this.leverage = leverage;
        this.pointvalue = pointValue;
        this.bring_sums = bringSums;
    }

    public void setClosePositionsData(String portfolioId, String rowId, String closePrice, String closeDate, String commission, String pointValue, String leverage, String amount, String pairId, String operationId, boolean bringSums){
        action = portfolioActionType.CLOSE_POSITION.getAction();

        portfolioid = portfolioId;
        this.row_id = rowId;
        this.closeprice = closePrice;
        this.closedate = closeDate;
        this.comission = commission;
        this.pointvalue = pointValue;
        this.leverage = leverage;
        this.amount = amount;
        this.pair_id = pairId;
        // The operation is lower-cased, so "BUY" is stored as "buy". A null operationId throws
        // NullPointerException here.
        this.operation = operationId.toLowerCase();
        this.bring_sums = bringSums;
    }

    /**
     * Unlike setClosePositionsData, this setter stores operationId exactly as given.
     */
    public void setDeletePositionsData(String portfolioId, String positionTypeData, String rowId, String leverage, String pointValue, String operationId, String pairId, boolean bringSums){
        action = portfolioActionType.DELETE_POSITION.getAction();

        portfolioid = portfolioId;
        this.row_id = rowId;
        // Written to positionType, the same field the holdings and currency setters use.
        positionType = positionTypeData;
        this.leverage = leverage;
        pointvalue = pointValue;
        operation = operationId;
        this.pair_id = pairId;
        this.bring_sums = bringSums;
    }

    /**
     * Shares positionType, toCurrency and the "0" pair_id default with
     * setGetHoldingsPositionsData, but sets no sort value.
     */
    public void updateHoldingsCurrency(String portfolioId, String positionType,  String newCurrentToConvertTo, String pairId){
        action = portfolioActionType.UPDATE_PORTFOLIO_CURRENCY.getAction();

        portfolioid = portfolioId;
        this.positionType = positionType;
        toCurrency = newCurrentToConvertTo;
        this.pair_id = pairId == null ? "0" : pairId;
    }

    /**
     * quotesList is stored as one prebuilt string, unlike the pair id setters, which join a list.
     */
    public void setImportPortfolioFromYahoo(String quotesList, String portfolio_id, String portfolioName){
        action = portfolioActionType.IMPORT_PORTFOLIO_YAHOO.getAction();

        portfolioid = portfolio_id;
        this.quotesList = quotesList;
        portfolioname = portfolioName;
    }

    /**
     * Maps each operation to the action string written into the request. For example,
     * IMPORT_PORTFOLIO_YAHOO sends the bare string "import".
     */
    public enum portfolioActionType {
        GET_ALL_PORTFOLIO("get_all_portfolios_new"),
        CREATE_PORTFOLIO("create_portfolio_new"),
        EDIT_PORTFOLIO_NAME("edit_portfolio_name"),
        UPDATE_PORTFOLIOS_ORDER("update_portfolios_order"),
        DELETE_PORTFOLIO("delete_portfolio"),
        UPDATE_PORTFOLIO_INSTRUMENTS("update_portfolio_instruments"),
        GET_PORTFOLIO_INSTRUMENTS("get_portfolio_instrument_data"),
        GET_PORTFOLIO_POSITIONS("get_portfolio_positions"),
        ADD_NEW_POSITION("add_new_position"),
        CLOSE_POSITION("close_position"),
        DELETE_POSITION("delete_position"),
        UPDATE_PORTFOLIO_CURRENCY("update_portfolio_currency"),
        IMPORT_PORTFOLIO_YAHOO("import"),
        ADD_PORTFOLIO_QUOTES("add_portfolio_instrument"),
        DELETE_PORTFOLIO_QUOTES("delete_portfolio_instrument"),;

        private String action;

        portfolioActionType(String _action){
            action = _action;
        }

        public String getAction(){
            return action;
        }
    }
}
