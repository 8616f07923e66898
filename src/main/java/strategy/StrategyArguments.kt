/*
 * Stores a strategy id in an argument Bundle under "strategyId" and reads it back.
 */
package strategy

import android.os.Bundle
import androidx.core.os.bundleOf

class StrategyArguments {
    fun createArguments(strategyId: String):Bundle{
        return bundleOf("strategyId" to strategyId)
    }

    /**
     * Returns null when the Bundle is null or lacks the key.
     */
    fun getStrategyId(arguments: Bundle?):String? {
        return arguments?.getString("strategyId")
    }
}
