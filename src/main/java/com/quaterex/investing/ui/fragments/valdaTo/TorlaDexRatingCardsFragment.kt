/*
 * Shows five rating cards for one instrument and highlights one of them as the selected card. The
 * view binding is built once, and its five slots are wrapped into card models held by the cards
 * view model. Observers on two view models, shared through the TorlaDexMetricsFragment ancestor,
 * drive all updates. A premium flag starts the data fetch. The arriving health data is stored,
 * copied into the shared view model's card slots, drawn onto the cards and used to pick the
 * starting selection. Selecting a card, by click or by argument, goes through the metrics view
 * model, whose observer redraws the cards, highlights the chosen one and requests its score card.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import app.analytics3.PerfTrace
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.quaterex.investing.R
import com.quaterex.investing.databinding.TorlaDexCardsGridLayoutBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.valdaTo.model.TorlaDexCardModel
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import app.torladex.TorlaDexData
import app.torladex.Grade
import app.torladex.HealthCheck
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel
import app.styles.setBackgroundStroke as applyBorder
import app.viewmodels.TorlaDexCardsViewModel
import app.viewmodels.TorlaDexMetricsViewModel
import app.viewmodels.TorlaDexViewModel

class TorlaDexRatingCardsFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is uninitialized, so
     * later calls return the same root.
     */
    private lateinit var binding: TorlaDexCardsGridLayoutBinding
    private val torlaDexRatingCardsViewModel: TorlaDexCardsViewModel by viewModel()
    /**
     * Resolved on first access, from initObservers. A TorlaDexMetricsFragment must be among
     * the ancestors by then, or this throws. Scoping to that parent shares the instance with
     * sibling fragments.
     */
    private val torlaDexViewModel: TorlaDexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = TorlaDexMetricsFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.simpleName)
        resolveViewModel(parent, TorlaDexViewModel::class, null) {
            // Bundle.getLong yields 0 when the key is absent, and the whole value is null only if
            // no arguments were set.
            parametersOf(arguments?.getLong("INSTRUMENT_ID_KEY"))
        }
    }
    /**
     * Resolved the same way as torlaDexViewModel, from the same ancestor and with the same
     * instrument id, and first read from initObservers.
     */
    private val torlaDexMetricsViewModel: TorlaDexMetricsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parentClass = TorlaDexMetricsFragment::class
        val parent = findParentFragmentByClass(parentFragment, parentClass)
            ?: throw InvalidSharedParentFragmentNameException(parentClass.simpleName)
        resolveViewModel(parent, TorlaDexMetricsViewModel::class, null) {
            parametersOf(arguments?.getLong("INSTRUMENT_ID_KEY"))
        }
    }

    companion object {
        /**
         * Number of card slots in the layout. The health data must contain exactly this many
         * checks, and the check at index i is drawn on slot i.
         */
        private const val CARDS_COUNT = 5

        // Keeps the colour's RGB and forces a low alpha for the card fill
        private const val FORCE_ALPHA_VALUE = 0x20FFFFFF

        @JvmStatic
        fun newInstance(instrumentId: Long, selectedCardKey: String) =
            TorlaDexRatingCardsFragment().apply {
                // SELECTED_CARD_KEY is later compared with HealthCheck.rawType in
                // presentSelectedCard to choose the first highlighted card.
                arguments = bundleOf("INSTRUMENT_ID_KEY" to instrumentId, "SELECTED_CARD_KEY" to selectedCardKey)
            }
    }

    override fun getFragmentLayout() = R.layout.financial_health_cards_grid_layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        // The card list and the observers, which are bound to the fragment rather than to its
        // view, are set up only on the first view creation, so observers are never registered
        // twice.
        if (!::binding.isInitialized) {
            binding = TorlaDexCardsGridLayoutBinding.inflate(inflater, container, false)
            initCardView()
            // Draws from checks the cards view model may already hold, and returns at once when
            // none are stored yet.
            initRatingCards()
            // Observer callbacks index into the card list, which initCardView has filled by this
            // point.
            initObservers()
        }
        trace.stop()
        return binding.root
    }

    private fun initCardView() {
        // Cleared first because the view model can outlive this fragment's views; without it a
        // recreated fragment would append five more cards pointing at old views.
        torlaDexRatingCardsViewModel.cards.clear()
        repeat(CARDS_COUNT) { index ->
            val card = when (index) {
                0 -> TorlaDexCardModel(
                    cardViewBg = binding.firstDivider,
                    cardViewTitle = binding.firstValue,
                    cardViewRating = binding.firstTitle,
                    cardViewCheckbox = binding.firstButton
                )
                1 -> TorlaDexCardModel(
                    cardViewBg = binding.secondDivider,
                    cardViewTitle = binding.secondValue,
                    cardViewRating = binding.secondTitle,
                    cardViewCheckbox = binding.secondButton
                )
                2 -> TorlaDexCardModel(
                    cardViewBg = binding.thirdDivider,
                    cardViewTitle = binding.thirdValue,
                    cardViewRating = binding.thirdTitle,
                    cardViewCheckbox = binding.thirdButton
                )
                3 -> TorlaDexCardModel(
                    cardViewBg = binding.fourthDivider,
                    cardViewTitle = binding.fourthValue,
                    cardViewRating = binding.fourthTitle,
                    cardViewCheckbox = binding.fourthButton
                )
                4 -> TorlaDexCardModel(
                    cardViewBg = binding.fifthDivider,
                    cardViewTitle = binding.fifthValue,
                    cardViewRating = binding.fifthTitle,
                    cardViewCheckbox = binding.fifthButton
                )
                else -> return
            }
            // Slot order here fixes which views show healthChecks[index] in initRatingCards.
            torlaDexRatingCardsViewModel.cards += card
        }
    }

    /**
     * -1 marks a missing rating: -1 gives "-", while 7 gives "7".
     */
    private fun asRatingString(value: Int) = if (value == -1) "-" else value.toString()

    private fun initHealthCheckMetadata(torlaDexData: TorlaDexData) {
        // Any other count leaves the previously stored checks in place, so the cards keep showing
        // the old data.
        if (torlaDexData.healthChecks.size != CARDS_COUNT) return

        torlaDexRatingCardsViewModel.healthChecks.clear()
        torlaDexData.healthChecks.forEach {
            torlaDexRatingCardsViewModel.healthChecks += it
            // Each check is also copied into the typed slot of the shared view model that matches
            // its type, where the click listener reads it back.
            populateDataBindingWithHealthCheck(it)
        }
    }

    private fun initObservers() {
        torlaDexViewModel.premium.observe(this) { isPremium ->
            if (isPremium) {
                torlaDexViewModel.fetchData()
            }
        }
        // Checks are stored before drawing, and the preselection runs last, so its highlight lands
        // on freshly drawn cards.
        torlaDexViewModel.healthData.observe(this) { torlaDexData ->
            initHealthCheckMetadata(torlaDexData)
            initRatingCards()
            presentSelectedCard()
        }
        torlaDexMetricsViewModel.healthCheck.observe(this) { healthCheck ->
            initRatingCards()
            setProperCardView(healthCheck)
            torlaDexMetricsViewModel.fetchScoreCard(healthCheck.rawType)
        }
    }

    private fun initRatingCards() {
        // Nothing to draw until initHealthCheckMetadata has accepted a full set of checks.
        if (torlaDexRatingCardsViewModel.healthChecks.isEmpty()) return

        repeat(CARDS_COUNT) { index ->
            val healthCheck = torlaDexRatingCardsViewModel.healthChecks[index]
            if (healthCheck.type == HealthCheck.HealthCheckType.UNKNOWN) {
                Logger.log("Unknown card")
                // Because repeat is inline, this return leaves initRatingCards itself, not just
                // this iteration, so cards after an unknown check keep their previous state.
                return
            }
            // Supplies the colour resource and numeric rating used for this card's border and
            // text.
            val uiScore = UiTorlaDexScore.get(healthCheck.grade)
            val card = torlaDexRatingCardsViewModel.cards[index]

            // Exits the whole function when detached, since requireContext below would throw.
            context ?: return

            card.run {
                // Recorded so setProperCardView can find the card for a selected check by its
                // type.
                cardType = healthCheck.type
                cardViewBg.setBackgroundResource(R.drawable.border_rectangle_shape)
                cardViewBg.applyBorder(uiScore.color, R.dimen.financial_health_card_stroke)
                cardViewBg.setOnClickListener(getCardClickListener(healthCheck))
                cardViewTitle.text = torlaDexRatingCardsViewModel.getCardTitle(healthCheck)
                cardViewRating.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        uiScore.color
                    )
                )
                cardViewRating.text = asRatingString(uiScore.ratingValue)
                cardViewCheckbox.apply {
                    setBackgroundResource(R.drawable.ic_arrow_right_circle)
                    isVisible = true
                }
            }
        }
    }

    /**
     * Reads back the check stored for this type by populateDataBindingWithHealthCheck and
     * publishes it as the selection. The healthCheck observer then highlights the card and fetches
     * its score card.
     */
    private fun getCardClickListener(healthCheck: HealthCheck) = View.OnClickListener {
        when (healthCheck.type) {
            HealthCheck.HealthCheckType.RELATIVE_VALUE -> torlaDexMetricsViewModel.updateHealthCheck(
                torlaDexViewModel.firstCard
            )
            HealthCheck.HealthCheckType.PRICE_MOMENTUM -> torlaDexMetricsViewModel.updateHealthCheck(
                torlaDexViewModel.secondCard
            )
            HealthCheck.HealthCheckType.CASH_FLOW -> torlaDexMetricsViewModel.updateHealthCheck(
                torlaDexViewModel.thirdCard
            )
            HealthCheck.HealthCheckType.PROFITABILITY -> torlaDexMetricsViewModel.updateHealthCheck(
                torlaDexViewModel.fourthCard
            )
            HealthCheck.HealthCheckType.GROWTH -> torlaDexMetricsViewModel.updateHealthCheck(
                torlaDexViewModel.fifthCard
            )
            HealthCheck.HealthCheckType.UNKNOWN -> Unit
        }
    }

    private fun populateDataBindingWithHealthCheck(healthCheck: HealthCheck) {
        with(binding) {
            when (healthCheck.type) {
                HealthCheck.HealthCheckType.RELATIVE_VALUE -> torlaDexViewModel.updateFirstCard(healthCheck)
                HealthCheck.HealthCheckType.PRICE_MOMENTUM -> torlaDexViewModel.setSecondCard(healthCheck)
                HealthCheck.HealthCheckType.CASH_FLOW -> torlaDexViewModel.setThirdCard(healthCheck)
                HealthCheck.HealthCheckType.PROFITABILITY -> torlaDexViewModel.setFourthCard(healthCheck)
                HealthCheck.HealthCheckType.GROWTH -> torlaDexViewModel.setFifthCard(healthCheck)
                HealthCheck.HealthCheckType.UNKNOWN -> Logger.log("Unknown card")
            }
        }
    }

    /**
     * With no argument or no matching rawType, nothing is selected and every card stays plain.
     */
    private fun presentSelectedCard() {
        val healthCardType = arguments?.getString("SELECTED_CARD_KEY")
        val healthCheck = torlaDexRatingCardsViewModel.healthChecks.firstOrNull { healthCheck ->
            healthCheck.rawType == healthCardType
        } ?: return
        torlaDexMetricsViewModel.updateHealthCheck(healthCheck)
    }

    /**
     * Only cards whose type matches get the filled drawable. The rest keep the plain border set by
     * initRatingCards.
     */
    private fun setProperCardView(healthCheck: HealthCheck) {
        val background = generateProperDrawable(healthCheck)
        torlaDexRatingCardsViewModel.cards.forEach { card ->
            if (card.cardType == healthCheck.type) {
                card.run {
                    cardViewBg.background = background
                    cardViewCheckbox.setBackgroundResource(R.drawable.financial_health_card_arrow_background)
                }
            }
        }
    }

    private fun generateProperDrawable(healthCheck: HealthCheck): Drawable? {
        // Returns null when detached, and assigning that null background removes the card's
        // background.
        context ?: return null
        // As an expression this when must be exhaustive, so a new Grade has to be given a colour
        // here.
        val color = when (healthCheck.grade) {
            Grade.UNKNOWN -> R.color.text
            Grade.WEAK -> R.color.red
            Grade.FAIR -> R.color.orange
            Grade.GOOD -> R.color.default_green
            Grade.GREAT -> R.color.green
            Grade.EXCELLENT -> R.color.finance_green
        }.let { colorId ->
            ContextCompat.getColor(
                requireContext(),
                colorId
            )
        }
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.financial_health_card_corner_radius)
            setStroke(
                resources.getDimension(R.dimen.financial_health_card_stroke).toInt(),
                color
            )
            // ANDing with FORCE_ALPHA_VALUE keeps the low 24 bits and masks the alpha byte to 0x20
            // or less. The result is then turned into a hex string and parsed back, so 0xFF112233
            // becomes 0x20112233 via "#20112233".
            setColor(Color.parseColor("#${Integer.toHexString(color and FORCE_ALPHA_VALUE)}"))
        }
    }
}
