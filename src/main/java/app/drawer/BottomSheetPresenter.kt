/*
 * Drives a bottom-sheet drawer that lists recently viewed instruments. bind must run first: it
 * finds the views, attaches the sheet callback and fills a QuoteAdapter from the stored recently
 * viewed ids. Expanding the sheet refreshes those ids over the network and, on success, passes
 * them to setQuotes. Ids whose instrument is missing or nameless trigger one attribute request,
 * after which the list is rebuilt on the main thread without requesting again. The hidden flag
 * written by setState decides whether a hidden sheet stays hidden or snaps back to collapsed.
 */
package app.drawer

import app.analytics3.AnalyticsEventBuilder
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.data.network.NetworkUtil
import com.quaterex.investing.textview.TextViewExtended
import com.google.android.material.bottomsheet.BottomSheetBehavior
import instrument.holdings2.Instrument
import app.listadapters.QuoteAdapter
import app.monitoring.CrashReporter
import instrument.navigation3.InstrumentNavigator
import org.koin.java.KoinJavaComponent.get
import instrument.repository3.InstrumentsRepository
import app.lorrilia.LorriLiaRepository
import java.util.LinkedList

class BottomSheetPresenter {
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private var titleView: TextViewExtended? = null
    private var emptyView: TextViewExtended? = null
    private var handleView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: QuoteAdapter? = null
    /**
     * Last id list shown through showQuotes; bind does not set it, so the first setQuotes call
     * always rebuilds.
     */
    private var quotes: List<Long>? = null
    /**
     * True only while the latest setState asked for STATE_HIDDEN.
     */
    private var hidden: Boolean = false

    private val instrumentRepository: InstrumentsRepository = get(InstrumentsRepository::class.java)
    private val recentlyViewedRepository: LorriLiaRepository = get(LorriLiaRepository::class.java)
    private val errorReporter: CrashReporter = get(CrashReporter::class.java)
    private val instrumentClickHandler: InstrumentNavigator = get(InstrumentNavigator::class.java)

    private fun bindViews(bottomSheetView: View) {
        titleView = bottomSheetView.findViewById(R.id.title)
        recyclerView = bottomSheetView.findViewById(R.id.recycler)
        emptyView = bottomSheetView.findViewById(R.id.empty_view)
    }

    /**
     * Comma-separated ids of the last shown list, e.g. [12, 34] gives "12, 34"; null when nothing
     * was shown yet or joining throws.
     */
    private fun joinQuotes(): String? = try {
        quotes?.joinToString { it.formatId() }
    } catch (e: Exception) {
        null
    }

    private fun Long.formatId() = this.toString()

    private fun setupBehavior(view: View) {
        bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // The sheet may stay hidden only when hiding was requested through setState
                        if (!hidden)
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Sends the current ids for refreshing; when the callback reports true,
                        // the ids are reread from the repository and go through setQuotes, which
                        // skips an unchanged list.
                        NetworkUtil.updateBottomDrawerQuotes(
                            recentlyViewedRepository,
                            instrumentRepository,
                            view.context,
                            joinQuotes(),
                            {
                                if (it)
                                    setQuotes(recentlyViewedRepository.getRecentlyViewedIds())
                            }
                        )
                        AnalyticsEventBuilder(view.context)
                            .category("Drawer")
                            .action("Content Engagement")
                            .label("Slide up to open Drawer")
                            .send()
                    }
                }
            }
        })
        handleView?.setOnClickListener { v -> toggleSheet(v) }
    }

    /**
     * Only a collapsed sheet expands; any other state, including expanded, dragging or hidden, is
     * sent to collapsed.
     */
    private fun toggleSheet(view: View) {
        bottomSheetBehavior?.state =
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED)
                BottomSheetBehavior.STATE_EXPANDED
            else
                BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The sheet collapses and the tap is logged before the instrument screen is opened by id.
     */
    private fun onInstrumentTapped(bottomSheetView: View, instrument: Instrument) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        AnalyticsEventBuilder(bottomSheetView.context)
            .category("Drawer")
            .action("Content Engagement")
            .label("Tapped on Instrument")
            .send()
        instrumentClickHandler.showInstrument(instrument.id)
    }

    /**
     * Keeps instruments that exist and have a non-empty name, in id order. The empty view reflects
     * only whether the id list is empty, not whether any lookup succeeded. For a missing or
     * nameless instrument its instrumentId, null when nothing was found, goes into unfound; e.g.
     * ids [1, 2] where 2 is nameless yield a list with only instrument 1 plus a request for 2's
     * instrumentId.
     */
    private fun buildRecentList(recentlyViewed: List<Long>, requestMissing: Boolean = true): LinkedList<Instrument> {
        val quotesList = LinkedList<Instrument>()
        emptyView?.visibility = if (recentlyViewed.isEmpty()) View.VISIBLE else View.GONE

        val unfound: MutableList<Long?> = mutableListOf()
        for (id in recentlyViewed) {
            val quote = instrumentRepository.findById(id)
            if (quote == null || TextUtils.isEmpty(quote.name)) {
                unfound.add(quote?.instrumentId)
            } else {
                quotesList.add(quote)
            }
        }
        if (requestMissing && unfound.isNotEmpty()) {
            // On success the whole id list is rebuilt once more, without a further request, so
            // instruments filled in by the request appear in the list.
            NetworkUtil.requestPairAttributes(emptyView?.context, { it ->
                onAttributesLoaded(recentlyViewed, it)
            }, unfound.joinToString())
        }

        return quotesList
    }

    /**
     * Posting to the main looper keeps the view and adapter updates on the UI thread; a failed
     * request leaves the list as it is.
     */
    private fun onAttributesLoaded(recentlyViewed: List<Long>, success: Boolean) {
        if (success)
            Handler(Looper.getMainLooper()).post {
                postQuotes(recentlyViewed)
            }
    }

    private fun postQuotes(recentlyViewed: List<Long>) {
        // Rebuilt even when the list equals the stored one; ids the server left unfilled are not
        // asked for again.
        showQuotes(recentlyViewed, requestMissing = false)
    }

    /**
     * bindViews has to come before buildRecentList, because the list build sets the empty view's
     * visibility.
     */
    fun bind(bottomSheetView: View) {
        bindViews(bottomSheetView)
        setupBehavior(bottomSheetView)
        adapter = QuoteAdapter(bottomSheetView.context, buildRecentList(recentlyViewedRepository.getRecentlyViewedIds())) {
            onInstrumentTapped(bottomSheetView, it)
        }
        recyclerView?.adapter = adapter
    }

    /**
     * List equality compares elements in order, so the same ids in the same order cause no rebuild
     * and no request.
     */
    fun setQuotes(quotes: List<Long>) {
        if (quotes != this.quotes) showQuotes(quotes, requestMissing = true)
    }

    /**
     * quotes is stored before the build, so a list that fails to build still counts as shown for
     * later setQuotes comparisons; any exception is wrapped and reported instead of thrown.
     */
    private fun showQuotes(quotes: List<Long>, requestMissing: Boolean) {
        try {
            this.quotes = quotes
            adapter?.setQuotes(buildRecentList(quotes, requestMissing), false)
        } catch (e: Exception) {
            errorReporter.withException(Exception(e))
        }
    }

    /**
     * hidden is written before the state change because the callback reads it when STATE_HIDDEN
     * arrives; any other state clears it, so a later hide by the user is undone.
     */
    fun setState(newState: Int) {
        hidden = newState == BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = newState
    }
}
