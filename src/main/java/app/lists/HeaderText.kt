/*
 * Shows one line of text centered across the full width when the news list is empty. The string
 * comes from the resolver for NewsTypes.noDataTab, drawn in the theme's primary text color with
 * the H17Reg style.
 */
package app.lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import instrument.news.overview.NewsTypes
import org.koin.compose.koinInject

@Composable
fun HeaderText(
    termResolver: TermResolver = koinInject(),
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        val noDataFound = termResolver.resolve(NewsTypes.noDataTab)
        Text(
            noDataFound,
            modifier =
                Modifier
                    .align(Alignment.Center),
            color =
                AppPalettes
                    .resolveTheme(MaterialTheme.colors)
                    .textColor
                    .primary,
            style = AppTypography.H17Reg.textStyle,
        )
    }
}
