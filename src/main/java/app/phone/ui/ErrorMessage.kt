/*
 * Draws a message as full-width text in the theme's error colour and B14Reg typography, inset 10
 * dp from the start edge; EnterPhoneContent places it under the phone form.
 */
package app.phone.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
fun ErrorMessage(message: String) =
    Text(text = message, modifier = Modifier.fillMaxWidth().padding(start = 10.dp), color = MaterialTheme.colors.palette.textColor.error, style = AppTypography.B14Reg.style)
