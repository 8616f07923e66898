/*
 * Lists the app's language editions, each tying together a language code, a numeric language id,
 * the language's own name, a country id, a virtual flag and a domain string. Most static lookups
 * scan values() in declaration order and stop at the first match. Where codes, ids, country ids or
 * domains repeat, the earlier constant therefore wins. A lookup that finds nothing returns 0,
 * false, ENGLISH or ENGLISH's code, never null.
 */
package com.quaterex.investing_base.model;

public enum Lang {

	ENGLISH("en", 1, "English", 5, false, "en"),
	HEBREW("il", 2, "עברית", 23, false, "il"),
	ARABIC("ar", 3, "العربية\u200f", 52, false, "ar"),
	SPANISH("es", 4, "Español", 26, false,"es"),
	FRENCH("fr", 5, "Français", 22, false,"fr"),
	CHINESE("zh", 6, "中文", 37, false,"cn"),
	RUSSIAN("ru", 7, "Русский", 56, false,"ru"),
	GERMAN("de", 8, "Deutsch", 17, false,"de"),
	ITALIAN("it", 9, "Italiano", 10, false,"it"),
	TURKISH("tr", 10, "Türkçe", 63, false,"tr"),
	JAPANESE("ja", 11, "日本語", 35, false,"jp"),
	PORTUGUESE_BRAZIL("pt", 12, "Português (Brasil)", 32, false,"br"),
	SWEDISH("sv", 13, "Svenska", 9, false,"se"),
	GREEK("el", 14, "ελληνικά", 51, false,"gr"),
	POLISH("pl", 15, "Polski", 53, false,"pl"),
	DUTCH("nl", 16, "Nederlands", 21, false,"nl"),
	FINNISH("fi", 17, "Suomi", 71, false,"fi"),
	KOREAN("ko", 18, "한국어", 11, false,"kr"),

	SPANISH_MEXICO("es", 49, "Español (México)", 7, false,"mx"),
	PORTUGUESE_PORTUGAL("pt", 50, "Português (Portugal)", 38, false,"pt"),
	ENGLISH_UNITED_KINGDOM("uk", 51, "English (United Kingdom)", 4, false,"uk"),
	VIETNAMESE("vn", 52, "Tiếng Việt", 178, false,"vn"),
	THAI("th", 53, "ไทย", 41, false,"th"),
	INDONESIAN("id", 54, "Bahasa Indonesia", 48, false,"id"),
	CHINESE_HK("hk", 55, "香港", 39, false,"hk"),

	ENGLISH_INDIA("in", 56, "English (India)", 14, false,"hi"),
	SPANISH_COLOMBIA("es", 57, "Español (Colombia)", 122, true, ""),
	MALAYSIAN("ms", 58, "Bahasa Melayu", 42, false,"ms"),
	SPANISH_CHILE("es", 59, "Español (Chile)", 27, true, ""),
	SPANISH_PERU("es", 60, "Español (Perú)", 125, true, ""),
	SPANISH_ARGENTINA("es", 61, "Español (Argentina)", 29, true, ""),
	ENGLISH_PHILIPPINES("en", 62, "English (Philippines)", 45, true, ""),
	GERMAN_AUSTRIA("de", 63, "Deutsch (Österreich)", 54, true, ""),
	GERMAN_SCHWEIZ("de", 64, "Deutsch (Schweiz)", 12, true, ""),

	FRENCH_BELGIUM("fr", 66, "Français (Belgique)", 34, true, ""),
	FRENCH_CANADA("fr", 67, "Français (Canada)", 6, true, ""),
	ENGLISH_CANADA("en", 68, "English (Canada)", 6, false,"ca"),

	ENGLISH_PAKISTAN("en", 69, "English (Pakistan)", 44, true, ""),
	ENGLISH_AUSTRALIA("en", 70, "English (Australia)", 25, false,"au"),
	ENGLISH_SOUTH_AFRICA("en",71, "English (South Africa)", 110, false ,"za"),
	ENGLISH_NIGERIA("en", 72, "English (Nigeria)", 20, true,"ng"),
	HINDI("hi", 73, "Hindi", 14, false,"hi"),


