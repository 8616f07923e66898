/*
 * Abstract RoomDatabase that exposes data access through twenty-three abstract getters, one for
 * each DAO type. Because the class is abstract, a subclass has to implement every getter. Callers
 * reach each DAO only through its getter on this database.
 */
package com.quaterex.investing.services.database.room

import app.dao.AuthorDao
import app.dao.CalendarFilterCountriesDao
import app.dao.CountriesDao
import app.dao.CountryDao
import app.dao.CountryTypeDao
import app.dao.CryptocurrenciesDao
import app.dao.EntityDao
import app.dao.EventDao
import app.dao.IdEntityDao
import app.dao.InstrumentsDao
import app.dao.LanguageDao
import app.dao.PelbeToDao
import app.dao.MmtsDao
import app.dao.ObservableEntityDao
import dao.PortfoliosDao
import app.dao.WatchedArticlesDao
import app.dao.PortfolioDao
import app.dao.PriceHistoryDao
import app.dao.SavedItemsDao
import app.dao.ScreenMetadataDao
import app.dao.TranslationDao
import app.dao.UserAnalysisDao
import app.dao.UserDao
import androidx.room.RoomDatabase

abstract class InvestingRoomDatabase : RoomDatabase() {
    abstract fun getAuthorDao(): AuthorDao

    /**
     * PortfoliosDao is imported from the dao package while every other DAO comes from app.dao. It
     * is a different type from PortfolioDao further down.
     */
    abstract fun getPortfoliosDao(): PortfoliosDao

    abstract fun getCountryTypeDao(): CountryTypeDao

    abstract fun getCalendarFilterCountriesDao(): CalendarFilterCountriesDao

    abstract fun getPriceHistoryDao(): PriceHistoryDao

    abstract fun getCountryDao(): CountryDao

    abstract fun getCryptocurrenciesDao(): CryptocurrenciesDao

    abstract fun getIdEntityDao(): IdEntityDao

    abstract fun getInstrumentsDao(): InstrumentsDao

    abstract fun getPelbeToDao(): PelbeToDao

    abstract fun getMmtsDao(): MmtsDao

    abstract fun getUserDao(): UserDao

    abstract fun getPortfolioDao(): PortfolioDao

    abstract fun getWatchedArticlesDao(): WatchedArticlesDao

    abstract fun getSavedItemsDao(): SavedItemsDao

    abstract fun getScreenMetadataDao(): ScreenMetadataDao

    abstract fun getUserAnalysisDao(): UserAnalysisDao

    abstract fun getEventDao(): EventDao

    abstract fun getEntityDao(): EntityDao

    /**
     * CountriesDao and CountryDao are separate types with separate getters, and so are EntityDao,
     * IdEntityDao and ObservableEntityDao.
     */
    abstract fun getCountriesDao(): CountriesDao

    abstract fun getTranslationDao(): TranslationDao

    abstract fun getLanguageDao(): LanguageDao

    abstract fun getObservableEntityDao(): ObservableEntityDao
}
