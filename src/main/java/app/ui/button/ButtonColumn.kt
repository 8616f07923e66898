package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import holdings.navigation.MarketListAction

@Composable
fun ButtonColumn(
    buttonText: String,
    onAction: (MarketListAction) -> Unit
) {
    // Fills the width and centres the button, with 18dp side padding and 15dp top and bottom.
    // onAction is passed through unchanged.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ActionButton(
            buttonText = buttonText,
            onAction = onAction
        )
    }
}
