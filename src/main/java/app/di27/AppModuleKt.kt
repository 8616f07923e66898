// Definitions are written out the way Koin's inline DSL expands them, which uses Koin's published internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di27

import signup.analytics.PageRepository
import handler.SignUpDeepLinkHandler as DeepLinkHandler
import signup.state.CacheReader
import signupcache.CacheStore
import app.format.Formatter
import signup.reducer.AnalyticsEventReducer
import signup.reducer.AnalyticsTrackingReducer
import signup.reducer.ContinueClickedReducer
import signup.reducer.DismissReducer
import signup.reducer.DismissReducer2
import signup.reducer.EmailInputReducer
import signup.reducer.FacebookLoginReducer
import signup.reducer.GoogleLoginReducer
import signup.reducer.LastNameChangedReducer
import signup.reducer.LoginReducer
import signup.reducer.NameChangedReducer
import signup.reducer.PasswordInputReducer
import signup.reducer.ScreenOpenedReducer
import signup.reducer.SignUpReducer
import signup.reducer.SignUpReducerSet
import signup.reducer.SocialLoginReducer
import signup.reducer.UserStateReducer
import app.navigation.ActivityPresenter
import signup.validation.IdGenerator
import app.viewmodel.PageViewModel
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import common.experiments.StringResourceProvider
import app.core.AppRestartManager
import app.login.model.AuthRepository
import app.util3.CoroutineDispatchers
import app.social.auth.SocialLoginProvider
import user.UserState
import legal.LegalScreensRouter
import app.login4.LoginDialogs
import app.signup4.SignInNavigator
import app.signup4.SignUpNavigationData
import app.mvi.Reducer
import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import android.app.Activity
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import kotlin.reflect.KClass

/**
 * Registers the sign-up flow's object graph with a Koin module by running eight private builders.
 * Together they add 25 factory definitions: an analytics repository, a deep-link handler, cache
 * types, a formatter, sixteen reducers with the set that bundles them, an activity presenter, an
 * id generator and the page view model. Each definition pairs a creation lambda with a
 * root-scoped, unqualified BeanDefinition of kind Factory and indexes it under its class. Lambdas
 * run only when an instance is requested, never here, so these calls need not follow dependency
 * order.
 */
public fun install(module: Module) {
    module.declareRepository()
    module.declareViewModelDefinition()
    module.declareMapper()
    module.declareCoreBindings()
    module.declareInteractors()
    module.declareFormatter()
    module.declareActivityScoped()
    module.declareFactories()
}

/**
 * Adds the PageRepository factory. Both get calls in the lambda run before the constructor, so
 * AnalyticsModule and SessionProvider must each be resolvable from the requesting scope, or
 * creation fails.
 */
