package comments

import android.app.Activity
import app.styles.ActivityProvider
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.deeplinks.DeepLinkNavigator
import imageviewer.ImageViewerLauncher
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import commentdetails.CommentDetailsNavDataParser
import androidx.core.app.ShareCompat

/**
 * Navigator encargado de delegar navegación a los clientes.
 */
class CommentNavigator(
    private val activityProvider: ActivityProvider,
    private val loginRouter: LoginDialogs,
    private val deepLinkResolver: DeepLinkNavigator,
    private val navDataParser: CommentDetailsNavDataParser,
    private val imageViewerRouter: ImageViewerLauncher
) {

    /**
     * Opens the comment details screen within the comments feature.
     */
    fun openCommentDetails(navData: CommentDetailsNavigationData) {
        // Does nothing when no activity is currently available.
        activityProvider.activity?.let { activity: Activity ->
            val intent = navDataParser.createIntent(activity, navData)
            activity.startActivity(intent)
        }
    }

    /**
     * Navega a un deep link delegando al handler apropiado
     */
    fun openDeepLink(deepLink: String) {
        // Routing is left to the resolver, so this needs no activity.
        deepLinkResolver.openDeepLink(deepLink)
    }

    /**
     * Abre el visor de imágenes
     */
    fun openImageViewer(url: String, description: String) {
        // Skipped without notice when no activity is available.
        activityProvider.activity?.let { activity ->
            imageViewerRouter.openImageViewer(activity, url, description)
        }
    }

    /**
     * Comparte un texto via Intent
     */
    fun shareComment(body: String): Unit? {
        // Returns null when no activity is available, so callers can tell that the share chooser
        // was not shown.
        return activityProvider.activity?.let { activity ->
            ShareCompat.IntentBuilder.from(activity)
                .setText(body)
                .setType("text/plain")
                .setChooserTitle("Comment")
                .startChooser()
        }
    }

    /**
     * Navegates to login using pre-built navigation data.
     */
    fun navigateToLogin(data: LoginNavigationData) {
        // Only forwards the data; the dialog shown is chosen by the login router.
        loginRouter.showSignIn(data)
    }

    /**
     * Navegates to login with default parameters.
     */
    fun navigateToLoginWithDefaults(data: LoginNavigationData) {
        // The caller still supplies the navigation data; nothing is defaulted here.
        loginRouter.showSignInDialog(data)
    }
}
