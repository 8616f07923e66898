/*
 * Renders the contracts block for one instrument from a ContractState: a title row whose click
 * reports HeaderClick with the instrument id, followed by a body chosen by state. Loading shows a
 * 200 dp status banner, Success passes the table model's rows to InstrumentRows, and NoData shows
 * the resolved no-data term. The title text and the no-data text both come from the same
 * TermResolver, injected through Koin unless a caller passes one.
 */
package app.instruments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import overview2.ContractsFilterKeys
import app.ui4.StatusBanner
import app.ui4.TitleRow
import contracts.screen.ContractEvent
import contracts.screen.ContractState
import org.koin.compose.koinInject

/**
 * Экран контрактов для инструмента [instrumentId].
 * В состоянии ошибки ничего не выводит.
 */
@Composable
fun InstrumentsScreen(
    state: ContractState,
    instrumentId: Long,
    onAction: (ContractEvent) -> Unit,
    termProvider: TermResolver = koinInject(),
) {
    // The return comes before the Column is emitted, so the title row is skipped as well, not just
    // the body.
    if (state is ContractState.Error) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleRow(
            title = termProvider.resolve(ContractsFilterKeys.contractsKey),
            onClick = { onAction(ContractEvent.HeaderClick(instrumentId)) },
        )
        // Error cannot reach this point because of the early return; any state not listed leaves
        // only the title row.
        when (state) {
            is ContractState.Loading -> {
                StatusBanner(
                    modifier = Modifier.height(200.dp),
                )
            }

            is ContractState.Success -> {
                InstrumentRows(rows = state.tableDataModel.data)
            }

            is ContractState.NoData -> {
                TermText(termProvider = termProvider)
            }

            else -> Unit
        }
    }
}
