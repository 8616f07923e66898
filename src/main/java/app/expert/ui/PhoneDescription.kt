/*
 * Shows the centred "enter code" explanation above a row that holds a phone icon and the phone
 * number. The number is not put into the localized sentence. It is drawn as its own text next to
 * the icon, so the sentence and the number can be styled and placed separately.
 */
package app.expert.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.verification.VerificationStrings
import app.ui.compose3.AppTypography
import app.theme.AppPalettes
import com.quaterex.investing.R

@Composable
fun PhoneDescription(phone: String, termProvider: TermResolver) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The %phone_number% placeholder is replaced with an empty string instead of the number,
        // because the number is shown in the row below. For example, "Code sent to %phone_number%"
        // becomes "Code sent to ".
        val resendCodeExplanation =
            termProvider.resolve(VerificationStrings.enterCodeExplanation)
                .replace("%phone_number%", "")
        Text(
            text = resendCodeExplanation,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.B14Med.style,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null because the icon is only decoration, and the number
            // beside it carries the meaning for accessibility services.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_phone),
                contentDescription = null,
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).iconColor.primary,
            )
            // The 10dp gap separates the icon from the number and keeps the row centred as one
            // unit under the column.
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = phone,
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Med.style,
            )
        }
    }
}
