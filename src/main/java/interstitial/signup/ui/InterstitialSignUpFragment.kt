/*
 * Hosts the sign-up interstitial as a Compose dialog inside a fragment and connects it to a view
 * model in both directions. Content input and each resume go to the view model as AuthAction
 * values, and state flows back into the composition. One-off AuthEvent values from the view
 * model's actions stream are collected after the view is created and turned into SignupNavigator
 * calls. Both the composition and the observers are tied to the view lifecycle, not the
 * fragment's.
 */
package interstitial.signup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.signup.AuthEvent
import app.signup.AuthAction
import app.theme.ThemedPreview
import common.experiments.StringResourceProvider
import signup.navigation.SignupNavigator
import interstitial3.InterstitialSignUpViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterstitialSignUpFragment : Fragment() {

    private val viewModel: InterstitialSignUpViewModel by viewModel()
    private val navigationHelper: StringResourceProvider by inject()
    private val navigator: SignupNavigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it goes
        // with the view rather than waiting for the fragment instance.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            ThemedPreview {
                val state by viewModel.state.collectAsState()
                SignUpInterstitialContent(
                    state = state,
                    getTerm = { key -> navigationHelper.getStringByKey(key) },
                    onAction = viewModel::onAction,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model is told each time the screen
        // returns to the foreground.
        viewModel.onAction(AuthAction.OnResumeAction)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so navigation calls happen only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.actions.collect { event ->
                        when (event) {
                            AuthEvent.EmailSignUp -> navigator.openEmailSignUp()
                            AuthEvent.EmailLogin -> navigator.openSignIn()
                            AuthEvent.FacebookLogin -> navigator.openSocialSignUp()
                            AuthEvent.GoogleLogin -> navigator.openSocialSignUp()
                            AuthEvent.CloseScreen -> navigator.closeContainer()
                            AuthEvent.TermsClick -> navigator.showTerms(activity)
                            AuthEvent.PrivacyClick -> navigator.showPrivacy(activity)
                        }
                    }
                }
            }
        }
    }
}
