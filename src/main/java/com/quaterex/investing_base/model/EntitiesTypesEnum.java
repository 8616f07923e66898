/*
 * Maps the integer codes sent by the server to entity types; the codes are all distinct, so each
 * code names at most one constant. getByServerCode scans in declaration order and returns null for
 * an unknown code, e.g. 28 gives ALL_CALENDARS but 10 gives null, so callers must check the
 * result.
 */
package com.quaterex.investing_base.model;

public enum EntitiesTypesEnum {

	//region [ ----- enums ----- ]
	QUOTES(1),
	NEWS(2),
	EVENTS(3),
	ALL_CALENDARS(28),
	ANALYSIS(4),
	INSTRUMENTS(5),
	PORTFOLIO(6),
	EARNINGS(7),
	BUY(8),
	BROKERS_DIRECTORY(9),
	WEBINARS_DIRECTORY(11),
	ALERTS_CENTER(13),
	INVITE_FRIENDS(100),
	PURCHASES_NOTIFICATION(101),
	BONUS_TIME_NOTIFICATION(102),
	CUSTOM_EVENTS(103),
	SIGN_IN(104),
	THIRD_PART_NEWS(105),
	THIRD_PART_ANALYSIS(106),
	ALERTS_FEED(398),
	COMMENT(399),
	GO_TO_PLAY_STORE(555),
	CURRENCY_CONVERTER(12),
	TRENDING_STOCKS(17),
	FED_RATE_MONITOR(18),
	SAVED_ITEMS(16),
	STOCKS(19),
	STOCK_SCREENER(20),
	CRYPTO_CURRENCY(21),
	ICO_CALENDAR(24),
    SENTIMENTS(26),
	SILENT_PUSH(888);

	//endregion

	//region [ ----- private fields ----- ]
	private int mServerCode;
	//endregion

	//region [ ----- constructor ----- ]
	EntitiesTypesEnum(int mValue) {
		mServerCode = mValue;
	}
	//endregion

	public static EntitiesTypesEnum getByServerCode(int code) {
		for (EntitiesTypesEnum type : values()) {
			if (type.getServerCode() == code) {
				return type;
			}
		}
		return null;
	}

	//region [ ----- getters & setter ]
	public int getServerCode() {
		return mServerCode;
	}
	//endregion

}
