/*
 * Hosts the login screen in Compose, building its navigation data from the launching intent's
 * extras.
 */
package com.quaterex.investing.feature.login.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.get
import app.theme.ThemedPreview
import login.navigation.NavigationDataParser
import login.navigation2.LoginNavHost

class LoginActivity : AppCompatActivity() {

    /**
     * The parser is fetched from Koin on first access rather than at construction, which happens
     * here during onCreate.
     */
    private val viewModel: NavigationDataParser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NavigationDataParser>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ThemedPreview {
                LoginNavHost(viewModel.getNavigationData(intent.extras))
            }
        }
    }
}
