/*
 * Shows a bull-or-bear sentiment block for one instrument: a vote prompt, a looping progress ring
 * while a vote is sent, or the bearish and bullish percentages as a split bar. The host calls
 * updateSentiment, which hands the values to the view model. The fragment collects sentimentsState
 * while its view is STARTED and binds each loaded model through bindModel, bindVotedState and
 * applyVotes, or hides the block for any other state. A vote click removes the click listeners,
 * starts the Handler-driven animation and sends the vote. The matching event on voteEventsFlow
 * stops the animation; a failure also restores the listeners and shows a snackbar, and a success
 * notifies the listener.
 */
package app.sentiments2

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.animation.LayoutTransition
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaterex.investing.databinding.OverviewScreenSentimentsBlockFragmentBinding
import common.experiments.StringResourceProvider
import colors.PriceChangeColorResolver
import app.snackbar.SnackbarHost
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import sync.SyncManager
import logging.Logger
import sentiments.model.OverviewSentimentsBlockLoadedState
import sentiments.model.SentimentsDataModel
import sentiments.model.SentimentsVoteFailedState
import sentiments.model.SentimentsVoteSuccessState
import sentiments.viewmodel.OverviewSentimentsBlockViewModel
import com.quaterex.investing.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class OverviewSentimentsFragment : Fragment() {

    private val strings: StringResourceProvider by inject()
    /**
     * Its getters return color resource ids, which are always resolved through
     * ContextCompat.getColor or colorWithAlpha.
     */
    private val colors: PriceChangeColorResolver by inject()
    /**
     * Used here for two things: opening the login screen when a vote can't be sent, and handling
     * taps on the label and bull image.
     */
    private val voteHandler: SyncManager by inject()
    private val investingSnackbar: SnackbarHost by inject()

    private val binding by FragmentViewBindingDelegate(OverviewScreenSentimentsBlockFragmentBinding::class.java, this)

    private val viewModel: OverviewSentimentsBlockViewModel by viewModel()
    private var listener: SentimentsListener? = null

    /**
     * A click on the bear view passes true to sentimentsVote, and a click on the bull view passes
     * false; isLong picks which loader animates. A logged-out user, or one who should see the
     * crypto prompt, is sent to login, and no vote is made.
     */
    private val voteClickListener = View.OnClickListener { v ->
        val vote = binding.overviewScreenSentimentsBear.id == v.id
        val isLong = binding.overviewScreenSentimentsBull.id == v.id
        if (viewModel.isLoggedIn() && !viewModel.shouldShowCryptoPrompt()) {
            // Both vote clicks are dropped before the request so a second vote can't start.
            // bindModel sets them again, on an open market with no sentiment, and so does a failed vote.
            clearVoteClicks()
            startProgressAnimation(isLong)
            viewModel.sentimentsVote(vote)
        } else {
            voteHandler.openLogin(activity)
        }
    }

    private fun clearVoteClicks() {
        binding.overviewScreenSentimentsBear.setOnClickListener(null)
        binding.overviewScreenSentimentsBull.setOnClickListener(null)
    }

    /**
     * Non-null only while the progress animation runs; progressRunnable reposts itself through
     * this field, so nulling it ends the loop.
     */
    private var progressHandler: Handler? = null
    /**
     * Captured from layoutContent in setupLayout and assigned back to it after a successful vote.
     */
    private var layoutTransition: LayoutTransition? = null

    /**
     * Every loaded state passes through here, so the label and bull-image taps are rebound each
     * time. The voted state is drawn only for a logged-in user. For a null sentiment, the
     * open-market branch enables voting. The closed-market branch shows results only when bullish
     * is not -1; otherwise only the question and the tinted icons remain.
     */
    private fun bindModel(model: SentimentsDataModel) {
        binding.root.show()

        binding.textLabel.setOnClickListener { voteHandler.vote(model.instrumentId) }
        binding.imageBull.setOnClickListener { voteHandler.vote(model.instrumentId) }

        if (viewModel.isLoggedIn()) {
            bindVotedState(model)
        }

        if (model.sentiment == null) {
            binding.textSubtitle.text = model.question
            activity?.let { activity ->
                binding.overviewScreenSentimentsBull.tintImage(ContextCompat.getColor(activity, colors.getUpBackgroundColor()))
                binding.overviewScreenSentimentsBear.tintImage(ContextCompat.getColor(activity, colors.getDownBackgroundColor()))
            }

            if (!model.isMarketOpen) {
                model.bullish.takeIf { it != -1 }?.let {
                    binding.overviewScreenSentimentsVotedMessage.hide()
                    binding.overviewScreenSentimentsVoteInstruction.hide()
                    binding.textSubtitle.text = strings.getStringById(R.string.sentiments_results_title)

                    binding.overviewScreenSentimentsVoteRates.show()
                    val opacity = opacity(isMarketOpen = false)
                    // adjustAlpha is false here, so applyVotes also tints both icons with the
                    // faded up and down colors.
                    applyVotes(model.bearish, model.bullish, false, opacity)
                }
            } else {
                binding.overviewScreenSentimentsBull.setBackgroundResource(R.drawable.bg_sentiments_vote)
                binding.overviewScreenSentimentsBear.setBackgroundResource(R.drawable.bg_sentiments_vote)
                binding.overviewScreenSentimentsBull.setOnClickListener(voteClickListener)
                binding.overviewScreenSentimentsBear.setOnClickListener(voteClickListener)
            }
        }
    }

    /**
     * Fully opaque while the market is open. A closed market fades to 0.4 in the dark theme, 0.5
     * otherwise.
     */
    private fun opacity(isMarketOpen: Boolean) = when {
        isMarketOpen -> 1f
        viewModel.isDarkTheme -> 0.4f
        else -> 0.5f
    }

    /**
     * Any exception, such as a failed layout-params cast, is logged and swallowed, and the block
     * is left partly bound.
     */
    private fun bindVotedState(model: SentimentsDataModel) {
        try {
            val sentiment = model.sentiment
            if (sentiment != null) {
                clearVoteClicks()

                binding.overviewScreenSentimentsVoteRates.show()
                binding.overviewScreenSentimentsVoteInstruction.hide()

                binding.textSubtitle.text = strings.getStringById(R.string.sentiments_results_title)
                val footer = strings.getStringById(R.string.sentiments_voted_message)
                // The colored message is built only when the template holds both placeholders;
                // otherwise the voted message keeps whatever text it already had.
                if (footer.contains("%BEARISH/BULLISH%") && footer.contains("%PRICE%")) {
                    val sentimentText = viewModel.getSentimentText(sentiment)
                    val guideText = footer
                        .replace("%BEARISH/BULLISH%", sentimentText)
                        .replace("%PRICE%", sentiment.openRate)

                    val s = SpannableStringBuilder(guideText)
                    activity?.let { activity ->
                        val isBearish = sentiment.callType.equals("bearish", true)
                        val bullishColor = ContextCompat.getColor(activity, if (isBearish) R.color.sentiments_inactive else colors.getUpBackgroundColor())
                        val bearishColor = ContextCompat.getColor(activity, if (isBearish) colors.getDownBackgroundColor() else R.color.sentiments_inactive)
                        val fcs = ForegroundColorSpan(if (isBearish) bearishColor else bullishColor)

                        binding.overviewScreenSentimentsBull.tintImage(bullishColor)
                        binding.overviewScreenSentimentsBear.tintImage(bearishColor)
                        binding.overviewScreenSentimentsBear.setBackgroundResource(R.drawable.bg_sentiments_vote)
                        // The span covers the first occurrence of sentimentText in the finished
                        // message, so an earlier match in the template would be colored instead.
                        s.setSpan(fcs, guideText.indexOf(sentimentText), guideText.indexOf(sentimentText) + sentimentText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        binding.overviewScreenSentimentsVotedMessage.text = s
                        binding.overviewScreenSentimentsBull.setBackgroundResource(R.drawable.bg_sentiments_vote)
                    }
                }
                val opacity = opacity(model.isMarketOpen)
                // On an open market, adjustAlpha is true, so applyVotes keeps the icon tints set
                // above and fades nothing, since opacity is 1. On a closed market, the icons are
                // re-tinted with colors faded to 0.4 or 0.5.
                applyVotes(sentiment.bearish, sentiment.bullish, model.isMarketOpen, opacity)
                binding.overviewScreenSentimentsVotedMessage.show()
            } else {
                binding.overviewScreenSentimentsVoteRates.hide()
                binding.overviewScreenSentimentsVotedMessage.hide()

                binding.overviewScreenSentimentsVoteInstruction.show()
                (binding.overviewScreenSentimentsBear.layoutParams as ConstraintLayout.LayoutParams).horizontalChainStyle = 2
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * SRC_IN replaces every drawn pixel's color with the given one while keeping the drawable's
     * own alpha.
     */
    private fun AppCompatImageView.tintImage(color: Int) = this.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    /**
     * The weights split the bar in proportion to the two counts; for example, bears 30 and bulls
     * 70 give textTitle and textValue a 30:70 share of the space the weights divide, labeled "30%"
     * and "70%". Without an activity, only the chain style, weights and texts change.
     */
    private fun applyVotes(bears: Int, bulls: Int, adjustAlpha: Boolean, opacity: Float) {
        (binding.overviewScreenSentimentsBear.layoutParams as ConstraintLayout.LayoutParams).horizontalChainStyle = 1
        (binding.textTitle.layoutParams as LinearLayout.LayoutParams).weight = bears.toFloat()
        (binding.textValue.layoutParams as LinearLayout.LayoutParams).weight = bulls.toFloat()

        binding.textTitle.text = "$bears%"
        binding.textValue.text = "$bulls%"

        activity?.let { activity ->
            binding.textTitle.setBackgroundColor(colorWithAlpha(colors.getDownBackgroundColor(), opacity))
            binding.textValue.setBackgroundColor(colorWithAlpha(colors.getUpBackgroundColor(), opacity))

            binding.overviewScreenSentimentsBull.setImageResource(R.drawable.ic_sentiments_bull)
            binding.overviewScreenSentimentsBear.setImageResource(R.drawable.ic_sentiments_bear)
            binding.overviewScreenSentimentsBull.setBackgroundResource(R.drawable.bg_sentiments_result)
            binding.overviewScreenSentimentsBear.setBackgroundResource(R.drawable.bg_sentiments_result)

            if (!adjustAlpha) {
                binding.overviewScreenSentimentsBull.tintImage(colorWithAlpha(colors.getUpBackgroundColor(), opacity))
                binding.overviewScreenSentimentsBear.tintImage(colorWithAlpha(colors.getDownBackgroundColor(), opacity))
            }
        }
    }

    /**
     * @param ratio from 0 to 1
     */
    private fun colorWithAlpha(@ColorRes colorResId: Int, ratio: Float): Int {
        val activity = activity ?: return Color.TRANSPARENT
        val baseColor = ContextCompat.getColor(activity, colorResId)
        val alpha = (Color.alpha(baseColor) * ratio).roundToInt()
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        return Color.argb(alpha, red, green, blue)
    }

    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            // Only the bear loader's progress is read, and both loaders get the same value, so
            // they stay in step. Progress climbs by 10 every 100 ms: 0, 10, …, 100, then wraps
            // back to 10.
            val value = if (binding.overviewScreenSentimentsBearLoader.progress < 100) binding.overviewScreenSentimentsBearLoader.progress + 10f else 10f
            binding.overviewScreenSentimentsBearLoader.progress = value
            binding.overviewScreenSentimentsBullLoader.progress = value
            progressHandler?.postDelayed(this, 100L)
        }
    }

    private fun initObservers() {
        // repeatOnLifecycle restarts both collectors each time the view reaches STARTED and
        // cancels them below it. The two inner launches let the state flow and the vote-event flow
        // be collected at the same time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.sentimentsState.collect { state ->
                        if (state is OverviewSentimentsBlockLoadedState) {
                            bindModel(state.data)
                        } else {
                            binding.root.hide()
                        }
                    }
                }

                launch {
                    viewModel.voteEventsFlow.collect { state ->
                        when (state) {
                            is SentimentsVoteSuccessState -> {
                                listener?.onVoted()
                                stopProgressAnimation()
                                // Puts back the transition captured in setupLayout, so later
                                // changes to layoutContent animate again.
                                binding.layoutContent.layoutTransition = layoutTransition
                            }
                            is SentimentsVoteFailedState -> {
                                stopProgressAnimation()
                                activity?.let { activity ->
                                    binding.overviewScreenSentimentsBull.tintImage(ContextCompat.getColor(activity, colors.getUpBackgroundColor()))
                                    binding.overviewScreenSentimentsBear.tintImage(ContextCompat.getColor(activity, colors.getDownBackgroundColor()))
                                }
                                // Restores the vote clicks that voteClickListener removed, so the
                                // user can try again.
                                binding.overviewScreenSentimentsBull.setOnClickListener(voteClickListener)
                                binding.overviewScreenSentimentsBear.setOnClickListener(voteClickListener)
                                investingSnackbar.show(strings.getStringById(R.string.sentiments_vote_error))
                            }
                        }
                    }
                }
            }
        }
    }

    fun setListener(listener: SentimentsListener?) {
        this.listener = listener
    }

    fun getListener(): SentimentsListener? = listener

    /**
     * Results appear only through sentimentsState, so nothing is drawn until the view is STARTED
     * and collecting.
     */
    fun updateSentiment(
        isMarketOpen: Boolean,
        bearish: Int,
        bullish: Int,
        instrumentId: Long,
        instrumentName: String
    ) {
        viewModel.loadData(isMarketOpen, bearish, bullish, instrumentId, instrumentName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.overview_screen_sentiments_block_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupLayout runs before the observers start, so the block is already hidden and the
        // transition saved before the first state can bind.
        setupLayout()
        initObservers()
    }

    private fun setupLayout() {
        binding.root.hide()

        layoutTransition = binding.layoutContent.layoutTransition
    }

    /**
     * Stops the animation so the runnable doesn't keep reposting while paused; the loaders are
     * hidden, and a vote event that arrives later still stops them again.
     */
    override fun onPause() {
        super.onPause()
        stopProgressAnimation()
    }

    /**
     * Any running loop is stopped first, so at most one runnable chain is posted. The side that
     * wasn't clicked is greyed, and only the clicked side's loader is shown, stroked in its up or
     * down color.
     */
    private fun startProgressAnimation(isLong: Boolean) {
        if (progressHandler != null) {
            stopProgressAnimation()
        }

        activity?.let { activity ->
            if (isLong) {
                binding.overviewScreenSentimentsBear.tintImage(ContextCompat.getColor(activity, R.color.sentiments_inactive))
                binding.overviewScreenSentimentsBullLoader.setFinishedStrokeColor(ContextCompat.getColor(activity, colors.getUpBackgroundColor()))
                binding.overviewScreenSentimentsBullLoader.show()
            } else {
                binding.overviewScreenSentimentsBull.tintImage(ContextCompat.getColor(activity, R.color.sentiments_inactive))
                binding.overviewScreenSentimentsBearLoader.setFinishedStrokeColor(ContextCompat.getColor(activity, colors.getDownBackgroundColor()))
                binding.overviewScreenSentimentsBearLoader.show()
            }
        }

        // The no-argument Handler binds to the calling thread's looper; it is called from a click
        // listener, on the main thread. The first tick comes after 100 ms.
        progressHandler = Handler()
        progressHandler?.postDelayed(progressRunnable, 100L)
    }

    /**
     * Progress is not reset, so the next animation continues from the last value the bear loader
     * held.
     */
    private fun stopProgressAnimation() {
        progressHandler?.removeCallbacks(progressRunnable)
        progressHandler = null
        binding.overviewScreenSentimentsBullLoader.hide()
        binding.overviewScreenSentimentsBearLoader.hide()
    }

    /**
     * onVoted is called only when a SentimentsVoteSuccessState arrives, before the animation
     * stops.
     */
    interface SentimentsListener {
        fun onVoted()
    }
}
