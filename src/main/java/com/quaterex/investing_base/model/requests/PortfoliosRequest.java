/*
 * Builds the request for portfolio and watchlist operations, one instance per call. Each public
 * setter stamps `action` with the wire string of a `portfolioActionType` constant and fills only
 * the fields that action uses. The other fields keep whatever they held before, so reusing an
 * instance can carry values over from an earlier setter. The only non-trivial logic is
 * `setGetPortfolioQuotesData`, which reads the default Realm to decide `include_pair_attr` before
 * the request is sent.
 */
package com.quaterex.investing_base.model.requests;

import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class PortfoliosRequest {

	public String action;
	public String sort;
	//create portfolio fields
	public String portfolioname;
	public String pairids;
	public String portfolio_type;
	public Boolean include_pairs;
	public String portfoliosOrderedList;
	//edit portfolio fields
	public String new_name;
	//delete portfolio/getallpositions fields
	public String portfolioid;
	public String toCurrency;
	public String portfolioids;
	public String ammount;
	public String price;
	public String opendate;
	public String comission;
	public String leverage;
	public String closedate;
	public String closeprice;
	public String closeall;
	public String row_id;
	public String positionType;
    public String point_value;
    public String pointvalue;
    public boolean bring_sums;
	//import fields
	public String quotesList;
	//operation close fields
	public String operation;
	public String pair_id;
	// add remove fields
	public boolean include_pair_attr;
    /**
     * Maps each portfolio operation to the action string placed in the request. For example,
     * `DELETE_PORTFOLIO.getAction()` yields "delete_portfolio".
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
		DELETE_PORTFOLIO_QUOTES("delete_portfolio_instrument");

        private String action;

        portfolioActionType(String action) {
			this.action = action;
		}

		public String getAction() {
			return action;
		}
	}

	/**
	 * Returns false only when every quote id of the stored portfolio already has a local
	 * `QuoteComponent` row. It also returns true when the portfolio is absent or has no quotes.
	 * `Long.parseLong` throws `NumberFormatException` for null or non-numeric ids. The
	 * try-with-resources block closes the Realm on every path, including the early return.
	 */
	private boolean isAttributesNeeded(String portfolioid){
		try(Realm realm = Realm.getDefaultInstance()) {
			RealmPortfolioItem realmPortfolio = realm.where(RealmPortfolioItem.class).equalTo("id", Long.parseLong(portfolioid)).findFirst();
			// Try await all quotes in Portfolio. If table contain all quotes, then include_pair_attr should be false, else true.
			RealmQuery<QuoteComponent> query = realm.where(QuoteComponent.class);
			// Ids [5, 7, 9] build the query componentId==5 OR componentId==7 OR componentId==9. If
			// only two rows match, 2 differs from 3, so attributes are requested.
			if (realmPortfolio != null && (realmPortfolio.getQuotesIds() != null && realmPortfolio.getQuotesIds().size() > 0)) {
				int count = 0;
				for (long id : realmPortfolio.getQuotesIds()) {
					// Calling `or()` only between conditions keeps the first `equalTo` from being
					// preceded by a dangling operator.
					if (count > 0) {
						query = query.or();
					}
					query = query.equalTo("componentId", id);
					count++;
				}
				// A repeated id in `getQuotesIds` also makes the counts differ, because each
				// stored row is matched once.
				return !(query.findAll().size() == realmPortfolio.getQuotesIds().size());
			}
		}

		return true;
	}

	public void setGetAllPortfolios(boolean includePairsArg) {
		this.action = portfolioActionType.GET_ALL_PORTFOLIO.getAction();
		this.include_pairs = includePairsArg;
	}

	/**
	 * `pairids` is left untouched when `quotesIds` is null. Otherwise the ids are joined with a
	 * comma separator.
	 */
	public void setCreatePortfolio(String portfolioName, List<CharSequence> quotesIds, String portfolioType) {
		this.action = portfolioActionType.CREATE_PORTFOLIO.getAction();
		this.portfolioname = portfolioName;
		this.portfolio_type = portfolioType;
		if (quotesIds != null) {
			this.pairids = AppUtils.join(quotesIds, ",");
		}
	}

	public void setEditPortfolioName(String portfolioId, String newName) {
		this.action = portfolioActionType.EDIT_PORTFOLIO_NAME.getAction();
		this.portfolioid = portfolioId;
		this.new_name = newName;
	}

	/**
	 * The list order is the order sent, so callers pass ids already arranged as they should
	 * appear.
	 */
	public void setUpdatePortfolioOrder(List<String> portfolioIds) {
		this.action = portfolioActionType.UPDATE_PORTFOLIOS_ORDER.getAction();
		this.portfoliosOrderedList = AppUtils.join(portfolioIds, ",");
	}

	public void setDeletePortfolio(String portfolioIdToDelete) {
		this.action = portfolioActionType.DELETE_PORTFOLIO.getAction();
		this.portfolioid = portfolioIdToDelete;
	}

	/**
	 * The caller supplies `include_pair_attr` directly here. Unlike `setGetPortfolioQuotesData`,
	 * this setter does no Realm lookup.
	 */
	public void setUpdatePortfolioInstruments(String portfolioId, List<CharSequence> portfolioQuotesList,
	                                          boolean attributesTakenFromXhedge) {
		this.action = portfolioActionType.UPDATE_PORTFOLIO_INSTRUMENTS.getAction();
		this.pairids = AppUtils.join(portfolioQuotesList, ",");
		this.include_pair_attr = attributesTakenFromXhedge;
		this.portfolioid = portfolioId;
	}

	/**
	 * This call reads the default Realm synchronously before the remaining fields are set.
	 */
	public void setGetPortfolioQuotesData(String portfolioId, String quotesSortType) {
		this.action = portfolioActionType.GET_PORTFOLIO_INSTRUMENTS.getAction();
		this.include_pair_attr = isAttributesNeeded(portfolioId);
		this.portfolioid = portfolioId;
		this.sort = quotesSortType;
	}

	/**
	 * A null `pairId` is sent as "0" rather than left null.
	 */
	public void setGetHoldingsPositionsData(String portfolioId, String positionType, String toCurrency, String pairId, String sort) {
		this.action = portfolioActionType.GET_PORTFOLIO_POSITIONS.getAction();
        this.portfolioid = portfolioId;
        this.positionType = positionType;
		this.toCurrency = toCurrency;
		if (pairId == null) {
			pairId = "0";
		}
		this.pair_id = pairId;
		this.sort = sort;
    }

	/**
	 * Uses the same field set as the positions query minus `sort`, with the same null-to-"0"
	 * handling of `pairId`.
	 */
	public void updateHoldingsCurrency(String portfolioId, String positionType, String toCurrency, String pairId) {
		this.action = portfolioActionType.UPDATE_PORTFOLIO_CURRENCY.getAction();
		this.portfolioid = portfolioId;
		this.positionType = positionType;
		this.toCurrency = toCurrency;
		if (pairId == null) {
			pairId = "0";
		}
		this.pair_id = pairId;
	}

	/**
	 * The portfolio id goes into `portfolioids`, not `portfolioid`, and the point value into
	 * `pointvalue`. The request field names differ per action, so callers must not assume a shared
	 * field.
	 */
	public void setAddPositionsData(String portfolioId, String pairId, String operationType, String amount,
	                                String price,
	                                String openDate, String commission, String leverage, String pointValue, boolean bring_sums) {

		this.action = portfolioActionType.ADD_NEW_POSITION.getAction();
		this.portfolioids = portfolioId;
		this.pair_id = pairId;
		this.operation = operationType;
		this.ammount = amount;
		this.price = price;
		this.opendate = openDate;
        this.comission = commission;
		this.leverage = leverage;
		this.pointvalue = pointValue;
        this.bring_sums = bring_sums;
	}

	public void setClosePositionsData(String portfolioId, String positionId, String price, String closeDate,
	                                  String commission, String pointValue, String leverage, String closeAll,
	                                  String pairId, String operationType, boolean bring_sums) {

		this.action = portfolioActionType.CLOSE_POSITION.getAction();
		this.portfolioid = portfolioId;
		this.row_id = positionId;
		this.closeprice = price;
		this.closedate = closeDate;
		this.comission = commission;
		this.pointvalue = pointValue;
		this.leverage = leverage;
		this.closeall = closeAll;
		this.pair_id = pairId;
		// `operationType` must be non-null, because `toLowerCase` is called on it. For example,
		// "BUY" is sent as "buy".
		this.operation = operationType.toLowerCase();
		this.bring_sums = bring_sums;
	}

	/**
	 * The `positionId` argument is stored in `positionType`, while the `id` argument goes to
	 * `row_id`.
	 */
	public void setDeletePositionsData(String portfolioId, String positionId, String id, String leverage, String pointvalue, String operation, String pair_id, boolean bring_sums){
		this.action = portfolioActionType.DELETE_POSITION.getAction();
		this.portfolioid = portfolioId;
		this.positionType = positionId;
        this.row_id = id;
		this.leverage = leverage;
		this.pointvalue = pointvalue;
		this.operation = operation;
		this.pair_id = pair_id;
		this.bring_sums = bring_sums;
	}

	/**
	 * The `portfoliosList` argument is stored in `quotesList` as given, without joining or
	 * parsing.
	 */
	public void setImportPortfolioFromYahoo(String portfoliosList, String portfolioId, String portfolioName){
		this.action = portfolioActionType.IMPORT_PORTFOLIO_YAHOO.getAction();
		this.portfolioid = portfolioId;
		this.quotesList = portfoliosList;
		this.portfolioname = portfolioName;
	}

	public void setAddWatchlistQuotes(String portfolioId, List<CharSequence> portfolioQuotesList,
	                                          boolean attributesTakenFromXhedge) {
		this.action = portfolioActionType.ADD_PORTFOLIO_QUOTES.getAction();
		this.pairids = AppUtils.join(portfolioQuotesList, ",");
		this.include_pair_attr = attributesTakenFromXhedge;
		this.portfolioid = portfolioId;
	}

	public void setDeleteWatchlistQuotes(String portfolioId, List<CharSequence> portfolioQuotesList,
	                                          boolean attributesTakenFromXhedge) {
		this.action = portfolioActionType.DELETE_PORTFOLIO_QUOTES.getAction();
		this.pairids = AppUtils.join(portfolioQuotesList, ",");
		this.include_pair_attr = attributesTakenFromXhedge;
		this.portfolioid = portfolioId;
	}
}
