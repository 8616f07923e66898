/*
 * Pairs each instrument screen with an integer server code and finds a constant by its code.
 */
package com.quaterex.investing.data.enums;

/**
 * Enum for all possible instruments screens
 */
public enum InstrumentScreensEnum {
	OVERVIEW(22),
	NEWS(23),
	ANALYSIS(24),
	TECHNICAL(25),
	CONTRACTS(26),
	COMPONENTS(27),
	COMMENT(60),
	CHART(61),
	EARNINGS(62),
	FINANCIALS(28),
	PROFILE(124),
	HOLDINGS(125),
	FINANCIAL_HEALTH(1007),
	OPTIONS(1010),
	/**
	 * These three codes come from ScreenType: 63, 87 and 86.
	 */
	HISTORICAL_DATA(ScreenType.HISTORICAL_DATA.getScreenId()),
	DIVIDENDS(ScreenType.DIVIDENDS.getScreenId()),
	MARKETS(ScreenType.INSTRUMENTS_MARKETS.getScreenId());


	private int mServerCode;

	InstrumentScreensEnum(int serverCode) {
		mServerCode = serverCode;
	}

	public int getServerCode() {
		return mServerCode;
	}

	/**
	 * Returns the first match in declaration order, or OVERVIEW for an unknown code such as 9999,
	 * so it never returns null.
	 */
	public static InstrumentScreensEnum getByServerCode(int serverCode) {
		for (InstrumentScreensEnum ise : InstrumentScreensEnum.values()) {
			if (ise.getServerCode() == serverCode) {
				return ise;
			}
		}
		return OVERVIEW;
	}
}
