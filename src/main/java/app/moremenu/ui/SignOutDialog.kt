/*
 * Builds the sign-out confirmation dialog. The title, body and both button labels are looked up
 * through the TermResolver, and the two buttons forward to the caller's onSignOut and onDismiss
 * callbacks.
 */
package app.moremenu.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.menu3.MenuSections
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import org.koin.compose.koinInject

/**
 * resolver defaults to the Koin instance, but MoreMenuDialog passes its own resolver explicitly.
 */
@Composable
fun SignOutDialog(
    resolver: TermResolver = koinInject(),
    onDismiss: () -> Unit,
    onSignOut: () -> Unit,
){

    // The button labels are resolved up front, while the title and body text are resolved inline
    // where they are passed.
    val yes = resolver.resolve(MenuSections.signOutYes)
    val no  = resolver.resolve(MenuSections.signOutNo)

    // The body text color comes from the palette that QuaviRoPalettes matches to the current
    // Material color scheme, so it follows the active theme.
    AlertDialog(
        title = resolver.resolve(MenuSections.signOutDialogTitle),
        onConfirm = onSignOut,
        onDismiss = onDismiss,
        positiveButtonText = yes,
        negativeButtonText = no,
        content = {
            Text(
                text = resolver.resolve(MenuSections.signOutText),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.color,
                style = AppTypography.B16Reg.style,
                textAlign = TextAlign.Center
            )
        }
    )
}
