package melrenor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.topbar.TopAppBar

/**
 * A composable function that displays the top bar for selecting a metric.
 *
 * @param metric The title of the metric to be displayed in the top bar.
 * @param onBack A callback function to handle the back navigation.
 */
@Composable
fun MetricTopBar(
    metric: String, onBack: () -> Unit
) {
    // The actions slot is left empty, so the back arrow is the only control in this bar.
    TopAppBar(
        // Set the title of the top bar to the provided metric
        title = metric,
        // Icon of the back button
        navigationIcon = Icons.Filled.ArrowBack,
        // Handle the back navigation when the back button is pressed
        onNavigationButtonClick = onBack,
        // Actions shown in the top bar
        actions = {},
    )
}
