/*
 * Turns an article's HTML and viewer config into a vertical stack of child views. The HTML is
 * parsed into an ArticleContent, split into elements, built into views and added in order. Link,
 * embed and image clicks go to callbacks on articleViewConfig; internal links are sorted by the
 * ArticleContent's lookup tables. After the first layout pass, an ad container is moved from the
 * host ViewGroup in among these children, and the font size is reapplied. articleViewConfig must
 * be set before loadContent, because the views are built from it at that call.
 */
package com.quaterex.investing.features.articles.component.viewer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.core.view.children
import com.crypto.currency.R
import com.quaterex.investing.features.articles.component.viewer.ui.view.TextResizable
import extraction.ArticleElementExtractor
import fontsize.ArticleFontSize
import model.ArticleContent
import model.ArticleElement
import parsing.ArticleContentParser
import rendering.ArticleElementViewBuilder
import rendering.ArticleLinkListener
import rendering.ArticleLinkType
import rendering.ArticleViewConfig

internal class ArticleContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ) : LinearLayout(context, attrs) {

    /**
     * When null, views are built with dark mode off, images hidden and maxWidth 0, and every click
     * callback does nothing.
     */
    var articleViewConfig: ArticleViewConfig? = null

    init {
        orientation = VERTICAL // Set the orientation here
    }

    fun loadContent(articleContent: ViewGroup, html: String, viewerConfig: String) {
        parseAndRender(html, viewerConfig)
        observeLayout(articleContent)
    }

    /**
     * Only direct children that implement TextResizable are resized; nested views are reached only
     * if their parent passes the size on.
     */
    fun setTextSize(articleFontSize: ArticleFontSize) {
        this.children.forEach {
            if (it is TextResizable) {
                it.setTextSize(articleFontSize)
            }
        }
    }

    private fun parseAndRender(html: String, viewerConfig: String) {
        val articleContent: ArticleContent = ArticleContentParser(html, viewerConfig, context).parse()
        val elements = ArticleElementExtractor(articleContent).extract()
        addContentViews(elements, articleContent)
    }

    private fun addContentViews(elements: List<ArticleElement>, articleContent: ArticleContent) {
        val linkListener = object : ArticleLinkListener {
            override fun onEmbedClick(url: String) {
                articleViewConfig?.onEmbedClick?.invoke(url)
            }

            override fun onInternalLinkClick(url: String) {
                handleLinkClick(url, articleContent)
            }

            override fun onExternalLinkClick(url: String) {
                if (URLUtil.isValidUrl(url)) {
                    articleViewConfig?.onExternalLink?.invoke(url)
                }
            }

            override fun onImageClick(url: String) {
                // Only "%20" is decoded, so "a%20b.png" becomes "a b.png" and other escapes stay
                // as they are.
                val cleanedUrl = url.replace(Regex("%20"), " ")
                articleViewConfig?.onLinkClick?.invoke(cleanedUrl, ArticleLinkType.IMAGE)
            }
        }

        val views: List<View> = ArticleElementViewBuilder(
            elements = elements,
            context = context,
            isDarkMode = articleViewConfig?.isDarkMode ?: false,
            showImages = articleViewConfig?.showImages ?: false,
            maxWidth = articleViewConfig?.maxWidth ?: 0,
            lifecycle = articleViewConfig?.lifecycle,
            linkListener = linkListener
        ).build()

        views.forEach {
            addView(it)
        }
    }

    /**
     * The lookups are checked in order, so a URL found in several tables takes the first type
     * listed. The fallback checks and passes on the raw url, not the cleaned one.
     */
    private fun handleLinkClick(url: String, metaData: ArticleContent) {
        val cleanedUrl = url.replace(Regex("%20"), " ")
        when {
            metaData.pairs.containsKey(cleanedUrl) -> articleViewConfig?.onLinkClick?.invoke(cleanedUrl, ArticleLinkType.PAIRS)
            metaData.events.containsKey(cleanedUrl) -> articleViewConfig?.onLinkClick?.invoke(cleanedUrl, ArticleLinkType.EVENT)
            metaData.articles.containsKey(cleanedUrl) -> articleViewConfig?.onLinkClick?.invoke(cleanedUrl, ArticleLinkType.ARTICLE)
            metaData.analyses.containsKey(cleanedUrl) -> articleViewConfig?.onLinkClick?.invoke(cleanedUrl, ArticleLinkType.ANALYSIS)
            metaData.pdfs.contains(cleanedUrl) -> articleViewConfig?.onLinkClick?.invoke(cleanedUrl, ArticleLinkType.PDF)
            URLUtil.isValidUrl(url) -> articleViewConfig?.onExternalLink?.invoke(url)
        }
    }

    private fun observeLayout(content: ViewGroup) {
        val observer = viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so the ad moves only once, on the first layout, not
                // on every relayout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Find the first child rejected by the view filter; if all pass, use the last one
                var insertIndex = 0
                // If all children pass, insertIndex ends as the last index. With 5 passing
                // children it becomes 4, and the ad is added at 5, the end.
                var lastMatchIndex = 0
                val count = this@ArticleContentView.childCount
                while (true) {
                    if (insertIndex >= count) {
                        insertIndex = lastMatchIndex
                        break
                    }
                    // A null config or filter counts as a rejection, so insertIndex stays 0 and
                    // the method returns before any move.
                    if (articleViewConfig?.viewFilter?.invoke(this@ArticleContentView.getChildAt(insertIndex)) != true) {
                        break
                    }
                    lastMatchIndex = insertIndex
                    insertIndex++
                }
                // After the loop insertIndex is at most childCount - 1. With no children or a
                // rejected first child it is 0, which skips the move.
                if (insertIndex == this@ArticleContentView.childCount || insertIndex == 0) {
                    return
                }
                moveAdView(content, insertIndex)
                articleViewConfig?.let {
                    setTextSize(it.fontSize)
                }
            }
        })
    }

    private fun moveAdView(group: ViewGroup, insertIndex: Int) {
        var adContainer: ViewGroup? = null
        var adView: ViewGroup? = null

        // Find the ad layout
        for (i in 0 until group.childCount) {
            val childView = group.getChildAt(i)
            // If several children carry the ad id, the last one found is used.
            if (childView.id == R.id.newsArticleAdArticleLayout) {
                adContainer = childView as? ViewGroup
                // The container is moved only when its first child is a ViewGroup.
                adView = adContainer?.takeIf { it.childCount > 0 }?.getChildAt(0) as? ViewGroup
            }
        }

        // If an ad is present, move its container into this view
        if (adView != null && adContainer != null) {
            group.removeView(adContainer)
            if (insertIndex > 0) {
                // The ad goes after the child at insertIndex. With filter results pass, pass,
                // reject, insertIndex is 2 and the ad lands at 3.
                addView(adContainer, insertIndex + 1)
            }
        }
    }
}