private fun Module.declareRepository() {
    val module = this
    // The lambda ignores its parameters argument, so values a caller passes with parametersOf
    // never reach PageRepository or the types it resolves.
    val definition: Function2<Scope, ParametersHolder, PageRepository> = { scope, parameters ->
        val analytics: AnalyticsModule = scope.get(AnalyticsModule::class, null, null)
        val session: SessionProvider = scope.get(SessionProvider::class, null, null)
        PageRepository(analytics)
    }
    // The root scope qualifier puts the definition in Koin's root scope, so it resolves from the
    // root scope and from any scope linked to it.
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    // Kind.Factory together with FactoryInstanceFactory caches nothing, so every request runs the
    // lambda again and gets a new PageRepository.
    val kind = Kind.Factory
    // This list holds the definition's secondary types. It is empty, so the bean is found only
    // under PageRepository::class.
    val emptyList = emptyList<KClass<*>>()
    // The null argument is the qualifier. Lookups must also pass a null qualifier, as every get in
    // this file does.
    val beanDefinition = BeanDefinition<PageRepository>(rootScopeQualifier, PageRepository::class, null, definition, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    // indexPrimaryType stores the factory in the module under the class-and-qualifier key. Koin
    // searches that index once the module is loaded.
    module.indexPrimaryType(beanFactory)
    // onOptions(null) applies no extra options. The wrapper only mirrors what the inline DSL would
    // produce.
    KoinDefinition(module, beanFactory).onOptions(null)
}

/**
 * Adds a factory for handler.SignUpDeepLinkHandler, imported here as DeepLinkHandler. It is built
 * from UserState and LoginDialogs, which are looked up in the requesting scope on each creation.
 */
private fun Module.declareMapper() {
    val module = this
    val createDeepLinkHandler: Function2<Scope, ParametersHolder, DeepLinkHandler> = { scope, parameters ->
        val userState: UserState = scope.get(UserState::class, null, null)
        val loginDialogs: LoginDialogs = scope.get(LoginDialogs::class, null, null)
        DeepLinkHandler(userState, loginDialogs)
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    // DeepLinkHandler::class is the aliased class, so callers must ask for
    // handler.SignUpDeepLinkHandler to hit this definition.
    val beanDefinition = BeanDefinition<DeepLinkHandler>(rootScopeQualifier, DeepLinkHandler::class, null, createDeepLinkHandler, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(beanFactory)
    KoinDefinition(module, beanFactory).onOptions(null)
}

/**
 * Adds factories for CacheStore and CacheReader. The CacheStore definition is also reachable under
 * a second type.
 */
private fun Module.declareCoreBindings() {
    val module = this
    val createCacheStore: Function2<Scope, ParametersHolder, CacheStore> = { scope, parameters ->
        CacheStore()
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    val definition = BeanDefinition<CacheStore>(rootScopeQualifier, CacheStore::class, null, createCacheStore, kind, emptyList)
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    // bind adds SignInNavigator::class as a secondary type of the CacheStore definition. A get for
    // SignInNavigator therefore also runs createCacheStore and returns a fresh CacheStore.
    KoinDefinition(module, factory).onOptions(null).bind(SignInNavigator::class)
    // Each CacheReader resolves its own IdGenerator. That is a new instance on every creation,
    // because IdGenerator is a factory in declareFactories.
    val createCacheReader: Function2<Scope, ParametersHolder, CacheReader> = { scope, parameters ->
        val idGenerator: IdGenerator = scope.get(IdGenerator::class, null, null)
        CacheReader(idGenerator)
    }
    val rootScopeQualifier1 = ScopeRegistry.rootScopeQualifier
    val emptyList1 = emptyList<KClass<*>>()
    // This reuses the kind value from the CacheStore definition, so CacheReader is a factory too.
    // The type argument is inferred from createCacheReader.
    val definition1 = BeanDefinition(rootScopeQualifier1, CacheReader::class, null, createCacheReader, kind, emptyList1)
    val factory1 = FactoryInstanceFactory(definition1)
    module.indexPrimaryType(factory1)
    KoinDefinition(module, factory1).onOptions(null)
}

/**
 * Adds a factory for Formatter, which has a no-argument constructor. SocialLoginReducer is the
 * only definition here that requests it.
 */
private fun Module.declareFormatter() {
    val module = this
    val value: Function2<Scope, ParametersHolder, Formatter> = { scope, parameters ->
        Formatter()
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    val beanDefinition = BeanDefinition<Formatter>(rootScopeQualifier, Formatter::class, null, value, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(beanFactory)
    KoinDefinition(module, beanFactory).onOptions(null)
}

/**
 * Adds factories for sixteen reducers and for SignUpReducerSet, which createPluginSet builds from
 * them. Each reducer takes its dependencies from the requesting scope, mostly CacheReader,
 * PageRepository or IdGenerator. Because every one is a factory, no two reducers share an instance
 * of any dependency defined in this file.
 */
private fun Module.declareInteractors() {
    val module = this
    val createScreenOpenedReducer: Function2<Scope, ParametersHolder, ScreenOpenedReducer> = { scope, parameters ->
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        val pageRepository: PageRepository = scope.get(PageRepository::class, null, null)
        ScreenOpenedReducer(cacheReader, pageRepository)
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    // This single Kind.Factory value is reused by all 17 definitions in this method.
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    val beanDefinition = BeanDefinition<ScreenOpenedReducer>(rootScopeQualifier, ScreenOpenedReducer::class, null, createScreenOpenedReducer, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(beanFactory)
    KoinDefinition(module, beanFactory).onOptions(null)
    val createContinueClickedReducer: Function2<Scope, ParametersHolder, ContinueClickedReducer> = { scope, parameters ->
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        val pageRepository: PageRepository = scope.get(PageRepository::class, null, null)
        ContinueClickedReducer(cacheReader, pageRepository)
    }
    val rootScopeQualifier1 = ScopeRegistry.rootScopeQualifier
    val emptyList1 = emptyList<KClass<*>>()
    val definition = BeanDefinition(rootScopeQualifier1, ContinueClickedReducer::class, null, createContinueClickedReducer, kind, emptyList1)
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
    // DismissReducer has no dependencies, so creating it cannot fail on a missing definition.
    val createDismissReducer: Function2<Scope, ParametersHolder, DismissReducer> = { scope, parameters ->
        DismissReducer()
    }
    val rootScopeQualifier2 = ScopeRegistry.rootScopeQualifier
    val emptyList2 = emptyList<KClass<*>>()
    val definition1 = BeanDefinition(rootScopeQualifier2, DismissReducer::class, null, createDismissReducer, kind, emptyList2)
    val factory1 = FactoryInstanceFactory(definition1)
    module.indexPrimaryType(factory1)
    KoinDefinition(module, factory1).onOptions(null)
    val createNameChangedReducer: Function2<Scope, ParametersHolder, NameChangedReducer> = { scope, parameters ->
        val idGenerator: IdGenerator = scope.get(IdGenerator::class, null, null)
        NameChangedReducer(idGenerator)
    }
    val rootScopeQualifier3 = ScopeRegistry.rootScopeQualifier
    val emptyList3 = emptyList<KClass<*>>()
    val definition2 = BeanDefinition<NameChangedReducer>(rootScopeQualifier3, NameChangedReducer::class, null, createNameChangedReducer, kind, emptyList3)
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    KoinDefinition(module, factory2).onOptions(null)
    val createLastNameChangedReducer: Function2<Scope, ParametersHolder, LastNameChangedReducer> = { scope, parameters ->
        val idGenerator: IdGenerator = scope.get(IdGenerator::class, null, null)
        LastNameChangedReducer(idGenerator)
    }
    val rootScopeQualifier4 = ScopeRegistry.rootScopeQualifier
    val emptyList4 = emptyList<KClass<*>>()
    val definition3 = BeanDefinition<LastNameChangedReducer>(rootScopeQualifier4, LastNameChangedReducer::class, null, createLastNameChangedReducer, kind, emptyList4)
    val factory3 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory3)
    KoinDefinition(module, factory3).onOptions(null)
    // FacebookLoginReducer and GoogleLoginReducer receive the same two dependency types in the
    // same order: SocialLoginProvider, then CacheReader.
    val createFacebookLoginReducer: Function2<Scope, ParametersHolder, FacebookLoginReducer> = { scope, parameters ->
        val loginManager: SocialLoginProvider = scope.get(SocialLoginProvider::class, null, null)
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        FacebookLoginReducer(loginManager, cacheReader)
    }
    val rootScopeQualifier5 = ScopeRegistry.rootScopeQualifier
    val emptyList5 = emptyList<KClass<*>>()
    val definition4 = BeanDefinition<FacebookLoginReducer>(rootScopeQualifier5, FacebookLoginReducer::class, null, createFacebookLoginReducer, kind, emptyList5)
    val factory4 = FactoryInstanceFactory(definition4)
    module.indexPrimaryType(factory4)
    KoinDefinition(module, factory4).onOptions(null)
    // AnalyticsEventReducer and AnalyticsTrackingReducer each take only a PageRepository, and each
    // gets its own PageRepository instance.
    val createAnalyticsEventReducer: Function2<Scope, ParametersHolder, AnalyticsEventReducer> = { scope, parameters ->
        val pageRepository: PageRepository = scope.get(PageRepository::class, null, null)
        AnalyticsEventReducer(pageRepository)
    }
    val rootScopeQualifier6 = ScopeRegistry.rootScopeQualifier
    val emptyList6 = emptyList<KClass<*>>()
    val definition5 = BeanDefinition<AnalyticsEventReducer>(rootScopeQualifier6, AnalyticsEventReducer::class, null, createAnalyticsEventReducer, kind, emptyList6)
    val factory5 = FactoryInstanceFactory(definition5)
    module.indexPrimaryType(factory5)
    KoinDefinition(module, factory5).onOptions(null)
    // PasswordInputReducer and EmailInputReducer take a StringResourceProvider, then an
    // IdGenerator.
    val createPasswordInputReducer: Function2<Scope, ParametersHolder, PasswordInputReducer> = { scope, parameters ->
        val stringProvider: StringResourceProvider = scope.get(StringResourceProvider::class, null, null)
        val idGenerator: IdGenerator = scope.get(IdGenerator::class, null, null)
        PasswordInputReducer(stringProvider, idGenerator)
    }
    val rootScopeQualifier7 = ScopeRegistry.rootScopeQualifier
    val emptyList7 = emptyList<KClass<*>>()
    val definition6 = BeanDefinition<PasswordInputReducer>(rootScopeQualifier7, PasswordInputReducer::class, null, createPasswordInputReducer, kind, emptyList7)
    val factory6 = FactoryInstanceFactory(definition6)
    module.indexPrimaryType(factory6)
    KoinDefinition(module, factory6).onOptions(null)
    val createLoginReducer: Function2<Scope, ParametersHolder, LoginReducer> = { scope, parameters ->
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        val pageRepository: PageRepository = scope.get(PageRepository::class, null, null)
        LoginReducer(cacheReader, pageRepository)
    }
    val rootScopeQualifier8 = ScopeRegistry.rootScopeQualifier
    val emptyList8 = emptyList<KClass<*>>()
    val definition7 = BeanDefinition<LoginReducer>(rootScopeQualifier8, LoginReducer::class, null, createLoginReducer, kind, emptyList8)
    val factory7 = FactoryInstanceFactory(definition7)
    module.indexPrimaryType(factory7)
    KoinDefinition(module, factory7).onOptions(null)
    // UserStateReducer is the only reducer that needs UserState, so UserState must be resolvable
    // wherever the reducer set is built.
    val createUserStateReducer: Function2<Scope, ParametersHolder, UserStateReducer> = { scope, parameters ->
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        val userState: UserState = scope.get(UserState::class, null, null)
        UserStateReducer(cacheReader, userState)
    }
    val rootScopeQualifier9 = ScopeRegistry.rootScopeQualifier
    val emptyList9 = emptyList<KClass<*>>()
    val definition8 = BeanDefinition<UserStateReducer>(rootScopeQualifier9, UserStateReducer::class, null, createUserStateReducer, kind, emptyList9)
    val factory8 = FactoryInstanceFactory(definition8)
    module.indexPrimaryType(factory8)
    KoinDefinition(module, factory8).onOptions(null)
    val createDismissReducer2: Function2<Scope, ParametersHolder, DismissReducer2> = { scope, parameters ->
        DismissReducer2()
    }
    val rootScopeQualifier10 = ScopeRegistry.rootScopeQualifier
    val emptyList10 = emptyList<KClass<*>>()
    val definition9 = BeanDefinition<DismissReducer2>(rootScopeQualifier10, DismissReducer2::class, null, createDismissReducer2, kind, emptyList10)
    val factory9 = FactoryInstanceFactory(definition9)
    module.indexPrimaryType(factory9)
    KoinDefinition(module, factory9).onOptions(null)
    val createGoogleLoginReducer: Function2<Scope, ParametersHolder, GoogleLoginReducer> = { scope, parameters ->
        val loginManager: SocialLoginProvider = scope.get(SocialLoginProvider::class, null, null)
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        GoogleLoginReducer(loginManager, cacheReader)
    }
    val rootScopeQualifier11 = ScopeRegistry.rootScopeQualifier
    val emptyList11 = emptyList<KClass<*>>()
    val definition10 = BeanDefinition<GoogleLoginReducer>(rootScopeQualifier11, GoogleLoginReducer::class, null, createGoogleLoginReducer, kind, emptyList11)
    val factory10 = FactoryInstanceFactory(definition10)
    module.indexPrimaryType(factory10)
    KoinDefinition(module, factory10).onOptions(null)
    // SocialLoginReducer is the only reducer with three dependencies and the only consumer of
    // Formatter.
    val createSocialLoginReducer: Function2<Scope, ParametersHolder, SocialLoginReducer> = { scope, parameters ->
        val formatter: Formatter = scope.get(Formatter::class, null, null)
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        val repository: AuthRepository = scope.get(AuthRepository::class, null, null)
        SocialLoginReducer(formatter, cacheReader, repository)
    }
    val rootScopeQualifier12 = ScopeRegistry.rootScopeQualifier
    val emptyList12 = emptyList<KClass<*>>()
    val definition11 = BeanDefinition<SocialLoginReducer>(rootScopeQualifier12, SocialLoginReducer::class, null, createSocialLoginReducer, kind, emptyList12)
    val factory11 = FactoryInstanceFactory(definition11)
    module.indexPrimaryType(factory11)
    KoinDefinition(module, factory11).onOptions(null)
    val createEmailInputReducer: Function2<Scope, ParametersHolder, EmailInputReducer> = { scope, parameters ->
        val stringProvider: StringResourceProvider = scope.get(StringResourceProvider::class, null, null)
        val idGenerator: IdGenerator = scope.get(IdGenerator::class, null, null)
        EmailInputReducer(stringProvider, idGenerator)
    }
    val rootScopeQualifier13 = ScopeRegistry.rootScopeQualifier
    val emptyList13 = emptyList<KClass<*>>()
    val definition12 = BeanDefinition<EmailInputReducer>(rootScopeQualifier13, EmailInputReducer::class, null, createEmailInputReducer, kind, emptyList13)
    val factory12 = FactoryInstanceFactory(definition12)
    module.indexPrimaryType(factory12)
    KoinDefinition(module, factory12).onOptions(null)
    val createAnalyticsTrackingReducer: Function2<Scope, ParametersHolder, AnalyticsTrackingReducer> = { scope, parameters ->
        val pageRepository: PageRepository = scope.get(PageRepository::class, null, null)
        AnalyticsTrackingReducer(pageRepository)
    }
    val rootScopeQualifier14 = ScopeRegistry.rootScopeQualifier
    val emptyList14 = emptyList<KClass<*>>()
    val definition13 = BeanDefinition<AnalyticsTrackingReducer>(rootScopeQualifier14, AnalyticsTrackingReducer::class, null, createAnalyticsTrackingReducer, kind, emptyList14)
    val factory13 = FactoryInstanceFactory(definition13)
    module.indexPrimaryType(factory13)
    KoinDefinition(module, factory13).onOptions(null)
    // SignUpReducer needs AuthRepository, as SocialLoginReducer does. Without an AuthRepository
    // definition in reach, building the reducer set fails.
    val createSignUpReducer: Function2<Scope, ParametersHolder, SignUpReducer> = { scope, parameters ->
        val cacheReader: CacheReader = scope.get(CacheReader::class, null, null)
        val repository: AuthRepository = scope.get(AuthRepository::class, null, null)
        SignUpReducer(cacheReader, repository)
    }
    val rootScopeQualifier15 = ScopeRegistry.rootScopeQualifier
    val emptyList15 = emptyList<KClass<*>>()
    val definition14 = BeanDefinition<SignUpReducer>(rootScopeQualifier15, SignUpReducer::class, null, createSignUpReducer, kind, emptyList15)
    val factory14 = FactoryInstanceFactory(definition14)
    module.indexPrimaryType(factory14)
    KoinDefinition(module, factory14).onOptions(null)
    // The set's lambda hands both arguments to createPluginSet. Any get for SignUpReducerSet
    // therefore builds all sixteen reducers at once.
    val function: Function2<Scope, ParametersHolder, SignUpReducerSet> = { scope, parameters ->
        createPluginSet(scope, parameters)
    }
    val rootScopeQualifier16 = ScopeRegistry.rootScopeQualifier
    val emptyList16 = emptyList<KClass<*>>()
    val definition15 = BeanDefinition<SignUpReducerSet>(rootScopeQualifier16, SignUpReducerSet::class, null, function, kind, emptyList16)
    val factory15 = FactoryInstanceFactory(definition15)
    module.indexPrimaryType(factory15)
    // Unlike the reducer definitions, this one is not passed through onOptions and stays as
    // registered by indexPrimaryType.
    KoinDefinition(module, factory15)
}

/**
 * Resolves every reducer from the given scope and wraps them in a SignUpReducerSet. Since all are
 * factories, one call creates 16 reducers plus their in-file dependencies. That is 8 CacheReaders,
 * from ScreenOpened, ContinueClicked, Facebook, Login, UserState, Google, SocialLogin and SignUp.
 * It is also 5 PageRepositories and 12 IdGenerators: 8 inside the CacheReaders and 4 taken
 * directly by the name, last-name, password and email reducers. The parameters argument is not
 * used.
 */
private fun createPluginSet(scope: Scope, parameters: ParametersHolder): SignUpReducerSet {
    // Each cast checks at runtime only that the object is a Reducer, because generic arguments are
    // erased. setOf keeps insertion order, which here puts DismissReducer2 before LoginReducer,
    // unlike declaration order. setOf holds fewer than 16 entries only if some reducers compare
    // equal.
    return SignUpReducerSet(setOf(
        scope.get(ScreenOpenedReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(ContinueClickedReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(DismissReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(NameChangedReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(LastNameChangedReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(FacebookLoginReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(AnalyticsEventReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(PasswordInputReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(DismissReducer2::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(LoginReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(UserStateReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(GoogleLoginReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(SocialLoginReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(EmailInputReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(AnalyticsTrackingReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>,
        scope.get(SignUpReducer::class, null, null) as Reducer<AuthAction, ScreenState, AuthAction, ScreenAction>
    ))
}

/**
 * Adds the ActivityPresenter factory in the root scope, like every other definition here. Its
 * lambda asks the requesting scope for an Activity, so a get succeeds only where an Activity
 * definition is reachable, alongside SocialLoginProvider, LegalScreensRouter and
 * AppRestartManager.
 */
private fun Module.declareActivityScoped() {
    val module = this
    val createActivityPresenter: Function2<Scope, ParametersHolder, ActivityPresenter> = { scope, parameters ->
        val loginManager: SocialLoginProvider = scope.get(SocialLoginProvider::class, null, null)
        val legalRouter: LegalScreensRouter = scope.get(LegalScreensRouter::class, null, null)
        val appRestartManager: AppRestartManager = scope.get(AppRestartManager::class, null, null)
        val activity: Activity = scope.get(Activity::class, null, null)
        ActivityPresenter(loginManager, legalRouter, appRestartManager, activity)
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    val beanDefinition = BeanDefinition<ActivityPresenter>(rootScopeQualifier, ActivityPresenter::class, null, createActivityPresenter, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(beanFactory)
    KoinDefinition(module, beanFactory).onOptions(null)
}

/**
 * Adds the IdGenerator factory. It has a no-argument constructor, so every consumer, including
 * each CacheReader, gets a separate instance.
 */
private fun Module.declareFactories() {
    val module = this
    val createIdGenerator: Function2<Scope, ParametersHolder, IdGenerator> = { scope, parameters ->
        IdGenerator()
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    val beanDefinition = BeanDefinition<IdGenerator>(rootScopeQualifier, IdGenerator::class, null, createIdGenerator, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(beanFactory)
    KoinDefinition(module, beanFactory).onOptions(null)
}

/**
 * Adds the PageViewModel factory. Its lambda forwards the caller's parameters to createViewModel,
 * the only creation path in this file that reads them.
 */
private fun Module.declareViewModelDefinition() {
    val module = this
    val function: Function2<Scope, ParametersHolder, PageViewModel> = { scope, parameters ->
        createViewModel(scope, parameters)
    }
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val emptyList = emptyList<KClass<*>>()
    val beanDefinition = BeanDefinition<PageViewModel>(rootScopeQualifier, PageViewModel::class, null, function, kind, emptyList)
    val beanFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(beanFactory)
    // Like the reducer set, this definition is not passed through onOptions.
    KoinDefinition(module, beanFactory)
}

/**
 * Builds a PageViewModel from the parameter named viewModel, which is the requesting Scope, and
 * from the caller's parameters. Each call also builds a fresh SignUpReducerSet, so two view models
 * never share reducers defined in this file.
 */
private fun createViewModel(viewModel: Scope, holder: ParametersHolder): PageViewModel {
    // The caller must pass the navigation data as the first parameter, as in
    // parametersOf(navigationData). elementAt fails if no parameter is present at index 0.
    val navigationData: SignUpNavigationData = holder.elementAt(0, SignUpNavigationData::class)
    // CoroutineDispatchers comes from the scope, not from this module. The SignUpReducerSet lookup
    // runs createPluginSet, so its sixteen reducers are created here.
    return PageViewModel(viewModel.get(CoroutineDispatchers::class, null, null), viewModel.get(SignUpReducerSet::class, null, null), navigationData)
}
