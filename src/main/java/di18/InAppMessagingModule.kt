package di18

import analytics8.InAppMessageAnalytics
import inappmessaging.FirebaseInAppMessageManager
import inappmessaging.InAppMessageDataRepository
// set aside until part alerts-notifications is built: import inappmessaging.InAppMessageEventTracker
import inappmessaging.InAppMessageManager
import org.koin.core.module.Module
import org.koin.dsl.bind

object InAppMessagingModule {
    @JvmStatic
    fun register(module: Module) {
        // A single tracker instance is shared app-wide; the other three are created anew on each
        // injection.
        // set aside until part alerts-notifications is built: module.single {
            // set aside until part alerts-notifications is built: InAppMessageEventTracker(
                // set aside until part alerts-notifications is built: firebaseInAppMessaging = get(),
                // set aside until part alerts-notifications is built: eventSender = get(),
                // set aside until part alerts-notifications is built: appLifecycleStateRepository = get(),
                // set aside until part alerts-notifications is built: coroutineContextProvider = get(),
                // set aside until part alerts-notifications is built: inAppMessageDataRepository = get(),
                // set aside until part alerts-notifications is built: inAppMessageDataToEventDataMapper = get(),
                // set aside until part alerts-notifications is built: inAppMessageManager = get(),
            // set aside until part alerts-notifications is built: )
        // set aside until part alerts-notifications is built: }
        // Binding makes requests for InAppMessageManager resolve to FirebaseInAppMessageManager.
        module.factory { FirebaseInAppMessageManager(get()) } bind InAppMessageManager::class
        module.factory { InAppMessageAnalytics(get()) }
        module.factory { InAppMessageDataRepository(get(), get()) }
    }

}
