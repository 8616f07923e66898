package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.login.model.AuthRepository
import com.quaterex.investing.TestInvestingApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import run.AppHost
import java.time.Duration

/** The Pro research screens' steps: a user the stub server grants Pro (the test's own call) signs in; Compose buttons by their text. */
object ProUser {

    fun signIn(host: AppHost, app: Application) {
        (app as TestInvestingApplication).server.grantPermission("alex@example.com", "pro")
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
    }

    /** Taps the first clickable node of the shown windows whose texts hold [text], once it shows. */
    fun tap(host: AppHost, text: String) {
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun find() = ScreenText.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { t -> text in t } }
        host.run(null) { find() != null }
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
