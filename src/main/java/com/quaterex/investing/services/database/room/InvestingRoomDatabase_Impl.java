/*
 * Implements the abstract InvestingRoomDatabase on top of the Room library, defining a schema of
 * 27 tables and handing out one lazily built DAO object per DAO interface. createOpenHelper wraps
 * a RoomOpenHelper delegate that creates, drops and validates the tables and forwards lifecycle
 * events to registered callbacks. Four lists must stay in step: the CREATE statements, the DROP
 * statements, the per-table checks in onValidateSchema, and the table names given to the
 * invalidation tracker and deleted by clearAllTables. The identity hash written into
 * room_master_table has to equal the first hash string passed to RoomOpenHelper. Each DAO getter
 * builds its implementation once, passing this database, and getRequiredTypeConverters pairs each
 * DAO interface with the converter list of that same implementation class.
 */
package com.quaterex.investing.services.database.room;

import app.dao.AuthorDao;
import app.dao.AuthorDaoImpl;
import app.dao.CalendarCountryDaoImpl;
import app.dao.CalendarDefaultFilterCountryDaoImpl;
import app.dao.CalendarFilterCountriesDao;
import app.dao.CalendarFilterCountryDaoImpl;
import app.dao.ClosedInstrumentInsightDaoImpl;
import app.dao.CountriesDao;
import app.dao.CountryDao;
import app.dao.CountryDao2;
import app.dao.CountryTypeDao;
import app.dao.CryptocurrenciesDao;
import app.dao.CryptocurrencyDao;
import app.dao.DefinesDaoImpl;
import app.dao.EntityDao;
import app.dao.EventDao;
import app.dao.IcoCategoryDao;
import app.dao.IdEntityDao;
import app.dao.InstrumentDao_Impl;
import app.dao.InstrumentsDao;
import app.dao.LanguageDao;
import app.dao.MarketsTabDao;
import app.dao.PelbeToDao;
import app.dao.MmtsDao;
import dao.MmtsDaoImpl;
import app.dao.ObservableEntityDao;
import app.dao.PortfolioDao;
import app.dao.PortfolioDao2;
import app.dao.PortfolioSortTypeDao;
import dao.PortfoliosDao;
import app.dao.PriceHistoryDao;
import app.dao.SavedItemDaoImpl;
import app.dao.SavedItemsDao;
import app.dao.ScreenMetadataDao;
import app.dao.ScreenMetadataDaoImpl;
import app.dao.CyleLiaDaoImpl;
import app.dao.SearchedEventDaoImpl;
import app.dao.SearchedInstrumentDaoImpl;
import app.dao.SearchedNewsDaoImpl;
import app.dao.ZennoTecDefinesDaoImpl;
import app.dao.TranslationDao;
import app.dao.UserAnalysisDao;
import app.dao.UserDao;
import app.dao.LorriLiaDaoImpl;
import app.dao.WatchedArticlesDao;
import app.dao.WatchedArticlesDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Besides the state inherited from the Room base class, such as mDatabase and mCallbacks, the only
 * mutable state is the 23 volatile DAO fields below. Each starts null and is assigned at most
 * once, inside its getter while the lock on this object is held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvestingRoomDatabase_Impl extends InvestingRoomDatabase {
  // Holds the SearchedNewsDaoImpl that getUserDao returns. It is volatile so the unlocked null
  // check in the getter can only see null or a fully constructed object, never a half-built one
  // published early by another thread.
  private volatile UserDao _userDao;

  // Holds the ZennoTecDefinesDaoImpl that getLanguageDao returns; it is null until the first call.
  private volatile LanguageDao _languageDao;

  // Holds the CyleLiaDaoImpl that getUserAnalysisDao returns; it is null until the first call.
  private volatile UserAnalysisDao _userAnalysisDao;

  // Holds the SearchedEventDaoImpl that getEventDao returns; it is null until the first call.
  private volatile EventDao _eventDao;

  // Holds the DefinesDaoImpl that getTranslationDao returns; it is null until the first call.
  private volatile TranslationDao _translationDao;

  // Holds the MmtsDaoImpl, imported from the dao package rather than app.dao, that getMmtsDao
  // returns.
  private volatile MmtsDao _mmtsDao;

  // Holds the MarketsTabDao object that getPelbeToDao returns; it is null until the first call.
  private volatile PelbeToDao _pelbeToDao;

  // Holds the ClosedInstrumentInsightDaoImpl that getPriceHistoryDao returns; it is null until the
  // first call.
  private volatile PriceHistoryDao _priceHistoryDao;

  // Holds the SavedItemDaoImpl that getSavedItemsDao returns; it is null until the first call.
  private volatile SavedItemsDao _savedItemsDao;

  // Holds the ScreenMetadataDaoImpl that getScreenMetadataDao returns; it is null until the first
  // call.
  private volatile ScreenMetadataDao _screenMetadataDao;

  // Holds the SearchedInstrumentDaoImpl that getEntityDao returns; it is null until the first
  // call.
  private volatile EntityDao _entityDao;

  // Holds the LorriLiaDaoImpl that getObservableEntityDao returns; it is null until the first
  // call.
  private volatile ObservableEntityDao _observableEntityDao;

  // Holds the PortfolioDao2 object that getPortfoliosDao returns, typed by the PortfoliosDao
  // interface from the dao package.
  private volatile PortfoliosDao _portfoliosDao;

  // Holds the CountryDao2 object that getCountriesDao returns; it is null until the first call.
  private volatile CountriesDao _countriesDao;

  // Holds the CryptocurrencyDao object that getCryptocurrenciesDao returns; it is null until the
  // first call.
  private volatile CryptocurrenciesDao _cryptocurrenciesDao;

  // Holds the WatchedArticlesDaoImpl that getWatchedArticlesDao returns; it is null until the
  // first call.
  private volatile WatchedArticlesDao _watchedArticlesDao;

  // Holds the AuthorDaoImpl that getAuthorDao returns; it is null until the first call.
  private volatile AuthorDao _authorDao;

  // Holds the CalendarCountryDaoImpl that getCountryDao returns; it is null until the first call.
  private volatile CountryDao _countryDao;

  // Holds the CalendarDefaultFilterCountryDaoImpl that getCountryTypeDao returns; it is null until
  // the first call.
  private volatile CountryTypeDao _countryTypeDao;

  // Holds the CalendarFilterCountryDaoImpl that getCalendarFilterCountriesDao returns; it is null
  // until the first call.
  private volatile CalendarFilterCountriesDao _calendarFilterCountriesDao;

  // Holds the IcoCategoryDao object that getIdEntityDao returns; it is null until the first call.
  private volatile IdEntityDao _idEntityDao;

  // Holds the InstrumentDao_Impl that getInstrumentsDao returns; it is null until the first call.
  private volatile InstrumentsDao _instrumentsDao;

  // Holds the PortfolioSortTypeDao object that getPortfolioDao returns; it is null until the first
  // call.
  private volatile PortfolioDao _portfolioDao;

  // Builds the SQLite open helper Room uses for this database. It wraps the schema delegate below
  // in a RoomOpenHelper callback, puts that callback into a helper configuration with the context
  // and file name taken from the Room configuration, and asks the configured factory to create the
  // helper. No table is touched at this point.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The number passed to the delegate is the schema version Room compares against the version
    // stored in the file, which decides whether creation, migration or validation runs. The two
    // strings given to RoomOpenHelper after the delegate body are the identity hash and a legacy
    // hash that it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      // RoomOpenHelper calls this when the file is new, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps a repeated run from failing on tables already
      // present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `instruments` (`id` INTEGER NOT NULL, `last` TEXT, `change` TEXT, `changePercent` TEXT, `extendedPrice` TEXT, `extendedChange` TEXT, `extendedChangePercent` TEXT, `extendedShownDatetime` TEXT, `extendedShownUnixTime` TEXT, `extendedHoursShowData` TEXT, `pairChangeColor` TEXT, `extendedChangeColor` TEXT, `localizedLastStepArrow` TEXT, `extendedLocalizedLastStepArrow` TEXT, `exchangeIsOpen` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL, `bondPriceRange` TEXT, `technicalSummaryText` TEXT, `exchangeId` TEXT, `currencyIn` TEXT, `currencySym` TEXT, `pairSymbol` TEXT, `pairName` TEXT, `pairNameBase` TEXT, `pairTableRowMainText` TEXT, `pairInnerPageHeaderText` TEXT, `pairTableRowMainSubtext` TEXT, `pairInnerPageHeaderSubtext` TEXT, `zmqIsOpen` TEXT, `pairInnerPageQuoteSubtext` TEXT, `isCfd` INTEGER NOT NULL, `pairInnerPageHeaderSubtextIsDropdown` INTEGER NOT NULL, `pointValue` TEXT, `pointValueNum` TEXT, `pointValueCur` TEXT, `pairType` TEXT, `internalPairTypeCode` TEXT, `instrumentType` TEXT, `chartDefaultTimeframe` TEXT, `exchangeName` TEXT, `exchangeFlag` TEXT, `exchangeFlagCi` TEXT, `decimalPrecision` TEXT, `searchMainText` TEXT, `searchMainSubtext` TEXT, `searchMainLongtext` TEXT, `pairAiUrl` TEXT, `pairAiUrlCid` TEXT, `pairAiOverview` TEXT, `pairAiNews` TEXT, `pairAiAnalysis` TEXT, `pairAiTechnical` TEXT, `pairAiComments` TEXT, `pairAiChart` TEXT, `pairAiEarning` TEXT, `expT` TEXT, `dfpSectionInstrument` TEXT, `langId` TEXT, `earningAlert` TEXT, `chartTfs` TEXT, `rfReportingCurrency` TEXT, `dfpSection` TEXT, `chartTimeframes` TEXT, `instrumentScreens` TEXT, `instrumentScreensValdaTo` TEXT, `isHeader` INTEGER NOT NULL, `headerText` TEXT, `headerType` INTEGER NOT NULL, `isEnterable` INTEGER NOT NULL, `relatedType` TEXT, `sectionOrder` INTEGER NOT NULL, `isEmpty` INTEGER NOT NULL, `isIndexInstrument` INTEGER NOT NULL, `bearish` INTEGER NOT NULL, `bullish` INTEGER NOT NULL, `earningsNotificationLastDismissed` INTEGER NOT NULL, `firebaseAnalyticsSection` TEXT, `premarketData` TEXT, PRIMARY KEY(`id`))");
        // There is one row per instrument, because instrumentId is the whole primary key; a second
        // row for the same id collides with the first instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searched_instruments` (`instrumentId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`))");
        // All three columns are NOT NULL TEXT, and the textual id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cryptocurrency` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ever-growing keys that are never reused after a
        // delete, unlike a plain INTEGER PRIMARY KEY. The same pattern is used by the next three
        // trending tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `economics_trending_events` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `eventCountryId` INTEGER, `dateInSeconds` INTEGER, `eventIconResource` INTEGER, `eventContent` TEXT, `actText` TEXT NOT NULL, `act` TEXT, `actColor` TEXT, `fcstText` TEXT NOT NULL, `fcst` TEXT, `fcstColor` TEXT, `flagIconResource` INTEGER, `createdAt` INTEGER NOT NULL, `editionId` INTEGER)");
        // Same key scheme as the economics table; alertId and hasAlert may be NULL, while epsText
        // and revText may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `earnings_trending_events` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pairId` INTEGER NOT NULL, `alertId` INTEGER, `dateInSeconds` INTEGER, `eventContent` TEXT, `epsText` TEXT NOT NULL, `eps` TEXT, `epsColor` TEXT, `revText` TEXT NOT NULL, `rev` TEXT, `revColor` TEXT, `createdAt` INTEGER NOT NULL, `editionId` INTEGER, `hasAlert` INTEGER)");
        // Ten columns; the divYieldText and payText labels are required, and the values themselves
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dividends_trending_events` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pairId` INTEGER NOT NULL, `dateInSeconds` INTEGER, `eventContent` TEXT, `divYieldText` TEXT NOT NULL, `divYield` TEXT, `payText` TEXT NOT NULL, `pay` TEXT, `createdAt` INTEGER NOT NULL, `editionId` INTEGER)");
        // Twelve columns; priceText and valueText are required, and isFromRecentList may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ipo_trending_events` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pairId` INTEGER NOT NULL, `dateInSeconds` INTEGER, `eventContent` TEXT, `priceText` TEXT NOT NULL, `price` TEXT, `valueText` TEXT NOT NULL, `value` TEXT, `flagIconResource` INTEGER, `createdAt` INTEGER NOT NULL, `editionId` INTEGER, `isFromRecentList` INTEGER)");
        // A single-column table, so a row only records that an articleId is present; inserting the
        // same id twice collides on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watched_articles` (`articleId` INTEGER NOT NULL, PRIMARY KEY(`articleId`))");
        // lastSearchedTimestampMillis is the only column here that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `author` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `domainId` TEXT NOT NULL, `lastSearchedTimestampMillis` INTEGER, PRIMARY KEY(`id`))");
        // The table has 19 columns keyed by the integer id; instrumentId and commentsCnt are NOT
        // NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searched_news` (`id` INTEGER NOT NULL, `newsProviderName` TEXT NOT NULL, `headline` TEXT NOT NULL, `body` TEXT, `relatedImage` TEXT, `relatedImageBig` TEXT, `lastUpdated` TEXT, `lastUpdatedUts` INTEGER NOT NULL, `newsLink` TEXT, `vidFilename` TEXT, `type` TEXT, `thirdPartyUrl` TEXT, `commentsCnt` INTEGER NOT NULL, `category` TEXT, `instrumentId` INTEGER NOT NULL, `providerId` TEXT, `itemType` TEXT, `itemCategoryTags` TEXT, `lastSearchedTimestampMillis` INTEGER, PRIMARY KEY(`id`))");
        // One sort type per portfolio, since portfolioId is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `portfolio_sort_types` (`portfolioId` INTEGER NOT NULL, `sortType` TEXT NOT NULL, PRIMARY KEY(`portfolioId`))");
        // `order` must stay backquoted because ORDER is an SQL keyword; without the quotes this
        // statement would not parse. The same applies to screen_metadata and markets_tabs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `portfolios` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `symbols` TEXT, `numberOfInstruments` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `sums` TEXT, `lorleNia` TEXT, `isLocal` INTEGER NOT NULL, `quotesIds` TEXT, `subPositions` TEXT, `order` INTEGER NOT NULL, `isWidgetPortfolio` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_countries` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isEarning` INTEGER NOT NULL, `isEconomic` INTEGER NOT NULL, `isIpo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table has exactly the same columns as calendar_filter_countries on the next line,
        // but the two are separate tables that are created, validated and cleared independently.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_default_filter_countries` (`id` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `calendarType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_filter_countries` (`id` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `calendarType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ico_categories` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The searched_analysis table, which is validated further down under the CyleLia names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searched_analysis` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `dateTimestamp` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `authorID` TEXT NOT NULL, `image` TEXT NOT NULL, `link` TEXT, PRIMARY KEY(`id`))");
        // The searched_events table; countryId is the only column that may be NULL. It is
        // validated under the LorbeNo names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searched_events` (`id` TEXT NOT NULL, `currency` TEXT NOT NULL, `translated` TEXT NOT NULL, `cycleSuffix` TEXT NOT NULL, `h1` TEXT NOT NULL, `countryId` TEXT, PRIMARY KEY(`id`))");
        // Same shape as searched_instruments, one timestamp per instrumentId; it is validated
        // under the LorriLia names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_instruments` (`instrumentId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`))");
        // The key is languageId, so there is at most one set of filter and sort texts per
        // language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stock_screener_defines` (`languageId` INTEGER NOT NULL, `primaryFilters` TEXT NOT NULL, `secondaryFilters` TEXT NOT NULL, `defaultSortColumns` TEXT NOT NULL, PRIMARY KEY(`languageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `langId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lets one instrument hold several insight ids and the same insight id
        // appear under different instruments; only the exact pair must be unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `closed_instrument_insights` (`instrumentId` INTEGER NOT NULL, `insightId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`, `insightId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mmts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The mmt column here is an INTEGER, while the mmts table keys its rows by TEXT ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_metadata` (`screenId` INTEGER NOT NULL, `mmt` INTEGER NOT NULL, `order` INTEGER NOT NULL, `smlLink` TEXT NOT NULL, `displayText` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`screenId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `translatedName` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `flagImageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (define, editionId) lets the same define name hold a different value
        // per edition.
        db.execSQL("CREATE TABLE IF NOT EXISTS `defines` (`define` TEXT NOT NULL, `editionId` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`define`, `editionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `markets_tabs` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table. It is left out of the drop, delete
        // and tracker lists, so it survives clearAllTables and destructive drops.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row 42 overwrites any earlier hash. This string must be
        // identical to the first hash passed to RoomOpenHelper; otherwise Room rejects the file on
        // its next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac5c9dd3e54a0b9b6cc30e7f02bc7573')");
      }

      // Drops the same 27 tables createAllTables makes, then notifies callbacks. It leaves
      // room_master_table in place, and the createAllTables run that follows replaces its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `instruments`");
        db.execSQL("DROP TABLE IF EXISTS `searched_instruments`");
        db.execSQL("DROP TABLE IF EXISTS `cryptocurrency`");
        db.execSQL("DROP TABLE IF EXISTS `economics_trending_events`");
        db.execSQL("DROP TABLE IF EXISTS `earnings_trending_events`");
        db.execSQL("DROP TABLE IF EXISTS `dividends_trending_events`");
        db.execSQL("DROP TABLE IF EXISTS `ipo_trending_events`");
        db.execSQL("DROP TABLE IF EXISTS `watched_articles`");
        db.execSQL("DROP TABLE IF EXISTS `author`");
        db.execSQL("DROP TABLE IF EXISTS `searched_news`");
        db.execSQL("DROP TABLE IF EXISTS `portfolio_sort_types`");
        db.execSQL("DROP TABLE IF EXISTS `portfolios`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_countries`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_default_filter_countries`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_filter_countries`");
        db.execSQL("DROP TABLE IF EXISTS `ico_categories`");
        db.execSQL("DROP TABLE IF EXISTS `searched_analysis`");
        db.execSQL("DROP TABLE IF EXISTS `searched_events`");
        db.execSQL("DROP TABLE IF EXISTS `viewed_instruments`");
        db.execSQL("DROP TABLE IF EXISTS `stock_screener_defines`");
        db.execSQL("DROP TABLE IF EXISTS `saved_items`");
        db.execSQL("DROP TABLE IF EXISTS `closed_instrument_insights`");
        db.execSQL("DROP TABLE IF EXISTS `mmts`");
        db.execSQL("DROP TABLE IF EXISTS `screen_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `countries`");
        db.execSQL("DROP TABLE IF EXISTS `defines`");
        db.execSQL("DROP TABLE IF EXISTS `markets_tabs`");
        // Callbacks are told only after every table is gone. mCallbacks is null when none were
        // registered, and the size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards the event, so each
      // callback sees the full set of empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened connection is stored before the tracker is set up and before callbacks run,
        // so any query they make through the database object reaches this connection.
        mDatabase = db;
        // The invalidation tracker is set up before the callbacks run, so writes a callback makes
        // are already observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Any FTS sync triggers are dropped before migrations run, so they cannot fire while
        // tables are being changed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape of instruments is built column by column, with initial capacity 78 to
        // match the 78 puts. The fourth Column argument is the primary-key position: 1 for id, 0
        // for all others. For example, a file whose instruments table lacks premarketData would
        // read back 77 columns, the comparison below would fail, and opening would stop at this
        // table.
        final HashMap<String, TableInfo.Column> _columnsInstruments = new HashMap<String, TableInfo.Column>(78);
        _columnsInstruments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("change", new TableInfo.Column("change", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("changePercent", new TableInfo.Column("changePercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedPrice", new TableInfo.Column("extendedPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedChange", new TableInfo.Column("extendedChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedChangePercent", new TableInfo.Column("extendedChangePercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedShownDatetime", new TableInfo.Column("extendedShownDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedShownUnixTime", new TableInfo.Column("extendedShownUnixTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedHoursShowData", new TableInfo.Column("extendedHoursShowData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairChangeColor", new TableInfo.Column("pairChangeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedChangeColor", new TableInfo.Column("extendedChangeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("localizedLastStepArrow", new TableInfo.Column("localizedLastStepArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("extendedLocalizedLastStepArrow", new TableInfo.Column("extendedLocalizedLastStepArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("exchangeIsOpen", new TableInfo.Column("exchangeIsOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("lastTimestamp", new TableInfo.Column("lastTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("bondPriceRange", new TableInfo.Column("bondPriceRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("technicalSummaryText", new TableInfo.Column("technicalSummaryText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("exchangeId", new TableInfo.Column("exchangeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("currencyIn", new TableInfo.Column("currencyIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("currencySym", new TableInfo.Column("currencySym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairSymbol", new TableInfo.Column("pairSymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairName", new TableInfo.Column("pairName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairNameBase", new TableInfo.Column("pairNameBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairTableRowMainText", new TableInfo.Column("pairTableRowMainText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairInnerPageHeaderText", new TableInfo.Column("pairInnerPageHeaderText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairTableRowMainSubtext", new TableInfo.Column("pairTableRowMainSubtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairInnerPageHeaderSubtext", new TableInfo.Column("pairInnerPageHeaderSubtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("zmqIsOpen", new TableInfo.Column("zmqIsOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairInnerPageQuoteSubtext", new TableInfo.Column("pairInnerPageQuoteSubtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("isCfd", new TableInfo.Column("isCfd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairInnerPageHeaderSubtextIsDropdown", new TableInfo.Column("pairInnerPageHeaderSubtextIsDropdown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pointValue", new TableInfo.Column("pointValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pointValueNum", new TableInfo.Column("pointValueNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pointValueCur", new TableInfo.Column("pointValueCur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairType", new TableInfo.Column("pairType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("internalPairTypeCode", new TableInfo.Column("internalPairTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("instrumentType", new TableInfo.Column("instrumentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("chartDefaultTimeframe", new TableInfo.Column("chartDefaultTimeframe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("exchangeName", new TableInfo.Column("exchangeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("exchangeFlag", new TableInfo.Column("exchangeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("exchangeFlagCi", new TableInfo.Column("exchangeFlagCi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("decimalPrecision", new TableInfo.Column("decimalPrecision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("searchMainText", new TableInfo.Column("searchMainText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("searchMainSubtext", new TableInfo.Column("searchMainSubtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("searchMainLongtext", new TableInfo.Column("searchMainLongtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiUrl", new TableInfo.Column("pairAiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiUrlCid", new TableInfo.Column("pairAiUrlCid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiOverview", new TableInfo.Column("pairAiOverview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiNews", new TableInfo.Column("pairAiNews", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiAnalysis", new TableInfo.Column("pairAiAnalysis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiTechnical", new TableInfo.Column("pairAiTechnical", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiComments", new TableInfo.Column("pairAiComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiChart", new TableInfo.Column("pairAiChart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("pairAiEarning", new TableInfo.Column("pairAiEarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("expT", new TableInfo.Column("expT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("dfpSectionInstrument", new TableInfo.Column("dfpSectionInstrument", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("langId", new TableInfo.Column("langId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("earningAlert", new TableInfo.Column("earningAlert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("chartTfs", new TableInfo.Column("chartTfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("rfReportingCurrency", new TableInfo.Column("rfReportingCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("dfpSection", new TableInfo.Column("dfpSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("chartTimeframes", new TableInfo.Column("chartTimeframes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("instrumentScreens", new TableInfo.Column("instrumentScreens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("instrumentScreensValdaTo", new TableInfo.Column("instrumentScreensValdaTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("headerText", new TableInfo.Column("headerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("headerType", new TableInfo.Column("headerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("isEnterable", new TableInfo.Column("isEnterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("relatedType", new TableInfo.Column("relatedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("sectionOrder", new TableInfo.Column("sectionOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("isEmpty", new TableInfo.Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("isIndexInstrument", new TableInfo.Column("isIndexInstrument", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("bearish", new TableInfo.Column("bearish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("bullish", new TableInfo.Column("bullish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("earningsNotificationLastDismissed", new TableInfo.Column("earningsNotificationLastDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("firebaseAnalyticsSection", new TableInfo.Column("firebaseAnalyticsSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstruments.put("premarketData", new TableInfo.Column("premarketData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching the CREATE statement, which declares no foreign keys and
        // no indices; the same holds for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstruments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstruments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstruments = new TableInfo("instruments", _columnsInstruments, _foreignKeysInstruments, _indicesInstruments);
        // This reads the table's actual columns, keys and indices from the open file, so the
        // comparison reflects what is really stored rather than what createAllTables intended.
        final TableInfo _existingInstruments = TableInfo.read(db, "instruments");
        // The first mismatch returns immediately, so tables listed later are not checked in that
        // run. The message carries both descriptions, which shows exactly which column differs.
        if (!_infoInstruments.equals(_existingInstruments)) {
          // The text names the table and the entity class, followed by the expected and found
          // descriptions; RoomOpenHelper raises it as the error when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "instruments(com.quaterex.investing.services.database.room.entities.InstrumentEntity).\n"
                  + " Expected:\n" + _infoInstruments + "\n"
                  + " Found:\n" + _existingInstruments);
        }
        // Two columns: instrumentId at key position 1 and a required timestamp. Reordering puts
        // does not matter, since the map is keyed by column name.
        final HashMap<String, TableInfo.Column> _columnsSearchedInstruments = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchedInstruments.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedInstruments.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchedInstruments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchedInstruments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchedInstruments = new TableInfo("searched_instruments", _columnsSearchedInstruments, _foreignKeysSearchedInstruments, _indicesSearchedInstruments);
        final TableInfo _existingSearchedInstruments = TableInfo.read(db, "searched_instruments");
        if (!_infoSearchedInstruments.equals(_existingSearchedInstruments)) {
          return new RoomOpenHelper.ValidationResult(false, "searched_instruments(com.quaterex.investing.services.database.room.entities.SearchedInstrumentEntity).\n"
                  + " Expected:\n" + _infoSearchedInstruments + "\n"
                  + " Found:\n" + _existingSearchedInstruments);
        }
        // All three cryptocurrency columns are notNull true, mirroring the NOT NULL TEXT columns
        // in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCryptocurrency = new HashMap<String, TableInfo.Column>(3);
        _columnsCryptocurrency.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptocurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCryptocurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCryptocurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCryptocurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCryptocurrency = new TableInfo("cryptocurrency", _columnsCryptocurrency, _foreignKeysCryptocurrency, _indicesCryptocurrency);
        final TableInfo _existingCryptocurrency = TableInfo.read(db, "cryptocurrency");
        if (!_infoCryptocurrency.equals(_existingCryptocurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "cryptocurrency(com.quaterex.investing.services.database.room.entities.CryptocurrencyEntity).\n"
                  + " Expected:\n" + _infoCryptocurrency + "\n"
                  + " Found:\n" + _existingCryptocurrency);
        }
        // Fifteen columns for economics_trending_events. key is primary-key position 1, and its
        // AUTOINCREMENT is not part of what this column description records.
        final HashMap<String, TableInfo.Column> _columnsEconomicsCaltaTix = new HashMap<String, TableInfo.Column>(15);
        _columnsEconomicsCaltaTix.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("eventCountryId", new TableInfo.Column("eventCountryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("dateInSeconds", new TableInfo.Column("dateInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("eventIconResource", new TableInfo.Column("eventIconResource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("eventContent", new TableInfo.Column("eventContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("actText", new TableInfo.Column("actText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("act", new TableInfo.Column("act", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("actColor", new TableInfo.Column("actColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("fcstText", new TableInfo.Column("fcstText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("fcst", new TableInfo.Column("fcst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("fcstColor", new TableInfo.Column("fcstColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("flagIconResource", new TableInfo.Column("flagIconResource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEconomicsCaltaTix.put("editionId", new TableInfo.Column("editionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEconomicsCaltaTix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEconomicsCaltaTix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEconomicsCaltaTix = new TableInfo("economics_trending_events", _columnsEconomicsCaltaTix, _foreignKeysEconomicsCaltaTix, _indicesEconomicsCaltaTix);
        final TableInfo _existingEconomicsCaltaTix = TableInfo.read(db, "economics_trending_events");
        if (!_infoEconomicsCaltaTix.equals(_existingEconomicsCaltaTix)) {
          return new RoomOpenHelper.ValidationResult(false, "economics_trending_events(com.quaterex.investing.services.database.room.entities.EconomicsTrendingEvent).\n"
                  + " Expected:\n" + _infoEconomicsCaltaTix + "\n"
                  + " Found:\n" + _existingEconomicsCaltaTix);
        }
        // Fourteen columns for earnings_trending_events; only key, pairId, epsText, revText and
        // createdAt are required.
        final HashMap<String, TableInfo.Column> _columnsEarningsCaltaTix = new HashMap<String, TableInfo.Column>(14);
        _columnsEarningsCaltaTix.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("pairId", new TableInfo.Column("pairId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("alertId", new TableInfo.Column("alertId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("dateInSeconds", new TableInfo.Column("dateInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("eventContent", new TableInfo.Column("eventContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("epsText", new TableInfo.Column("epsText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("eps", new TableInfo.Column("eps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("epsColor", new TableInfo.Column("epsColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("revText", new TableInfo.Column("revText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("rev", new TableInfo.Column("rev", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("revColor", new TableInfo.Column("revColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("editionId", new TableInfo.Column("editionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarningsCaltaTix.put("hasAlert", new TableInfo.Column("hasAlert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarningsCaltaTix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarningsCaltaTix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEarningsCaltaTix = new TableInfo("earnings_trending_events", _columnsEarningsCaltaTix, _foreignKeysEarningsCaltaTix, _indicesEarningsCaltaTix);
        final TableInfo _existingEarningsCaltaTix = TableInfo.read(db, "earnings_trending_events");
        if (!_infoEarningsCaltaTix.equals(_existingEarningsCaltaTix)) {
          return new RoomOpenHelper.ValidationResult(false, "earnings_trending_events(com.quaterex.investing.services.database.room.entities.EarningsTrendingEvent).\n"
                  + " Expected:\n" + _infoEarningsCaltaTix + "\n"
                  + " Found:\n" + _existingEarningsCaltaTix);
        }
        // Ten columns for dividends_trending_events, with the same key scheme as the other
        // trending tables.
        final HashMap<String, TableInfo.Column> _columnsDividendsCaltaTix = new HashMap<String, TableInfo.Column>(10);
        _columnsDividendsCaltaTix.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("pairId", new TableInfo.Column("pairId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("dateInSeconds", new TableInfo.Column("dateInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("eventContent", new TableInfo.Column("eventContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("divYieldText", new TableInfo.Column("divYieldText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("divYield", new TableInfo.Column("divYield", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("payText", new TableInfo.Column("payText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("pay", new TableInfo.Column("pay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividendsCaltaTix.put("editionId", new TableInfo.Column("editionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDividendsCaltaTix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDividendsCaltaTix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDividendsCaltaTix = new TableInfo("dividends_trending_events", _columnsDividendsCaltaTix, _foreignKeysDividendsCaltaTix, _indicesDividendsCaltaTix);
        final TableInfo _existingDividendsCaltaTix = TableInfo.read(db, "dividends_trending_events");
        if (!_infoDividendsCaltaTix.equals(_existingDividendsCaltaTix)) {
          return new RoomOpenHelper.ValidationResult(false, "dividends_trending_events(com.quaterex.investing.services.database.room.entities.DividendsTrendingEvent).\n"
                  + " Expected:\n" + _infoDividendsCaltaTix + "\n"
                  + " Found:\n" + _existingDividendsCaltaTix);
        }
        // Twelve columns for ipo_trending_events; flagIconResource and isFromRecentList are
        // optional integers.
        final HashMap<String, TableInfo.Column> _columnsIpoCaltaTix = new HashMap<String, TableInfo.Column>(12);
        _columnsIpoCaltaTix.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("pairId", new TableInfo.Column("pairId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("dateInSeconds", new TableInfo.Column("dateInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("eventContent", new TableInfo.Column("eventContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("priceText", new TableInfo.Column("priceText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("valueText", new TableInfo.Column("valueText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("flagIconResource", new TableInfo.Column("flagIconResource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("editionId", new TableInfo.Column("editionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpoCaltaTix.put("isFromRecentList", new TableInfo.Column("isFromRecentList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpoCaltaTix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpoCaltaTix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpoCaltaTix = new TableInfo("ipo_trending_events", _columnsIpoCaltaTix, _foreignKeysIpoCaltaTix, _indicesIpoCaltaTix);
        final TableInfo _existingIpoCaltaTix = TableInfo.read(db, "ipo_trending_events");
        if (!_infoIpoCaltaTix.equals(_existingIpoCaltaTix)) {
          return new RoomOpenHelper.ValidationResult(false, "ipo_trending_events(com.quaterex.investing.services.database.room.entities.IpoTrendingEvent).\n"
                  + " Expected:\n" + _infoIpoCaltaTix + "\n"
                  + " Found:\n" + _existingIpoCaltaTix);
        }
        // The watched_articles table expects one column, articleId, as the whole key; an extra
        // column in the file would fail the check.
        final HashMap<String, TableInfo.Column> _columnsWatchedArticles = new HashMap<String, TableInfo.Column>(1);
        _columnsWatchedArticles.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchedArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchedArticles = new TableInfo("watched_articles", _columnsWatchedArticles, _foreignKeysWatchedArticles, _indicesWatchedArticles);
        final TableInfo _existingWatchedArticles = TableInfo.read(db, "watched_articles");
        if (!_infoWatchedArticles.equals(_existingWatchedArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "watched_articles(com.quaterex.investing.services.database.room.entities.WatchedArticleEntity).\n"
                  + " Expected:\n" + _infoWatchedArticles + "\n"
                  + " Found:\n" + _existingWatchedArticles);
        }
        // Five columns for author. The id is TEXT here, so a file where it was stored as INTEGER
        // would not match.
        final HashMap<String, TableInfo.Column> _columnsAuthor = new HashMap<String, TableInfo.Column>(5);
        _columnsAuthor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("domainId", new TableInfo.Column("domainId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthor.put("lastSearchedTimestampMillis", new TableInfo.Column("lastSearchedTimestampMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthor = new TableInfo("author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
        final TableInfo _existingAuthor = TableInfo.read(db, "author");
        if (!_infoAuthor.equals(_existingAuthor)) {
          return new RoomOpenHelper.ValidationResult(false, "author(com.quaterex.investing.services.database.room.entities.AuthorEntity).\n"
                  + " Expected:\n" + _infoAuthor + "\n"
                  + " Found:\n" + _existingAuthor);
        }
        // Nineteen columns for searched_news; id, lastUpdatedUts, commentsCnt and instrumentId are
        // the required integers.
        final HashMap<String, TableInfo.Column> _columnsSearchedNews = new HashMap<String, TableInfo.Column>(19);
        _columnsSearchedNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("newsProviderName", new TableInfo.Column("newsProviderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("relatedImage", new TableInfo.Column("relatedImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("relatedImageBig", new TableInfo.Column("relatedImageBig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("lastUpdatedUts", new TableInfo.Column("lastUpdatedUts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("newsLink", new TableInfo.Column("newsLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("vidFilename", new TableInfo.Column("vidFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("thirdPartyUrl", new TableInfo.Column("thirdPartyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("commentsCnt", new TableInfo.Column("commentsCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("providerId", new TableInfo.Column("providerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("itemCategoryTags", new TableInfo.Column("itemCategoryTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedNews.put("lastSearchedTimestampMillis", new TableInfo.Column("lastSearchedTimestampMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchedNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchedNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchedNews = new TableInfo("searched_news", _columnsSearchedNews, _foreignKeysSearchedNews, _indicesSearchedNews);
        final TableInfo _existingSearchedNews = TableInfo.read(db, "searched_news");
        if (!_infoSearchedNews.equals(_existingSearchedNews)) {
          return new RoomOpenHelper.ValidationResult(false, "searched_news(com.quaterex.investing.services.database.room.entities.SearchedNewsEntity).\n"
                  + " Expected:\n" + _infoSearchedNews + "\n"
                  + " Found:\n" + _existingSearchedNews);
        }
        // Two columns for portfolio_sort_types, both required, with portfolioId as the key.
        final HashMap<String, TableInfo.Column> _columnsPortfolioSortTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsPortfolioSortTypes.put("portfolioId", new TableInfo.Column("portfolioId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolioSortTypes.put("sortType", new TableInfo.Column("sortType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioSortTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioSortTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioSortTypes = new TableInfo("portfolio_sort_types", _columnsPortfolioSortTypes, _foreignKeysPortfolioSortTypes, _indicesPortfolioSortTypes);
        final TableInfo _existingPortfolioSortTypes = TableInfo.read(db, "portfolio_sort_types");
        if (!_infoPortfolioSortTypes.equals(_existingPortfolioSortTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "portfolio_sort_types(com.quaterex.investing.services.database.room.entities.PortfolioSortTypeEntity).\n"
                  + " Expected:\n" + _infoPortfolioSortTypes + "\n"
                  + " Found:\n" + _existingPortfolioSortTypes);
        }
        // Thirteen columns for portfolios. id, numberOfInstruments, lastUpdated, isLocal, order
        // and isWidgetPortfolio are the required ones; the text columns may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPortfolios = new HashMap<String, TableInfo.Column>(13);
        _columnsPortfolios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("symbols", new TableInfo.Column("symbols", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("numberOfInstruments", new TableInfo.Column("numberOfInstruments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("sums", new TableInfo.Column("sums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("lorleNia", new TableInfo.Column("lorleNia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("quotesIds", new TableInfo.Column("quotesIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("subPositions", new TableInfo.Column("subPositions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolios.put("isWidgetPortfolio", new TableInfo.Column("isWidgetPortfolio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolios = new TableInfo("portfolios", _columnsPortfolios, _foreignKeysPortfolios, _indicesPortfolios);
        final TableInfo _existingPortfolios = TableInfo.read(db, "portfolios");
        if (!_infoPortfolios.equals(_existingPortfolios)) {
          return new RoomOpenHelper.ValidationResult(false, "portfolios(com.quaterex.investing.services.database.room.entities.PortfolioEntity).\n"
                  + " Expected:\n" + _infoPortfolios + "\n"
                  + " Found:\n" + _existingPortfolios);
        }
        // Five required columns for calendar_countries.
        final HashMap<String, TableInfo.Column> _columnsCalendarCountries = new HashMap<String, TableInfo.Column>(5);
        _columnsCalendarCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCountries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCountries.put("isEarning", new TableInfo.Column("isEarning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCountries.put("isEconomic", new TableInfo.Column("isEconomic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarCountries.put("isIpo", new TableInfo.Column("isIpo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarCountries = new TableInfo("calendar_countries", _columnsCalendarCountries, _foreignKeysCalendarCountries, _indicesCalendarCountries);
        final TableInfo _existingCalendarCountries = TableInfo.read(db, "calendar_countries");
        if (!_infoCalendarCountries.equals(_existingCalendarCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_countries(com.quaterex.investing.services.database.room.entities.CalendarCountryEntity).\n"
                  + " Expected:\n" + _infoCalendarCountries + "\n"
                  + " Found:\n" + _existingCalendarCountries);
        }
        // Three columns keyed by the TEXT id, checked separately from the identically shaped
        // calendar_filter_countries block that follows.
        final HashMap<String, TableInfo.Column> _columnsCalendarDefaultFilterCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendarDefaultFilterCountries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDefaultFilterCountries.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDefaultFilterCountries.put("calendarType", new TableInfo.Column("calendarType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarDefaultFilterCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarDefaultFilterCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarDefaultFilterCountries = new TableInfo("calendar_default_filter_countries", _columnsCalendarDefaultFilterCountries, _foreignKeysCalendarDefaultFilterCountries, _indicesCalendarDefaultFilterCountries);
        final TableInfo _existingCalendarDefaultFilterCountries = TableInfo.read(db, "calendar_default_filter_countries");
        if (!_infoCalendarDefaultFilterCountries.equals(_existingCalendarDefaultFilterCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_default_filter_countries(com.quaterex.investing.services.database.room.entities.CalendarDefaultFilterCountryEntity).\n"
                  + " Expected:\n" + _infoCalendarDefaultFilterCountries + "\n"
                  + " Found:\n" + _existingCalendarDefaultFilterCountries);
        }
        // Same three columns as the default filter table, compared against
        // calendar_filter_countries.
        final HashMap<String, TableInfo.Column> _columnsCalendarFilterCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendarFilterCountries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarFilterCountries.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarFilterCountries.put("calendarType", new TableInfo.Column("calendarType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarFilterCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarFilterCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarFilterCountries = new TableInfo("calendar_filter_countries", _columnsCalendarFilterCountries, _foreignKeysCalendarFilterCountries, _indicesCalendarFilterCountries);
        final TableInfo _existingCalendarFilterCountries = TableInfo.read(db, "calendar_filter_countries");
        if (!_infoCalendarFilterCountries.equals(_existingCalendarFilterCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_filter_countries(com.quaterex.investing.services.database.room.entities.CalendarFilterCountryEntity).\n"
                  + " Expected:\n" + _infoCalendarFilterCountries + "\n"
                  + " Found:\n" + _existingCalendarFilterCountries);
        }
        // Three required columns for ico_categories.
        final HashMap<String, TableInfo.Column> _columnsIcoCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsIcoCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcoCategories.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcoCategories.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcoCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcoCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcoCategories = new TableInfo("ico_categories", _columnsIcoCategories, _foreignKeysIcoCategories, _indicesIcoCategories);
        final TableInfo _existingIcoCategories = TableInfo.read(db, "ico_categories");
        if (!_infoIcoCategories.equals(_existingIcoCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "ico_categories(com.quaterex.investing.services.database.room.entities.IcoCategoryEntity).\n"
                  + " Expected:\n" + _infoIcoCategories + "\n"
                  + " Found:\n" + _existingIcoCategories);
        }
        // Seven columns for the searched_analysis table; link is the only optional one.
        final HashMap<String, TableInfo.Column> _columnsCyleLia = new HashMap<String, TableInfo.Column>(7);
        _columnsCyleLia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyleLia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyleLia.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyleLia.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyleLia.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyleLia.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyleLia.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCyleLia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCyleLia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCyleLia = new TableInfo("searched_analysis", _columnsCyleLia, _foreignKeysCyleLia, _indicesCyleLia);
        final TableInfo _existingCyleLia = TableInfo.read(db, "searched_analysis");
        if (!_infoCyleLia.equals(_existingCyleLia)) {
          return new RoomOpenHelper.ValidationResult(false, "searched_analysis(com.quaterex.investing.services.database.room.entities.CyleLiaEntity).\n"
                  + " Expected:\n" + _infoCyleLia + "\n"
                  + " Found:\n" + _existingCyleLia);
        }
        // Six columns for the searched_events table, where countryId is optional TEXT even though
        // the other tables' countryId columns are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLorbeNo = new HashMap<String, TableInfo.Column>(6);
        _columnsLorbeNo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorbeNo.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorbeNo.put("translated", new TableInfo.Column("translated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorbeNo.put("cycleSuffix", new TableInfo.Column("cycleSuffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorbeNo.put("h1", new TableInfo.Column("h1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorbeNo.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLorbeNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLorbeNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLorbeNo = new TableInfo("searched_events", _columnsLorbeNo, _foreignKeysLorbeNo, _indicesLorbeNo);
        final TableInfo _existingLorbeNo = TableInfo.read(db, "searched_events");
        if (!_infoLorbeNo.equals(_existingLorbeNo)) {
          return new RoomOpenHelper.ValidationResult(false, "searched_events(com.quaterex.investing.services.database.room.entities.SearchedEventEntity).\n"
                  + " Expected:\n" + _infoLorbeNo + "\n"
                  + " Found:\n" + _existingLorbeNo);
        }
        // Two required columns for the viewed_instruments table, the same shape as
        // searched_instruments.
        final HashMap<String, TableInfo.Column> _columnsLorriLia = new HashMap<String, TableInfo.Column>(2);
        _columnsLorriLia.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorriLia.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLorriLia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLorriLia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLorriLia = new TableInfo("viewed_instruments", _columnsLorriLia, _foreignKeysLorriLia, _indicesLorriLia);
        final TableInfo _existingLorriLia = TableInfo.read(db, "viewed_instruments");
        if (!_infoLorriLia.equals(_existingLorriLia)) {
          return new RoomOpenHelper.ValidationResult(false, "viewed_instruments(com.quaterex.investing.services.database.room.entities.ViewedInstrumentEntity).\n"
                  + " Expected:\n" + _infoLorriLia + "\n"
                  + " Found:\n" + _existingLorriLia);
        }
        // Four required columns for the stock_screener_defines table, keyed by languageId.
        final HashMap<String, TableInfo.Column> _columnsZennoTecDefines = new HashMap<String, TableInfo.Column>(4);
        _columnsZennoTecDefines.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZennoTecDefines.put("primaryFilters", new TableInfo.Column("primaryFilters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZennoTecDefines.put("secondaryFilters", new TableInfo.Column("secondaryFilters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZennoTecDefines.put("defaultSortColumns", new TableInfo.Column("defaultSortColumns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZennoTecDefines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZennoTecDefines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZennoTecDefines = new TableInfo("stock_screener_defines", _columnsZennoTecDefines, _foreignKeysZennoTecDefines, _indicesZennoTecDefines);
        final TableInfo _existingZennoTecDefines = TableInfo.read(db, "stock_screener_defines");
        if (!_infoZennoTecDefines.equals(_existingZennoTecDefines)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_screener_defines(com.quaterex.investing.services.database.room.entities.ZennoTecDefineEntity).\n"
                  + " Expected:\n" + _infoZennoTecDefines + "\n"
                  + " Found:\n" + _existingZennoTecDefines);
        }
        // Seven required columns for saved_items, keyed by the TEXT id.
        final HashMap<String, TableInfo.Column> _columnsSavedItems = new HashMap<String, TableInfo.Column>(7);
        _columnsSavedItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItems.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItems.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItems.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItems.put("langId", new TableInfo.Column("langId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedItems.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedItems = new TableInfo("saved_items", _columnsSavedItems, _foreignKeysSavedItems, _indicesSavedItems);
        final TableInfo _existingSavedItems = TableInfo.read(db, "saved_items");
        if (!_infoSavedItems.equals(_existingSavedItems)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_items(com.quaterex.investing.services.database.room.entities.SavedItemsEntity).\n"
                  + " Expected:\n" + _infoSavedItems + "\n"
                  + " Found:\n" + _existingSavedItems);
        }
        // instrumentId sits at primary-key position 1 and insightId at 2, matching the order in
        // the composite key of the CREATE statement. Swapping these positions would make the check
        // fail.
        final HashMap<String, TableInfo.Column> _columnsClosedZalviVo = new HashMap<String, TableInfo.Column>(3);
        _columnsClosedZalviVo.put("instrumentId", new TableInfo.Column("instrumentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosedZalviVo.put("insightId", new TableInfo.Column("insightId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosedZalviVo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClosedZalviVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClosedZalviVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClosedZalviVo = new TableInfo("closed_instrument_insights", _columnsClosedZalviVo, _foreignKeysClosedZalviVo, _indicesClosedZalviVo);
        final TableInfo _existingClosedZalviVo = TableInfo.read(db, "closed_instrument_insights");
        if (!_infoClosedZalviVo.equals(_existingClosedZalviVo)) {
          return new RoomOpenHelper.ValidationResult(false, "closed_instrument_insights(com.quaterex.investing.services.database.room.entities.ClosedInstrumentInsightEntity).\n"
                  + " Expected:\n" + _infoClosedZalviVo + "\n"
                  + " Found:\n" + _existingClosedZalviVo);
        }
        // Two required TEXT columns for mmts.
        final HashMap<String, TableInfo.Column> _columnsMmts = new HashMap<String, TableInfo.Column>(2);
        _columnsMmts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMmts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMmts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMmts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMmts = new TableInfo("mmts", _columnsMmts, _foreignKeysMmts, _indicesMmts);
        final TableInfo _existingMmts = TableInfo.read(db, "mmts");
        if (!_infoMmts.equals(_existingMmts)) {
          return new RoomOpenHelper.ValidationResult(false, "mmts(com.quaterex.investing.services.database.room.entities.MmtEntity).\n"
                  + " Expected:\n" + _infoMmts + "\n"
                  + " Found:\n" + _existingMmts);
        }
        // Six required columns for screen_metadata, including the keyword-named order.
        final HashMap<String, TableInfo.Column> _columnsScreenMetadata = new HashMap<String, TableInfo.Column>(6);
        _columnsScreenMetadata.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenMetadata.put("mmt", new TableInfo.Column("mmt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenMetadata.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenMetadata.put("smlLink", new TableInfo.Column("smlLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenMetadata.put("displayText", new TableInfo.Column("displayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenMetadata.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenMetadata = new TableInfo("screen_metadata", _columnsScreenMetadata, _foreignKeysScreenMetadata, _indicesScreenMetadata);
        final TableInfo _existingScreenMetadata = TableInfo.read(db, "screen_metadata");
        if (!_infoScreenMetadata.equals(_existingScreenMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_metadata(com.quaterex.investing.services.database.room.entities.ScreenMetadataEntity).\n"
                  + " Expected:\n" + _infoScreenMetadata + "\n"
                  + " Found:\n" + _existingScreenMetadata);
        }
        // Six required columns for countries, keyed by the integer id.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(6);
        _columnsCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("translatedName", new TableInfo.Column("translatedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("flagImageUrl", new TableInfo.Column("flagImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(db, "countries");
        if (!_infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries(com.quaterex.investing.services.database.room.entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // define sits at key position 1 and editionId at 2, in the same order as the composite key
        // in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDefines = new HashMap<String, TableInfo.Column>(3);
        _columnsDefines.put("define", new TableInfo.Column("define", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefines.put("editionId", new TableInfo.Column("editionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefines.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefines = new TableInfo("defines", _columnsDefines, _foreignKeysDefines, _indicesDefines);
        final TableInfo _existingDefines = TableInfo.read(db, "defines");
        if (!_infoDefines.equals(_existingDefines)) {
          return new RoomOpenHelper.ValidationResult(false, "defines(com.quaterex.investing.services.database.room.entities.TranslationItemEntity).\n"
                  + " Expected:\n" + _infoDefines + "\n"
                  + " Found:\n" + _existingDefines);
        }
        // Two required columns for the markets_tabs table, validated under the PelbeTo names.
        final HashMap<String, TableInfo.Column> _columnsPelbeTo = new HashMap<String, TableInfo.Column>(2);
        _columnsPelbeTo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPelbeTo.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPelbeTo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPelbeTo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPelbeTo = new TableInfo("markets_tabs", _columnsPelbeTo, _foreignKeysPelbeTo, _indicesPelbeTo);
        final TableInfo _existingPelbeTo = TableInfo.read(db, "markets_tabs");
        if (!_infoPelbeTo.equals(_existingPelbeTo)) {
          return new RoomOpenHelper.ValidationResult(false, "markets_tabs(com.quaterex.investing.services.database.room.entities.MarketsTabEntity).\n"
                  + " Expected:\n" + _infoPelbeTo + "\n"
                  + " Found:\n" + _existingPelbeTo);
        }
        // This point is reached only after all 27 comparisons pass; the null message means there
        // is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac5c9dd3e54a0b9b6cc30e7f02bc7573", "125236a7b7fcbf2a4152694d1a958e0d");
    // The file name and context come straight from the Room configuration, and the RoomOpenHelper
    // callback is what drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied in the configuration decides the concrete helper class. The file is
    // opened later, on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that tells observers when these tables change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // This map is empty because none of the tables is mapped to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // This map is empty because the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the same 27 names, in the same order, as createAllTables. A table left out of this
    // list would still work for reads and writes, but its changes would not reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "instruments","searched_instruments","cryptocurrency","economics_trending_events","earnings_trending_events","dividends_trending_events","ipo_trending_events","watched_articles","author","searched_news","portfolio_sort_types","portfolios","calendar_countries","calendar_default_filter_countries","calendar_filter_countries","ico_categories","searched_analysis","searched_events","viewed_instruments","stock_screener_defines","saved_items","closed_instrument_insights","mmts","screen_metadata","countries","defines","markets_tabs");
  }

  // Empties every table of the schema in one transaction.
  @Override
  public void clearAllTables() {
    // This refuses to run on the main thread unless the database was configured to allow it.
    super.assertNotMainThread();
    // This opens the file if needed; the writable handle is kept so the checkpoint and VACUUM
    // below can run after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than the raw handle, so the base
      // class can keep the invalidation tracker in step with it.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these DELETE statements is free; all 27
      // tables are emptied and room_master_table is kept.
      _db.execSQL("DELETE FROM `instruments`");
      _db.execSQL("DELETE FROM `searched_instruments`");
      _db.execSQL("DELETE FROM `cryptocurrency`");
      _db.execSQL("DELETE FROM `economics_trending_events`");
      _db.execSQL("DELETE FROM `earnings_trending_events`");
      _db.execSQL("DELETE FROM `dividends_trending_events`");
      _db.execSQL("DELETE FROM `ipo_trending_events`");
      _db.execSQL("DELETE FROM `watched_articles`");
      _db.execSQL("DELETE FROM `author`");
      _db.execSQL("DELETE FROM `searched_news`");
      _db.execSQL("DELETE FROM `portfolio_sort_types`");
      _db.execSQL("DELETE FROM `portfolios`");
      _db.execSQL("DELETE FROM `calendar_countries`");
      _db.execSQL("DELETE FROM `calendar_default_filter_countries`");
      _db.execSQL("DELETE FROM `calendar_filter_countries`");
      _db.execSQL("DELETE FROM `ico_categories`");
      _db.execSQL("DELETE FROM `searched_analysis`");
      _db.execSQL("DELETE FROM `searched_events`");
      _db.execSQL("DELETE FROM `viewed_instruments`");
      _db.execSQL("DELETE FROM `stock_screener_defines`");
      _db.execSQL("DELETE FROM `saved_items`");
      _db.execSQL("DELETE FROM `closed_instrument_insights`");
      _db.execSQL("DELETE FROM `mmts`");
      _db.execSQL("DELETE FROM `screen_metadata`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `defines`");
      _db.execSQL("DELETE FROM `markets_tabs`");
      // This is reached only after all 27 deletes succeed; if one throws, the mark is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // This commits or rolls back. It sits in finally so the transaction is closed even when a
      // DELETE throws, after which the exception still propagates.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so that VACUUM can shrink
      // it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; the rows are then gone but the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns a map from each DAO interface to the converter classes its implementation reports. The
  // implementation class for each key is the same one the matching getter constructs, which keeps
  // the converter needs in line with the objects actually handed out.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // There are 23 entries, one per DAO getter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // For example, UserDao maps to SearchedNewsDaoImpl's converters because getUserDao builds a
    // SearchedNewsDaoImpl; changing one getter's class without changing the entry here would pair
    // the interface with the wrong list.
    _typeConvertersMap.put(UserDao.class, SearchedNewsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, ZennoTecDefinesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserAnalysisDao.class, CyleLiaDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, SearchedEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TranslationDao.class, DefinesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MmtsDao.class, MmtsDaoImpl.getRequiredConverters());
    // PelbeToDao pairs with MarketsTabDao, matching the class that getPelbeToDao constructs.
    _typeConvertersMap.put(PelbeToDao.class, MarketsTabDao.getRequiredConverters());
    _typeConvertersMap.put(PriceHistoryDao.class, ClosedInstrumentInsightDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SavedItemsDao.class, SavedItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScreenMetadataDao.class, ScreenMetadataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EntityDao.class, SearchedInstrumentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ObservableEntityDao.class, LorriLiaDaoImpl.getRequiredConverters());
    // PortfolioDao2 supplies its list through getDependencies rather than getRequiredConverters;
    // the value is used the same way.
    _typeConvertersMap.put(PortfoliosDao.class, PortfolioDao2.getDependencies());
    _typeConvertersMap.put(CountriesDao.class, CountryDao2.getRequiredConverters());
    _typeConvertersMap.put(CryptocurrenciesDao.class, CryptocurrencyDao.getRequiredConverters());
    _typeConvertersMap.put(WatchedArticlesDao.class, WatchedArticlesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AuthorDao.class, AuthorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CalendarCountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CountryTypeDao.class, CalendarDefaultFilterCountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CalendarFilterCountriesDao.class, CalendarFilterCountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IdEntityDao.class, IcoCategoryDao.getRequiredConverters());
    _typeConvertersMap.put(InstrumentsDao.class, InstrumentDao_Impl.getRequiredConverters());
    // PortfolioSortTypeDao also uses getDependencies, matching the object getPortfolioDao builds.
    _typeConvertersMap.put(PortfolioDao.class, PortfolioSortTypeDao.getDependencies());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list: the database declares
    // no auto-migrations, and a caller trying to add to this list would get an exception.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns one shared SearchedNewsDaoImpl through double-checked locking. The unlocked read
  // serves every call after the first without locking; the locked recheck stops two threads that
  // both saw null from building two instances.
  @Override
  public UserDao getUserDao() {
    // Fast path: the volatile read makes a published instance visible without taking the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Every DAO getter locks this same object, so while one thread builds a DAO, other
      // first-time getters wait briefly; later calls never reach the lock.
      synchronized(this) {
        // Recheck under the lock, because another thread may have assigned the field between the
        // first check and acquiring the lock.
        if(_userDao == null) {
          // The DAO receives this database object, so its queries run on this database's
          // connection and transactions.
          _userDao = new SearchedNewsDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  // This returns the single shared ZennoTecDefinesDaoImpl, built on the first call under the
  // same lock.
  @Override
  public LanguageDao getLanguageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          // Only a thread holding the lock with the field still null constructs the object, so at
          // most one ZennoTecDefinesDaoImpl ever exists per database object.
          _languageDao = new ZennoTecDefinesDaoImpl(this);
        }
        return _languageDao;
      }
    }
  }

  // This returns the single shared CyleLiaDaoImpl, built on the first call.
  @Override
  public UserAnalysisDao getUserAnalysisDao() {
    if (_userAnalysisDao != null) {
      return _userAnalysisDao;
    } else {
      synchronized(this) {
        if(_userAnalysisDao == null) {
          // The constructor receives this database object, like every DAO built here.
          _userAnalysisDao = new CyleLiaDaoImpl(this);
        }
        return _userAnalysisDao;
      }
    }
  }

  // Returns one shared SearchedEventDaoImpl, using the same check, lock and recheck as getUserDao.
  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new SearchedEventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  // Returns one shared DefinesDaoImpl; the first caller builds it under the lock, and later calls
  // return the cached field.
  @Override
  public TranslationDao getTranslationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new DefinesDaoImpl(this);
        }
        return _translationDao;
      }
    }
  }

  // Returns one shared MmtsDaoImpl, built on the first call with this database as its argument.
  @Override
  public MmtsDao getMmtsDao() {
    if (_mmtsDao != null) {
      return _mmtsDao;
    } else {
      synchronized(this) {
        if(_mmtsDao == null) {
          _mmtsDao = new MmtsDaoImpl(this);
        }
        return _mmtsDao;
      }
    }
  }

  // Returns one shared MarketsTabDao typed as PelbeToDao; concurrent first calls still yield a
  // single instance because of the locked recheck.
  @Override
  public PelbeToDao getPelbeToDao() {
    if (_pelbeToDao != null) {
      return _pelbeToDao;
    } else {
      synchronized(this) {
        if(_pelbeToDao == null) {
          _pelbeToDao = new MarketsTabDao(this);
        }
        return _pelbeToDao;
      }
    }
  }

  // Returns one shared ClosedInstrumentInsightDaoImpl typed as PriceHistoryDao, built lazily under
  // the shared lock.
  @Override
  public PriceHistoryDao getPriceHistoryDao() {
    if (_priceHistoryDao != null) {
      return _priceHistoryDao;
    } else {
      synchronized(this) {
        if(_priceHistoryDao == null) {
          _priceHistoryDao = new ClosedInstrumentInsightDaoImpl(this);
        }
        return _priceHistoryDao;
      }
    }
  }

  // Returns one shared SavedItemDaoImpl, created on first use and cached in the volatile field.
  @Override
  public SavedItemsDao getSavedItemsDao() {
    if (_savedItemsDao != null) {
      return _savedItemsDao;
    } else {
      synchronized(this) {
        if(_savedItemsDao == null) {
          _savedItemsDao = new SavedItemDaoImpl(this);
        }
        return _savedItemsDao;
      }
    }
  }

  // Returns one shared ScreenMetadataDaoImpl, created on first use with the same double-checked
  // locking.
  @Override
  public ScreenMetadataDao getScreenMetadataDao() {
    if (_screenMetadataDao != null) {
      return _screenMetadataDao;
    } else {
      synchronized(this) {
        if(_screenMetadataDao == null) {
          _screenMetadataDao = new ScreenMetadataDaoImpl(this);
        }
        return _screenMetadataDao;
      }
    }
  }

  // Returns one shared SearchedInstrumentDaoImpl typed as EntityDao, built on the first call.
  @Override
  public EntityDao getEntityDao() {
    if (_entityDao != null) {
      return _entityDao;
    } else {
      synchronized(this) {
        if(_entityDao == null) {
          _entityDao = new SearchedInstrumentDaoImpl(this);
        }
        return _entityDao;
      }
    }
  }

  // This returns the single shared LorriLiaDaoImpl, built on the first call.
  @Override
  public ObservableEntityDao getObservableEntityDao() {
    if (_observableEntityDao != null) {
      return _observableEntityDao;
    } else {
      synchronized(this) {
        if(_observableEntityDao == null) {
          // The assignment happens inside the lock, and the volatile write publishes the finished
          // object to threads taking the fast path.
          _observableEntityDao = new LorriLiaDaoImpl(this);
        }
        return _observableEntityDao;
      }
    }
  }

  // Returns one shared PortfolioDao2 typed as PortfoliosDao, created under the shared lock on
  // first use.
  @Override
  public PortfoliosDao getPortfoliosDao() {
    if (_portfoliosDao != null) {
      return _portfoliosDao;
    } else {
      synchronized(this) {
        if(_portfoliosDao == null) {
          _portfoliosDao = new PortfolioDao2(this);
        }
        return _portfoliosDao;
      }
    }
  }

  // Returns one shared CountryDao2 typed as CountriesDao, created on first use.
  @Override
  public CountriesDao getCountriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountryDao2(this);
        }
        return _countriesDao;
      }
    }
  }

  // Returns one shared CryptocurrencyDao typed as CryptocurrenciesDao, created on first use.
  @Override
  public CryptocurrenciesDao getCryptocurrenciesDao() {
    if (_cryptocurrenciesDao != null) {
      return _cryptocurrenciesDao;
    } else {
      synchronized(this) {
        if(_cryptocurrenciesDao == null) {
          _cryptocurrenciesDao = new CryptocurrencyDao(this);
        }
        return _cryptocurrenciesDao;
      }
    }
  }

  // Returns one shared WatchedArticlesDaoImpl, built lazily with this database as its argument.
  @Override
  public WatchedArticlesDao getWatchedArticlesDao() {
    if (_watchedArticlesDao != null) {
      return _watchedArticlesDao;
    } else {
      synchronized(this) {
        if(_watchedArticlesDao == null) {
          _watchedArticlesDao = new WatchedArticlesDaoImpl(this);
        }
        return _watchedArticlesDao;
      }
    }
  }

  // Returns one shared AuthorDaoImpl, built on the first call and cached.
  @Override
  public AuthorDao getAuthorDao() {
    if (_authorDao != null) {
      return _authorDao;
    } else {
      synchronized(this) {
        if(_authorDao == null) {
          _authorDao = new AuthorDaoImpl(this);
        }
        return _authorDao;
      }
    }
  }

  // Returns one shared CalendarCountryDaoImpl typed as CountryDao, built lazily under the shared
  // lock.
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CalendarCountryDaoImpl(this);
        }
        return _countryDao;
      }
    }
  }

  // Returns one shared CalendarDefaultFilterCountryDaoImpl typed as CountryTypeDao, built on the
  // first call.
  @Override
  public CountryTypeDao getCountryTypeDao() {
    if (_countryTypeDao != null) {
      return _countryTypeDao;
    } else {
      synchronized(this) {
        if(_countryTypeDao == null) {
          _countryTypeDao = new CalendarDefaultFilterCountryDaoImpl(this);
        }
        return _countryTypeDao;
      }
    }
  }

  // Returns one shared CalendarFilterCountryDaoImpl, built on the first call.
  @Override
  public CalendarFilterCountriesDao getCalendarFilterCountriesDao() {
    if (_calendarFilterCountriesDao != null) {
      return _calendarFilterCountriesDao;
    } else {
      synchronized(this) {
        if(_calendarFilterCountriesDao == null) {
          _calendarFilterCountriesDao = new CalendarFilterCountryDaoImpl(this);
        }
        return _calendarFilterCountriesDao;
      }
    }
  }

  // Returns one shared IcoCategoryDao typed as IdEntityDao, built on the first call.
  @Override
  public IdEntityDao getIdEntityDao() {
    if (_idEntityDao != null) {
      return _idEntityDao;
    } else {
      synchronized(this) {
        if(_idEntityDao == null) {
          _idEntityDao = new IcoCategoryDao(this);
        }
        return _idEntityDao;
      }
    }
  }

  // Returns one shared InstrumentDao_Impl typed as InstrumentsDao, built lazily under the shared
  // lock.
  @Override
  public InstrumentsDao getInstrumentsDao() {
    if (_instrumentsDao != null) {
      return _instrumentsDao;
    } else {
      synchronized(this) {
        if(_instrumentsDao == null) {
          _instrumentsDao = new InstrumentDao_Impl(this);
        }
        return _instrumentsDao;
      }
    }
  }

  // Returns one shared PortfolioSortTypeDao typed as PortfolioDao, using the same double-checked
  // pattern as the other 22 getters.
  @Override
  public PortfolioDao getPortfolioDao() {
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioSortTypeDao(this);
        }
        return _portfolioDao;
      }
    }
  }
}
