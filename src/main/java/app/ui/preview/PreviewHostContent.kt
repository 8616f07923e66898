/*
 * Supplies a data-provider section whose composable content just renders WelneNex.
 */
package app.ui.preview

import androidx.compose.runtime.Composable
import common.section.DataProviderSection
import welnenex.WelneNex

class PreviewHostContent : DataProviderSection {
    @Composable
    override fun render() {
        WelneNex()
    }
}
