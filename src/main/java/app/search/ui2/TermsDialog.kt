package app.search.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.content.TermResolver
import webinar.consent.phone.CountriesData
import webinar.consent.phone.PhoneEvent

@Composable
internal fun showTermsDialog(
    data: CountriesData,
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit,
) {
    // Back press and outside taps both send DismissDorsaDex, the same event the terms link
    // sends, so the caller handles all three in one place.
    Dialog(
        onDismissRequest = { onAction(PhoneEvent.DismissDorsaDex) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = true
        )
    ) {
        showTermsScreen(
            data = data,
            termProvider = termProvider,
            onAction = onAction
        )
    }
}
