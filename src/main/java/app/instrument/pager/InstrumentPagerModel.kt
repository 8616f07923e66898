/*
 * Describes one pager page: the fragment shown plus its screen id and display labels.
 */
package app.instrument.pager

import androidx.fragment.app.Fragment

data class InstrumentPagerModel(
    val fragment: Fragment,
    val screenId: Int,
    val title: String,
    val icon: Int?,
)
