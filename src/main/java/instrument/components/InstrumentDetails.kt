/*
 * Lays out an instrument's name and symbol on one vertically centred row. Both use the theme's
 * primary text colour and the H17Med style.
 */
package instrument.components

import app.instrument.state.InstrumentData as InstrumentData2
import app.theme.AppPalettes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography

/**
 * The palette is resolved from MaterialTheme.colors on each composition, so both colours follow
 * whatever MaterialTheme is in effect.
 */
@Composable
fun drawDetails(instrument: InstrumentData2){
    Row(modifier=Modifier , verticalAlignment = Alignment.CenterVertically){
        // With weight(1f), the name takes only the width left after the symbol. A long name is cut
        // to one ellipsised line rather than pushing the symbol off the row, and the 4dp end
        // padding keeps the two apart.
        Text(text = instrument.name , modifier = Modifier
            .weight(1f)
            .padding(start = 0.dp,end=4.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary() ,
            overflow = TextOverflow.Ellipsis , maxLines = 1 , style = AppTypography.H17Med.style())

        // The symbol is highlighted with the instrument's blink colour
        Text(text = instrument.symbol , modifier = Modifier.background(colorResource(instrument.blinkColorResId)) ,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary() , maxLines = 1 ,
            style = AppTypography.H17Med.style())
    }
}
