package app.filter2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.filter.SavedItemModel
import app.filter.SavedItemsState
import app.filter.FilterState
import com.quaterex.investing.R
import saveditems.viewmodel.SavedItemsViewModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * Background color of the sign-in button.
 */
private val accentColor = Color(0xFFF09205)

/**
 * Saved items list with a pull-to-refresh indicator and an optional filter sheet.
 *
 * The [PullRefreshIndicator] is aligned to the top of the [Box].
 * [pullRefresh] wires the swipe gesture to [viewModel.loadSavedItems].
 *
 * When [filterUiState] is [FilterState.Visible], [FilterSheet] is rendered on top of the
 * list.
 *
 * Reached from [savedItemsScreen] for [SavedItemsState.Content].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun showItemList(
    uiState: SavedItemsState.Content,
    filterUiState: FilterState,
    viewModel: SavedItemsViewModel,
    noItemsText: String,
    onItemClick: (SavedItemModel) -> Unit,
) {
    // While isRemoving stays true the indicator keeps spinning, and the next pull does nothing
    // until the view model clears it. A pull calls loadSavedItems.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRemoving,
        onRefresh = viewModel::loadSavedItems,
    )

    // pullRefresh reacts to nested scroll from child content. Both the list and the scrollable
    // empty-state Box inside it can start a refresh.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        if (uiState.items.isEmpty()) {
            // Scrollable so the pull-to-refresh gesture also works on the empty state.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                noItemsPlaceholder(
                    modifier = Modifier.align(Alignment.Center),
                    noItemsText = noItemsText,
                )
            }
        } else {
            // Edit mode is passed through unchanged. Removing an item goes straight to
            // removeItemFromList on the view model.
            ItemListContent(
                modifier = Modifier.fillMaxSize(),
                items = uiState.items,
                showRemoveButton = uiState.isEditMode,
                onItemClick = onItemClick,
                onRemoveClick = viewModel::removeItemFromList,
            )
        }

        // Drawn after the list so it sits above it in the Box. It must get the same isRemoving
        // value as the pull-refresh state, or the spinner and the gesture state disagree.
        PullRefreshIndicator(
            refreshing = uiState.isRemoving,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.primary,
            contentColor = resolveTheme(MaterialTheme.colors).accent.primary,
        )

        // Filter sheet is drawn over the list inside the same Box.
        if (filterUiState is FilterState.Visible) {
            // Declared last so it draws over both the list and the refresh indicator. Its toggle,
            // dismiss and apply callbacks go straight to the view model.
            FilterSheet(
                uiState = filterUiState,
                onCheckedChange = viewModel::toggleFilterItemState,
                onDismiss = viewModel::resetFilterState,
                onApply = viewModel::applyFilter,
            )
        }
    }
}

// ─── No-items placeholder ────────────────────────────────────────────────────

/**
 * Placeholder with an icon and a message, shown for an empty list, a signed-out user
 * or an error.
 *
 * When [showSignIn] is true, a sign-in [Button] is appended below the label.
 */
@Composable
fun noItemsPlaceholder(
    modifier: Modifier,
    showSignIn: Boolean = false,
    noItemsText: String,
    subtitle: String = "",
    onSignInClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative image with no content description, so accessibility services skip it. The
        // text below carries the message.
        Image(
            painter = painterResource(R.drawable.ic_empty_saved_items),
            contentDescription = null,
            modifier = Modifier.size(75.dp),
        )

        Text(
            text = noItemsText,
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colors.placeholderTextColor,
            style = AppTypography.B16Reg.style,
        )

        if (showSignIn) {
            Button(
                onClick = onSignInClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = accentColor),
            ) {
                // Uses subtitle as the button label. The text is white in a light theme and black
                // in a dark one, and always sits on accentColor.
                Text(
                    text = subtitle,
                    color = if (MaterialTheme.colors.isLight) Color.White else Color.Black,
                    style = AppTypography.B15Med.style,
                )
            }
        }
    }
}

// ─── Screen-level composable ─────────────────────────────────────────────────

/**
 * Top-level saved items screen that maps [SavedItemsState] to the correct sub-composable.
 *
 * - [SavedItemsState.Loading]: renders a small centred progress indicator.
 * - [SavedItemsState.NotLoggedIn]: shows [noItemsPlaceholder] with the sign-in button.
 * - [SavedItemsState.Content]: delegates to [showItemList].
 * - [SavedItemsState.Error]: shows [noItemsPlaceholder] with the error message and
 *   without the sign-in button.
 */
@Composable
fun savedItemsScreen(
    uiState: SavedItemsState,
    filterUiState: FilterState,
    getTerm: (String) -> String,
    viewModel: SavedItemsViewModel,
    onItemClick: (SavedItemModel) -> Unit,
    onSignInClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        when (uiState) {
            is SavedItemsState.Loading -> {
                // Only a spinner is shown here. There is no pull-to-refresh while in this state,
                // because that lives only in showItemList.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = resolveTheme(MaterialTheme.colors).accent.primary,
                    strokeWidth = 1.dp,
                )
            }

            is SavedItemsState.NotLoggedIn -> {
                noItemsPlaceholder(
                    modifier = Modifier.align(Alignment.Center),
                    showSignIn = true,
                    noItemsText = getTerm("no_saved_items"),
                    subtitle = getTerm("sign_in"),
                    onSignInClick = onSignInClick,
                )
            }

            is SavedItemsState.Content -> {
                // Gets the same "no_saved_items" term as the signed-out state. It is shown only
                // when the loaded list is empty.
                showItemList(
                    uiState = uiState,
                    filterUiState = filterUiState,
                    viewModel = viewModel,
                    noItemsText = getTerm("no_saved_items"),
                    onItemClick = onItemClick,
                )
            }

            is SavedItemsState.Error -> {
                // With showSignIn false the button is not drawn. The subtitle and onSignInClick
                // passed here never reach the screen, so this state shows only the error text.
                noItemsPlaceholder(
                    modifier = Modifier.align(Alignment.Center),
                    showSignIn = false,
                    noItemsText = getTerm("something_went_wrong_text"),
                    subtitle = getTerm("sign_in"),
                    onSignInClick = onSignInClick,
                )
            }
        }
    }
}

/**
 * The grey text changes with MaterialTheme.colors.isLight, so it follows the active theme.
 */
private val Colors.placeholderTextColor: Color
    get() = if (isLight) Color(0xFF8D8D8D) else Color(0xFF8C9093)
