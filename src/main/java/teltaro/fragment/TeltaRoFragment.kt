/*
 * Shows a host screen's related articles as a vertical list of rows. The caller passes articles
 * through submitArticles, and the view model turns them into screen state. A collector started in
 * onViewCreated rebuilds every row each time a loaded state arrives; any other state hides the
 * whole view. Tapping a row opens either a link or the analysis article screen, and tapping the
 * category header calls the Refreshable given to setListener.
 */
package teltaro.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analysis.navigation.ArticleNavigationListener
import app.core2.DateFormatter
import app.refresh2.Refreshable
import app.teltaro.screenstate.TeltaRoLoadedScreenState
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import com.quaterex.investing.ExtendedImageView
import com.quaterex.investing.R
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import com.quaterex.investing.data.entities.RelatedArticle
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.databinding.TeltaRoFragmentBinding
import com.quaterex.investing.textview.TextViewExtended
import common.experiments.StringResourceProvider
import deeplink.routing.ArticleLinkOpener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import teltaro.viewmodel.TeltaRoViewModel

class TeltaRoFragment : Fragment() {
    private val binding by FragmentViewBindingDelegate(TeltaRoFragmentBinding::class.java, this)
    private val translationManager: StringResourceProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val navigator: ArticleNavigationListener by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val urlOpener: ArticleLinkOpener by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val viewModel: TeltaRoViewModel by viewModel()
    /**
     * Renaming the getter keeps this property's getter from clashing with Fragment's own
     * getLayoutInflater() method on the JVM. Being lazy, the activity is only read on first
     * inflation.
     */
    @get:JvmName("relatedLayoutInflater")
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(activity) }
    private var listener: Refreshable? = null

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and relaunched each
            // time it returns, so rows are not rebuilt while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { screenState ->
                        if (screenState is TeltaRoLoadedScreenState) {
                            binding.root.show()
                            renderRelatedList(screenState.data)
                        } else {
                            binding.root.hide()
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        //setup Related Analysis
        binding.category.setCategoryTitle(translationManager.getStringByKey("analysis"))
        // The listener is read at click time, so setListener may be called before or after the
        // view exists; with no listener the click does nothing.
        binding.category.setOnClickListener { listener?.refresh() }
    }

    private fun renderRelatedList(teltaRo: List<RelatedArticle>?) {
        try {
            // Clearing first makes each emission replace the rows instead of appending to them:
            // two emissions of three articles would otherwise leave six rows.
            binding.teltaRoList.removeAllViews()
            if (!teltaRo.isNullOrEmpty()) {
                teltaRo.forEach { item ->
                    val view: View = createItemView(item, binding.teltaRoList)
                    binding.teltaRoList.addView(view)
                }
                binding.teltaRoRootContainer.show()
            } else {
                // A null or empty list hides only this container, while the root stays shown for
                // the loaded state.
                binding.teltaRoRootContainer.hide()
            }
        } catch (e: Exception) {
            // Any exception while building rows is only logged, so the list may be left partly
            // filled.
            timber.log.Timber.e(e)
        }
    }

    private fun createItemView(realmAnalysis: RelatedArticle, rootView: ViewGroup): View {
        // Passing false as attachToRoot returns the row itself, which the caller then adds to the
        // list.
        val view = layoutInflater.inflate(R.layout.analysis_view, rootView, false)
        loadImage(view.findViewById<ExtendedImageView>(R.id.imgAnalysis), realmAnalysis.related_image)
        view.findViewById<TextViewExtended>(R.id.txtAnalysisTitle).text = realmAnalysis.article_title
        // The Long literal keeps the multiplication in Long, so a value like 1,700,000,000 becomes
        // 1,700,000,000,000 without Int overflow.
        view.findViewById<TextViewExtended>(R.id.txtArticleInfo).text = DateFormatter.formatArticleInfo(context, realmAnalysis.article_author, realmAnalysis.article_time * 1000L, realmAnalysis.comments_cnt)
        view.apply {
            isClickable = true
            setOnClickListener { openArticle(realmAnalysis) }
        }
        return view
    }

    fun submitArticles(teltaRo: List<RelatedArticle>?, parentScreenId: Int) {
        // A null list is ignored and the current state stays; an empty list is still passed on and
        // ends up hiding the container.
        teltaRo?.let { viewModel.loadData(it, parentScreenId) }
    }

    fun setListener(listener: Refreshable?) {
        this.listener = listener
    }

    // third-party articles open as a link, the rest through the analysis article screen
    private fun openArticle(realmAnalysis: RelatedArticle) {
        // isEmpty is true for both null and "", so either case takes the in-app navigation branch.
        if (!TextUtils.isEmpty(realmAnalysis.third_party_url)) {
            val title = translationManager.getStringById(R.string.analysis_general)
            urlOpener.openLink(requireActivity(), title, realmAnalysis.third_party_url)
        } else {
            navigator.openArticle(
                AnalysisArticleNavigationDataModel(
                    realmAnalysis.article_ID,
                    translationManager.getStringById(R.string.analysis_general),
                    ScreenType.INSTRUMENTS_OVERVIEW.screenName
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.related_analysis_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Views are set up before observers start, so the first collected state renders into an
        // initialised header.
        initObservers()
    }

    private fun loadImage(imageView: ImageView?, url: String?) {
        imageView?.let {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            // The request runs asynchronously and the circle crop is applied to the loaded image,
            // on top of the CENTER_CROP scaling set just above.
            coil.Coil.imageLoader(it.context)
                .enqueue(
                    coil.request.ImageRequest.Builder(it.context)
                        .data(url)
                        .target(imageView)
                        .apply {
                            transformations(coil.transform.CircleCropTransformation())
                        }.build()
                )
        }
    }
}
