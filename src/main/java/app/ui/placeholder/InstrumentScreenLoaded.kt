/*
 * Shows a loaded instrument screen as a pager of tabs and sends every user or timed event back
 * through onAction as a ScreenAction. A non-null message goes to the tab content as
 * overviewArgument and is cleared with ResetDeepLink one second later. notificationStatus picks
 * between no dialog, a notification confirm dialog, or loading identifier data that ends in
 * ChangeInstrument or DismissDialog.
 */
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
    // The caller owns the selected tab, so page swipes only report the new index and the pager
    // follows selectedTab when it comes back.
    InstrumentPager(
        modifier = modifier,
        tabIndex = selectedTab,
        tabs = tabs,
        onPageChanged = {
            onAction(ScreenAction.ChangeSelectedTab(it))
        }
    ) { index, isCurrentPage ->
        TabsContent(
            instrumentId = instrumentId,
            tabs = tabs,
            isSelected = isCurrentPage,
            index = index,
            overviewArgument = message
        )
    }
    // Keying on message restarts the one-second wait for each new message and cancels the wait for
    // the old one.
    LaunchedEffect(message) {
        if (message != null) {
            delay(1.toDuration(DurationUnit.SECONDS))
            onAction(ScreenAction.ResetDeepLink)
        }
    }
    val identifierDataSource = koinInject<IdentifierDataSource>()
    when (notificationStatus) {
        // A null status shows no dialog.
        null -> {

        }

        NotificationStatus.NotificationsDisabled -> {
            ConfirmDialog(
                onPositiveButtonClick = { onAction(ScreenAction.OpenNotificationsSettings) },
                onDismiss = { onAction(ScreenAction.DismissDialog) },
                modifier = "dialogText",
            )
        }

        NotificationStatus.SiblingsDialog -> {
            identifierDataSource.loadIdentifierData(
                id = instrumentId,
                onSuccess = { onAction(ScreenAction.ChangeInstrument(it)) },
                onFailure = { onAction(ScreenAction.DismissDialog) },
            )
        }
    }
}
