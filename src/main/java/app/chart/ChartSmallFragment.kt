package app.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import app.ui.animation.AnimationProvider
import chart.navigation.NavigationDataBundleParser
import com.github.mikephil.charting_old.charts.Chart
import org.koin.android.ext.android.inject
import org.koin.compose.koinInject

/**
 * The small chart block of the instrument overview: shows the instrument of its NavigationDataModel
 * argument through the app's small chart feature (the AnimationProvider), which loads the chart on
 * each resume. Its listener hears when a touch on the chart starts (start) and ends (reset), and a
 * click on the chart itself, which asks for the full chart (stop). The page starts locked: the chart, once
 * shown, resets it, so that the page scrolls until a touch on the chart starts.
 */
class ChartSmallFragment : Fragment() {

    private val dataParser: NavigationDataBundleParser by inject()
    private var listener: ControllerContract? = null

    fun setListener(listener: ControllerContract?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val instrumentId = dataParser.fromBundle(arguments)?.instrumentId ?: -1L
        val chartHost = object : FrameLayout(requireContext()) {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    // A click on the clickable (line) chart itself asks for the full chart; the chart's controls
                    // (time frames, chart type, expand) take their own taps.
                    MotionEvent.ACTION_DOWN -> {
                        listener?.start()
                        charts(this).filter { it.isClickable }.forEach { it.setOnClickListener { listener?.stop() } }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.reset()
                }
                return super.dispatchTouchEvent(event)
            }
        }
        return chartHost.apply { addView(ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The app's theme, as its other Compose screens have: the time-frame labels read its palette.
            setContent { AppTheme {
                val smallChart: AnimationProvider = koinInject()
                val chartItem = smallChart.createAnimation(instrumentId, "small_chart_$instrumentId", instrumentId.toString())
                // The overview scrolls itself, so the list gets a bounded height.
                LazyColumn(modifier = Modifier.heightIn(max = 480.dp)) { chartItem() }
            } }
        }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener?.reset()
    }

    private fun charts(view: View): List<View> =
        if (view is Chart<*>) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { charts(g.getChildAt(it)) } }.orEmpty()
}
