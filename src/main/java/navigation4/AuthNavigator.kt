/*
 * Routes auth navigation: deep links go straight to the resolver, while opening login first
 * navigates up, then shows the sign-in dialog.
 */
package navigation4

import analysis.container.FragmentNavigator
import app.deeplinks.DeepLinkNavigator
import app.login4.LoginDialogs
import app.login4.LoginNavigationData

class AuthNavigator(
  private val loginRouter: LoginDialogs,
  private val deepLinkResolver: DeepLinkNavigator,
  private val containerHost: FragmentNavigator
) {

  fun openDeepLink(deepLink: String) {
    deepLinkResolver.openDeepLink(deepLink)
  }

  fun openLogin() {
    containerHost.navigateUp()
    // The entry point passed is always "none".
    loginRouter.showSignInDialog(LoginNavigationData(entryPoint = "none"))
  }
}
