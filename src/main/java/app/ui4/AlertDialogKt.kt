/*
 * Renders a modal alert dialog in Compose: an optional title, caller-supplied content, then a
 * right-aligned row of text buttons. AlertDialog hosts the layout in a Dialog and a Surface that
 * carries the shape and the theme's secondary background, and passes every callback except
 * onDismiss to AlertDialogContent. onDismiss runs only on the window's dismiss request, while
 * onConfirm and onCancel run only from the buttons. None of them closes the dialog, so the caller
 * must stop composing it.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import java.util.Locale

@Composable
public fun AlertDialog(
  title: String?,
  positiveButtonText: String,
  negativeButtonText: String? = null,
  onConfirm: () -> Unit = {
  },
  onCancel: () -> Unit = {
  },
  onDismiss: () -> Unit = {
  },
  contentColor: Color = resolveTheme(MaterialTheme.colors).darkPalette.textColor,
  shape: Shape = RectangleShape,
  content: @Composable () -> Unit
) {
  Dialog(
    onDismissRequest = onDismiss
  ) {
    Surface(
      shape = shape,
      color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary
    ) {
      // contentColor reaches only the confirm label; the title, cancel label and content choose
      // their own colors.
      AlertDialogContent(title, positiveButtonText, negativeButtonText, onConfirm, onCancel,
          contentColor, content)
    }
  }
}

@Composable
private fun AlertDialogContent(
  title: String?,
  positiveButtonText: String,
  negativeButtonText: String? = null,
  onConfirm: () -> Unit = {
  },
  onCancel: () -> Unit = {
  },
  contentColor: Color = resolveTheme(MaterialTheme.colors).darkPalette.textColor,
  content: @Composable () -> Unit
) {
  Column(
    modifier = Modifier
        .fillMaxWidth()
        .testTag("dialogContainer")
  ) {
    // A null title leaves out the whole title row and its padding, so the content starts at the
    // top edge.
    if (title != null) {
      Text(
        text = title,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
            .testTag("dialogTitle"),
        color = resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.H20MedL28.textStyle
      )
    }
    content()
    Row(
      modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 4.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.End
    ) {
      // With no negative text only the confirm button is drawn, and it still sits at the right
      // because of Arrangement.End.
      if (negativeButtonText != null) {
        TextButton(
          onClick = onCancel,
          modifier = Modifier.testTag("dialogCancel")
        ) {
          Text(
            text = negativeButtonText.uppercase(Locale.ROOT),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Reg.textStyle
          )
        }
      }
      // The confirm button comes last so it lands at the far right, after cancel.
      TextButton(
        onClick = onConfirm,
        modifier = Modifier.testTag("dialogConfirm")
      ) {
        Text(
          text = positiveButtonText.uppercase(Locale.ROOT),
          color = contentColor,
          style = AppTypography.B14Med.textStyle,
        )
      }
    }
  }
}
