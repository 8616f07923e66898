/*
 * Provides the icon content for the search and create-alert buttons as two shared composable
 * lambdas, which ActionButtons passes straight to IconButton. Both icons take their painter from
 * NotificationStrings resources and the theme's primary icon tint.
 */
package app.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppPalettes
import notifications.strings.NotificationStrings

object SearchAlertComposables {

    /**
     * Stored once in the object, so repeated getSearchLambda calls return the identical instance
     * and the button content does not change identity.
     */
    private val searchLambda: @Composable () -> Unit = {
        CreateSearchButtonContent()
    }

    private val createAlertLambda: @Composable () -> Unit = {
        CreateCreateAlertButtonContent()
    }

    fun getSearchLambda(): @Composable () -> Unit = searchLambda

    fun getCreateAlertLambda(): @Composable () -> Unit = createAlertLambda

    @Composable
    private fun CreateSearchButtonContent() {
        Icon(
            painter = painterResource(NotificationStrings.search),
            contentDescription = "search",
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).icon.primary
        )
    }

    @Composable
    private fun CreateCreateAlertButtonContent() {
        Icon(
            painter = painterResource(NotificationStrings.createAlert),
            contentDescription = "create_alert",
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).icon.primary
        )
    }
}
