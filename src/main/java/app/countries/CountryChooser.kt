/*
 * Shows the current country as a full-width tappable row of flag, name and down chevron. A tap
 * sets a remembered flag. While that flag is true, the composable asks an injected
 * NavigationDataSource to load navigation data for the current country id. Success clears the flag
 * and passes the returned Int to onCountrySelected. Failure only clears the flag. The flag is the
 * only state here, and it survives recomposition because it is held in remember.
 */
package app.countries

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.state5.CountryData as CountryData2
import navigation5.NavigationDataModel as NavigationDataModel2
import navigation5.NavigationDataSource
import org.koin.compose.LocalKoinScope
import org.koin.compose.koinInject
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag
import com.quaterex.investing.R

@Composable
fun CountryChooser(country: CountryData2,
                   onCountrySelected: (         newCountry: Int) -> Unit)                   {
	
	// Resolved from the Koin scope in the current composition, so the caller must provide that
	// scope.
	val navigationDataSource: NavigationDataSource =
		koinInject(scope = LocalKoinScope.current)
	
	// Gates the load request below. It is set only by a tap and cleared by either load callback.
	val showDialog =
		remember	{ mutableStateOf(value = false) }
	
	Row(modifier =
		Modifier
			.fillMaxWidth()
			.padding(start = 16.dp, top = 7.dp, bottom = 7.dp)
			.clickableNoRipple {
				// Tapping again while the flag is already true changes nothing, because the value
				// stays true.
				showDialog.value = true
			}
			.testTag(tag = "countryChooserContainer")
	) {
		
			// The flag is passed to ScaledText as data and centered vertically, like the name.
			ScaledText(data = country.flag, modifier =
			Modifier.align(alignment = Alignment.CenterVertically)
		)
		
			Spacer(modifier = Modifier.width(width = 10.dp))
		
			Text(text = country.name, modifier =
			Modifier
				.align(alignment = Alignment.CenterVertically)
			,
			     color                          = MaterialTheme.colors.palette.textColor.primary,
			     style                          = AppTypography.B15Reg.textStyle
		)
		
			Spacer(modifier = Modifier.width(width = 3.dp))
		
			// The chevron is decorative, with no content description. Tests find the row through
			// its countryChooserContainer tag instead.
			Icon(imageVector = ImageVector.vectorResource(id = R.drawable.chevron_down), contentDescription = null, tint =
			MaterialTheme.colors.palette.textColor.primary
		)
		
		}

	
	// The request is issued from the composition body. So it runs again on any recomposition while
	// the flag stays true, until one of the callbacks resets it.
	if  (showDialog.value) {
			navigationDataSource.loadNavigationData(
			options =	NavigationDataModel2(
				countryId = country.id),
			onSuccess = { newCountry ->
				showDialog.value = false
				
				onCountrySelected(newCountry)
			},
			onFailure = { showDialog.value = false
			})
	}
}
