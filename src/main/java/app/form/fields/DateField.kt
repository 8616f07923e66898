/*
 * Lays out the edit position form in one column and keeps one piece of local UI state: whether the
 * date picker is open. Field values are not held here. Each input sends an EditPositionEvent
 * through onAction and shows what the model hands back, so the model is the source of truth. The
 * date row and the dialog share only showDatePicker. A tap on the row sets it, and the dialog's
 * dismiss callback clears it and then sends the chosen date as UpdateDate.
 */
package app.form.fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.datepicker2.DatePickerDialog
import app.theme.appColors
import app.trade.ui.FieldError
import app.ui.compose3.AppTypography
import app.ui.labels.Labels
import position.edit.presentation.CommissionFieldModel
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionModel

/**
 * Edit position form: header, amount, price, commission and date fields, the save button and the
 * date picker the date field opens.
 */
@Composable
fun DateField(
    model: EditPositionModel,
    termProvider: TermResolver,
    onAction: (EditPositionEvent) -> Unit,
) {
    // remember keeps the flag across recompositions. It starts false, so the dialog is hidden on
    // first composition, and the flag goes back to false if this composable leaves the
    // composition.
    val showDatePicker = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 18.dp)) {
        PositionHeader(model)
        Spacer(Modifier.height(20.dp))
        TermLabel(model.amountField, termProvider, onAction)
        SuggestionChip(model.priceField, termProvider, onAction)
        CommissionField(model.commissionField, termProvider, onAction)
        // clickable comes before padding, so the touch area includes the 8.dp vertical padding and
        // a tap anywhere in the row opens the picker.
        Column(modifier = Modifier.fillMaxWidth().clickable { showDatePicker.value = true }.padding(vertical = 8.dp)) {
            Text(
                text = termProvider.resolve(Labels.dateLabel),
                color = MaterialTheme.colors.appColors.palette.accent,
                style = AppTypography.C11Reg.textStyle,
            )
            // model.date is shown exactly as the model gives it; no formatting happens here.
            Text(
                text = model.date,
                modifier = Modifier.padding(vertical = 4.dp),
                color = MaterialTheme.colors.appColors.textColor.main,
            )
            Divider(color = MaterialTheme.colors.appColors.palette.muted)
        }
        Spacer(Modifier.height(20.dp))
        ActionButton(model, termProvider, onAction)
        // The dialog is always composed, and only its visibility follows the flag. It opens on
        // positionTimestamp and caps selectable dates at maxDateInMillis. Each dismiss hides it
        // first and then sends UpdateDate with whatever date the dialog hands back.
        DatePickerDialog(
            visible = showDatePicker.value,
            timeInMillis = model.positionTimestamp,
            maxDate = model.maxDateInMillis,
            onDismiss = { selectedDate ->
                showDatePicker.value = false
                onAction(EditPositionEvent.UpdateDate(selectedDate))
            },
        )
    }
}

/** The commission input, with the position's currency sign after the text; the amount and price fields' layout. */
@Composable
private fun CommissionField(
    model: CommissionFieldModel,
    termProvider: TermResolver,
    onAction: (EditPositionEvent) -> Unit,
) {
    Column {
        // This is a controlled field. Each keystroke sends UpdateCommission with the whole new
        // text, and the shown text changes only once model.commissionText carries it back.
        // KeyboardType.Decimal picks the keyboard but does not filter the text.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = model.commissionText,
            onValueChange = { onAction(EditPositionEvent.UpdateCommission(it)) },
            label = {
                Text(
                    text = termProvider.resolve(Labels.commissionLabel),
                    color = MaterialTheme.colors.appColors.palette.accent,
                    style = AppTypography.C11Reg.textStyle,
                )
            },
            trailingIcon = { Text(text = model.currencySign, color = MaterialTheme.colors.appColors.textColor.main) },
            isError = model.isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appColors.textColor.main,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appColors.palette.accent,
                unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.muted,
            ),
        )
        // The error colouring and the message below both come from model.isError, so they always
        // appear together.
        if (model.isError) {
            FieldError(termProvider.resolve(Labels.invalidValueLabel))
        }
    }
}
