/*
 * Builds a promo card with a full-width background image overlaid by a column holding ProHeader,
 * the bullet list from TermsDetails and a big subscribe button. The same TermResolver supplies the
 * bullet texts and the button label. The button is drawn by a ButtonRenderer, taken from Koin by
 * default, and its click goes through emitAction, which hands HealthCheckAction.Subscribe to the
 * caller's onAction.
 */
package app.cylenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.finance.health.HealthCheckAction
import app.values.IconComposables
import pro.InstrumentProLabels
import org.koin.compose.koinInject
import ui.button.ButtonRenderer
import paywall2.ButtonSize

@Composable
fun TermsScreen(
  termProvider: TermResolver,
  buttonRenderer: ButtonRenderer = koinInject(),
  onAction: (HealthCheckAction) -> Unit
) {
  Box(
    modifier = Modifier.padding(start = 8.dp,top = 8.dp, end = 8.dp),
    contentAlignment = Alignment.TopCenter
  ) {
    // Drawn first in the Box so the column paints on top of it; FillWidth scales the image to the
    // card width while keeping its aspect ratio.
    Image(painter = painterResource(IconComposables.healthLockedBackground), contentDescription = null,
      modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).clip(RoundedCornerShape(4.dp)),
      contentScale = ContentScale.FillWidth
    )
    // The 42dp side inset narrows the text well inside the image, which itself only has the outer
    // 8dp padding.
    Column(
      modifier = Modifier.padding(start = 42.dp,top = 28.dp,end=42.dp)
    ) {
      ProHeader()
      Spacer(Modifier.height(5.dp))
      TermsDetails(termProvider = termProvider)
      Spacer(Modifier.height(16.dp))
      val labels = InstrumentProLabels
      // align(CenterHorizontally) comes from the Column's scope, so this modifier is only usable
      // inside this Column.
      val sectionModifier = Modifier.align(Alignment.CenterHorizontally)
      // With the default argument, a ButtonRenderer binding must exist in Koin unless the caller
      // passes one explicitly.
      buttonRenderer.renderButton(
        modifier = sectionModifier,
        buttonType = ButtonSize.BIG,
        text = termProvider.resolve(labels.subscribe),
        onClick = { onAction.emitAction() }
      )
    }
  }
}

/**
 * Every tap on the button sends HealthCheckAction.Subscribe, and this screen emits no other
 * action.
 */
private fun ((HealthCheckAction) -> Unit).emitAction() {
  this(
    HealthCheckAction.Subscribe
  )
}
