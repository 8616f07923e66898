package itemactions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

interface ItemActionFactory {
  /**
   * All three methods take the same arguments, and each returns a block that runs with a
   * LazyListScope receiver.
   */
  fun createFirstAction(
    requestCode: Long,
    operationType: String,
    filePath: String,
    composer: Composer?,
    changed: Int
  ): LazyListScope.() -> Unit

  fun createSecondAction(
    requestCode: Long,
    operationType: String,
    filePath: String,
    composer: Composer?,
    changed: Int
  ): LazyListScope.() -> Unit

  fun createThirdAction(
    requestCode: Long,
    operationType: String,
    filePath: String,
    composer: Composer?,
    changed: Int
  ): LazyListScope.() -> Unit
}
