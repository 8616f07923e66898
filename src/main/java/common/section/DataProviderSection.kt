package common.section

import androidx.compose.runtime.Composable

/**
 * A section that draws itself; PreviewHostContent is the one bound in Koin.
 */
interface DataProviderSection {
    @Composable
    fun render()
}
