/*
 * Renders the first-name input of a sign-up row as a single-line text field. The field takes a
 * weight of 1 in its RowScope, so it shares the row's width with any other weighted siblings. The
 * field is fully controlled: it shows firstName.text and reports each edit as
 * AuthAction.FirstNameTyped. It relies on the caller to feed the new text back in. A non-null
 * errorMessage both switches the field to its error colours and adds an InfoText line beneath it.
 */
package app.signin2

import app.auth.actions.AuthAction
import app.auth.actions.TextFieldData
import app.content.TermResolver
import app.theme.appColors
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography
import app.theme.textInput as textFieldBase
import app.ui.modifiers.testTag
import app.ui.text.AppTextField as TextFieldCore
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

@Composable
internal fun RowScope.FirstName(
    firstName: TextFieldData,
    termProvider: TermResolver,
    onAction: (AuthAction) -> Unit
) {
    // The weight sits on the Column, not the field, so the error line below uses the same width
    // slot. For example, two weight-1 siblings in a row with 300 dp to share each get 150 dp.
    val modifier = Modifier
        .weight(
            weight = 1f,
        )

    Column(modifier = modifier) {
        TextFieldCore(
            modifier = Modifier.textFieldBase().testTag(tag = "firstNameTextField"),
            value = firstName.text,
            onValueChange = { onAction(AuthAction.FirstNameTyped(it)) },
            textStyle = AppTypography.B16Reg.style,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appColors.textColor.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appColors.palette.hint,
                unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.divider,
                errorIndicatorColor = MaterialTheme.colors.appColors.palette.metadata
            ),
            placeholder = {
                Text(
                    text = termProvider.resolve(term = UiStrings.signUpFirstHint),
                    color = MaterialTheme.colors.appColors.palette.hint,
                    style = AppTypography.B16Reg.style
                )
            },
            isError = firstName.errorMessage != null,
            singleLine = true
        )

        firstName.errorMessage?.let { error ->
            InfoText(
                text = error
            )
        }
    }
}
