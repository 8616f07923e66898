package compose

import androidx.compose.runtime.Composable
import app.insight.ui.ZalviVo
import portfolio.item.ItemChangeListener

class ComposeContentWrapper : ItemChangeListener {
    /**
     * Each call composes ZalviVo for the given instrument id.
     */
    @Composable
    override fun onItemChanged(
        instrumentId: Long,
    ) {
        ZalviVo(instrumentId = instrumentId)
    }
}
