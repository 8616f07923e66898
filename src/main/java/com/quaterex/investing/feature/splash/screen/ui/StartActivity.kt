/*
 * Entry activity that first passes the launch intent to the intent handler. If the deep-link
 * handler claims the intent, the activity closes at once; otherwise it adds push-related extras
 * before showing the splash UI. When the "origin" extra is "firebase", the "screen" extra is
 * mapped to integer "mmt" and "screen_id" extras plus a true "from_push" flag, and a numeric "id"
 * becomes a long "item_id". The push handler's onFinish callback closes this activity, and later
 * intents go only to the intent handler.
 */
package com.quaterex.investing.feature.splash.screen.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartActivity : ComponentActivity() {
    private val viewModel by viewModel<SplashViewModel>()
    private val firebaseTracker by inject<FirebaseTracker>()
    private val pushHandler by inject<PushHandler>()
    private val deepLinkHandler by inject<DeepLinkHandler>()
    private val analytics by inject<Analytics>()
    private val sessionManager by inject<SessionManager>()
    private val intentHandler by inject<IntentHandler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This runs before the deep-link check, so the intent handler sees every launch intent,
        // even one after which the activity finishes right away.
        intentHandler.handle(intent)

        if (deepLinkHandler.handle(intent, context = this)) {
            finish()
            return
        }

        when (intent.extras?.getString("origin")) {
            "firebase" -> {
                // For example, screen "news" gives mmt 2 and no screen_id, while an unlisted
                // screen gives null and leaves the intent unchanged.
                val mmt = when (intent.extras?.getString("screen")) {
                    "markets-indices", "markets-crypto", "markets-stocks" -> 1
                    "news" -> 2
                    "markets_custom_tabs" -> -3
                    "watchlist" -> 6
                    "search_explore" -> 31
                    else -> null
                }

                if (mmt != null) {
                    intent.putExtra("from_push", true)
                    intent.putExtra("mmt", mmt)

                    //put "item_id" to intent extras
                    val itemId = intent.extras?.getString("id")?.toLongOrNull()
                    if (itemId != null) {
                        intent.putExtra("item_id", itemId)
                    }

                    //put "screen_id" to intent extras
                    val screenId = when (intent.extras?.getString("screen")) {
                        "markets-indices" -> 1
                        "markets-crypto" -> 82
                        "markets-stocks" -> 3
                        else -> null
                    }
                    if (screenId != null) {
                        intent.putExtra("screen_id", screenId)
                    }
                }
            }
        }

        setContent {
            SplashRoot(pushHandler)

            val permissionHandler: PermissionHandler by inject()
            val screenNavigator: ScreenNavigator by inject()
            RequestNotificationPermissionOnce(permissionHandler, screenNavigator)
        }

        pushHandler.onFinish = { finish() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intentHandler.handle(intent)
    }

    fun getViewModel() = viewModel
}
