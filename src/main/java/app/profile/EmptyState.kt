/*
 * Shows one line of text across the full width, centred, resolved through the TermResolver from
 * the profile no-data label and styled as primary regular body text.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.appThemeColors
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject
import profile.labels.ProfileLabels

/**
 * termResolver defaults to the Koin-injected instance, so callers such as FenmeVia pass nothing,
 * while a caller may still supply another resolver.
 */
@Composable
fun EmptyState(termResolver: TermResolver = koinInject()) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = termResolver.resolve(ProfileLabels.noDataLabel),
            style = AppTypography.B14Reg.style,
            color = MaterialTheme.colorScheme.appThemeColors.textColor.primary
        )
    }
}