	/**
	 * DEFINES and WORLDWIDE both use id 888 and the same display name, so any lookup by id 888
	 * returns DEFINES's values.
	 */
	DEFINES("define", 888, "@Defines", 5,true, ""),
	WORLDWIDE("worldwide", 888, "@Defines", 0,true, ""),
	;


	private String langForeign; // Language in the foreign original language. Example: français.
	private String langCode;// locale strings such as en (English) or ar (arabic).
	private int langID;
	/**
	 * Shared by some constants, for example 6 by FRENCH_CANADA and ENGLISH_CANADA and 14 by
	 * ENGLISH_INDIA and HINDI.
	 */
	private int countryId;
	/**
	 * An empty string on most virtual constants, so getLangByDomain("") returns SPANISH_COLOMBIA,
	 * the first of them. "hi" appears twice and resolves to ENGLISH_INDIA.
	 */
	private String domain;

	/**
	 * Package-private, so code in this package reads it directly; isCountryAvailableInRealEditions
	 * skips constants where it is true.
	 */
	boolean isVirtual;

	Lang(String langCode, int langID, String langForeign, int countryID, boolean isVirtual, String domain) {
		this.langCode = langCode;
		this.langID = langID;
		// Language of the foreign language.
		this.langForeign = langForeign;
		this.countryId = countryID;
		this.isVirtual = isVirtual;
		this.domain = domain;
	}

	/**
	 * Returns getId() of the first constant whose langCode matches ignoring case, so "es" gives 4
	 * from SPANISH, never 49 or 57. A null or unknown code gives 0, because equalsIgnoreCase(null)
	 * is false.
	 */
	public static int getCountryIdByLandCode(String langCode) {
		for (Lang lang : Lang.values()) {
			if (lang.getLangCode().equalsIgnoreCase(langCode)) {
				return lang.getId();
			}
		}
		return 0;
	}

	/**
	 * First match wins, so 888 yields DEFINES's country id 5; an unknown id yields 0.
	 */
	public static int getCountryIdByLangId(int langId) {
		for (Lang lang : Lang.values()) {
			if (lang.getId() == langId) {
				return lang.getCountryId();
			}
		}
		return 0;
	}

	/**
	 * Matching ignores case, so "IL" gives HEBREW; null or an unknown domain falls through to
	 * ENGLISH.
	 */
	public static Lang getLangByDomain(String domain) {
		for (Lang lang : Lang.values()) {
			if (lang.domain.equalsIgnoreCase(domain)) {
				return lang;
			}
		}
		return ENGLISH;
	}

	/**
	 * 888 returns "define" from DEFINES; an unknown id returns "en".
	 */
	public static String getLanguageCodeByLanguageID(int langId){
		for (Lang lang : Lang.values()) {
			if (lang.getId() == langId) {
				return lang.getLangCode();
			}
		}
		return ENGLISH.getLangCode();
	}

	/**
	 * Keeps scanning past virtual matches: 6 skips the virtual FRENCH_CANADA but finds
	 * ENGLISH_CANADA, so it returns true. 27 only matches the virtual SPANISH_CHILE, so it returns
	 * false.
	 */
	public static boolean isCountryAvailableInRealEditions(int countryId) {
		for (Lang lang : Lang.values()) {
			if (lang.getCountryId() == countryId) {
				if (!lang.isVirtual) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Leaves out countryId, domain and isVirtual.
	 */
	@Override public String toString() {
		return "Lang{"+
				"langForeign='"+langForeign+'\''+
				", langCode='"+langCode+'\''+
				", langID="+langID+
				'}';
	}

	public int getCountryId() {
		return countryId;
	}

	public String getDomain() {
		return domain;
	}

	public int getId() {
		return langID;
	}

	public String getLangCode() {
		return langCode;
	}

	// Language in the foreign original language. Example: français.
	public String getLangForeign() {
		return langForeign;
	}
}
