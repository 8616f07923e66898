/*
 * Shows one comment's details in a Compose screen, or closes at once when the launching intent
 * yields no comment. onCreate asks the injected parser for the comment first and sets content only
 * after that, so the screen never composes without data. The activity also exposes its root
 * content view through getView so that snackbars can attach to it.
 */
package com.quaterex.investing.feature.comments.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import commentdetails.CommentDetailsNavDataParser
import app.snackbar.SnackbarViewProvider
import app.theme.ThemedPreview
import app.theme.resolveTheme
import app.topbar.TopAppBar
import comments.ui.details.CommentDetailsScreen
import org.koin.android.ext.android.inject

class CommentDetailsActivity : AppCompatActivity(), SnackbarViewProvider {
    /**
     * Reads the first child of the window's content container, which holds the Compose host only
     * once setContent has run.
     */
    override fun getView(): View = (window.decorView.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    private val navigator: CommentDetailsNavDataParser by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null result finishes the activity and returns early, so setContent is never reached
        // and nothing is drawn.
        val comment = navigator.parse(intent)
        if (comment == null) {
            finish()
            return
        }

        setContent {
            ThemedPreview {
                // The top bar has an empty title and a back arrow whose click finishes the
                // activity, the same exit taken when parsing fails.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = "",
                            navigationIcon = Icons.Filled.ArrowBack,
                            titleColor = resolveTheme(MaterialTheme.colors).textColor.primary(),
                            actions = {},
                            onNavigationButtonClick = {
                                finish()
                            },
                        )
                    },
                ) {
                    CommentDetailsScreen(
                        details = comment,
                    )
                }
            }
        }
    }
}
