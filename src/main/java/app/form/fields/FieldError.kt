/*
 * Shows a validation message in the error colour with small regular type, pinned to the start edge
 * and vertically centred; as a BoxScope extension it can only be placed inside a Box.
 */
package app.form.fields

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
fun BoxScope.FieldError(error: String) {
    Text(text = error, style = AppTypography.C11Reg.style,
        color = MaterialTheme.colors.palette.status.error,
        textAlign = TextAlign.Start,
        modifier = Modifier.align(alignment = Alignment.CenterStart))
}
