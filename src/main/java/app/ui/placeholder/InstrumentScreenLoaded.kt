package app.ui.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import identifiers.IdentifierDataSource
import app.instrument.contract.InstrumentTabModel
import app.instrument.contract.NotificationStatus
import app.instrument.contract.ScreenAction
import app.ui.dialog.ConfirmDialog
import app.ui.tabs.InstrumentPager
import app.ui.tabs.TabsContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.compose.koinInject

@Composable
fun InstrumentScreenLoaded(
    instrumentId: Long,
    tabs: ImmutableList<InstrumentTabModel>,
    selectedTab: Int,
    notificationStatus: NotificationStatus?,
    onAction: (ScreenAction) -> Unit,
    message: String?,
    modifier: Modifier = Modifier,
) {
    InstrumentPager(
        modifier = modifier,
        selectedTab = selectedTab,
        tabs = tabs,
        onChangeTab = {
            onAction(ScreenAction.ChangeSelectedTab(it))
        }
    ) { index, onOpenSiblings ->
        TabsContent(
            instrumentId = instrumentId,
            tabs = tabs,
            onOpenSiblings = onOpenSiblings,
            index = index,
            message = message
        )
    }
    // Keyed on message, so a new message cancels the pending delay and restarts the one-second
    // timer. A null message starts no timer. Otherwise the deep link is reset about one second
    // after the message arrives.
    LaunchedEffect(message) {
        if (message != null) {
            delay(1.toDuration(DurationUnit.SECONDS))
            onAction(ScreenAction.ResetDeepLink)
        }
    }
    val identifierDataSource = koinInject<IdentifierDataSource>()
    // A null status shows no dialog. Each other status shows exactly one dialog until the status
    // changes.
    when (notificationStatus) {
        null -> {

        }

        NotificationStatus.NotificationsDisabled -> {
            ConfirmDialog(
                onConfirm = { onAction(ScreenAction.OpenNotificationsSettings) },
                onDismiss = { onAction(ScreenAction.DismissDialog) },
                testTag = "dialogText",
            )
        }

        NotificationStatus.SiblingsDialog -> {
            identifierDataSource.loadIdentifierData(
                identifier = instrumentId,
                onNavigate = { onAction(ScreenAction.ChangeInstrument(it)) },
                onDismiss = { onAction(ScreenAction.DismissDialog) },
            )
        }
    }
}
