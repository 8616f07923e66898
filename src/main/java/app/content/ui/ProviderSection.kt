/*
 * Stacks two labels in a padded column, with the term provider label above the provider name
 * label.
 */
package app.content.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.content.TermResolver

@Composable
fun ProviderSection(provider:String, termProvider: TermResolver) {
    // The 10 dp padding matches the padding ArticleContent applies to its header column.
    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Call order sets the layout, so swapping these two lines swaps the labels.
        TermProviderLabel(termProvider)
        ProviderLabel(provider)
    }
}
