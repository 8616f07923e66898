/*
 * Supplies composable lambdas for previews. Two of them draw a divider in the muted border colour
 * inside a lazy list item. The other two draw Content with preview state and a preview term
 * resolver over the theme's main background. Each Dark-named helper has the same body as its
 * counterpart. All colours are resolved through AppPalettes from the current MaterialTheme
 * colours, so any dark appearance comes from the theme that wraps the lambda.
 */
package app.summary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.PreviewTermResolver
import app.holdings.model.DetailAction
import app.holdings.preview.HoldingsPreviewData
import app.theme.AppPalettes

object TermPreviews {
    /**
     * Declared with a LazyItemScope receiver, so it can only be invoked as the content of a lazy
     * list item.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        ItemDividerPreview.drawDivider()
    }
    val rowContent: @Composable LazyItemScope.() -> Unit = {
        ItemDividerPreviewDark.drawDivider()
    }
    val surfacePreview: @Composable () -> Unit = {
        SurfaceContentPreview.drawContent()
    }
    val surfacePreviewDark: @Composable () -> Unit = {
        SurfaceContentPreviewDark.drawContent()
    }

    private object ItemDividerPreview {
        @Composable
        fun drawDivider() {
            Divider(
                color = AppPalettes.resolveTheme(MaterialTheme.colors).borderColors.muted,
            )
        }
    }

    private object ItemDividerPreviewDark {
        @Composable
        fun drawDivider() {
            Divider(
                color = AppPalettes.resolveTheme(MaterialTheme.colors).borderColors.muted,
            )
        }
    }

    private object SurfaceContentPreview {
        @Composable
        fun drawContent() {
            // The background is resolved from the surrounding theme rather than fixed, so the same
            // preview follows light or dark colours.
            Box(
                modifier = Modifier.background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.main),
            ) {
                Content(
                    HoldingsPreviewData.previewState,
                    PreviewTermResolver,
                    onAction = ::ignoreAction,
                )
            }
        }

        /**
         * Discards every action, so taps in the preview have no effect.
         */
        private fun ignoreAction(action: DetailAction) = Unit
    }

    private object SurfaceContentPreviewDark {
        @Composable
        fun drawContent() {
            Box(
                modifier = Modifier.background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.main),
            ) {
                Content(
                    HoldingsPreviewData.previewState,
                    PreviewTermResolver,
                    onAction = ::ignoreAction,
                )
            }
        }

        private fun ignoreAction(action: DetailAction) = Unit
    }
}
