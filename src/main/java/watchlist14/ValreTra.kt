/*
 * Holds one news item decoded by Gson from JSON, with each @SerializedName giving the exact JSON
 * key that fills the field beneath it. Gson writes the fields reflectively, so the null
 * initializers only remain for keys the payload leaves out. Items reach callers through
 * ValreTraData.news, and each carries its own list of ValreTraTickers. Only the public vals can be
 * read from outside; the private ones still count in equals, hashCode and toString.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

class ValreTra {
    /**
     * The JSON keys mix styles (news_ID, HEADLINE, providerId, itemType). Gson matches keys
     * case-sensitively, so a key that differs from the payload leaves the field null.
     */
    @SerializedName("news_ID")
    val newsId: Long? = null

    @SerializedName("hash")
    private val hash: String? = null

    @SerializedName("providerId")
    private val providerId: String? = null

    @SerializedName("itemCategoryTags")
    private val itemCategoryTags: String? = null

    @SerializedName("news_provider_name")
    val newsProviderName: String? = null

    @SerializedName("last_updated")
    private val lastUpdated: String? = null

    /**
     * lastUpdatedUts is decoded as a number, while lastUpdated keeps the raw string; equals
     * compares the two separately.
     */
    @SerializedName("last_updated_uts")
    val lastUpdatedUts: Long? = null

    @SerializedName("type")
    private val type: String? = null

    @SerializedName("HEADLINE")
    val headline: String? = null

    @SerializedName("BODY")
    private val body: String? = null

    @SerializedName("news_link")
    private val newsLink: String? = null

    @SerializedName("third_party_url")
    private val thirdPartyUrl: String? = null

    @SerializedName("related_image")
    val relatedImage: String? = null

    @SerializedName("related_image_big")
    private val relatedImageBig: String? = null

    @SerializedName("vid_filename")
    private val vidFilename: String? = null

    /**
     * commentsCnt is kept as the raw JSON string, and nothing here parses it as a number.
     */
    @SerializedName("comments_cnt")
    val commentsCnt: String? = null

    @SerializedName("is_partial")
    private val isPartial: String? = null

    @SerializedName("itemType")
    private val itemType: String? = null

    @SerializedName("news_type")
    private val newsType: String? = null

    @SerializedName("pro_article")
    val proArticle: Boolean? = null

    @SerializedName("tickers")
    val tickers: List<ValreTraTickers>? = null

    /**
     * Compares all 21 mapped fields with Kotlin's null-safe !=. Two nulls count as equal, and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this check accepts only ValreTra itself, which
        // keeps equality symmetric.
        if (other !is ValreTra) return false

        if (newsId != other.newsId) return false
        if (hash != other.hash) return false
        if (providerId != other.providerId) return false
        if (itemCategoryTags != other.itemCategoryTags) return false
        if (newsProviderName != other.newsProviderName) return false
        if (lastUpdated != other.lastUpdated) return false
        if (lastUpdatedUts != other.lastUpdatedUts) return false
        if (type != other.type) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        if (newsLink != other.newsLink) return false
        if (thirdPartyUrl != other.thirdPartyUrl) return false
        if (relatedImage != other.relatedImage) return false
        if (relatedImageBig != other.relatedImageBig) return false
        if (vidFilename != other.vidFilename) return false
        if (commentsCnt != other.commentsCnt) return false
        if (isPartial != other.isPartial) return false
        if (itemType != other.itemType) return false
        if (newsType != other.newsType) return false
        if (proArticle != other.proArticle) return false
        // List equality is element-wise and order-sensitive, using ValreTraTickers.equals for
        // each entry.
        if (tickers != other.tickers) return false

        return true
    }

    /**
     * Folds the same 21 fields that equals compares, multiplying by 31 at each step and using 0
     * for null, so equal items get equal hashes. A new field must be added to equals, hashCode and
     * toString together. Example: an item with only newsId = 7 starts at 7, and the 20 later steps
     * each compute 31 * result, giving 7 * 31^20 with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = newsId?.hashCode() ?: 0
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (itemCategoryTags?.hashCode() ?: 0)
        result = 31 * result + (newsProviderName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedUts?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (newsLink?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyUrl?.hashCode() ?: 0)
        result = 31 * result + (relatedImage?.hashCode() ?: 0)
        result = 31 * result + (relatedImageBig?.hashCode() ?: 0)
        result = 31 * result + (vidFilename?.hashCode() ?: 0)
        result = 31 * result + (commentsCnt?.hashCode() ?: 0)
        result = 31 * result + (isPartial?.hashCode() ?: 0)
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (newsType?.hashCode() ?: 0)
        result = 31 * result + (proArticle?.hashCode() ?: 0)
        result = 31 * result + (tickers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels are plain text (newsID, not newsId). The output includes the full body, so it
        // can be long.
        return "ValreTra(newsID=$newsId, hash=$hash, providerId=$providerId, itemCategoryTags=$itemCategoryTags, newsProviderName=$newsProviderName, lastUpdated=$lastUpdated, lastUpdatedUts=$lastUpdatedUts, type=$type, headline=$headline, body=$body, newsLink=$newsLink, thirdPartyUrl=$thirdPartyUrl, relatedImage=$relatedImage, relatedImageBig=$relatedImageBig, vidFilename=$vidFilename, commentsCnt=$commentsCnt, isPartial=$isPartial, itemType=$itemType, newsType=$newsType, proArticle=$proArticle, tickers=$tickers)"
    }
}
