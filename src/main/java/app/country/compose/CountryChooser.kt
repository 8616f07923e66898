/*
 * Renders a tappable row with the country's flag, name and a down-arrow icon, and turns a tap into
 * a navigation-data request. A remembered boolean state is the only link between the click handler
 * and the request. The click sets it, the composable body sees it true and calls the data source,
 * and either callback clears it. On success, the Int the data source hands back goes to the
 * caller's onCountrySelected.
 */
package app.country.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.markets2.CountryData
import navigation5.NavigationDataModel
import navigation5.NavigationDataSource
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import org.koin.compose.LocalKoinScope

/**
 * Country chooser tile; a click opens the country selection dialog.
 */
@Composable
fun CountryChooser(
    country: CountryData,
    onCountrySelected: (Int) -> Unit,
) {
    val scope = LocalKoinScope.current
    // The data source comes from the current Koin scope and is remembered per scope, so it is
    // looked up again only when the scope instance changes.
    val dataSource = remember(scope) {
        scope.get<NavigationDataSource>()
    }
    val showDialog = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 7.dp, bottom = 7.dp)
            .clickableNoRipple { showDialog.openDialog() }
            .testTag("countryChooserContainer"),
    ) {
        ScaledText(
            data = country.flag,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = country.name,
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.B15Reg.style,
        )
        Spacer(modifier = Modifier.width(3.dp))
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = MaterialTheme.colors.palette.textColor.primary,
        )
    }
    
    // This call sits in the composable body, so it runs again on any recomposition while the flag
    // is still true; clearing the flag in both callbacks stops that. The request passes the shown
    // country's id and asks to include only countries that have markets.
    if (showDialog.isDialogShown) {
        dataSource.loadNavigationData(
            NavigationDataModel(
                countryId = country.id,
                includeOnlyWithMarkets = true
            ),
            onSuccess = { navigationData ->
                showDialog.closeDialog()
                onCountrySelected(navigationData)
            },
            onFailure = {
                showDialog.closeDialog()
            }
        )
    }
}

private val MutableState<Boolean>.isDialogShown: Boolean
    get() = value

private fun MutableState<Boolean>.openDialog() {
    value = true
}

private fun MutableState<Boolean>.closeDialog() {
    value = false
}
