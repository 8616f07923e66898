/*
 * Shows an instrument title above its last value and change, and briefly makes the value bolder
 * each time it changes. A LaunchedEffect keyed on lastValue snaps an Animatable to 1, holds it and
 * then animates it back to 0. A derived text style reads that progress to interpolate the font
 * weight, so only the value text changes while the title and the change stay static.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.instrument.contract.TopAppBarValueModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as Term
import kotlinx.coroutines.delay

@Composable
fun InstrumentTitleWithValue(model: TopAppBarValueModel) {

    val animation = remember { Animatable(0f) }
    // Lets the effect skip its first run, which happens for the value present when the composable
    // enters composition; the flag resets if the composable leaves composition and returns.
    var isInit by remember { mutableStateOf(true) }

    // A new lastValue cancels any running highlight and starts it again, so rapid updates restart
    // at full bold instead of queuing.
    LaunchedEffect(key1 = model.lastValue) {
        // No highlight for the first value shown
        if (isInit) {
            isInit = false
            return@LaunchedEffect
        }

        // Briefly emphasize the value, then fade back
        animation.snapTo(1f)
        // Full emphasis is held for 800 ms before the fade, and animateTo then uses its default
        // animation spec.
        delay(800)
        animation.animateTo(0f)
    }

    Column {
        Text(
            text = model.title,
            color = MaterialTheme.colors.resolveTheme().textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Term.H17Reg.style
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle by remember {
                // The lerp fraction follows animation.value: 0 gives the base style, 1 gives the
                // bold copy, and 0.5 gives a weight halfway between the two.
                derivedStateOf {
                    lerp(
                        Term.H17Med.style,
                        Term.H17Med.style.copy(fontWeight = FontWeight.Bold),
                        animation.value
                    )
                }
            }
            Text(
                text = model.lastValue,
                style = textStyle,
                color = MaterialTheme.colors.resolveTheme().textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = model.change,
                style = Term.H17Med.style.copy(textDirection = TextDirection.Ltr),
                color = colorResource(model.changeColorId),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
