/*
 * Maps server screen codes to instrument screens, returning OVERVIEW for any code that matches
 * nothing. The last two codes are read from ScreenType when this enum is initialized, and lookup
 * returns the first match in declaration order.
 */
package com.quaterex.investing_base.model;

public enum InstrumentScreensEnum {

	//region [ ----- enums ----- ]
	OVERVIEW(22),
	NEWS(23),
	ANALYSIS(24),
	TECHNICAL(25),
	COMPONENTS(27),
	COMMENT(60),
	CHART(61),
	EARNINGS(62),
	FINANCIALS(28),
	HISTORICAL_DATA(ScreenType.HISTORICAL_DATA.getScreenId()),
	MARKETS(ScreenType.INSTRUMENTS_MARKETS.getScreenId());

	//endregion

	//region [ ----- private fields ----- ]
	private int mServerCode;
	//endregion

	//region [ ----- constructor ----- ]
	InstrumentScreensEnum(int mValue) {
		mServerCode = mValue;
	}

	public static InstrumentScreensEnum getByServerCode(int mValue) {
		for (InstrumentScreensEnum type : values()) {
			if (type.getServerCode() == mValue) {
				return type;
			}
		}
		return OVERVIEW;
	}
	//endregion

	//region [ ----- getters ----- ]
	public int getServerCode() {
		return mServerCode;
	}
	//endregion

}
