/*
 * Holds one news search result as decoded by Gson, where each SerializedName maps a JSON key onto
 * a property, so smlID, dataID and pro_article reach smlId, dataId and isProArticle.
 */
package app.news

import com.google.gson.annotations.SerializedName

/**
 * Only the nullable properties are typed to take null, and no property has a default value.
 */
data class SearchNewsItemResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("smlID")
    val smlId: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("dateTimestamp")
    val dateTimestamp: Long,
    @SerializedName("dataID")
    val dataId: Long,
    @SerializedName("link")
    val link: String?,
    @SerializedName("providerID")
    val providerId: String?,
    @SerializedName("providerName")
    val providerName: String,
    @SerializedName("searchable")
    val searchable: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("priority")
    val priority: Long,
    @SerializedName("isFromRecentSearch")
    val isFromRecentSearch: Boolean,
    @SerializedName("pro_article")
    val isProArticle: Boolean?
)
