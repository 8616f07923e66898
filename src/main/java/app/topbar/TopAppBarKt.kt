/*
 * Builds a Compose top app bar and installs it in the hosting activity's support action bar from a
 * Fragment. setTopAppBar decides whether the navigation icon is shown and passes everything to the
 * private showTopAppBar. showTopAppBar wraps the TopAppBar composable in setToolbarContent, which
 * hosts it in a fresh ComposeView themed with AppTheme.
 */
package app.topbar

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.ui.modifiers.flipForRtl
import app.ui.modifiers.testTag
import app.theme.AppTheme
import app.theme.palette
import app.ui.compose3.AppTypography

/**
 * The title sits above the optional subtitle and is cut to two lines with an ellipsis. titleColor
 * tints only the navigation icon, while the title text always uses the palette's title color.
 */
@Composable
fun TopAppBar(
    title: String,
    subtitle: @Composable () -> Unit = {},
    navigationIcon: ImageVector?,
    onNavigationButtonClick: () -> Unit,
    titleColor: Color = MaterialTheme.colors.palette.textColor.icon,
    actions: @Composable RowScope.() -> Unit
) {
    val backgroundColor = MaterialTheme.colors.palette.backgroundColor.toolbar
    val modifier = Modifier.testTag("topAppBar")
    // The back button is only shown when a navigation icon is given
    val navigationButton: (@Composable () -> Unit)? = if (navigationIcon == null) {
        null
    } else {
        {
            IconButton(
                onClick = onNavigationButtonClick,
                modifier = Modifier.testTag("toolbarBackButton")
            ) {
                Icon(
                    imageVector = navigationIcon,
                    contentDescription = null,
                    modifier = Modifier.flipForRtl(),
                    tint = titleColor
                )
            }
        }
    }
    // This call goes to the Material TopAppBar, not back to this function, because this function's
    // overload has no backgroundColor or modifier parameter.
    TopAppBar(
        title = {
            Column {
                Text(
                    text = title,
                    color = MaterialTheme.colors.palette.textColor.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.H17Bold.style.copy(lineHeight = 23.sp)
                )
                subtitle()
            }
        },
        modifier = modifier,
        navigationIcon = navigationButton,
        actions = actions,
        backgroundColor = backgroundColor
    )
}

private fun Fragment.showTopAppBar(
    title: String,
    subtitle: @Composable () -> Unit,
    onNavigationButtonClick: () -> Unit,
    navigationIcon: ImageVector?,
    actions: @Composable RowScope.() -> Unit
) {
    setToolbarContent {
        // titleColor is not passed here, so the bar always gets the palette's default icon color.
        TopAppBar(
            title = title,
            subtitle = subtitle,
            navigationIcon = navigationIcon,
            onNavigationButtonClick = onNavigationButtonClick,
            actions = actions
        )
    }
}

fun Fragment.setTopAppBar(
    title: String,
    subtitle: @Composable () -> Unit = {},
    onNavigationButtonClick: () -> Unit = {},
    navigationIcon: ImageVector = Icons.Filled.ArrowBack,
    isNavigationIconVisible: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {}
) {
    showTopAppBar(
        title,
        subtitle,
        onNavigationButtonClick,
        if (!isNavigationIconVisible) null else navigationIcon,
        actions
    )
}

// Puts the given content into the support action bar of the hosting activity, if there is one
fun Fragment.setToolbarContent(content: @Composable () -> Unit) {
    val appCompatActivity = activity as? AppCompatActivity
    if (appCompatActivity != null) {
        val supportActionBar = appCompatActivity.supportActionBar
        if (supportActionBar != null) {
            // Each call creates a new ComposeView, and setCustomView replaces any custom view set
            // earlier.
            val view = ComposeView(requireContext())
            view.setContent {
                // The content is wrapped in AppTheme because this view starts its own composition
                // and takes no theme from the fragment's UI.
                AppTheme {
                    content()
                }
            }
            supportActionBar.setCustomView(view)
        }
    }
}
