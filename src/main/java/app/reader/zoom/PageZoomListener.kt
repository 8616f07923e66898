package app.reader.zoom

import androidx.compose.runtime.Composable

/**
 * Interface for listening to page zoom events.
 */
interface PageZoomListener {
    
    /**
     * Called when a page is selected.
     */
    @Composable
    fun onPageSelected()
    
    /**
     * Called when a page is deselected.
     */
    @Composable
    fun onPageDeselected()
}
