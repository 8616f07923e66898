/*
 * Hosts a Compose dialog inside a classic View: showContent clears earlier children, adds a fresh
 * ComposeView, and inside ThemedPreview gets a DialogLauncher from Koin and calls show with the
 * given instrument list and close callback.
 */
package com.quaterex.investing.feature.importtowatchlist.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.dialog2.DialogLauncher
import app.instruments3.InstrumentIdList
import org.koin.compose.koinInject
import app.theme.ThemedPreview

class ImportToWatchlistDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun showContent(
        navigationData: InstrumentIdList,
        onCloseDrawer: () -> Unit,
    ) {
        // Clearing first leaves at most one ComposeView, so a repeated call replaces the dialog
        // host instead of stacking another.
        removeAllViews()

        addView(
            ComposeView(context).apply {
                setContent {
                    ThemedPreview {
                        val dialogLauncher: DialogLauncher = koinInject()
                        dialogLauncher.show(navigationData, onCloseDrawer)
                    }
                }
            },
        )
    }
}
