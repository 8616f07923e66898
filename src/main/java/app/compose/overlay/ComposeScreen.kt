/*
 * Contract for a composable screen drawn with a caller-supplied modifier and a remote config key.
 */
package app.compose.overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.settings.RemoteConfigKey

interface ComposeScreen {
    @Composable
    fun render(
        modifier: Modifier,
        remoteConfigKey: RemoteConfigKey
    )
}
