/*
 * Adds in-app messaging bindings to a Koin module supplied by the caller. The event tracker is one
 * shared instance whose dependencies are resolved when it is first requested. The manager,
 * analytics and data repository are built anew on each lookup.
 */
package di18

import analytics8.InAppMessageAnalytics
import inappmessaging.FirebaseInAppMessageManager
import inappmessaging.InAppMessageDataRepository
import inappmessaging.InAppMessageEventTracker
import inappmessaging.InAppMessageManager
import org.koin.core.module.Module
import org.koin.dsl.bind

object InAppMessagingModule {
    @JvmStatic
    fun register(module: Module) {
        module.single {
            InAppMessageEventTracker(
                firebaseInAppMessaging = get(),
                eventSender = get(),
                appLifecycleStateRepository = get(),
                coroutineContextProvider = get(),
                inAppMessageDataRepository = get(),
                inAppMessageDataToEventDataMapper = get(),
                inAppMessageManager = get(),
            )
        }
        // bind makes this factory resolvable as InAppMessageManager as well as under its own type.
        module.factory { FirebaseInAppMessageManager(get()) } bind InAppMessageManager::class
        module.factory { InAppMessageAnalytics(get()) }
        module.factory { InAppMessageDataRepository(get(), get()) }
    }

}
