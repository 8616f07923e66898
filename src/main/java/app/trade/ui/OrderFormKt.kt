/*
 * Lays out the add-position form as a padded, top-aligned column: header, buy/sell buttons,
 * amount, commission, price, point value, leverage and date fields, then the send button. Each
 * field reads from the model and reports edits only through onAction, so the form itself holds no
 * trade data. Two local flags decide whether the date and leverage dialogs are shown. Those two
 * fields only raise a flag, and the chosen value comes back as an action when the dialog is
 * dismissed.
 */
package app.trade.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.AddPositionModel
import app.position.PositionAction
import app.datepicker2.DatePickerDialog

@Composable
fun OrderForm(
  model: AddPositionModel,
  termProvider: TermResolver,
  onAction: (PositionAction) -> Unit
) {
  // Held with remember, so the flags survive recomposition but are lost when the form leaves
  // composition; the model never sees them.
  var showDatePickerDialog by remember { mutableStateOf(false) }
  var showLeveragePickerDialog by remember { mutableStateOf(false) }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = 24.dp, vertical = 18.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    TermHeader(model)
    Spacer(
      modifier = Modifier.height(15.dp)
    )

    BuySellButtons(model, termProvider, onAction)

    Spacer(modifier = Modifier.height(15.dp))
    AmountField(model.amountField, termProvider, onAction)
    CommissionField(model.commissionField, termProvider, onAction)
    PriceRow(model.priceField, termProvider, onAction)
    TermCard(model.pointValueField, termProvider, onAction)
    showSearchField(
      model.leverageField, termProvider,
      onFieldClick = { showLeveragePickerDialog = true }
    )

    ClickableField(
      value = model.date,
      termProvider = termProvider,
      onFieldClick = { showDatePickerDialog = true }
    )

    Spacer(modifier = Modifier.height(20.dp))
    SendButton(model, termProvider, onAction)

    // Each dismissal both clears the flag and sends UpdateDate with the value the dialog passes
    // back, so any close reported through onDismiss emits a date action.
    DatePickerDialog(
      visible = showDatePickerDialog,
      maxDate = model.maxDateInMillis,
      timeInMillis = model.positionTimestamp,
      onDismiss = {
        showDatePickerDialog = false
        onAction(PositionAction.UpdateDate(it))
      }
    )

    showSelectionDialog(
      visible = showLeveragePickerDialog,
      model = model.leverageField,
      onDismiss = {
        showLeveragePickerDialog = false
        onAction(PositionAction.UpdateLeverage(it))
      }
    )
  }
}
