/*
 * Holds two composable lambdas: one renders the DataProviderSection looked up through JavaDI, and
 * the other wraps that same lambda in ThemedPreview.
 */
package app.ui.composables

import androidx.compose.runtime.Composable
import common.section.DataProviderSection
import app.theme.ThemedPreview
import com.quaterex.investing.utilities.misc.JavaDI

object ComposableSingletons {
    val providerComposable: @Composable () -> Unit = {
        JavaDI.get(DataProviderSection::class.java).render()
    }

    val defaultComposable: @Composable () -> Unit = {
        ThemedPreview(providerComposable)
    }
}
