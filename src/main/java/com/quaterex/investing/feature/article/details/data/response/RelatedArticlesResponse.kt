/*
 * Maps the JSON body of a related-articles reply onto Moshi classes: a root with data, system and
 * error sections, where data holds an id and optional lists of news and analysis items. Moshi
 * reads the whole body into this tree, with each nested class decoded by its own generated
 * adapter. Json annotations bind each property to the server's key. Any non-null property that is
 * missing or null in the JSON makes the generated adapter throw.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three sections are non-null, so a body lacking any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class RelatedArticlesResponse(
	@Json(name = "data") val data: Data,
	@Json(name = "system") val system: System,
	@Json(name = "error") val error: Error,
) {

	/**
	 * Either list may be missing or null, and callers should treat that as no items; newsId is a
	 * String here but a Long in NewsItem.
	 */
	@JsonClass(generateAdapter = true)
	data class Data(
		@Json(name = "news_ID") val newsId: String,
		@Json(name = "news") val news: List<NewsItem>?,
		@Json(name = "analysis") val analysis: List<AnalysisItem>?,
	)

	/**
	 * Only thirdPartyUrl, vidFilename and proArticle may be absent; counts and flags such as
	 * comments_cnt and is_partial are held as strings.
	 */
	@JsonClass(generateAdapter = true)
	data class NewsItem(
		@Json(name = "news_ID") val newsId: Long,
		@Json(name = "hash") val hash: String,
		@Json(name = "providerId") val providerId: String,
		@Json(name = "itemCategoryTags") val itemCategoryTags: String,
		@Json(name = "news_provider_name") val newsProviderName: String,
		@Json(name = "last_updated") val lastUpdated: String,
		@Json(name = "last_updated_uts") val lastUpdatedUts: Long,
		@Json(name = "type") val type: String,
		@Json(name = "HEADLINE") val headline: String,
		@Json(name = "BODY") val body: String,
		@Json(name = "news_link") val newsLink: String,
		@Json(name = "third_party_url") val thirdPartyUrl: String?,
		@Json(name = "related_image") val relatedImage: String,
		@Json(name = "related_image_big") val relatedImageBig: String,
		@Json(name = "vid_filename") val vidFilename: String?,
		@Json(name = "comments_cnt") val commentsCnt: String,
		@Json(name = "is_partial") val isPartial: String,
		@Json(name = "itemType") val itemType: String,
		@Json(name = "news_type") val newsType: String,
		@Json(name = "tickers") val tickers: List<Ticker>,
		@Json(name = "pro_article") val proArticle: Boolean?,
	)

	/**
	 * A pairID beyond Int range makes the whole parse fail.
	 */
	@JsonClass(generateAdapter = true)
	data class Ticker(
		@Json(name = "chg") val chg: String,
		@Json(name = "chg_color") val chgColor: String,
		@Json(name = "symbol") val symbol: String,
		@Json(name = "pairID") val pairId: Int,
	)

	/**
	 * Unlike NewsItem, itemCategoryTags and commentsCnt are Ints here.
	 */
	@JsonClass(generateAdapter = true)
	data class AnalysisItem(
		@Json(name = "hash") val hash: String,
		@Json(name = "article_title") val articleTitle: String,
		@Json(name = "article_ID") val articleId: Long,
		@Json(name = "article_masterid") val articleMasterId: Long,
		@Json(name = "article_time") val articleTime: Long,
		@Json(name = "article_is_video") val articleIsVideo: String,
		@Json(name = "article_author") val articleAuthor: String,
		@Json(name = "article_author_ID") val articleAuthorId: Long,
		@Json(name = "author_num_articles") val authorNumArticles: String,
		@Json(name = "article_data") val articleData: String,
		@Json(name = "article_href") val articleHref: String,
		@Json(name = "itemType") val itemType: String,
		@Json(name = "itemCategoryTags") val itemCategoryTags: Int,
		@Json(name = "related_image") val relatedImage: String,
		@Json(name = "comments_cnt") val commentsCnt: Int,
		@Json(name = "is_partial") val isPartial: String,
		@Json(name = "body_len") val bodyLen: Int,
	)

	@JsonClass(generateAdapter = true)
	data class System(
		@Json(name = "message_action") val messageAction: String,
		@Json(name = "link") val link: String,
	)

	/**
	 * Even a successful reply must carry this section, with both strings present.
	 */
	@JsonClass(generateAdapter = true)
	data class Error(
		@Json(name = "debug") val debug: String,
		@Json(name = "display_message") val displayMessage: String,
	)
}
