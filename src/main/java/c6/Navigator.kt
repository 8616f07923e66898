package c6

import androidx.compose.runtime.Composable

/**
 * Content of the instrument screen's earnings tab; ChartSectionContent is the one bound in Koin.
 */
interface Navigator {
    @Composable
    fun Content(instrumentId: Long, isVisible: Boolean)
}
