/*
 * Supplies a back button's content as one shared composable lambda: an arrow icon mirrored for
 * right-to-left layouts and tinted with the theme's primary text colour.
 */
package app.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppPalettes
import app.ui.modifiers.flipForRtl

object BackButtonComposables {

    /**
     * Held in a field, so every call to getBackButtonLambda returns the same lambda instance
     * rather than a new one.
     */
    private val backButtonLambda: @Composable () -> Unit = {
        CreateBackButtonContent()
    }

    fun getBackButtonLambda(): @Composable () -> Unit = backButtonLambda

    @Composable
    private fun CreateBackButtonContent() {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "back",
            modifier = Modifier.flipForRtl(),
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary
        )
    }
}
