/*
 * Shows a single full-width, centred line with the text the resolver returns for
 * AnalysisLabels.noData, in the primary text colour and B14Reg style; no article data is read.
 */
package app.news5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.analysis3.AnalysisLabels
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject

/**
 * termResolver defaults to the Koin-injected instance, so callers such as previews or tests can
 * pass their own resolver.
 */
@Composable
fun ArticleTitle(
    termResolver: TermResolver = koinInject(),
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = termResolver.resolve(AnalysisLabels.noData),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B14Reg.toTextStyle(),
        )
    }
}
