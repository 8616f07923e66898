package ui.common

import androidx.compose.runtime.Composable
import app.news.actions.NewsActionCallback
import app.profile.FenmeVia

class BooleanContent(
) : NewsActionCallback {

    @Composable
    override fun onNewsAction(
        actionId: Long,
        isChecked: Boolean
    ) {
        // The action id is passed through as the instrument id, and isChecked as screenLoad.
        FenmeVia(
            instrumentId = actionId,
            screenLoad = isChecked
        )
    }

}
