/*
 * Top-level toolbar that chooses between the signed-in row and the signed-out row from the view
 * model's user state, and carries out navigation. Clicks in either row go to viewModel.onAction. A
 * LaunchedEffect collects viewModel.actions, gated by the lifecycle, and passes each action to
 * WelneNexCollector, which calls the router. The router and the TermResolver are taken from the
 * Koin scope; the view model comes from koinViewModel.
 */
package welnenex

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.theme.AppPalettes
import moremenu.navigation.MoreMenuRouter
import welnenex.viewmodel.WelneNexViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
fun WelneNex() {
    val koinScope = LocalKoinScope.current

    // remember keyed on koinScope resolves each dependency once per scope instead of on every
    // recomposition.
    val router: MoreMenuRouter = remember(koinScope) { koinScope.get() }
    val termResolver: TermResolver = remember(koinScope) { koinScope.get() }

    val viewModel: WelneNexViewModel = koinViewModel()
    val context = LocalContext.current
    // The router needs an Activity for editions and settings, so this composable must sit where
    // LocalContext is an Activity.
    val activity = context as Activity
    val user = viewModel.userState.user.collectAsStateWithLifecycle().value
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(AppPalettes.resolveTheme(MaterialTheme.colorScheme).backgroundColor.primary)
            .padding(start = 16.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both checks matter: a logged-in state whose user has not loaded yet still falls back to
        // AuthButtons. The null check also smart-casts user so MoreMenuToolbar gets a non-null
        // User.
        if (viewModel.userState.isLoggedIn() && user != null) {
            MoreMenuToolbar(
                languageIconRes = viewModel.languageIconRes,
                userProfile = user,
                onAction = viewModel::onAction,
            )
        } else {
            AuthButtons(
                languageIconRes = viewModel.languageIconRes,
                termProvider = termResolver,
                onAction = viewModel::onAction)
        }
    }

    // Keyed on Unit, collection starts once when WelneNex enters composition. flowWithLifecycle
    // stops collecting when the lifecycle drops below STARTED and restarts it on return, so
    // routing only runs while the screen is at least started.
    LaunchedEffect(Unit) {
        viewModel.actions.flowWithLifecycle(lifecycle)
            .collect(WelneNexCollector(router, activity))
    }
}
