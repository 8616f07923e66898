/*
 * Shows a list of related news articles inside a host screen and opens one in a browser when it is
 * tapped. A host passes the articles in through submitRelatedNews, which forwards them to
 * RelatedNewsViewModel. The fragment collects the view model's state while its view is started. A
 * loaded state shows the root and rebuilds one inflated row per article; any other state hides the
 * whole fragment. Tapping a row opens its third-party URL and hands the article id to
 * NewsArticleNavigator, and tapping the header calls the optional NavigationListener.
 */
package relatednews

import navigation.NavigationListener
import relatednews.state.RelatedNewsLoadedScreenState
import app.relatednews.RelatedNewsViewModel
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import coil.request.ImageRequest
import app.core.TimeFormatter
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import com.quaterex.investing.ExtendedImageView
import com.quaterex.investing.R
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import com.quaterex.investing.data.entities.RelatedArticle
import com.quaterex.investing.databinding.RelatedNewsFragmentBinding
import com.quaterex.investing.textview.TextViewExtended
import common.experiments.StringResourceProvider
import browser.BrowserLauncher
import kotlinx.coroutines.launch
import logging.Logger
import news.navigation.NewsArticleNavigator
import spans.CenteredImageSpan
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RelatedNewsFragment : Fragment() {
    /**
     * The delegate binds RelatedNewsFragmentBinding against this fragment, so binding is only
     * usable between view creation and view destruction.
     */
    private val bindingDelegate = FragmentViewBindingDelegate(RelatedNewsFragmentBinding::class.java, this)
    private val binding by bindingDelegate

    /**
     * These are Koin lazies; each dependency is resolved on the first .value access, not when the
     * fragment is constructed.
     */
    private val dateUtilsLazy = inject<TimeFormatter>()
    private val stringResourcesLazy = inject<StringResourceProvider>()
    private val analyticsLazy = inject<NewsArticleNavigator>()

    /**
     * The lazy is built from activity on first use, which happens during rendering, so the
     * fragment is attached by then.
     */
    private val inflaterLazy = lazy { LayoutInflater.from(activity) }
    private val viewModelLazy = viewModel<RelatedNewsViewModel>()

    private var navigationListener: NavigationListener? = null

    /**
     * A null listener is allowed, and header taps then do nothing.
     */
    fun setNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
    }

    fun submitRelatedNews(
        relatedNews: List<RelatedArticle>?,
        parentScreenId: Int,
    ) {
        // A null list is ignored, so whatever state the view model already holds stays on screen.
        if (relatedNews != null) {
            viewModelLazy.value.loadData(relatedNews, parentScreenId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.related_news_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to viewLifecycleOwner, so it stops below STARTED, restarts on
            // return and never touches binding after the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModelLazy.value.state.collect { state ->
                        when (state) {
                            is RelatedNewsLoadedScreenState -> {
                                // Every state other than RelatedNewsLoadedScreenState hides the
                                // root, so the section takes no space until data arrives.
                                binding.root.show()
                                renderRelatedNews(state.data)
                            }

                            else -> binding.root.hide()
                        }
                    }
                }
            }
        }
    }

    private fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
    ) {
        // With a null URL no request is made and the icon keeps its layout default.
        imageUrl?.let {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
    }

    private fun createNewsItemView(
        article: RelatedArticle,
        position: Int,
        newsCount: Int,
        proNewsCount: Int,
        rootView: ViewGroup,
    ): View {
        // attachToRoot is false because renderRelatedNews adds each row itself after adjusting its
        // divider.
        val articleView = inflaterLazy.value.inflate(R.layout.related_news_item, rootView, false)
        val icon = articleView.findViewById<ExtendedImageView>(R.id.related_icon)

        loadImage(icon, article.related_image)
        val headlineTextView = articleView.findViewById<TextViewExtended>(R.id.news_headline)
        headlineTextView.text = article.HEADLINE

        val watermark = articleView.findViewById<View>(R.id.watermark)
        watermark.visibility = if (article.isPro_article()) View.VISIBLE else View.GONE

        val informationTextView = articleView.findViewById<TextView>(R.id.information)
        val commentsCount = article.comments_cnt
        // The comment label is used only when comments_cnt is present and parses to a positive
        // number; otherwise the row shows just source and date.
        if (commentsCount != null && commentsCount.toInt() > 0) {
            val information: SpannableStringBuilder = buildCommentsLabel(article, commentsCount)
            informationTextView.text = information
        } else {
            informationTextView.text =
                getString(
                    R.string.related_articles_source,
                    article.news_provider_name,
                    dateUtilsLazy.value.formatWithDefaultLocale(article.last_updated_uts * 1000L, "MMM dd, yyyy HH:mm"),
                )
        }

        // These values are captured here, so the click listener uses the article's data from the
        // moment the row was built.
        val thirdPartyUrl = article.third_party_url
        val newsId = article.news_ID
        articleView.isClickable = true
        articleView.setOnClickListener {
            onArticleClicked(thirdPartyUrl, newsId, article, newsCount, proNewsCount, position)
        }
        return articleView
    }

    private fun onArticleClicked(
        thirdPartyUrl: String,
        newsId: Long,
        article: RelatedArticle,
        newsCount: Int,
        proNewsCount: Int,
        position: Int,
    ) {
        // The browser always opens; the view model call happens only for pro articles and passes
        // the list totals and the row's position.
        openArticle(thirdPartyUrl, newsId, article)

        if (article.pro_article) {
            viewModelLazy.value.trackArticlesShown(newsCount, proNewsCount, position, newsId)
        }
    }

    private fun buildCommentsLabel(
        article: RelatedArticle,
        commentsCountStr: String,
    ): SpannableStringBuilder {
        val information = SpannableStringBuilder()

        information
            .append(
                getString(
                    R.string.related_articles_source,
                    article.news_provider_name,
                    dateUtilsLazy.value.formatWithDefaultLocale(article.last_updated_uts * 1000L, "MMM dd, yyyy HH:mm"),
                ),
            ).append(" |   ")
        // The icon span covers only the last character of the appended separator, so it sits after
        // the pipe and its spaces.
        information.setSpan(
            CenteredImageSpan(activity, R.drawable.comment_icon_white),
            information.length - 1,
            information.length,
            0,
        )

        information.append("  ")
        information.append(commentsCountStr)

        val informationString = information.toString()

        // For example, if the text is 30 characters before "  12" is appended, the length becomes
        // 34, so the count starts at 34 - 2 = 32 and the color span covers 32 to 34.
        val indexOfNumber = informationString.length - commentsCountStr.length
        information.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white_alpha_60)),
            indexOfNumber,
            informationString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return information
    }

    private fun renderRelatedNews(relatedNews: List<RelatedArticle>) {
        try {
            // Clearing first stops a re-emitted state, for example after returning to STARTED,
            // from adding duplicate rows.
            binding.relatedNewsList.removeAllViews()

            val newsCount = relatedNews.size
            // Both totals are computed once and handed to every row so its click can report them.
            val proNewsCount = relatedNews.count { it.pro_article }
            relatedNews.forEachIndexed { position, article ->
                val articleView = createNewsItemView(article, position, newsCount, proNewsCount, binding.relatedNewsList)

                // the last item has no divider below it
                if (relatedNews[relatedNews.size - 1] === article) {
                    // The check compares references with the list's last element.
                    articleView.findViewById<View>(R.id.related_news_divider).hide()
                }

                // Rows are added in list order, so position matches the on-screen order.
                binding.relatedNewsList.addView(articleView)
            }
            binding.relatedNewsRootLayout.show()
        } catch (e: Exception) {
            // On an exception the rows added so far stay, but relatedNewsRootLayout is not shown.
            Logger.error(e)
        }
    }

    private fun setupHeader() {
        // The title is looked up by the key "news" through StringResourceProvider rather than from
        // Android resources.
        binding.category.setCategoryTitle(stringResourcesLazy.value.getStringByKey("news"))
        binding.category.setOnClickListener {
            onHeaderClicked()
        }
    }

    private fun onHeaderClicked() {
        navigationListener?.onNavigate()
    }

    private fun openArticle(
        thirdPartyUrl: String,
        newsId: Long,
        newsData: RelatedArticle,
    ) {
        // The provider name goes along with the URL to BrowserLauncher. The navigator then
        // receives the id with a fixed source label.
        BrowserLauncher.openUrl(this.context, thirdPartyUrl, newsData.news_provider_name)
        analyticsLazy.value.navigateToArticle(
            NewsArticleNavigationDataModel(
                newsId,
                source = "From Overview - Article",
            ),
        )
    }
}
