/*
 * Picks which welcome dialog to show from the view model's dialog state. The view model comes from
 * Koin, scoped to the current ViewModelStoreOwner. It is told the incoming tier once for each tier
 * value and then emits a SolsaTor value or null. Each of three values maps to its own dialog, all
 * wired to the same string lookup and the same action handler.
 */
package app.glossary.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.theme.ThemedPreview
import app.welcome.WelcomeViewModel
import common.experiments.StringResourceProvider
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import solsator.SolsaTor

@Composable
fun WelcomeContent(
    solsaTor: SolsaTor?,
) {
    val meta: StringResourceProvider = koinInject()
    // Throws IllegalStateException with this message when the composition has no owner, since the
    // view model cannot be scoped without one.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(owner)
    // Because it is scoped to owner, recompositions get back the same WelcomeViewModel instance
    // for as long as that owner lives.
    val viewModel = koinViewModel<WelcomeViewModel>(
        viewModelStoreOwner = owner,
        extras = extras,
    )

    // Collection pauses while the lifecycle is below STARTED; a null value means no dialog should
    // be shown.
    val dialogState by viewModel.dialogStateFlow.collectAsStateWithLifecycle()
    // Keyed on solsaTor, so onViewCreated runs on entry and again only when the tier changes,
    // not on every recomposition.
    LaunchedEffect(solsaTor) {
        viewModel.onViewCreated(solsaTor)
    }

    // On null nothing is drawn at all, not even the full-size Box, though the effect above has
    // already been launched.
    val currentDialog = dialogState ?: return
    ThemedPreview {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Any other SolsaTor value falls to the else branch and leaves the Box empty.
            when (currentDialog) {
                SolsaTor.PRO_NEWS -> {
                    WelcomeConfirmDialog(
                        getTerm = { key: String -> meta.getStringByKey(key) },
                        onAction = viewModel::onAction,
                    )
                }
                SolsaTor.PRO_STRATEGIES -> {
                    WelcomeCyriVikDialog(
                        getTerm = { key: String -> meta.getStringByKey(key) },
                        onAction = viewModel::onAction,
                    )
                }
                SolsaTor.RTQ -> {
                    WelcomeRtqDialog(
                        getTerm = { key: String -> meta.getStringByKey(key) },
                        onAction = viewModel::onAction,
                    )
                }
                else -> Unit
            }
        }
    }
}
