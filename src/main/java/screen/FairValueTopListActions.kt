package screen

import androidx.compose.runtime.Composable
import app.countries.SortButton
import app.state5.FairValueAction
import app.state5.LoadState

/**
 * Toolbar actions of the fair value top list: the sort button, once the list has loaded.
 */
@Composable
fun FairValueTopListActions(state: LoadState, onAction: (FairValueAction) -> Unit) {
    if (state is LoadState.SuccessState) {
        SortButton(sortType = state.data.sortType, onAction = onAction)
    }
}
