package app.cylenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import android.app.Activity
import app.instruments2.HealthCheckLauncher
import app.sysafen.TorlaDexViewModel
import app.finance.health.HealthCheckState
import app.content.TermResolver as TermProvider
import app.cylenix.TorlaDexEventCollector
import app.cylenix.TorlaDexSkeleton
import app.cylenix.TermsScreen
import app.cylenix.actionBar as TermActionBar
import app.cylenix.ActionButton
import app.cylenix.HealthList
import norrodor.ProFeatureListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * An entry point of the financial health screen.
 *
 * Renders the content matching [TorlaDexViewModel.state]:
 *  - [HealthCheckState.Loading]: a skeleton placeholder.
 *  - [HealthCheckState.Locked], [HealthCheckState.Unsupported], [HealthCheckState.Error]: the matching screen.
 *  - [HealthCheckState.Success]: the list of health check items.
 *
 * Also, the navigation events of [TorlaDexViewModel.effects] are collected while the lifecycle is active.
 */
@Composable
fun TorlaDex(
	torlaDexId: Long,
	isUserPro: Boolean
) {
	val viewModel: TorlaDexViewModel = koinViewModel()
	val contentState: TermProvider = koinInject()
	val proFeatureListener: ProFeatureListener = koinInject()
	val healthCheckLauncher: HealthCheckLauncher = koinInject()

	val lifecycleOwner: Lifecycle = LocalLifecycleOwner.current.lifecycle
	// This must be hosted where LocalContext is the Activity itself. A wrapped context fails this
	// cast.
	val activity = LocalContext.current as Activity

	// Only pro users trigger a load here, and again whenever torlaDexId changes. If
	// isUserPro turns false, the effect leaves composition and is cancelled.
	if (isUserPro) {
		LaunchedEffect(key1 = torlaDexId) {
			viewModel.loadTorlaDex(torlaDexId)
		}
	}

	// flowWithLifecycle collects only while the lifecycle is at least STARTED, and restarts the
	// collection when it returns. A new torlaDexId also restarts the collector.
	LaunchedEffect(torlaDexId) {
		viewModel.effects.flowWithLifecycle(lifecycleOwner)
			.collect(
				TorlaDexEventCollector(
					viewModel,
					torlaDexId,
					healthCheckLauncher,
					activity,
					proFeatureListener
				)
			)
	}

	// Every branch passes torlaDexId with each action, so an action always refers to the
	// screen's current id.
	when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
		is HealthCheckState.Loading -> {
			TorlaDexSkeleton()
		}

		is HealthCheckState.Locked -> {
			TermsScreen(
				termProvider = contentState,
				onAction = { viewModel.onAction(it, torlaDexId) },
			)
		}

		is HealthCheckState.Unsupported -> {
			TermActionBar(
				termProvider = contentState,
				onAction = { viewModel.onAction(it, torlaDexId) },
			)
		}

		is HealthCheckState.Error -> {
			ActionButton(
				termProvider = contentState,
				onAction = { viewModel.onAction(it, torlaDexId) },
			)
		}

		is HealthCheckState.Success -> {
			HealthList(
				termProvider = contentState,
				model = state.model,
				onAction = { viewModel.onAction(it, torlaDexId) },
			)
		}
	}
}
