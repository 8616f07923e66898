/*
 * Draws a single-line country search field whose text value comes from the caller's searchKeyword,
 * with each edit sent upward as a CountrySearch action instead of being stored here. Keyboard,
 * colour and modifier settings are built first, then handed to AppTextField together with a themed
 * placeholder and the shared magnifier icon.
 */
package app.terminal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.content.TermResolver
import app.countries3.CountryAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.clearFocusOnKeyboardDismiss
import app.ui.modifiers.testTag
import app.ui.text.AppTextField
import markets3.MarketStrings

/**
 * Callers must pass the latest keyword back in after each CountrySearch, since this function keeps
 * no text state of its own.
 */
@Composable
fun searchField(
    searchKeyword: String,
    termProvider: TermResolver,
    onAction: (CountryAction) -> Unit,
) {
    val searchStyle = AppTypography.H17Reg.style

    // Turns off auto-capitalisation and shows a Search action key on the soft keyboard, but no
    // keyboard action handler is attached here.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search
    )

    // The transparent background lets the field sit on its parent's surface, and the underline
    // changes from the secondary to the primary text colour on focus.
    val searchFieldColors = TextFieldDefaults.textFieldColors(
        textColor = MaterialTheme.colors.appColors.textColor.primary,
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = MaterialTheme.colors.appColors.textColor.primary,
        unfocusedIndicatorColor = MaterialTheme.colors.appColors.textColor.secondary
    )

    // Stretches the field to the full available width and gives it a fixed test tag string.
    val searchFieldModifier: Modifier = Modifier
        .fillMaxWidth()
        .clearFocusOnKeyboardDismiss()
        .testTag("countrySearchTextField")

    // The placeholder uses the same H17Reg style as the input but in the secondary colour, so the
    // hint and typed text match in size.
    AppTextField(
        value = searchKeyword,
        placeholder = {
            Text(
                text = termProvider.resolve(MarketStrings.searchHint),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                style = AppTypography.H17Reg.style
            )
        },
        textStyle = searchStyle,
        modifier = searchFieldModifier,
        onValueChange = { onAction(CountryAction.CountrySearch(it)) },
        leadingIcon = SearchFieldIcons.leadingIcon,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = searchFieldColors
    )
}

/**
 * The search field's leading magnifier, kept in one place so every composition passes the same lambda.
 */
object SearchFieldIcons {
    /**
     * A null content description marks the icon as decorative, so accessibility services give it
     * no label.
     */
    val leadingIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
    }
}
