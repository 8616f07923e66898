/*
 * Wires one Room database into a Koin module and exposes each of its DAOs as a separate singleton
 * definition. registerAll calls registerDatabase and then registerDaos on the same module. Each
 * DAO definition pulls the database through get(), so all DAOs share the one database instance
 * Koin builds on first request. Nothing is created at registration time, because Koin runs each
 * lambda only when its type is first resolved. The database definition must therefore be loaded
 * before any DAO is requested, but the order of the two register calls does not matter.
 */
package app.database.di

import android.content.Context

import app.dao.PortfolioDao
import dao.PortfoliosDao as LocalRecordDao
import app.dao.SavedItemsDao
import app.dao.ScreenMetadataDao
import app.dao.UserAnalysisDao
import app.dao.EventDao
import app.dao.EntityDao
import app.dao.UserDao
import app.dao.LanguageDao
import app.dao.TranslationDao
import app.dao.ObservableEntityDao
import app.dao.WatchedArticlesDao as LocalCacheDao
import app.dao.AuthorDao
import app.dao.CountryDao
import app.dao.CountryTypeDao
import app.dao.CalendarFilterCountriesDao
import app.dao.PriceHistoryDao
import app.dao.CountriesDao
import app.dao.CryptocurrenciesDao
import app.dao.IdEntityDao
import app.dao.InstrumentsDao
import app.dao.PelbeToDao
import app.dao.MmtsDao

import com.quaterex.investing.services.database.room.InvestingRoomDatabase

import androidx.room.Room

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

object DatabaseModule {

    @JvmStatic
    fun registerAll(module: Module) {
        // Putting both in one module means loading that module is enough for every DAO's get() to
        // find the database definition.
        registerDatabase(module)
        registerDaos(module)
    }

    @JvmStatic
    fun registerDatabase(module: Module) {
        // androidApplication() reads the Application that Koin was started with, so this
        // resolution fails if Koin was started without an Android context.
        module.single { createDatabase(androidApplication()) }
    }

    private fun createDatabase(context: Context): InvestingRoomDatabase {
        // Opens or creates the InvestingRoom.db file. With fallbackToDestructiveMigration, a
        // schema version change that has no registered migration makes Room drop and recreate the
        // tables instead of failing, so stored rows are lost on such an upgrade.
        return Room.databaseBuilder(
                context,
                InvestingRoomDatabase::class.java,
                "InvestingRoom.db"
        )
                .fallbackToDestructiveMigration()
                .build()
    }

    @JvmStatic
    fun registerDaos(module: Module) {
        // Each definition is keyed by its provider's return type. get() resolves
        // InvestingRoomDatabase at that moment and builds it if this is the first lookup.
        module.single { provideInstrumentsDao(get()) }
        module.single { provideEntityDao(get()) }
        module.single { provideObservableEntityDao(get()) }
        module.single { provideCryptocurrenciesDao(get()) }
        // LocalCacheDao is an import alias of app.dao.WatchedArticlesDao, and Koin keys this
        // definition by that underlying type, so consumers request WatchedArticlesDao.
        module.single { provideLocalCacheDao(get()) }
        module.single { provideCalendarFilterCountriesDao(get()) }
        module.single { provideCountryTypeDao(get()) }
        module.single { provideIdEntityDao(get()) }
        module.single { providePortfolioDao(get()) }
        // LocalRecordDao is an import alias for dao.PortfoliosDao, so this definition is stored
        // and looked up under PortfoliosDao. It is separate from the app.dao.PortfolioDao
        // definition registered above.
        module.single { provideLocalRecordDao(get()) }
        module.single { provideCountryDao(get()) }
        module.single { provideAuthorDao(get()) }
        module.single { provideUserDao(get()) }
        module.single { provideUserAnalysisDao(get()) }
        module.single { provideEventDao(get()) }
        module.single { provideLanguageDao(get()) }
        module.single { provideSavedItemsDao(get()) }
        module.single { providePriceHistoryDao(get()) }
        module.single { provideMmtsDao(get()) }
        module.single { providePelbeToDao(get()) }
        module.single { provideScreenMetadataDao(get()) }
        module.single { provideCountriesDao(get()) }
        module.single { provideTranslationDao(get()) }
    }

