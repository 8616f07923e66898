package app.actions3

import B.x_2
import androidx.compose.runtime.Composable

interface ActionFactory {
    @Composable
    fun createAction(
        id: Long,
        categoryID: String,
        interestsID: String?,
        listener: String
    ): x_2.() -> Unit
}
