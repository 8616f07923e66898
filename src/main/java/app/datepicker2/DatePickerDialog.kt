/*
 * Shows Android's platform DatePickerDialog from Compose while visible is true, themed light or
 * dark to match AppTheme. The picked day is written into a Calendar seeded from timeInMillis, so
 * the input's time of day is kept, and the result reaches onDismiss.
 */
package app.datepicker2

import app.theme.AppTheme
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.Calendar

@Composable
fun DatePickerDialog(
    visible: Boolean,
    timeInMillis: Long,
    maxDate: Long? = null,
    onDismiss: (Long) -> Unit,
) {
    val context = LocalContext.current
    val isDark = !AppTheme.colors.isLight
    val themeResId = remember(isDark) {
        if (isDark) {
            android.R.style.Theme_Material_Dialog
        } else {
            android.R.style.Theme_Material_Light_Dialog
        }
    }

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        if (visible) {
            // Keyed on Unit, so the dialog is built once each time visible turns true, and changes
            // to timeInMillis or maxDate while it is open are not applied.
            DisposableEffect(Unit) {
                val calendar = Calendar.getInstance().apply {
                    this.timeInMillis = timeInMillis
                }

                val datePickerDialog = DatePickerDialog(
                    context,
                    themeResId,
                    { _, mYear, mMonth: Int, mDay: Int ->
                        calendar.set(mYear, mMonth, mDay)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )

                if (maxDate != null) datePickerDialog.datePicker.maxDate = maxDate

                // Fires on any close, including cancel, in which case the untouched input time is
                // reported.
                datePickerDialog.setOnDismissListener {
                    onDismiss(calendar.timeInMillis)
                }

                datePickerDialog.show()
                // Leaving composition or visible turning false dismisses the dialog, which also
                // runs the dismiss listener above.
                onDispose { datePickerDialog.dismiss() }
            }
        }
    }
}
