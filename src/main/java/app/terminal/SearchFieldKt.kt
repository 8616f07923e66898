package app.terminal

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.countries3.CountryAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.clearFocusOnKeyboardDismiss
import app.ui.modifiers.testTag
import app.ui.text.VeltaLiaTextField
import markets3.MarketStrings
import o0.z0_2
import S0.r_2
import S0.x_2
import S0.y_2

@Composable
fun searchField(
    searchKeyword: String,
    termProvider: TermResolver,
    onAction: (CountryAction) -> Unit,
) {
    // One style serves both the typed text and the placeholder, which reads H17Reg directly, so
    // changing only one makes them differ.
    val searchStyle = AppTypography.H17Reg.style

    val keyboardOptions = KeyboardOptions(
        capitalization = x_2.b.b(),
        keyboardType = y_2.b.c(),
        imeAction = r_2.b.e()
    )

    // The indicator uses the primary text color when focused and the secondary when not, so focus
    // shows only through that color change.
    val searchFieldColors = TextFieldDefaults.textFieldColors(
        textColor = MaterialTheme.colors.appColors.textColor.primary,
        backgroundColor = z0_2.b.f(),
        focusedIndicatorColor = MaterialTheme.colors.appColors.textColor.primary,
        unfocusedIndicatorColor = MaterialTheme.colors.appColors.textColor.secondary
    )

    // Anything that finds this field by the tag "countrySearchTextField" breaks if the tag
    // changes.
    val searchFieldModifier: Modifier = Modifier
        .h()
        .clearFocusOnKeyboardDismiss()
        .testTag("countrySearchTextField")

    VeltaLiaTextField(
        searchKeyword = searchKeyword,
        placeHolder = {
            Text(
                text = termProvider.resolve(MarketStrings.searchHint),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                style = AppTypography.H17Reg.style
            )
        },
        textStyle = searchStyle,
        modifier = searchFieldModifier,
        onValueChange = { onAction(CountryAction.CountrySearchAction(it)) },
        leadingIcon = SearchFieldIcons.leadingIcon,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = searchFieldColors
    )
}
