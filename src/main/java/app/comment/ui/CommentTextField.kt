/*
 * Renders the comment input as a bare text field placed in a row. The caller owns both the text
 * and the focus: it passes the current value in and gets every edit back through onValueChange.
 * The field draws its own placeholder, cursor and selection in theme colours. Because the value is
 * hoisted, the field shows only what the caller passes back, so the text freezes if the callback
 * drops the new value.
 */
package app.comment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.compose3.AppTypography
import app.ui.compose3.clearFocusOnKeyboardDismiss
import app.ui.modifiers.testTag
import app.theme.appColors

@Composable fun RowScope.CommentTextField(
    textFieldValue: TextFieldValue, hint: String, isEnabled: Boolean, focusRequester: FocusRequester,
    onValueChange: (TextFieldValue) -> Unit
) {
    // The provider gives selection handles and highlight the primary palette colour, and applies
    // only to the field inside it.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            MaterialTheme.colors.appColors.palette.primary, MaterialTheme.colors.appColors.palette.primary
        )
    ) {
        // weight(1f, false) lets the field take the row's spare width without forcing it to fill
        // it. maxLines = 3 caps the height at three lines, and focusRequester lets the caller move
        // focus here.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onValueChange,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f, false)
                .focusRequester(focusRequester)
                .clearFocusOnKeyboardDismiss()
                .testTag("addCommentTextField"),
            enabled = isEnabled,
            textStyle = AppTypography.B14Reg.textStyle.copy(color = MaterialTheme.colors.appColors.textColor.secondary),
            maxLines = 3,
            cursorBrush = SolidColor(MaterialTheme.colors.appColors.palette.primary),
            decorationBox = { innerTextField ->
                Box {
                    // Hint is shown only while the field is empty
                    if (textFieldValue.text.isEmpty()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colors.appColors.palette.hint,
                            style = AppTypography.B14Reg.textStyle
                        )
                    }
                    // The inner text is drawn after the hint, so typed text and cursor sit on top
                    // in the same Box.
                    innerTextField()
                }
            },
        )
    }
}
