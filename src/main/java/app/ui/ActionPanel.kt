package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.content.TermResolver
import org.koin.compose.koinInject
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebinarData
import webinar.analytics.WebinarLabels
import webview.showWebViewDialog

/**
 * Основная панель действий / информационный экран.
 *
 * Компонует две карточки и опциональный WebView диалог.
 *
 * @param data     Модель обогащённых данных вебинара.
 * @param onAction Обработчик действий; при закрытии WebView диалога
 *                 (показывается только когда [WebinarData.showOnWeb] равен true)
 *                 получает [WebPromoAction.WebinarClosed].
 */
@Composable
fun ActionPanel(
    data: WebinarData,
    onAction: (WebPromoAction) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    Column(
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.CenterHorizontally,
    ) {
        // Column stacks its children top-down, so ItemCard always sits above DataCard.
        ItemCard(data = data, onAction = onAction)
        DataCard(data = data)

        // The dialog is requested only while showOnWeb is true, and the title is resolved only
        // then, so the resolver is never called when the dialog is hidden.
        if (data.showOnWeb) {
            val title = termResolver.resolve(WebinarLabels.webinarsTitle)
            showWebViewDialog(
                url = data.url,
                title = title,
                onDismiss = { onAction(WebPromoAction.WebinarClosed) }
            )
        }
    }
}
