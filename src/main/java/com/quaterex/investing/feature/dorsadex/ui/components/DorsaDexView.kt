/*
 * Hosts a Compose tree inside a FrameLayout. showCountries swaps in a fresh ComposeView, which
 * takes NavigationDataSource from Koin and hands it the given options together with success and
 * failure callbacks. A remembered flag stops further loading calls once either callback fires.
 */
package com.quaterex.investing.feature.dorsadex.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import navigation5.NavigationDataModel
import navigation5.NavigationDataSource
import org.koin.compose.koinInject
import app.theme.ThemedPreview

class DorsaDexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun showCountries(
        data: NavigationDataModel,
        onCountrySelected: (countryId: Int) -> Unit
    ) {
        // Clearing first means repeated calls replace earlier ComposeViews instead of stacking
        // them.
        removeAllViews()
        val composeView = ComposeView(context)
        composeView.setContent {
            ThemedPreview {
                // Starts true for each ComposeView; remember keeps the value across
                // recompositions, and either callback setting it false removes the branch below.
                val showDialog = remember { mutableStateOf(true) }
                if (showDialog.value) {
                    val navigationDataSource = koinInject<NavigationDataSource>()
                    // Called during composition, so it runs on the first pass and again on any
                    // recomposition while showDialog is still true; onSuccess forwards its Int to
                    // onCountrySelected.
                    navigationDataSource.loadNavigationData(
                        options = data,
                        onSuccess = {
                            showDialog.value = false
                            onCountrySelected(it)
                        },
                        onFailure = {
                            showDialog.value = false
                        }
                    )
                }
            }
        }
        addView(composeView)
    }
}
