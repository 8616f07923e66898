/*
 * Renders the contact block of a profile: a section header, then an indented column with one
 * labeled row for each contact field that is present. Label strings come from the injected
 * TermResolver. Only the website row is marked clickable. A tap on it is not handled here; it is
 * passed to onAction as ProfileEvent.ShowWebsite(true).
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.feed.SectionHeader
import company.profile.ContactInfoData
import company.profile.ProfileEvent
import org.koin.compose.koinInject
import profile.labels.ProfileLabels

/**
 * contentState defaults to the instance Koin provides, so callers only need to pass data and
 * onAction; tests can pass their own resolver.
 */
@Composable
fun Content(
    data: ContactInfoData,
    onAction: (ProfileEvent) -> Unit,
    contentState: TermResolver = koinInject()
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            header = contentState.resolve(ProfileLabels.contactInformationLabel),
        )
        
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null field produces no row and no label, so when address, phone and website are
            // all null only the header is shown.
            data.address?.let {
                LabeledText(
                    label = contentState.resolve(ProfileLabels.addressLabel),
                    text = it,
                    testTagValue = "profile_address"
                )
            }
            
            data.phone?.let {
                LabeledText(
                    label = contentState.resolve(ProfileLabels.phoneLabel),
                    text = it,
                    testTagValue = "profile_phone"
                )
            }
            
            // Rows always appear in the order address, phone, website, whichever of them are
            // present.
            data.website?.let {
                LabeledText(
                    label = contentState.resolve(ProfileLabels.websiteLabel),
                    text = it,
                    testTagValue = "profile_website",
                    isClickable = true,
                    onClick = { onAction(ProfileEvent.ShowWebsite(true)) }
                )
            }
        }
    }
}
