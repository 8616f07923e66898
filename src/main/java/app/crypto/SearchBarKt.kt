/*
 * Renders a search header from a StateFlow of WelbeVioHeaderUiState: a rounded search field
 * followed by sort and filter icon buttons. SearchBar collects the flow into Compose state, and
 * the field and filter icon read that state on recomposition. Every size comes from getDimens(),
 * which reads the defaultDimens composition local. The clear and text-change callbacks pass
 * straight to SearchTextField, while sort and filter clicks call their own callbacks.
 */
package app.crypto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quaterex.investing.R
import app.screener.state.WelbeVioHeaderUiState
import app.theme.resolveTheme
import app.ui.modifiers.testTag as withTestTag
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun SearchBar(
    uiStateStateFlow: StateFlow<WelbeVioHeaderUiState>,
    onSortIconClick: () -> Unit,
    onFilterIconClick: () -> Unit,
    onClearIconClick: () -> Unit,
    onSearchTextChanged: (String?) -> Unit
): Unit {
    // Collecting into State makes each later read of uiStateState.value recompose this content
    // when the flow emits a new header state.
    val uiStateState : State<WelbeVioHeaderUiState> = uiStateStateFlow.collectAsState()
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(getDimens()
            .searchHeaderPadding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1.0F) gives the search field all the width left after the spacer and both icon
        // buttons, so the buttons keep their size and the field shrinks on narrow screens.
        Row(
            modifier = Modifier.weight(1.0F).height(getDimens().searchFieldHeight).background(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
            shape = RoundedCornerShape(getDimens().searchFieldBorderRadius))
            , verticalAlignment = Alignment.CenterVertically
        ) {
            SearchLabel()
            val searchInput: String = uiStateState.value.searchInput
            val searchInputHint: String = uiStateState.value.searchInputHint
            SearchTextField(searchInput, searchInputHint, onClearIconClick, onSearchTextChanged)
        }
        Spacer(modifier = Modifier.width(getDimens().rowElementMargin))
        // The "toolbarSort" tag lets UI tests find the sort button; the filter button has no tag.
        IconButton(onClick = {
            onSortIconClick()
        }, modifier = Modifier.withTestTag("toolbarSort"), content = {
            Icon(painter = painterResource(R.drawable.ic_sort), contentDescription = null)
        })
        IconButton(onClick = {
            onFilterIconClick()
        }, content = {
            Icon(painter = painterResource(R.drawable.ic_filter), contentDescription = null, tint = selectTextColor(uiStateState.value.hasActiveFilters))
        })
    }
}

/**
 * With no provider above this composable, current returns the SearchBarSizes() built here with its
 * default values.
 */
private val defaultDimens: ProvidableCompositionLocal<SearchBarSizes> = staticCompositionLocalOf { SearchBarSizes() }

@Composable
private fun getDimens(): SearchBarSizes = defaultDimens.current

/**
 * True gives the theme's primary text color, and false gives the secondary icon color.
 */
@Composable
private fun selectTextColor(hasActiveFilters: Boolean): Color = if(hasActiveFilters) resolveTheme(MaterialTheme.colors).textColor.primary else resolveTheme(MaterialTheme.colors).iconColor.secondary

@Composable
private fun SearchLabel(): Unit {
    // The padded Box places the search icon at the start of the field.
    Box(modifier = Modifier.padding(getDimens().iconSearchPadding), contentAlignment = Alignment.CenterStart, content = {
        Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null, modifier = Modifier.size(getDimens().iconSearchSize), tint = resolveTheme(MaterialTheme.colors).foregroundColor.tertiary)
    })
}
