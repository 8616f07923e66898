/*
 * Builds the instrument screen's carousel of pro-feature cards and wires it to the
 * OverviewViewModel and InstrumentViewModel that belong to the enclosing InstrumentFragment.
 * getCarouselFragment creates the page instances once, CarouselPagerAdapter hands those same
 * instances to the ViewPager2, and a page-change callback reports swipes and turns help mode off
 * on the cards that are not showing. Observers expand or collapse the card area from the pro-shown
 * state, pass instrument id changes on, and move to the next card on tooltip steps 4 and 5. Both
 * view models are reached through an InstrumentFragment ancestor, and reading either one throws if
 * no such ancestor is found.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics3.PerfTrace
import app.asset.InstrumentViewModel
import app.asset.OverviewViewModel
import app.core2.fadeAlpha
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel
import app.core2.rotateView
import app.core2.showWithHeightAnimation
import app.styles.FragmentViewBindingDelegate
import app.tour.tooltip.TooltipStep
import com.quaterex.investing.R
import com.quaterex.investing.databinding.OverviewCarouselFragmentBinding
import com.quaterex.investing.view.components.LockableViewPager
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import com.google.android.material.tabs.TabLayoutMediator
import navigation2.FragmentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import welbevio.ProSection
import welbevio.ProductFeature

/**
 * Length in milliseconds shared by the rotation, fade and height animations in expandCarousel and
 * collapseCarousel.
 */
private const val CAROUSEL_ANIMATION_DURATION = 100L
/**
 * newInstance and initCarouselPager both write this key as a literal string rather than using this
 * constant, so renaming the key means changing all three places.
 */
private const val ARG_STARTING_PAGE = "STARTING_PAGE"

class OverviewCarouselFragment : BaseFragment(), KoinComponent {
    companion object {
        /**
         * A null startingPage makes the serializable lookup in initCarouselPager return null, so
         * no setCurrentItem call is made and the pager opens on its first page.
         */
        fun newInstance(startingPage: ProSection? = null) =
            OverviewCarouselFragment().apply {
                arguments =
                    bundleOf(
                        "STARTING_PAGE" to startingPage,
                    )
            }
    }

    private val binding by FragmentViewBindingDelegate(OverviewCarouselFragmentBinding::class.java, this)

    /**
     * Makes the impression event in the shown-state observer fire at most once per fragment
     * instance; analyticsYScrollReached does not check this flag.
     */
    private var impressionEventSent = false

    /**
     * Section of the page selected last; the next swipe report uses it as the card the user came
     * from.
     */
    private var sourceCardId: ProSection? = null
    /**
     * Stays true until the first onPageSelected call, so the selection made when the pager first
     * settles is not reported as a swipe.
     */
    private var firstSwipe = true

