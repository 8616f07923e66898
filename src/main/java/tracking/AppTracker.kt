package tracking

import com.quaterex.investing.utilities.misc.JavaDI
import user.SignInSourceRepository

/**
 * Records where a sign-in started (e.g. "Saved Items Sign In"), as the side menu does, so the
 * sign-in analytics report that source.
 */
object AppTracker {
    fun track(signInSource: String) {
        JavaDI.get(SignInSourceRepository::class.java).setSignInSource(signInSource)
    }
}
