package app.ui.form

import androidx.compose.foundation.layout.Spacer
import app.content.TermResolver
import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.datepicker2.DatePickerDialog

/**
 * Close position form: header, amount, price, commission and close date fields, the close button
 * and the date picker dialog opened from the close date field.
 */
@Composable
fun renderForm(model : ClosePositionModel, termProvider : TermResolver, onAction : (ClosePositionAction) -> Unit) {
    // Dialog visibility lives only in this composition, not in the model; remember keeps it across
    // recompositions but it resets to closed whenever the form leaves composition, such as on a
    // switch to loading or error.
    val showDatePickerDialog = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 18.dp)) {
        showHeader(model = model)
        Spacer(Modifier.height(10.dp))
        renderHeader(model = model)
        Spacer(Modifier.height(20.dp))
        renderAmount(
            model = model.amountField,
            termProvider = termProvider,
            onAction = onAction,
        )
        renderPrice(
            model = model.priceField,
            termProvider = termProvider,
            onAction = onAction,
        )
        renderCommission(
            model = model.commissionField,
            termProvider = termProvider,
            onAction = onAction,
        )
        showTermValue(
            closeDate = model.closeDateFormatted,
            termProvider = termProvider,
            onOpenDatePicker = { writeDialogState(showDatePickerDialog, true) },
        )
        Spacer(Modifier.height(20.dp))
        renderCloseButton(model = model, termProvider = termProvider, onAction = onAction)
        // The picker opens at the model's close timestamp and is capped at maxDateInMillis. The
        // open flag is cleared only in onDismiss, and that happens before UpdateDate is sent.
        DatePickerDialog(
            visible = readDialogState(showDatePickerDialog),
            timeInMillis = model.closeTimestamp,
            maxDate = model.maxDateInMillis,
            onDismiss = { selectedDate ->
                writeDialogState(showDatePickerDialog, false)
                onAction(ClosePositionAction.UpdateDate(selectedDate))
            },
        )
    }
}

private fun readDialogState(state : MutableState<Boolean>) : Boolean = state.value

private fun writeDialogState(state : MutableState<Boolean>, value : Boolean) {
    state.value = value
}
