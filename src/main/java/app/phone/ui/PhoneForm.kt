/*
 * Puts the country selector and the phone number field next to each other, with a fixed 45 dp gap
 * between them; both send user input through the same onAction callback.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import webinar.consent.phone.PhoneData
import webinar.consent.phone.PhoneEvent
import app.content.TermResolver

@Composable
internal fun PhoneForm(data: PhoneData, termProvider: TermResolver, onAction: (PhoneEvent) -> Unit) {
    // Bottom alignment lines up the lower edges of the two inputs even when their heights differ.
    Row(verticalAlignment = Alignment.Bottom) {
        CountriesHeader(data.countriesData, onAction)
        Spacer(Modifier.width(45.dp))
        PhoneTextField(data.phone, termProvider, onAction)
    }
}
