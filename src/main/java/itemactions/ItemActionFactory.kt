/*
 * Contract for composable builders that each return a LazyListScope extension. The extension adds
 * items to a lazy list for the given request code, operation type and file path.
 */
package itemactions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface ItemActionFactory {
  @Composable
  fun createFirstAction(
    requestCode: Long,
    operationType: String,
    filePath: String
  ): LazyListScope.() -> Unit

  @Composable
  fun createSecondAction(
    requestCode: Long,
    operationType: String,
    filePath: String
  ): LazyListScope.() -> Unit

  @Composable
  fun createThirdAction(
    requestCode: Long,
    operationType: String,
    filePath: String
  ): LazyListScope.() -> Unit
}
