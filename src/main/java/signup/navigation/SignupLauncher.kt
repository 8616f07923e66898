/*
 * Implements BondsUseCase by opening InterstitialSignUpFragment through the injected
 * FragmentNavigator, adding it to the back stack.
 */
package signup.navigation

import analysis.container.FragmentNavigator
import bonds.usecase.BondsUseCase
import interstitial.signup.ui.InterstitialSignUpFragment

class SignupLauncher(
    private val host: FragmentNavigator
) : BondsUseCase {
    override fun execute() {
        host.openFragment(
            InterstitialSignUpFragment(),
            addToBackStack = true
        )
    }
}
