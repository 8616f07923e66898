/*
 * Shows a profile as a scrolling list of optional sections, with a website dialog stacked over it
 * inside the Box. ProfileContent fills the list through addProfileItems, which adds each section
 * present in ProfileData and passes executive rows to addTopExecutives. User actions leave through
 * onAction, and the dialog's visibility is read from data, so the caller owns that flag.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import company.profile.ProfileData
import company.profile.ProfileEvent
import org.koin.compose.koinInject
import webview.showWebViewDialog

@Composable
fun ProfileContent(
    data: ProfileData,
    onAction: (ProfileEvent) -> Unit,
    termProvider: TermResolver = koinInject(),
) {
    Box {
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("profile_lazy_list"),
            contentPadding = PaddingValues(top = 12.dp, bottom = 40.dp),
        ) {
            addProfileItems(data, onAction, termProvider)
        }

        // The dialog stays shown while this flag is true; dismissing it sends ShowWebsite(false)
        // so the caller can clear the flag.
        if (data.contactInfo?.showWebsite == true) {
            showWebViewDialog(
                title = "markets.example",
                url = "https://${data.contactInfo?.website.orEmpty()}",
                onDismiss = { onAction(ProfileEvent.ShowWebsite(false)) },
            )
        }
    }
}

private fun LazyListScope.addProfileItems(
    data: ProfileData,
    onAction: (ProfileEvent) -> Unit,
    termProvider: TermResolver,
) {
    // Sections appear in this fixed order, and a null section adds no item.
    data.commonData?.let {
        item { Content(it, onAction) }
    }

    data.contactInfo?.let {
        item { Content(it, onAction) }
    }

    data.topExecutives?.let {
        addTopExecutives(it, termProvider)
    }
}