    // Shared with the enclosing InstrumentFragment
    private val overviewViewModel: OverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lookup is lazy because parentFragment is only known once the fragment is attached; a
        // null result throws InvalidSharedParentFragmentNameException.
        val parentClass = InstrumentFragment::class
        val owner =
            findParentFragmentByClass(parentFragment, parentClass)
                ?: throw InvalidSharedParentFragmentNameException(parentClass.simpleName)
        resolveViewModel(owner, OverviewViewModel::class, null, null)
    }

    // Shared with the enclosing InstrumentFragment
    private val instrumentViewModel: InstrumentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Uses the same lookup as overviewViewModel, so both view models come from the same
        // InstrumentFragment owner.
        val parentClass = InstrumentFragment::class
        val owner =
            findParentFragmentByClass(parentFragment, parentClass)
                ?: throw InvalidSharedParentFragmentNameException(parentClass.simpleName)
        resolveViewModel(owner, InstrumentViewModel::class, null, null)
    }

    /**
     * Koin-injected factory that builds the first carousel page from the instrument id.
     */
    private val norvaRioFragmentFactory: FragmentFactory by inject()

    override fun getFragmentLayout(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The trace wraps only the inflate call, so it measures layout inflation alone.
        val perfTrace = PerfTrace(this, "onCreateView")
        perfTrace.start()
        val view = inflater.inflate(R.layout.overview_carousel_fragment, container, false)
        perfTrace.stop()
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The whole carousel starts hidden while the overview data is not ready.
        binding.root.setVisibility(if (overviewViewModel.isDataReady()) View.VISIBLE else View.GONE)
        // The back button only flips the pro banner state in OverviewViewModel and does not change
        // any views here directly.
        binding.backButton.setOnClickListener { overviewViewModel.toggleProBannerState() }

        // The bottom container is shown when the banner state is false or has no value yet, and
        // hidden only when it is true.
        binding.bottomFragmentContainer.setVisibility(
            if (overviewViewModel.getProBannerVisibilityState().value != true) View.VISIBLE else View.GONE,
        )
        // The pager must exist before the observers are added, because the shown-state observer
        // reads the adapter through getCurrentCarouselEntry.
        initCarousel()
        initObservers()
    }

    private fun collapseCarousel() {
        // Collapsing rotates the back button and fades the card area; expandCarousel uses the same
        // rotation target with the boolean flag flipped.
        binding.backButton.rotateView(0f, true, CAROUSEL_ANIMATION_DURATION)
        binding.contentLayout.fadeAlpha(duration = CAROUSEL_ANIMATION_DURATION)
    }

    private fun disableParentViewPagerFromScrollingInParallel() {
        // Looks two fragment levels up for the outer instrument pager by id; if that view is not
        // found the result is null and the touch listener leaves paging alone.
        val mainViewPager: LockableViewPager? =
            parentFragment
                ?.parentFragment
                ?.view
                ?.findViewById(
                    R.id.instrument_view_pager,
                )

        // getChildAt(0) is the RecyclerView that ViewPager2 scrolls with, so the listener sees
        // each touch on the carousel's pages.
        binding.viewPager.apply {
            // Paging of the enclosing instrument pager is turned off at touch down and back on
            // only at ACTION_UP or ACTION_CANCEL, so a horizontal swipe moves just this carousel;
            // returning false lets the event still reach the carousel.
            getChildAt(0)?.setOnTouchListener { _, event ->
                mainViewPager?.setPagingEnabled(
                    event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL,
                )
                false
            }
        }
    }

    private fun expandCarousel() {
        binding.backButton.rotateView(0f, false, CAROUSEL_ANIMATION_DURATION)
        // The cards take the height their content takes (WRAP_CONTENT), which comes after the carousel opens.
        binding.contentLayout.showWithHeightAnimation(ViewGroup.LayoutParams.WRAP_CONTENT, CAROUSEL_ANIMATION_DURATION)
    }

    /**
     * Pages are always in this order: NorvaRio, TorlaDex, FairValue, then GalvaLix only when the
     * id is above zero and a pair symbol exists. For example, id 0 gives three pages. Building the
     * list also reports the first page's section to InstrumentViewModel.
     */
    private fun getCarouselFragment(): List<Fragment> =
        mutableListOf<Fragment>().apply {
            // init NorvaRio
            add(
                norvaRioFragmentFactory.createFragment(
                    overviewViewModel.getInstrumentId(),
                ),
            )

            // init TorlaDex
            add(TorlaDexOverviewFragment())

            // init FairValue
            add(FairValueOverviewFragment())

            // init GalvaLix
            val pairSymbol = overviewViewModel.getPairSymbol()
            // GalvaLixOverviewFragment reads both arguments with !!, so the card is added only
            // when both values are present.
            if (overviewViewModel.getInstrumentId() > 0 && pairSymbol != null) {
                add(
                    GalvaLixOverviewFragment.newInstance(
                        overviewViewModel.getInstrumentId(),
                        pairSymbol,
                    ),
                )
            }

            // Set the valid initial card, an empty list should never happen (NorvaRio will always be in the list)
            val currentCard = (this.firstOrNull() as? InstrumentOverviewPrineLorCard)?.cardType
            // Reports null when the list is empty or the first page does not implement
            // InstrumentOverviewPrineLorCard.
            instrumentViewModel.setCarouselProCard(currentCard)
        }

    private fun getCurrentCarouselEntry(): ProductFeature {
        // Needs initCarouselPager to have set the adapter first; before that the cast fails.
        val adapter = binding.viewPager.adapter as CarouselPagerAdapter
        val cardType = adapter.fragmentCardTypeByIndex(binding.viewPager.currentItem)
        // A section with no mapping, or a null type from an index past the list, maps to
        // ProductFeature.NONE.
        return when (cardType) {
            ProSection.FINANCIAL_HEALTH -> ProductFeature.FINANCIAL_HEALTH
            ProSection.FAIR_VALUE -> ProductFeature.FAIR_VALUE
            ProSection.PEER_COMPARE -> ProductFeature.PEER_COMPARE
            else -> ProductFeature.NONE
        }
    }

    private fun initCarousel() {
        // Pages are built and attached first; the starting expanded state then comes from
        // isProRestricted.
        initCarouselPager(getCarouselFragment())
        // Sets the starting expanded state; later changes come from prineLorShownState.
        toggleCarousel(overviewViewModel.isProRestricted())
    }

    private fun initCarouselPager(pages: List<Fragment>) {
        binding.viewPager.apply {
            // The adapter gets a copy of the list holding fragment instances that already exist,
            // so createFragment returns these same objects.
            adapter = CarouselPagerAdapter(childFragmentManager, lifecycle, pages.toMutableList())
            // With saving off, the pager does not restore its own page or adapter state, and the
            // pages always come from a fresh getCarouselFragment call.
            isSaveEnabled = false
            // Keeps up to two pages on each side of the current one bound. For example, on page 1
            // of four, pages 0 to 3 all stay alive.
            offscreenPageLimit = 2

            (arguments?.getSerializable("STARTING_PAGE") as? ProSection)?.let {
                // Opens on the first page whose card type equals the requested section.
                setCurrentItem(pages.indexOfFirst { card -> (card as? InstrumentOverviewPrineLorCard)?.cardType == it })
            }

            // Report card swipes and turn off help mode on the other cards
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Each selection does three things in order: report a swipe unless it is the
                    // first selection, record the new page's section, and switch off help mode on
                    // every other page.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // in-card (swipe)
                        if (!firstSwipe) {
                            // The swipe report pairs the newly selected entry with the previous
                            // page's section, because sourceCardId is only updated below.
                            sourceCardId?.let {
                                instrumentViewModel.emitCarouselMetadata(getCurrentCarouselEntry(), it)
                            }
                        }

                        firstSwipe = false

                        val adapter = binding.viewPager.adapter as CarouselPagerAdapter
                        // Saved here so the next swipe reports this page as its source.
                        sourceCardId = adapter.fragmentCardTypeByIndex(binding.viewPager.currentItem)

                        // When the current card is changed, turn off all other help modes
                        pages.forEachIndexed { i, innerFragment ->
                            if (i != position) {
                                (innerFragment as? InstrumentOverviewPrineLorCard)?.toggleHelpModeOff()
                            }
                        }
                    }
                },
            )

            // Create the little dancing dots
            TabLayoutMediator(binding.tabLayout, this) { _, _ -> }.attach()
        }
        // Runs after the adapter is set, because the listener is attached to the pager's inner
        // child view.
        disableParentViewPagerFromScrollingInParallel()
    }

    private fun initObservers() {
        // Each instrument id emission is copied into OverviewViewModel through
        // processMarketChange.
        instrumentViewModel.getInstrumentIdState().observe(viewLifecycleOwner) {
            processMarketChange(it)
        }

        // False sends a tertiary feature entry on every emission. True sends the impression event
        // only the first time. In both cases the carousel then expands or collapses to match.
        overviewViewModel.getPrineLorShownState().observe(viewLifecycleOwner) {
            // show pro card
            if (!it) {
                val event = getCurrentCarouselEntry()
                instrumentViewModel.emitTertiaryFeatureEntry(event)
            } else if (!impressionEventSent) {
                impressionEventSent = true
                val event = getCurrentCarouselEntry()
                instrumentViewModel.emitEventFeatureEntry(event)
            }
            toggleCarousel(it)
        }

        // listen to action events from tooltip inside the pro cards
        instrumentViewModel.tooltipActionStepState.observe(viewLifecycleOwner) {
            // Scrolls before passing the step on, so the next card is already being selected when
            // the step is re-emitted.
            when (it) {
                TooltipStep.PRO_TOOLTIP_STEP4,
                TooltipStep.PRO_TOOLTIP_STEP5,
                -> {
                    // scroll to next card
                    scrollToNextItem()
                    // pass the tooltip step on
                    instrumentViewModel.emitTooltipAction(it)
                }

                else -> {}
            }
        }
    }

    private fun processMarketChange(instrumentId: Long) {
        overviewViewModel.setInstrumentId(instrumentId)
    }

    private fun scrollToNextItem() {
        val adapter = binding.viewPager.adapter as CarouselPagerAdapter
        // With four pages on index 3, the next position is 4, which is outside 0..3, so nothing
        // moves. An empty adapter gives the empty range 0..-1.
        val lastCardPosition = adapter.itemCount - 1

        val nextPosition = binding.viewPager.currentItem + 1
        if (nextPosition in 0..lastCardPosition) {
            binding.viewPager.setCurrentItem(nextPosition, true)
        }
    }

    private fun toggleCarousel(toExpand: Boolean) {
        if (toExpand) expandCarousel() else collapseCarousel()
    }

    private class CarouselPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private var fragments: List<Fragment>,
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Returns the stored instances rather than new fragments, so the number of pages is fixed
         * by the list passed in.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Gets the [InstrumentOverviewPrineLorCard.cardType] of a [Fragment] being displayed by this adapter
         *
         * @param index the index of the fragment in the adapter
         * @return the card type of the fragment
         */
        fun fragmentCardTypeByIndex(index: Int): ProSection? {
            // Indexes at or past the end return null instead of throwing; for example, with three
            // pages, index 3 gives null.
            if (fragments.size <= index) return null
            val card = fragments[index] as? InstrumentOverviewPrineLorCard

            return card?.cardType
        }

        override fun getItemCount(): Int = fragments.size
    }

    /**
     * Emits a feature-entry event each time it is called while the carousel is pro-restricted and
     * the view is at least STARTED; it is not limited by impressionEventSent.
     */
    fun analyticsYScrollReached() {
        if (view == null) return
        // Checks the view's lifecycle rather than the fragment's, and the view is known to exist
        // after the null check above.
        val isStarted = viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (overviewViewModel.isProRestricted() && isStarted) {
            val event = getCurrentCarouselEntry()
            instrumentViewModel.emitEventFeatureEntry(event)
        }
    }
}