    /**
     * Each provider only forwards to the matching accessor on the database, so the providers hold
     * no state of their own.
     */
    private fun provideInstrumentsDao(roomDatabase: InvestingRoomDatabase): InstrumentsDao {
        return roomDatabase.getInstrumentsDao()
    }

    private fun provideLocalRecordDao(roomDatabase: InvestingRoomDatabase): LocalRecordDao {
        return roomDatabase.getPortfoliosDao()
    }

    private fun provideCountryDao(roomDatabase: InvestingRoomDatabase): CountryDao {
        return roomDatabase.getCountryDao()
    }

    private fun provideAuthorDao(roomDatabase: InvestingRoomDatabase): AuthorDao {
        return roomDatabase.getAuthorDao()
    }

    private fun provideUserDao(roomDatabase: InvestingRoomDatabase): UserDao {
        return roomDatabase.getUserDao()
    }

    private fun provideUserAnalysisDao(roomDatabase: InvestingRoomDatabase): UserAnalysisDao {
        return roomDatabase.getUserAnalysisDao()
    }

    private fun provideEventDao(roomDatabase: InvestingRoomDatabase): EventDao {
        return roomDatabase.getEventDao()
    }

    private fun provideLanguageDao(roomDatabase: InvestingRoomDatabase): LanguageDao {
        return roomDatabase.getLanguageDao()
    }

    private fun provideSavedItemsDao(roomDatabase: InvestingRoomDatabase): SavedItemsDao {
        return roomDatabase.getSavedItemsDao()
    }

    private fun providePriceHistoryDao(roomDatabase: InvestingRoomDatabase): PriceHistoryDao {
        return roomDatabase.getPriceHistoryDao()
    }

    private fun provideMmtsDao(roomDatabase: InvestingRoomDatabase): MmtsDao {
        return roomDatabase.getMmtsDao()
    }

    private fun providePelbeToDao(roomDatabase: InvestingRoomDatabase): PelbeToDao {
        return roomDatabase.getPelbeToDao()
    }

    private fun provideScreenMetadataDao(roomDatabase: InvestingRoomDatabase): ScreenMetadataDao {
        return roomDatabase.getScreenMetadataDao()
    }

    private fun provideCountriesDao(roomDatabase: InvestingRoomDatabase): CountriesDao {
        return roomDatabase.getCountriesDao()
    }

    private fun provideEntityDao(roomDatabase: InvestingRoomDatabase): EntityDao {
        return roomDatabase.getEntityDao()
    }

    private fun provideTranslationDao(roomDatabase: InvestingRoomDatabase): TranslationDao {
        return roomDatabase.getTranslationDao()
    }

    private fun provideObservableEntityDao(roomDatabase: InvestingRoomDatabase): ObservableEntityDao {
        return roomDatabase.getObservableEntityDao()
    }

    private fun provideCryptocurrenciesDao(roomDatabase: InvestingRoomDatabase): CryptocurrenciesDao {
        return roomDatabase.getCryptocurrenciesDao()
    }

    /**
     * The provider is named after the alias, while the accessor it calls is named after the real
     * WatchedArticlesDao type.
     */
    private fun provideLocalCacheDao(roomDatabase: InvestingRoomDatabase): LocalCacheDao {
        return roomDatabase.getWatchedArticlesDao()
    }

    private fun provideCalendarFilterCountriesDao(roomDatabase: InvestingRoomDatabase): CalendarFilterCountriesDao {
        return roomDatabase.getCalendarFilterCountriesDao()
    }

    private fun provideCountryTypeDao(roomDatabase: InvestingRoomDatabase): CountryTypeDao {
        return roomDatabase.getCountryTypeDao()
    }

    private fun provideIdEntityDao(roomDatabase: InvestingRoomDatabase): IdEntityDao {
        return roomDatabase.getIdEntityDao()
    }

    /**
     * This returns app.dao.PortfolioDao through getPortfolioDao, not the aliased PortfoliosDao
     * that getPortfoliosDao supplies.
     */
    private fun providePortfolioDao(roomDatabase: InvestingRoomDatabase): PortfolioDao {
        return roomDatabase.getPortfolioDao()
    }
}
