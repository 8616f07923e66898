/*
 * Draws a full-width, single-line search field for the country list. The field shows searchKeyword
 * but does not keep its own text: each edit goes out as PhoneEvent.CountrySearchTyped, so the
 * caller must feed the new keyword back in or the field stays unchanged. The label is resolved
 * through termProvider.
 */
package app.search.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.clearFocusOnKeyboardDismiss
import app.ui.text.AppTextField
import app.signup.strings.SignUpTexts
import webinar.consent.phone.PhoneEvent

@Composable
internal fun SearchBar(
    searchKeyword: String,
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit,
) {
    AppTextField(
        modifier = Modifier.fillMaxWidth().clearFocusOnKeyboardDismiss(),
        value = searchKeyword,
        onValueChange = { onAction(PhoneEvent.CountrySearchTyped(it)) },
        textStyle = AppTypography.H17Reg.style,
        label = {
            Text(
                text = termProvider.resolve(SignUpTexts.searchHint),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                style = AppTypography.H17Reg.style,
            )
        },
        leadingIcon = {},
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.colors.appColors.textColor.primary,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = MaterialTheme.colors.appColors.textColor.primary,
            unfocusedIndicatorColor = MaterialTheme.colors.appColors.textColor.secondary,
        ),
    )
}
