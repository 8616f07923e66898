/*
 * A composable loader that takes navigation options and reports either an Int or a failure through
 * callbacks.
 */
package navigation5

import androidx.compose.runtime.Composable

internal interface NavigationDataSource {

    @Composable
    fun loadNavigationData(options: NavigationDataModel, onSuccess: (Int) -> Unit, onFailure: () -> Unit)
}
