/*
 * Builds the login flow's nested navigation graph and picks its start route from the incoming
 * NavigationData. The flow has four destinations: sign-in, sign-up, email verification and
 * complete details. Helpers are resolved from the current Koin scope and kept across
 * recompositions. The router is built with the Activity and the nested NavController, and every
 * screen reports its events back to this router. The last two destinations only render when their
 * parser can rebuild data from the back-stack arguments.
 */
package login.navigation2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.emailverification3.EmailVerificationAnalytics
import app.signin5.SignInNavigationData
import app.signin5.SignInNavigator
import app.signup4.SignUpNavigationData
import app.signup4.SignInNavigator as SignUpNavigator
import app.userdetails.navigation.BeldaZaNavigator
import auth2.AuthRoute
import com.quaterex.investing.feature.login.router.NavigationData
import login.navigation.CompleteDetailsNavigationDataParser
import login.navigation.EmailVerificationNavigationDataParser
import login.navigation.LoginNavigator
import org.koin.compose.LocalKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * [LoginNavHost] Composable responsible for creating navHost for login flow and initializing
 * all its destinationScreens.
 *
 * Expects [NavigationData] as parameter which holds all the necessary data to initialize login flow
 *
 * Creates and remembers sub navHost navController which will be used to facilitate navigation for
 * the login flow
 *
 * @param navigationData [NavigationData] data in which information about initial flow is stored
 */
@Composable
fun LoginNavHost(navigationData: NavigationData) {

    // The cast throws ClassCastException if the composition's context is not an Activity, for
    // example a wrapped context.
    val activity = LocalContext.current as Activity

    // This controller drives only this nested graph, and the router receives it so it can move
    // between these routes.
    val navController = rememberNavController()

    val scope = LocalKoinScope.current

    // Each remember keyed on scope resolves its dependency once per Koin scope instead of on every
    // recomposition.
    val signInFactory = remember(scope) { scope.get<SignInNavigator>() }
    val signUpFactory = remember(scope) { scope.get<SignUpNavigator>() }
    val emailVerificationFactory = remember(scope) { scope.get<EmailVerificationAnalytics>() }
    val beldaZaFactory = remember(scope) { scope.get<BeldaZaNavigator>() }
    val emailVerificationNavigationDataParser = remember(scope) { scope.get<EmailVerificationNavigationDataParser>() }
    val completeDetailsNavigationDataParser = remember(scope) { scope.get<CompleteDetailsNavigationDataParser>() }
    // The router is resolved again whenever its parameters lambda changes
    val routerParameters: () -> ParametersHolder = { parametersOf(activity, navController) }
    val internalRouter = remember(scope, routerParameters) {
        scope.get<LoginNavigator>(parameters = routerParameters)
    }

    // isSignIn picks the start route: false opens the sign-up route, and true opens the sign-in
    // route.
    NavHost(
        navController = navController,
        startDestination = if (navigationData.isSignIn) AuthRoute.SIGN_IN.route else AuthRoute.SIGN_UP.route
    ) {
        registerDestinations(
            signInFactory = signInFactory,
            navigationData = navigationData,
            internalRouter = internalRouter,
            signUpFactory = signUpFactory,
            emailVerificationNavigationDataParser = emailVerificationNavigationDataParser,
            emailVerificationFactory = emailVerificationFactory,
            completeDetailsNavigationDataParser = completeDetailsNavigationDataParser,
            beldaZaFactory = beldaZaFactory
        )
    }
}

/**
 * Binds each AuthRoute to its screen and routes each screen's events to a different router method.
 */
private fun NavGraphBuilder.registerDestinations(
    signInFactory: SignInNavigator,
    navigationData: NavigationData,
    internalRouter: LoginNavigator,
    signUpFactory: SignUpNavigator,
    emailVerificationNavigationDataParser: EmailVerificationNavigationDataParser,
    emailVerificationFactory: EmailVerificationAnalytics,
    completeDetailsNavigationDataParser: CompleteDetailsNavigationDataParser,
    beldaZaFactory: BeldaZaNavigator,
) {
    // The sign-in screen gets four fields copied from navigationData, including socialLoginType.
    // Its events go to onVerificationEvent together with the original navigationData.
    composable(route = AuthRoute.SIGN_IN.route) {
        signInFactory.navigate(
            SignInNavigationData(
                brokerDealId = navigationData.brokerDealId,
                entryPoint = navigationData.entryPoint,
                socialLoginType = navigationData.socialLoginType,
                nextDeeplink = navigationData.nextDeeplink
            ),
            onAction = { event -> internalRouter.onVerificationEvent(event, navigationData) }
        )
    }

    // Unlike sign-in, this data has no socialLoginType. Events go to onRecoveryEvent, again with
    // the original navigationData.
    composable(route = AuthRoute.SIGN_UP.route) {
        signUpFactory.handleAction(
            navigationData = SignUpNavigationData(
                brokerDealId = navigationData.brokerDealId,
                entryPoint = navigationData.entryPoint,
                nextDeeplink = navigationData.nextDeeplink
            ),
            onAction = { event -> internalRouter.onRecoveryEvent(event, navigationData) }
        )
    }

    // Arguments are rebuilt by the parser, and if it returns null this destination renders
    // nothing. Events are forwarded without navigationData.
    composable(route = AuthRoute.EMAIL_VERIFICATION.route) { backStackEntry ->
        emailVerificationNavigationDataParser.fromBundle(backStackEntry.arguments)?.let {
            emailVerificationFactory.navigate(
                navigationData = it,
                onEvent = { event -> internalRouter.onLoginEvent(event) }
            )
        }
    }

    // Follows the same null-skip rule as email verification. Parsed data goes to beldaZaFactory,
    // and its events go to onDialogEvent.
    composable(route = AuthRoute.COMPLETE_DETAILS.route) { backStackEntry ->
        completeDetailsNavigationDataParser.fromBundle(backStackEntry.arguments)?.let {
            beldaZaFactory.navigate(
                data = it,
                onEvent = { event -> internalRouter.onDialogEvent(event) }
            )
        }
    }

}
