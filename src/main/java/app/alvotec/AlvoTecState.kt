/*
 * Screen state, either Loading with no data or Loaded with an immutable list of settings rows.
 */
package app.alvotec

import kotlinx.collections.immutable.ImmutableList

sealed interface AlvoTecState {
    object Loading : AlvoTecState

    data class Loaded(
        val settingItems: ImmutableList<AlvoTecSettingsItem>,
    ) : AlvoTecState
}
