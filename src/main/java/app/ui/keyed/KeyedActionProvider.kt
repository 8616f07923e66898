/*
 * Implements ActionProvider by passing each key to createPager and returning its list-scope
 * builder; it can be called only from composable code.
 */
package app.ui.keyed

import androidx.compose.runtime.Composable
import app.categorytabs.createPager
import actions.ActionProvider
import androidx.compose.foundation.lazy.LazyListScope

class KeyedActionProvider : ActionProvider {

    @Composable
    override fun provideAction(key: String): LazyListScope.() -> Unit {
        return createPager(key)
    }
}
