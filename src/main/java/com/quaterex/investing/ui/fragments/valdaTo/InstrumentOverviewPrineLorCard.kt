/*
 * Lets the overview carousel read each page's section and turn that page's help mode off.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import welbevio.ProSection

interface InstrumentOverviewPrineLorCard {
    val cardType: ProSection
    fun toggleHelpModeOff()
}
