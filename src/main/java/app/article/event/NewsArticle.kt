/*
 * Immutable full article model that gathers metadata, the HTML body, tickers, related news and
 * analysis lists, comment data and ad parameters. copy builds a changed instance from named
 * arguments, while equals and hashCode cover all nineteen fields, so two articles match only when
 * every field matches, nested lists included. Equality of the list fields relies on the equals of
 * NewsItem, AnalysisItem and TickerModel, and that of commentsData on ArticleCommentsData.
 */
package app.article.event

import app.news.comments.ArticleCommentsData
import kotlinx.collections.immutable.ImmutableMap

class NewsArticle(
    val id: Long,
    val langId: Int,
    val isPro: Boolean,
    val title: String,
    val providerId: String,
    val provider: String,
    val type: String,
    val date: String,
    val imageUrl: String,
    val htmlContent: String,
    val tickers: List<TickerModel>,
    val zoom: Int,
    val disclaimer: String,
    val relatedNews: List<NewsItem>,
    val teltaRo: List<AnalysisItem>,
    val newsLink: String,
    val isSaved: Boolean,
    val commentsData: ArticleCommentsData,
    val adParameters: ImmutableMap<String, String>
) {
    /**
     * Each parameter defaults to the current value, so copy(isSaved = true) gives an article
     * identical except for that flag; the new instance holds the same list and map references as
     * this one.
     */
    fun copy(
        id: Long = this.id,
        langId: Int = this.langId,
        isPro: Boolean = this.isPro,
        title: String = this.title,
        providerId: String = this.providerId,
        provider: String = this.provider,
        type: String = this.type,
        date: String = this.date,
        imageUrl: String = this.imageUrl,
        htmlContent: String = this.htmlContent,
        tickers: List<TickerModel> = this.tickers,
        zoom: Int = this.zoom,
        disclaimer: String = this.disclaimer,
        relatedNews: List<NewsItem> = this.relatedNews,
        teltaRo: List<AnalysisItem> = this.teltaRo,
        newsLink: String = this.newsLink,
        isSaved: Boolean = this.isSaved,
        commentsData: ArticleCommentsData = this.commentsData,
        adParameters: ImmutableMap<String, String> = this.adParameters
    ): NewsArticle {
        // Arguments are positional and must follow the constructor order exactly; adding a field
        // means updating the constructor, this call, the copy parameters, equals, hashCode and
        // toString together.
        return NewsArticle(id, langId, isPro, title, providerId, provider, type, date, imageUrl, htmlContent, tickers, zoom, disclaimer, relatedNews, teltaRo, newsLink, isSaved, commentsData, adParameters)
    }

    /**
     * Returns true for the same instance and false for anything that is not a NewsArticle;
     * otherwise compares fields in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is NewsArticle) return false else {
                if (this.id != other.id) {
                    return false
                } else if (this.langId != other.langId) {
                    return false
                } else if (this.isPro != other.isPro) {
                    return false
                } else if (this.title != other.title) {
                    return false
                } else if (this.providerId != other.providerId) {
                    return false
                } else if (this.provider != other.provider) {
                    return false
                } else if (this.type != other.type) {
                    return false
                } else if (this.date != other.date) {
                    return false
                } else if (this.imageUrl != other.imageUrl) {
                    return false
                } else if (this.htmlContent != other.htmlContent) {
                    return false
                } else if (this.tickers != other.tickers) {
                    // Reached when the ticker lists differ; List equality is element-wise and
                    // order-sensitive, so the same tickers in another order also end up here.
                    return false
                } else if (this.zoom != other.zoom) {
                    return false
                } else if (this.disclaimer != other.disclaimer) {
                    return false
                } else if (this.relatedNews != other.relatedNews) {
                    return false
                } else if (this.teltaRo != other.teltaRo) {
                    return false
                } else if (this.newsLink != other.newsLink) {
                    return false
                } else if (this.isSaved != other.isSaved) {
                    return false
                } else if (this.commentsData != other.commentsData) {
                    return false
                } else {
                    // Map equality compares keys and their values and ignores entry order.
                    if (this.adParameters != other.adParameters) {
                        return false
                    }
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id hash and, for each later field in declaration order, multiplies by 31
        // and adds that field's hash; the Int product overflows and wraps, yet equal articles
        // still hash alike.
        return (((((((((((((((((this.id.hashCode() * 31 + this.langId.hashCode()) * 31 + this.isPro.hashCode()) * 31 + this.title.hashCode()) * 31 + this.providerId.hashCode()) * 31 + this.provider.hashCode()) * 31 + this.type.hashCode()) * 31 + this.date.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.htmlContent.hashCode()) * 31 + this.tickers.hashCode()) * 31 + this.zoom.hashCode()) * 31 + this.disclaimer.hashCode()) * 31 + this.relatedNews.hashCode()) * 31 + this.teltaRo.hashCode()) * 31 + this.newsLink.hashCode()) * 31 + this.isSaved.hashCode()) * 31 + this.commentsData.hashCode()) * 31 + this.adParameters.hashCode()
    }

    override fun toString(): String {
        // Includes the whole htmlContent and every nested list, so the string can be very long;
        // the label reads NewsArticleModel.
        return "NewsArticleModel(id=" + this.id + ", langId=" + this.langId + ", isPro=" + this.isPro + ", title=" + this.title + ", providerId=" + this.providerId + ", provider=" + this.provider + ", type=" + this.type + ", date=" + this.date + ", imageUrl=" + this.imageUrl + ", htmlContent=" + this.htmlContent + ", tickers=" + this.tickers + ", zoom=" + this.zoom + ", disclaimer=" + this.disclaimer + ", relatedNews=" + this.relatedNews + ", teltaRo=" + this.teltaRo + ", newsLink=" + this.newsLink + ", isSaved=" + this.isSaved + ", commentsData=" + this.commentsData + ", adParameters=" + this.adParameters + ")"
    }
}
