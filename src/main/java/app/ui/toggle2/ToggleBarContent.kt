/*
 * Handles content item actions by showing HistoricalScreen for the given id and selection flag.
 */
package app.ui.toggle2

import androidx.compose.runtime.Composable
import app.calendar3.HistoricalScreen
import content.callback.ContentActionListener

class ToggleBarContent : ContentActionListener
{
    @Composable
    override fun onItemAction(id: Long, isSelected: Boolean) {
        HistoricalScreen(id, isSelected)
    }
}
