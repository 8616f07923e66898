/*
 * Draws a single-line search field whose text always comes from the caller's searchKey. Each edit
 * is only reported as SearchAction.SearchTyped, so the caller must pass the new key back before it
 * shows up. While the key is non-empty, a round clear icon appears and sends SearchTyped with an
 * empty string. The field fills its parent with 8dp padding on top, end and bottom but none at the
 * start, and draws on the theme's primary background with 4dp rounded corners.
 */
package app.search5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.search.state.SearchAction
import app.ui.compose3.AppTypography
import app.ui.text.AppBasicTextField

/**
 * The opt-in covers the experimental Material API used below, such as
 * TextFieldDefaults.textFieldWithoutLabelPadding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SearchBar(
    searchKey: String,
    searchHint: String,
    onAction: (SearchAction) -> Unit
) {
    // Inside onValueChange the lambda parameter shadows searchKey, so text keeps the outer key
    // reachable under an unshadowed name for the trailing icon check.
    val text = searchKey

    // Keeps no local state, so if the caller ignores SearchTyped, the typed characters never
    // appear and the field shows the old key.
    AppBasicTextField(
        value = text,
        onValueChange = { searchKey -> onAction(SearchAction.SearchTyped(searchKey)) },
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(
                MaterialTheme.colors.appColors.backgroundColor.primary,
                RoundedCornerShape(4.dp)
            ),
        textStyle = AppTypography.H17Reg.style.copy(color = MaterialTheme.colors.appColors.textColor.primary),
        keyboardOptions = KeyboardOptions(autoCorrect = false),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colors.appColors.textColor.primary),
        placeholder = {
            Text(
                text = searchHint,
                style = AppTypography.H17Reg.style,
                color = MaterialTheme.colors.appColors.palette.hint,
            )
        },
        leadingIcon = {
            Icon(Icons.Filled.Search, contentDescription = null)
        },
        trailingIcon = {
            // Clears the query; only shown while something is typed
            if (text.isNotEmpty()) {
                // Modifier order matters: the background and clip are both circular, so the click
                // ripple stays inside the circle. The 2dp padding sits outside the 13dp size,
                // which gives a 17dp tappable circle. Sending an empty key makes text empty on the
                // next composition, which removes this icon.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .background(MaterialTheme.colors.appColors.backgroundColor.secondary, CircleShape)
                        .clip(CircleShape)
                        .clickable { onAction(SearchAction.SearchTyped("")) }
                        .padding(2.dp)
                        .size(13.dp),
                    tint = MaterialTheme.colors.appColors.textColor.secondary,
                )
            }
        },
        contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(top = 0.dp, bottom = 0.dp),
    )
}
