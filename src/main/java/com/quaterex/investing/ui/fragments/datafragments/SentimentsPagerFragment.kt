/*
 * Fragment that loads the signed-in user's sentiments on resume and shows them in a ViewPager with
 * one page per entry of the screen's instrumentMap. Each page is a RecyclerView of the sentiments
 * whose pairType matches that entry's id. For a signed-out user, onResume hands off to the
 * presenter's sign-in flow and skips loading. It also loads only while the pager has no adapter,
 * so resuming after a successful load does not fetch again. show sets the adapters and opens on
 * the tab that holds the instrument from the "item_id" argument.
 */
package com.quaterex.investing.ui.fragments.datafragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.network.retrofit.RetrofitProvider2
import app.sentiments.SentimentsPresenter
import com.quaterex.investing.R
import com.quaterex.investing.databinding.SentimentsFragmentLayoutBinding
import com.quaterex.investing.databinding.SentimentsListItemBinding
import com.quaterex.investing.databinding.SentimentsPagerFragmentBinding
import com.quaterex.investing.feature.sentiments.data.SentimentsApi
import com.quaterex.investing.feature.sentiments.data.response.RalveTo
import com.quaterex.investing.feature.sentiments.data.response.Sentiment
import com.quaterex.investing.feature.sentiments.data.response.SentimentsScreenData
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import user.UserState

/**
 * My Sentiments: the signed-in user's calls, one tab per instrument type the server names, each tab
 * listing the calls on that type (instrument, call, open and close rate, change, status). Opened for
 * an instrument ("item_id"), it starts on that instrument's tab. A signed-out user, who has no calls, is asked to sign
 * in, as the sentiments button asks; the calls show once they come back signed in. Its bar, back and title, takes the
 * place of the screen's below it (the instrument page's header).
 */
class SentimentsPagerFragment : BaseFragment(), LegacyAppBarOwner {

    private val retrofitProvider: RetrofitProvider2 by inject()
    private val userState: UserState by inject()
    private val sentimentsPresenter: SentimentsPresenter by inject()
    /**
     * Nulled in onDestroyView, so code that outlives the view reads it through a null check.
     */
    private var binding: SentimentsPagerFragmentBinding? = null

    override fun getFragmentLayout(): Int = R.layout.sentiments_pager_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SentimentsPagerFragmentBinding.inflateWithParent(inflater, container, false).also { binding = it }.root

    /**
     * Two action bar slots: back at index 0 and a default action in slot 1, with the title set
     * once the items exist.
     */
    override fun prepareActionBar(barManager: ActionBarManager): View = barManager.initItems(
        arrayOf(ActionBarManager.ActionBarItem(R.drawable.nav_back, R.id.back_button), ActionBarManager.ActionBarItem(-1, barManager.getDefaultActionId(1)))
    ).also { barManager.setTitleText(meta.getTerm("my_sentiments")) }

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        // Index 0 is the back item built in prepareActionBar.
        barManager.getItemView(0)?.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        if (!userState.isLoggedIn()) {
            sentimentsPresenter.onSentimentsButtonClick()
            return
        }
        // A set adapter means a load already succeeded, so the fetch is skipped.
        if (binding?.viewPager?.adapter != null) return
        // The view lifecycle's scope cancels the request when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Network errors, and an empty data list where first throws, become null and leave the
            // pager empty. The adapter stays unset, so the next resume tries again.
            val screen = runCatching {
                retrofitProvider.getServiceWithMoshi(SentimentsApi::class.java).getUserSentiments().data.first().screenData
            }.getOrNull()
            if (screen != null) show(screen)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun show(screen: SentimentsScreenData) {
        // The view may be gone by the time the response arrives.
        val views = binding ?: return
        views.viewPager.adapter = TabsAdapter(screen.instrumentMap, screen.data)
        views.tabIndicator.setViewPager(views.viewPager)
        // Bundle.getLong returns 0 for a missing key, so without an instrument the id is "0",
        // which matches only a pairId of "0".
        val instrumentId = arguments?.getLong("item_id")?.toString()
        // If item_id is 42, a sentiment with pairId "42" has pairType 3, and instrumentMap ids are
        // [1, 3], start is 1. A missing match gives -1.
        val start = screen.data.firstOrNull { it.pairId == instrumentId }?.let { sentiment ->
            screen.instrumentMap.indexOfFirst { it.id == sentiment.pairType }
        } ?: -1
        // 0 is already the pager's first page, and -1 means no match, so only positive values move
        // it.
        if (start > 0) views.viewPager.currentItem = start
    }

    private class TabsAdapter(private val tabs: List<RalveTo>, private val sentiments: List<Sentiment>) : PagerAdapter() {

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position].translated

        /**
         * instantiateItem returns the page view itself as the key, so identity is the match.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = SentimentsFragmentLayoutBinding.inflateWithParent(LayoutInflater.from(container.context), container, false)
            page.recyclerView.layoutManager = LinearLayoutManager(container.context)
            // Filtering runs each time a page is created, so a page rebuilt after being destroyed
            // shows the same rows.
            page.recyclerView.adapter = RowsAdapter(sentiments.filter { it.pairType == tabs[position].id })
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Removing the view that instantiateItem added keeps the container in step with the
            // pager.
            container.removeView(item as View)
        }
    }

    private class RowsAdapter(private val rows: List<Sentiment>) : RecyclerView.Adapter<RowsAdapter.Row>() {

        class Row(val views: SentimentsListItemBinding) : RecyclerView.ViewHolder(views.root)

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(SentimentsListItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val sentiment = rows[position]
            with(holder.views) {
                titleTextView.text = sentiment.pairName
                subtitleTextView.text = sentiment.callType
                openTextView.text = sentiment.openRate
                closeTextView.text = sentiment.closeRate
                changeTextView.text = sentiment.change
                // parseColor throws on strings it does not recognise. runCatching drops those, and
                // the text then keeps its current color.
                sentiment.changeColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let(changeTextView::setTextColor)
                labelTextView.text = sentiment.status
            }
        }
    }
}
