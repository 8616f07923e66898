/*
 * Lays out the phone screen as one scrolling, horizontally centred column: support info, the
 * country and number inputs, an error line, then the terms and call-code rows. Each child gets the
 * same PhoneData and resolver, and those that take input get the same onAction callback, so user
 * input goes back to the caller as PhoneEvent values.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import webinar.consent.phone.PhoneData
import webinar.consent.phone.PhoneEvent
import app.content.TermResolver
import app.search.ui2.showTermsDialog

@Composable
internal fun EnterPhoneContent(
    data: PhoneData,
    onAction: (PhoneEvent) -> Unit,
    termProvider: TermResolver = koinInject(),
) {
    // verticalScroll comes before padding, so the 16 dp inset sits inside the scrolling area and
    // scrolls with the content.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SupportInfo(data, termProvider)
        Spacer(Modifier.height(16.dp))
        PhoneForm(data, termProvider, onAction)
        Spacer(Modifier.height(8.dp))
        // ErrorMessage is composed unconditionally; what it shows depends only on
        // data.errorMessage.
        ErrorMessage(data.errorMessage)
        Spacer(Modifier.height(12.dp))
        TermsRow(data, termProvider, onAction)
        Spacer(Modifier.height(16.dp))
        CallCodeRow(data, termProvider, onAction)
        // The country dialog is composed only while countriesData.showDorsaDex is true.
        if (data.countriesData.showDorsaDex) {
            showTermsDialog(data.countriesData, termProvider, onAction)
        }
    }
}
