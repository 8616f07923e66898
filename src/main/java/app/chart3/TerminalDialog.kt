package app.chart3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.ids.ProLabels
import app.topbar.TopAppBar

/**
 * Top bar titled with ProLabels.galvaLix. The close icon calls onClose, and no actions are
 * shown.
 */
@Composable
fun drawDialog(termProvider: TermResolver,onClose: () -> Unit){
    TopAppBar(
        title = termProvider.resolve(ProLabels.galvaLix),
        navigationIcon = Icons.Filled.Close,
        onNavigationButtonClick = onClose,
        actions = {},
    )
}
