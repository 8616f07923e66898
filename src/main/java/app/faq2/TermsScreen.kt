/*
 * Shows a top app bar whose back arrow calls onBack and whose title the resolver looks up for
 * QandATitles.faqTitle, over content that is only a centered spinning progress indicator.
 */
package app.faq2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import qanda.QandATitles
import app.content.TermResolver
import app.topbar.TopAppBar

@Composable
internal fun TermsScreen(termProvider: TermResolver, onBack: () -> Unit) {
    TopAppBar(
        title = termProvider.resolve(QandATitles.faqTitle),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress value is given, so the indicator spins without end; the 16dp end padding
            // puts its circle 8dp left of the column's center.
            CircularProgressIndicator(
                modifier = Modifier.padding(end = 16.dp).size(60.dp),
            )
        }
    }
}
