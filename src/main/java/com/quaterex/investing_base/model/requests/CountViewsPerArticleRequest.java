/*
 * Holds one view-count request for a content item: its id, type, language id and whether it was
 * opened from a push or deep link.
 */
package com.quaterex.investing_base.model.requests;

@SuppressWarnings("WeakerAccess")
public class CountViewsPerArticleRequest {

	public long itemId;

	public String type;

	/**
	 * Candidate type values; the constructor accepts any string.
	 */
	public static final String NEWS_TYPE = "news";
	public static final String ANALYSIS_TYPE = "analysis";
	public static final String WEBINARS_TYPE = "webinar";
	public boolean isPush = false;
	public boolean isDeepLink = false;
	public int langId;

	public CountViewsPerArticleRequest(long itemId, String type, boolean isPush, boolean isDeepLink, int langId) {
		this.itemId = itemId;
		this.type = type;
		this.isPush = isPush;
		this.isDeepLink = isDeepLink;
		this.langId = langId;
	}
}
