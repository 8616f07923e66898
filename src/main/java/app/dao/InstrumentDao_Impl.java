package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.InstrumentEntity;
import j2.A_2;
import j2.G_2;
import j2.f_2;
import j2.k_2;
import j2.w_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import l2.a_2;
import l2.b_2;
import l2.d_2;

/**
 * Implements InstrumentsDao over the single `instruments` table. Every method here writes or reads
 * the same 78 columns in the same order, so the insert binder, the four read blocks and the
 * InstrumentEntity constructor have to change together whenever a column is added, removed or
 * moved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstrumentDao_Impl implements InstrumentsDao {
  // The one handle shared by the insert adapter, the delete statement and every transaction and
  // query in this class.
  private final w_2 __db;

  // All writes go through this adapter. It pairs the INSERT text from e() with the per-field
  // binding in i(), and there is no other write path for entities.
  private final k_2<InstrumentEntity> __insertionAdapterOfInstrumentEntity;

  // Created once and kept for the life of this object. deleteAll takes it with b() and gives it
  // back with h() after every use.
  private final G_2 __preparedStmtOfDeleteAll;

  // Only builds the two helpers around the given handle. No SQL runs until a method is called.
  public InstrumentDao_Impl(final w_2 __db) {
    this.__db = __db;
    // The bind positions in i() are fixed numbers. They stay correct only while the column list in
    // e() keeps its current order and length.
    this.__insertionAdapterOfInstrumentEntity = new k_2<InstrumentEntity>(__db) {
      @Override
      public String e() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique column, such as
        // `id`, and inserts the new one. Every column is overwritten, including those the entity
        // holds as null, so there is no partial update. There are 78 columns and 78 placeholders,
        // and position n binds the nth column: `id` is 1, `exchangeIsOpen` is 15, `premarketData`
        // is 78.
        return "INSERT OR REPLACE INTO `instruments` (`id`,`last`,`change`,`changePercent`,`extendedPrice`,`extendedChange`,`extendedChangePercent`,`extendedShownDatetime`,`extendedShownUnixTime`,`extendedHoursShowData`,`pairChangeColor`,`extendedChangeColor`,`localizedLastStepArrow`,`extendedLocalizedLastStepArrow`,`exchangeIsOpen`,`lastTimestamp`,`bondPriceRange`,`technicalSummaryText`,`exchangeId`,`currencyIn`,`currencySym`,`pairSymbol`,`pairName`,`pairNameBase`,`pairTableRowMainText`,`pairInnerPageHeaderText`,`pairTableRowMainSubtext`,`pairInnerPageHeaderSubtext`,`zmqIsOpen`,`pairInnerPageQuoteSubtext`,`isCfd`,`pairInnerPageHeaderSubtextIsDropdown`,`pointValue`,`pointValueNum`,`pointValueCur`,`pairType`,`internalPairTypeCode`,`instrumentType`,`chartDefaultTimeframe`,`exchangeName`,`exchangeFlag`,`exchangeFlagCi`,`decimalPrecision`,`searchMainText`,`searchMainSubtext`,`searchMainLongtext`,`pairAiUrl`,`pairAiUrlCid`,`pairAiOverview`,`pairAiNews`,`pairAiAnalysis`,`pairAiTechnical`,`pairAiComments`,`pairAiChart`,`pairAiEarning`,`expT`,`dfpSectionInstrument`,`langId`,`earningAlert`,`chartTfs`,`rfReportingCurrency`,`dfpSection`,`chartTimeframes`,`instrumentScreens`,`instrumentScreensValdaTo`,`isHeader`,`headerText`,`headerType`,`isEnterable`,`relatedType`,`sectionOrder`,`isEmpty`,`isIndexInstrument`,`bearish`,`bullish`,`earningsNotificationLastDismissed`,`firebaseAnalyticsSection`,`premarketData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity to the INSERT above. To add a column, add its name to the column list,
      // add a `?` placeholder, add a bind here at the matching position, and add the column to
      // every read block and to the InstrumentEntity constructor.
      @Override
      public void i(final n2.k_2 statement,
          final InstrumentEntity entity) {
        // The id is bound straight from a primitive value, so there is no null path. This is the
        // column the find methods match on.
        statement.Y0(1, entity.getInstrumentId());
        // Column `last` holds the lastPrice property, and the column name does not match the
        // property name. The read side maps `last` back to _tmpLastPrice.
        if (entity.getLastPrice() == null) {
          // Every nullable text field follows this pattern: r1 when the value is null, M0
          // otherwise. The read side turns a NULL column back into null, so null values survive a
          // write and a read.
          statement.r1(2);
        } else {
          statement.M0(2, entity.getLastPrice());
        }
        if (entity.getChange() == null) {
          statement.r1(3);
        } else {
          statement.M0(3, entity.getChange());
        }
        if (entity.getChangePercent() == null) {
          statement.r1(4);
        } else {
          statement.M0(4, entity.getChangePercent());
        }
        if (entity.getExtendedPrice() == null) {
          statement.r1(5);
        } else {
          statement.M0(5, entity.getExtendedPrice());
        }
        if (entity.getExtendedChange() == null) {
          statement.r1(6);
        } else {
          statement.M0(6, entity.getExtendedChange());
        }
        if (entity.getExtendedChangePercent() == null) {
          statement.r1(7);
        } else {
          statement.M0(7, entity.getExtendedChangePercent());
        }
        if (entity.getExtendedShownDatetime() == null) {
          statement.r1(8);
        } else {
          statement.M0(8, entity.getExtendedShownDatetime());
        }
        if (entity.getExtendedShownUnixTime() == null) {
          statement.r1(9);
        } else {
          statement.M0(9, entity.getExtendedShownUnixTime());
        }
        if (entity.getExtendedHoursShowData() == null) {
          statement.r1(10);
        } else {
          statement.M0(10, entity.getExtendedHoursShowData());
        }
        if (entity.getPairChangeColor() == null) {
          statement.r1(11);
        } else {
          statement.M0(11, entity.getPairChangeColor());
        }
        if (entity.getExtendedChangeColor() == null) {
          statement.r1(12);
        } else {
          statement.M0(12, entity.getExtendedChangeColor());
        }
        if (entity.getLocalizedLastStepArrow() == null) {
          statement.r1(13);
        } else {
          statement.M0(13, entity.getLocalizedLastStepArrow());
        }
        if (entity.getExtendedLocalizedLastStepArrow() == null) {
          statement.r1(14);
        } else {
          statement.M0(14, entity.getExtendedLocalizedLastStepArrow());
        }
        // Booleans are stored as 1 or 0. The read side treats any nonzero value as true, so a
        // stored 2 would also read back as true.
        statement.Y0(15, entity.getExchangeIsOpen() ? 1L : 0L);
        // lastTimestamp is a primitive long with no null branch. The read side also fetches it
        // without an isNull check.
        statement.Y0(16, entity.getLastTimestamp());
        if (entity.getBondPriceRange() == null) {
          statement.r1(17);
        } else {
          statement.M0(17, entity.getBondPriceRange());
        }
        if (entity.getTechnicalSummaryText() == null) {
          statement.r1(18);
        } else {
          statement.M0(18, entity.getTechnicalSummaryText());
        }
        if (entity.getExchangeId() == null) {
          statement.r1(19);
        } else {
          statement.M0(19, entity.getExchangeId());
        }
        if (entity.getCurrencyIn() == null) {
          statement.r1(20);
        } else {
          statement.M0(20, entity.getCurrencyIn());
        }
        if (entity.getCurrencySym() == null) {
          statement.r1(21);
        } else {
          statement.M0(21, entity.getCurrencySym());
        }
        if (entity.getPairSymbol() == null) {
          statement.r1(22);
        } else {
          statement.M0(22, entity.getPairSymbol());
        }
        if (entity.getPairName() == null) {
          statement.r1(23);
        } else {
          statement.M0(23, entity.getPairName());
        }
        if (entity.getPairNameBase() == null) {
          statement.r1(24);
        } else {
          statement.M0(24, entity.getPairNameBase());
        }
        if (entity.getPairTableRowMainText() == null) {
          statement.r1(25);
        } else {
          statement.M0(25, entity.getPairTableRowMainText());
        }
        if (entity.getPairInnerPageHeaderText() == null) {
          statement.r1(26);
        } else {
          statement.M0(26, entity.getPairInnerPageHeaderText());
        }
        if (entity.getPairTableRowMainSubtext() == null) {
          statement.r1(27);
        } else {
          statement.M0(27, entity.getPairTableRowMainSubtext());
        }
        if (entity.getPairInnerPageHeaderSubtext() == null) {
          statement.r1(28);
        } else {
          statement.M0(28, entity.getPairInnerPageHeaderSubtext());
        }
        // zmqIsOpen is a nullable String, not a boolean like exchangeIsOpen. It is stored and read
        // back as text, and null takes the r1 path.
        if (entity.getZmqIsOpen() == null) {
          statement.r1(29);
        } else {
          statement.M0(29, entity.getZmqIsOpen());
        }
        if (entity.getPairInnerPageQuoteSubtext() == null) {
          statement.r1(30);
        } else {
          statement.M0(30, entity.getPairInnerPageQuoteSubtext());
        }
        // isCfd is stored as 1 or 0, like exchangeIsOpen.
        statement.Y0(31, entity.getIsCfd() ? 1L : 0L);
        // The dropdown flag is also stored as 1 or 0.
        statement.Y0(32, entity.getPairInnerPageHeaderSubtextIsDropdown() ? 1L : 0L);
        if (entity.getPointValue() == null) {
          statement.r1(33);
        } else {
          statement.M0(33, entity.getPointValue());
        }
        if (entity.getPointValueNum() == null) {
          statement.r1(34);
        } else {
          statement.M0(34, entity.getPointValueNum());
        }
        if (entity.getPointValueCur() == null) {
          statement.r1(35);
        } else {
          statement.M0(35, entity.getPointValueCur());
        }
        if (entity.getPairType() == null) {
          statement.r1(36);
        } else {
          statement.M0(36, entity.getPairType());
        }
        if (entity.getInternalPairTypeCode() == null) {
          statement.r1(37);
        } else {
          statement.M0(37, entity.getInternalPairTypeCode());
        }
        if (entity.getInstrumentType() == null) {
          statement.r1(38);
        } else {
          statement.M0(38, entity.getInstrumentType());
        }
        if (entity.getChartDefaultTimeframe() == null) {
          statement.r1(39);
        } else {
          statement.M0(39, entity.getChartDefaultTimeframe());
        }
        if (entity.getExchangeName() == null) {
          statement.r1(40);
        } else {
          statement.M0(40, entity.getExchangeName());
        }
        if (entity.getExchangeFlag() == null) {
          statement.r1(41);
        } else {
          statement.M0(41, entity.getExchangeFlag());
        }
        if (entity.getExchangeFlagCi() == null) {
          statement.r1(42);
        } else {
          statement.M0(42, entity.getExchangeFlagCi());
        }
        if (entity.getDecimalPrecision() == null) {
          statement.r1(43);
        } else {
          statement.M0(43, entity.getDecimalPrecision());
        }
        if (entity.getSearchMainText() == null) {
          statement.r1(44);
        } else {
          statement.M0(44, entity.getSearchMainText());
        }
        if (entity.getSearchMainSubtext() == null) {
          statement.r1(45);
        } else {
          statement.M0(45, entity.getSearchMainSubtext());
        }
        if (entity.getSearchMainLongtext() == null) {
          statement.r1(46);
        } else {
          statement.M0(46, entity.getSearchMainLongtext());
        }
        if (entity.getPairAiUrl() == null) {
          statement.r1(47);
        } else {
          statement.M0(47, entity.getPairAiUrl());
        }
        if (entity.getPairAiUrlCid() == null) {
          statement.r1(48);
        } else {
          statement.M0(48, entity.getPairAiUrlCid());
        }
        if (entity.getPairAiOverview() == null) {
          statement.r1(49);
        } else {
          statement.M0(49, entity.getPairAiOverview());
        }
        if (entity.getPairAiNews() == null) {
          statement.r1(50);
        } else {
          statement.M0(50, entity.getPairAiNews());
        }
        if (entity.getPairAiAnalysis() == null) {
          statement.r1(51);
        } else {
          statement.M0(51, entity.getPairAiAnalysis());
        }
        if (entity.getPairAiTechnical() == null) {
          statement.r1(52);
        } else {
          statement.M0(52, entity.getPairAiTechnical());
        }
        if (entity.getPairAiComments() == null) {
          statement.r1(53);
        } else {
          statement.M0(53, entity.getPairAiComments());
        }
        if (entity.getPairAiChart() == null) {
          statement.r1(54);
        } else {
          statement.M0(54, entity.getPairAiChart());
        }
        if (entity.getPairAiEarning() == null) {
          statement.r1(55);
        } else {
          statement.M0(55, entity.getPairAiEarning());
        }
        if (entity.getExpT() == null) {
          statement.r1(56);
        } else {
          statement.M0(56, entity.getExpT());
        }
        if (entity.getDfpSectionInstrument() == null) {
          statement.r1(57);
        } else {
          statement.M0(57, entity.getDfpSectionInstrument());
        }
        if (entity.getLangId() == null) {
          statement.r1(58);
        } else {
          statement.M0(58, entity.getLangId());
        }
        if (entity.getEarningAlert() == null) {
          statement.r1(59);
        } else {
          statement.M0(59, entity.getEarningAlert());
        }
        if (entity.getChartTfs() == null) {
          statement.r1(60);
        } else {
          statement.M0(60, entity.getChartTfs());
        }
        if (entity.getRfReportingCurrency() == null) {
          statement.r1(61);
        } else {
          statement.M0(61, entity.getRfReportingCurrency());
        }
        if (entity.getDfpSection() == null) {
          statement.r1(62);
        } else {
          statement.M0(62, entity.getDfpSection());
        }
        if (entity.getChartTimeframes() == null) {
          statement.r1(63);
        } else {
          statement.M0(63, entity.getChartTimeframes());
        }
        if (entity.getInstrumentScreens() == null) {
          statement.r1(64);
        } else {
          statement.M0(64, entity.getInstrumentScreens());
        }
        if (entity.getInstrumentScreensValdaTo() == null) {
          statement.r1(65);
        } else {
          statement.M0(65, entity.getInstrumentScreensValdaTo());
        }
        // isHeader is stored as 1 or 0.
        statement.Y0(66, entity.getIsHeader() ? 1L : 0L);
        if (entity.getHeaderText() == null) {
          statement.r1(67);
        } else {
          statement.M0(67, entity.getHeaderText());
        }
        // headerType is a primitive int and is widened to a long for the bind. It has no null
        // branch.
        statement.Y0(68, entity.getHeaderType());
        // isEnterable is stored as 1 or 0.
        statement.Y0(69, entity.getIsEnterable() ? 1L : 0L);
        if (entity.getRelatedType() == null) {
          statement.r1(70);
        } else {
          statement.M0(70, entity.getRelatedType());
        }
        // sectionOrder is a primitive int with no null branch. It is read back with getInt.
        statement.Y0(71, entity.getSectionOrder());
        // isEmpty and isIndexInstrument are each stored as 1 or 0.
        statement.Y0(72, entity.getIsEmpty() ? 1L : 0L);
        statement.Y0(73, entity.getIsIndexInstrument() ? 1L : 0L);
        // bearish and bullish are primitive ints. They are bound without a null branch and read
        // back with getInt.
        statement.Y0(74, entity.getBearish());
        statement.Y0(75, entity.getBullish());
        // This primitive long has no null branch. It is read back with getLong.
        statement.Y0(76, entity.getEarningsNotificationLastDismissed());
        if (entity.getFirebaseAnalyticsSection() == null) {
          statement.r1(77);
        } else {
          statement.M0(77, entity.getFirebaseAnalyticsSection());
        }
        if (entity.getPremarketData() == null) {
          statement.r1(78);
        } else {
          statement.M0(78, entity.getPremarketData());
        }
      }
    };
    // The statement has no WHERE clause and no arguments. Every row in `instruments` is removed
    // whenever it runs.
    this.__preparedStmtOfDeleteAll = new G_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM instruments";
        return _query;
      }
    };
  }

  // This list is empty because every column maps directly to a String, long, int or boolean, as
  // the binds and reads in this class show.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list inside one e()/E()/i() bracket. The Continuation parameter and the
  // Object return type are how a Kotlin suspend function appears to Java, and the Unit result
  // carries no data. An empty list still opens and closes the bracket but writes nothing.
  @Override
  public Object insertAll(final List<InstrumentEntity> entities,
      final Continuation<? super Unit> arg1) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // e() comes before any write. i() sits in finally so it runs even when a write throws. In
        // that case E() is skipped.
        __db.e();
        try {
          // If two entities in the list share an id, only one row is left for that id, because
          // each insert is INSERT OR REPLACE.
          __insertionAdapterOfInstrumentEntity.j(entities);
          // E() is reached only when j() returns normally. Keep it after the writes and before the
          // return.
          __db.E();
          return Unit.INSTANCE;
        } finally {
          // This runs on success and on failure alike, so every call that enters e() leaves
          // through i().
          __db.i();
        }
      }
    }, arg1);
  }

  // Removes every row in `instruments` through the shared prepared statement. The Unit result
  // carries no data.
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return f_2.c(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before e() so that it is already held when finally hands it back
        // with h().
        final n2.k_2 _stmt = __preparedStmtOfDeleteAll.b();
        // The delete runs between e() and i(), with the same bracket shape as insertAll.
        __db.e();
        try {
          // E() below is skipped if this throws.
          _stmt.H();
          __db.E();
          return Unit.INSTANCE;
        } finally {
          // i() closes the bracket before the statement is handed back. The order is the same on
          // success and on failure.
          __db.i();
          // The statement taken with b() is always returned here, including after a failed delete.
          // It must never be used after this call.
          __preparedStmtOfDeleteAll.h(_stmt);
        }
      }
    }, arg0);
  }

  // Looks up one instrument by id. It yields null when no row has that id.
  @Override
  public Object findById(final long instrumentId, final Continuation<? super InstrumentEntity> arg1) {
    // If more than one row ever matches, only the first is read, and the rest are ignored.
    final String _sql = "SELECT * FROM instruments WHERE id = ?";
    // The argument count of 1 matches the single `?` in the SQL above.
    final A_2 _statement = A_2.c(_sql, 1);
    int _argIndex = 1;
    // SQL placeholder positions start at 1, not 0.
    _statement.Y0(_argIndex, instrumentId);
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.b(__db, false, _cancellationSignal, new Callable<InstrumentEntity>() {
      @Override
      public InstrumentEntity call() throws Exception {
        // The query runs only when the callable runs. The id was already bound when findById was
        // called.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          // Column indexes are resolved from names once, before any row is read, and then reused
          // for every field.
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          // The property is lastPrice but the column is `last`, the same name the INSERT writes.
          final int _cursorIndexOfLastPrice = a_2.e(_cursor, "last");
          final int _cursorIndexOfChange = a_2.e(_cursor, "change");
          final int _cursorIndexOfChangePercent = a_2.e(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = a_2.e(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = a_2.e(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = a_2.e(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = a_2.e(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = a_2.e(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = a_2.e(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = a_2.e(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = a_2.e(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = a_2.e(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = a_2.e(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = a_2.e(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = a_2.e(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = a_2.e(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = a_2.e(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = a_2.e(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = a_2.e(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = a_2.e(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = a_2.e(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = a_2.e(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = a_2.e(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = a_2.e(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = a_2.e(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = a_2.e(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = a_2.e(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = a_2.e(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = a_2.e(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = a_2.e(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = a_2.e(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = a_2.e(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = a_2.e(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = a_2.e(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = a_2.e(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = a_2.e(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = a_2.e(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = a_2.e(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = a_2.e(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = a_2.e(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = a_2.e(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = a_2.e(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = a_2.e(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = a_2.e(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = a_2.e(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = a_2.e(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = a_2.e(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = a_2.e(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = a_2.e(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = a_2.e(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = a_2.e(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = a_2.e(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = a_2.e(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = a_2.e(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = a_2.e(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = a_2.e(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = a_2.e(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = a_2.e(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = a_2.e(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = a_2.e(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = a_2.e(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = a_2.e(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = a_2.e(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = a_2.e(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = a_2.e(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = a_2.e(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = a_2.e(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = a_2.e(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = a_2.e(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = a_2.e(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = a_2.e(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = a_2.e(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = a_2.e(_cursor, "bearish");
          final int _cursorIndexOfBullish = a_2.e(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = a_2.e(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = a_2.e(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = a_2.e(_cursor, "premarketData");
          final InstrumentEntity _result;
          // moveToFirst returns false on an empty result, which makes _result null. Callers must
          // handle a null instrument.
          if (_cursor.moveToFirst()) {
            final long _tmpInstrumentId;
            // The id is read without an isNull check. It relies on the column never holding NULL.
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLastPrice;
            // Each nullable text column is checked for NULL before getString, so a NULL column
            // always becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
            }
            final String _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getString(_cursorIndexOfChange);
            }
            final String _tmpChangePercent;
            if (_cursor.isNull(_cursorIndexOfChangePercent)) {
              _tmpChangePercent = null;
            } else {
              _tmpChangePercent = _cursor.getString(_cursorIndexOfChangePercent);
            }
            final String _tmpExtendedPrice;
            if (_cursor.isNull(_cursorIndexOfExtendedPrice)) {
              _tmpExtendedPrice = null;
            } else {
              _tmpExtendedPrice = _cursor.getString(_cursorIndexOfExtendedPrice);
            }
            final String _tmpExtendedChange;
            if (_cursor.isNull(_cursorIndexOfExtendedChange)) {
              _tmpExtendedChange = null;
            } else {
              _tmpExtendedChange = _cursor.getString(_cursorIndexOfExtendedChange);
            }
            final String _tmpExtendedChangePercent;
            if (_cursor.isNull(_cursorIndexOfExtendedChangePercent)) {
              _tmpExtendedChangePercent = null;
            } else {
              _tmpExtendedChangePercent = _cursor.getString(_cursorIndexOfExtendedChangePercent);
            }
            final String _tmpExtendedShownDatetime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownDatetime)) {
              _tmpExtendedShownDatetime = null;
            } else {
              _tmpExtendedShownDatetime = _cursor.getString(_cursorIndexOfExtendedShownDatetime);
            }
            final String _tmpExtendedShownUnixTime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownUnixTime)) {
              _tmpExtendedShownUnixTime = null;
            } else {
              _tmpExtendedShownUnixTime = _cursor.getString(_cursorIndexOfExtendedShownUnixTime);
            }
            final String _tmpExtendedHoursShowData;
            if (_cursor.isNull(_cursorIndexOfExtendedHoursShowData)) {
              _tmpExtendedHoursShowData = null;
            } else {
              _tmpExtendedHoursShowData = _cursor.getString(_cursorIndexOfExtendedHoursShowData);
            }
            final String _tmpPairChangeColor;
            if (_cursor.isNull(_cursorIndexOfPairChangeColor)) {
              _tmpPairChangeColor = null;
            } else {
              _tmpPairChangeColor = _cursor.getString(_cursorIndexOfPairChangeColor);
            }
            final String _tmpExtendedChangeColor;
            if (_cursor.isNull(_cursorIndexOfExtendedChangeColor)) {
              _tmpExtendedChangeColor = null;
            } else {
              _tmpExtendedChangeColor = _cursor.getString(_cursorIndexOfExtendedChangeColor);
            }
            final String _tmpLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfLocalizedLastStepArrow)) {
              _tmpLocalizedLastStepArrow = null;
            } else {
              _tmpLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfLocalizedLastStepArrow);
            }
            final String _tmpExtendedLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfExtendedLocalizedLastStepArrow)) {
              _tmpExtendedLocalizedLastStepArrow = null;
            } else {
              _tmpExtendedLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfExtendedLocalizedLastStepArrow);
            }
            final boolean _tmpExchangeIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExchangeIsOpen);
            // Any nonzero stored value reads as true. Only 0 reads as false.
            _tmpExchangeIsOpen = _tmp != 0;
            final long _tmpLastTimestamp;
            // This is read without an isNull check, like every primitive column here.
            _tmpLastTimestamp = _cursor.getLong(_cursorIndexOfLastTimestamp);
            final String _tmpBondPriceRange;
            if (_cursor.isNull(_cursorIndexOfBondPriceRange)) {
              _tmpBondPriceRange = null;
            } else {
              _tmpBondPriceRange = _cursor.getString(_cursorIndexOfBondPriceRange);
            }
            final String _tmpTechnicalSummaryText;
            if (_cursor.isNull(_cursorIndexOfTechnicalSummaryText)) {
              _tmpTechnicalSummaryText = null;
            } else {
              _tmpTechnicalSummaryText = _cursor.getString(_cursorIndexOfTechnicalSummaryText);
            }
            final String _tmpExchangeId;
            if (_cursor.isNull(_cursorIndexOfExchangeId)) {
              _tmpExchangeId = null;
            } else {
              _tmpExchangeId = _cursor.getString(_cursorIndexOfExchangeId);
            }
            final String _tmpCurrencyIn;
            if (_cursor.isNull(_cursorIndexOfCurrencyIn)) {
              _tmpCurrencyIn = null;
            } else {
              _tmpCurrencyIn = _cursor.getString(_cursorIndexOfCurrencyIn);
            }
            final String _tmpCurrencySym;
            if (_cursor.isNull(_cursorIndexOfCurrencySym)) {
              _tmpCurrencySym = null;
            } else {
              _tmpCurrencySym = _cursor.getString(_cursorIndexOfCurrencySym);
            }
            final String _tmpPairSymbol;
            if (_cursor.isNull(_cursorIndexOfPairSymbol)) {
              _tmpPairSymbol = null;
            } else {
              _tmpPairSymbol = _cursor.getString(_cursorIndexOfPairSymbol);
            }
            final String _tmpPairName;
            if (_cursor.isNull(_cursorIndexOfPairName)) {
              _tmpPairName = null;
            } else {
              _tmpPairName = _cursor.getString(_cursorIndexOfPairName);
            }
            final String _tmpPairNameBase;
            if (_cursor.isNull(_cursorIndexOfPairNameBase)) {
              _tmpPairNameBase = null;
            } else {
              _tmpPairNameBase = _cursor.getString(_cursorIndexOfPairNameBase);
            }
            final String _tmpPairTableRowMainText;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainText)) {
              _tmpPairTableRowMainText = null;
            } else {
              _tmpPairTableRowMainText = _cursor.getString(_cursorIndexOfPairTableRowMainText);
            }
            final String _tmpPairInnerPageHeaderText;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderText)) {
              _tmpPairInnerPageHeaderText = null;
            } else {
              _tmpPairInnerPageHeaderText = _cursor.getString(_cursorIndexOfPairInnerPageHeaderText);
            }
            final String _tmpPairTableRowMainSubtext;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainSubtext)) {
              _tmpPairTableRowMainSubtext = null;
            } else {
              _tmpPairTableRowMainSubtext = _cursor.getString(_cursorIndexOfPairTableRowMainSubtext);
            }
            final String _tmpPairInnerPageHeaderSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderSubtext)) {
              _tmpPairInnerPageHeaderSubtext = null;
            } else {
              _tmpPairInnerPageHeaderSubtext = _cursor.getString(_cursorIndexOfPairInnerPageHeaderSubtext);
            }
            // zmqIsOpen is read as a nullable String, matching how it is written.
            final String _tmpZmqIsOpen;
            if (_cursor.isNull(_cursorIndexOfZmqIsOpen)) {
              _tmpZmqIsOpen = null;
            } else {
              _tmpZmqIsOpen = _cursor.getString(_cursorIndexOfZmqIsOpen);
            }
            final String _tmpPairInnerPageQuoteSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageQuoteSubtext)) {
              _tmpPairInnerPageQuoteSubtext = null;
            } else {
              _tmpPairInnerPageQuoteSubtext = _cursor.getString(_cursorIndexOfPairInnerPageQuoteSubtext);
            }
            final boolean _tmpIsCfd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCfd);
            _tmpIsCfd = _tmp_1 != 0;
            final boolean _tmpPairInnerPageHeaderSubtextIsDropdown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPairInnerPageHeaderSubtextIsDropdown);
            _tmpPairInnerPageHeaderSubtextIsDropdown = _tmp_2 != 0;
            final String _tmpPointValue;
            if (_cursor.isNull(_cursorIndexOfPointValue)) {
              _tmpPointValue = null;
            } else {
              _tmpPointValue = _cursor.getString(_cursorIndexOfPointValue);
            }
            final String _tmpPointValueNum;
            if (_cursor.isNull(_cursorIndexOfPointValueNum)) {
              _tmpPointValueNum = null;
            } else {
              _tmpPointValueNum = _cursor.getString(_cursorIndexOfPointValueNum);
            }
            final String _tmpPointValueCur;
            if (_cursor.isNull(_cursorIndexOfPointValueCur)) {
              _tmpPointValueCur = null;
            } else {
              _tmpPointValueCur = _cursor.getString(_cursorIndexOfPointValueCur);
            }
            final String _tmpPairType;
            if (_cursor.isNull(_cursorIndexOfPairType)) {
              _tmpPairType = null;
            } else {
              _tmpPairType = _cursor.getString(_cursorIndexOfPairType);
            }
            final String _tmpInternalPairTypeCode;
            if (_cursor.isNull(_cursorIndexOfInternalPairTypeCode)) {
              _tmpInternalPairTypeCode = null;
            } else {
              _tmpInternalPairTypeCode = _cursor.getString(_cursorIndexOfInternalPairTypeCode);
            }
            final String _tmpInstrumentType;
            if (_cursor.isNull(_cursorIndexOfInstrumentType)) {
              _tmpInstrumentType = null;
            } else {
              _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
            }
            final String _tmpChartDefaultTimeframe;
            if (_cursor.isNull(_cursorIndexOfChartDefaultTimeframe)) {
              _tmpChartDefaultTimeframe = null;
            } else {
              _tmpChartDefaultTimeframe = _cursor.getString(_cursorIndexOfChartDefaultTimeframe);
            }
            final String _tmpExchangeName;
            if (_cursor.isNull(_cursorIndexOfExchangeName)) {
              _tmpExchangeName = null;
            } else {
              _tmpExchangeName = _cursor.getString(_cursorIndexOfExchangeName);
            }
            final String _tmpExchangeFlag;
            if (_cursor.isNull(_cursorIndexOfExchangeFlag)) {
              _tmpExchangeFlag = null;
            } else {
              _tmpExchangeFlag = _cursor.getString(_cursorIndexOfExchangeFlag);
            }
            final String _tmpExchangeFlagCi;
            if (_cursor.isNull(_cursorIndexOfExchangeFlagCi)) {
              _tmpExchangeFlagCi = null;
            } else {
              _tmpExchangeFlagCi = _cursor.getString(_cursorIndexOfExchangeFlagCi);
            }
            final String _tmpDecimalPrecision;
            if (_cursor.isNull(_cursorIndexOfDecimalPrecision)) {
              _tmpDecimalPrecision = null;
            } else {
              _tmpDecimalPrecision = _cursor.getString(_cursorIndexOfDecimalPrecision);
            }
            final String _tmpSearchMainText;
            if (_cursor.isNull(_cursorIndexOfSearchMainText)) {
              _tmpSearchMainText = null;
            } else {
              _tmpSearchMainText = _cursor.getString(_cursorIndexOfSearchMainText);
            }
            final String _tmpSearchMainSubtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainSubtext)) {
              _tmpSearchMainSubtext = null;
            } else {
              _tmpSearchMainSubtext = _cursor.getString(_cursorIndexOfSearchMainSubtext);
            }
            final String _tmpSearchMainLongtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainLongtext)) {
              _tmpSearchMainLongtext = null;
            } else {
              _tmpSearchMainLongtext = _cursor.getString(_cursorIndexOfSearchMainLongtext);
            }
            final String _tmpPairAiUrl;
            if (_cursor.isNull(_cursorIndexOfPairAiUrl)) {
              _tmpPairAiUrl = null;
            } else {
              _tmpPairAiUrl = _cursor.getString(_cursorIndexOfPairAiUrl);
            }
            final String _tmpPairAiUrlCid;
            if (_cursor.isNull(_cursorIndexOfPairAiUrlCid)) {
              _tmpPairAiUrlCid = null;
            } else {
              _tmpPairAiUrlCid = _cursor.getString(_cursorIndexOfPairAiUrlCid);
            }
            final String _tmpPairAiOverview;
            if (_cursor.isNull(_cursorIndexOfPairAiOverview)) {
              _tmpPairAiOverview = null;
            } else {
              _tmpPairAiOverview = _cursor.getString(_cursorIndexOfPairAiOverview);
            }
            final String _tmpPairAiNews;
            if (_cursor.isNull(_cursorIndexOfPairAiNews)) {
              _tmpPairAiNews = null;
            } else {
              _tmpPairAiNews = _cursor.getString(_cursorIndexOfPairAiNews);
            }
            final String _tmpPairAiAnalysis;
            if (_cursor.isNull(_cursorIndexOfPairAiAnalysis)) {
              _tmpPairAiAnalysis = null;
            } else {
              _tmpPairAiAnalysis = _cursor.getString(_cursorIndexOfPairAiAnalysis);
            }
            final String _tmpPairAiTechnical;
            if (_cursor.isNull(_cursorIndexOfPairAiTechnical)) {
              _tmpPairAiTechnical = null;
            } else {
              _tmpPairAiTechnical = _cursor.getString(_cursorIndexOfPairAiTechnical);
            }
            final String _tmpPairAiComments;
            if (_cursor.isNull(_cursorIndexOfPairAiComments)) {
              _tmpPairAiComments = null;
            } else {
              _tmpPairAiComments = _cursor.getString(_cursorIndexOfPairAiComments);
            }
            final String _tmpPairAiChart;
            if (_cursor.isNull(_cursorIndexOfPairAiChart)) {
              _tmpPairAiChart = null;
            } else {
              _tmpPairAiChart = _cursor.getString(_cursorIndexOfPairAiChart);
            }
            final String _tmpPairAiEarning;
            if (_cursor.isNull(_cursorIndexOfPairAiEarning)) {
              _tmpPairAiEarning = null;
            } else {
              _tmpPairAiEarning = _cursor.getString(_cursorIndexOfPairAiEarning);
            }
            final String _tmpExpT;
            if (_cursor.isNull(_cursorIndexOfExpT)) {
              _tmpExpT = null;
            } else {
              _tmpExpT = _cursor.getString(_cursorIndexOfExpT);
            }
            final String _tmpDfpSectionInstrument;
            if (_cursor.isNull(_cursorIndexOfDfpSectionInstrument)) {
              _tmpDfpSectionInstrument = null;
            } else {
              _tmpDfpSectionInstrument = _cursor.getString(_cursorIndexOfDfpSectionInstrument);
            }
            final String _tmpLangId;
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _tmpLangId = null;
            } else {
              _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
            }
            final String _tmpEarningAlert;
            if (_cursor.isNull(_cursorIndexOfEarningAlert)) {
              _tmpEarningAlert = null;
            } else {
              _tmpEarningAlert = _cursor.getString(_cursorIndexOfEarningAlert);
            }
            final String _tmpChartTfs;
            if (_cursor.isNull(_cursorIndexOfChartTfs)) {
              _tmpChartTfs = null;
            } else {
              _tmpChartTfs = _cursor.getString(_cursorIndexOfChartTfs);
            }
            final String _tmpRfReportingCurrency;
            if (_cursor.isNull(_cursorIndexOfRfReportingCurrency)) {
              _tmpRfReportingCurrency = null;
            } else {
              _tmpRfReportingCurrency = _cursor.getString(_cursorIndexOfRfReportingCurrency);
            }
            final String _tmpDfpSection;
            if (_cursor.isNull(_cursorIndexOfDfpSection)) {
              _tmpDfpSection = null;
            } else {
              _tmpDfpSection = _cursor.getString(_cursorIndexOfDfpSection);
            }
            final String _tmpChartTimeframes;
            if (_cursor.isNull(_cursorIndexOfChartTimeframes)) {
              _tmpChartTimeframes = null;
            } else {
              _tmpChartTimeframes = _cursor.getString(_cursorIndexOfChartTimeframes);
            }
            final String _tmpInstrumentScreens;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreens)) {
              _tmpInstrumentScreens = null;
            } else {
              _tmpInstrumentScreens = _cursor.getString(_cursorIndexOfInstrumentScreens);
            }
            final String _tmpInstrumentScreensValdaTo;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreensValdaTo)) {
              _tmpInstrumentScreensValdaTo = null;
            } else {
              _tmpInstrumentScreensValdaTo = _cursor.getString(_cursorIndexOfInstrumentScreensValdaTo);
            }
            final boolean _tmpIsHeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp_3 != 0;
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final int _tmpHeaderType;
            // headerType, sectionOrder, bearish and bullish are read with getInt and no isNull
            // check.
            _tmpHeaderType = _cursor.getInt(_cursorIndexOfHeaderType);
            final boolean _tmpIsEnterable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterable);
            _tmpIsEnterable = _tmp_4 != 0;
            final String _tmpRelatedType;
            if (_cursor.isNull(_cursorIndexOfRelatedType)) {
              _tmpRelatedType = null;
            } else {
              _tmpRelatedType = _cursor.getString(_cursorIndexOfRelatedType);
            }
            final int _tmpSectionOrder;
            _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
            final boolean _tmpIsEmpty;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_5 != 0;
            final boolean _tmpIsIndexInstrument;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndexInstrument);
            _tmpIsIndexInstrument = _tmp_6 != 0;
            final int _tmpBearish;
            _tmpBearish = _cursor.getInt(_cursorIndexOfBearish);
            final int _tmpBullish;
            _tmpBullish = _cursor.getInt(_cursorIndexOfBullish);
            final long _tmpEarningsNotificationLastDismissed;
            // This primitive long is read without an isNull check.
            _tmpEarningsNotificationLastDismissed = _cursor.getLong(_cursorIndexOfEarningsNotificationLastDismissed);
            final String _tmpFirebaseAnalyticsSection;
            if (_cursor.isNull(_cursorIndexOfFirebaseAnalyticsSection)) {
              _tmpFirebaseAnalyticsSection = null;
            } else {
              _tmpFirebaseAnalyticsSection = _cursor.getString(_cursorIndexOfFirebaseAnalyticsSection);
            }
            final String _tmpPremarketData;
            if (_cursor.isNull(_cursorIndexOfPremarketData)) {
              _tmpPremarketData = null;
            } else {
              _tmpPremarketData = _cursor.getString(_cursorIndexOfPremarketData);
            }
            // The constructor takes all 78 values in table column order, from `id` first to
            // `premarketData` last. A swapped argument of the same type would compile but store
            // fields in the wrong place.
            _result = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally means both happen even when
          // a read throws. After this the statement is not reused, so each findById call builds
          // its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // The id is bound once, here, and every later run of the callable reads the current row for that
  // same id. A run that finds no row produces null, not an error.
  @Override
  public V00.f_2<InstrumentEntity> getFlowByInstrumentId(final long instrumentId) {
    // The query is the same as in findById: only the first matching row is read.
    final String _sql = "SELECT * FROM instruments WHERE id = ?";
    final A_2 _statement = A_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.Y0(_argIndex, instrumentId);
    // `instruments` is the only table listed, and it is the only table the query reads.
    return f_2.a(__db, false, new String[] {"instruments"}, new Callable<InstrumentEntity>() {
      @Override
      public InstrumentEntity call() throws Exception {
        // A fresh cursor is opened on each run of the callable, all on the same bound statement.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name on every run, before the row is read.
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfLastPrice = a_2.e(_cursor, "last");
          final int _cursorIndexOfChange = a_2.e(_cursor, "change");
          final int _cursorIndexOfChangePercent = a_2.e(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = a_2.e(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = a_2.e(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = a_2.e(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = a_2.e(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = a_2.e(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = a_2.e(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = a_2.e(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = a_2.e(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = a_2.e(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = a_2.e(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = a_2.e(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = a_2.e(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = a_2.e(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = a_2.e(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = a_2.e(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = a_2.e(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = a_2.e(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = a_2.e(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = a_2.e(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = a_2.e(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = a_2.e(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = a_2.e(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = a_2.e(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = a_2.e(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = a_2.e(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = a_2.e(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = a_2.e(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = a_2.e(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = a_2.e(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = a_2.e(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = a_2.e(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = a_2.e(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = a_2.e(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = a_2.e(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = a_2.e(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = a_2.e(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = a_2.e(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = a_2.e(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = a_2.e(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = a_2.e(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = a_2.e(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = a_2.e(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = a_2.e(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = a_2.e(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = a_2.e(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = a_2.e(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = a_2.e(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = a_2.e(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = a_2.e(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = a_2.e(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = a_2.e(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = a_2.e(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = a_2.e(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = a_2.e(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = a_2.e(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = a_2.e(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = a_2.e(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = a_2.e(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = a_2.e(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = a_2.e(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = a_2.e(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = a_2.e(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = a_2.e(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = a_2.e(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = a_2.e(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = a_2.e(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = a_2.e(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = a_2.e(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = a_2.e(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = a_2.e(_cursor, "bearish");
          final int _cursorIndexOfBullish = a_2.e(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = a_2.e(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = a_2.e(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = a_2.e(_cursor, "premarketData");
          final InstrumentEntity _result;
          // An empty result gives a null value for this run, just as findById does.
          if (_cursor.moveToFirst()) {
            final long _tmpInstrumentId;
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLastPrice;
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
            }
            final String _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getString(_cursorIndexOfChange);
            }
            final String _tmpChangePercent;
            if (_cursor.isNull(_cursorIndexOfChangePercent)) {
              _tmpChangePercent = null;
            } else {
              _tmpChangePercent = _cursor.getString(_cursorIndexOfChangePercent);
            }
            final String _tmpExtendedPrice;
            if (_cursor.isNull(_cursorIndexOfExtendedPrice)) {
              _tmpExtendedPrice = null;
            } else {
              _tmpExtendedPrice = _cursor.getString(_cursorIndexOfExtendedPrice);
            }
            final String _tmpExtendedChange;
            if (_cursor.isNull(_cursorIndexOfExtendedChange)) {
              _tmpExtendedChange = null;
            } else {
              _tmpExtendedChange = _cursor.getString(_cursorIndexOfExtendedChange);
            }
            final String _tmpExtendedChangePercent;
            if (_cursor.isNull(_cursorIndexOfExtendedChangePercent)) {
              _tmpExtendedChangePercent = null;
            } else {
              _tmpExtendedChangePercent = _cursor.getString(_cursorIndexOfExtendedChangePercent);
            }
            final String _tmpExtendedShownDatetime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownDatetime)) {
              _tmpExtendedShownDatetime = null;
            } else {
              _tmpExtendedShownDatetime = _cursor.getString(_cursorIndexOfExtendedShownDatetime);
            }
            final String _tmpExtendedShownUnixTime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownUnixTime)) {
              _tmpExtendedShownUnixTime = null;
            } else {
              _tmpExtendedShownUnixTime = _cursor.getString(_cursorIndexOfExtendedShownUnixTime);
            }
            final String _tmpExtendedHoursShowData;
            if (_cursor.isNull(_cursorIndexOfExtendedHoursShowData)) {
              _tmpExtendedHoursShowData = null;
            } else {
              _tmpExtendedHoursShowData = _cursor.getString(_cursorIndexOfExtendedHoursShowData);
            }
            final String _tmpPairChangeColor;
            if (_cursor.isNull(_cursorIndexOfPairChangeColor)) {
              _tmpPairChangeColor = null;
            } else {
              _tmpPairChangeColor = _cursor.getString(_cursorIndexOfPairChangeColor);
            }
            final String _tmpExtendedChangeColor;
            if (_cursor.isNull(_cursorIndexOfExtendedChangeColor)) {
              _tmpExtendedChangeColor = null;
            } else {
              _tmpExtendedChangeColor = _cursor.getString(_cursorIndexOfExtendedChangeColor);
            }
            final String _tmpLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfLocalizedLastStepArrow)) {
              _tmpLocalizedLastStepArrow = null;
            } else {
              _tmpLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfLocalizedLastStepArrow);
            }
            final String _tmpExtendedLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfExtendedLocalizedLastStepArrow)) {
              _tmpExtendedLocalizedLastStepArrow = null;
            } else {
              _tmpExtendedLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfExtendedLocalizedLastStepArrow);
            }
            final boolean _tmpExchangeIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExchangeIsOpen);
            _tmpExchangeIsOpen = _tmp != 0;
            final long _tmpLastTimestamp;
            _tmpLastTimestamp = _cursor.getLong(_cursorIndexOfLastTimestamp);
            final String _tmpBondPriceRange;
            if (_cursor.isNull(_cursorIndexOfBondPriceRange)) {
              _tmpBondPriceRange = null;
            } else {
              _tmpBondPriceRange = _cursor.getString(_cursorIndexOfBondPriceRange);
            }
            final String _tmpTechnicalSummaryText;
            if (_cursor.isNull(_cursorIndexOfTechnicalSummaryText)) {
              _tmpTechnicalSummaryText = null;
            } else {
              _tmpTechnicalSummaryText = _cursor.getString(_cursorIndexOfTechnicalSummaryText);
            }
            final String _tmpExchangeId;
            if (_cursor.isNull(_cursorIndexOfExchangeId)) {
              _tmpExchangeId = null;
            } else {
              _tmpExchangeId = _cursor.getString(_cursorIndexOfExchangeId);
            }
            final String _tmpCurrencyIn;
            if (_cursor.isNull(_cursorIndexOfCurrencyIn)) {
              _tmpCurrencyIn = null;
            } else {
              _tmpCurrencyIn = _cursor.getString(_cursorIndexOfCurrencyIn);
            }
            final String _tmpCurrencySym;
            if (_cursor.isNull(_cursorIndexOfCurrencySym)) {
              _tmpCurrencySym = null;
            } else {
              _tmpCurrencySym = _cursor.getString(_cursorIndexOfCurrencySym);
            }
            final String _tmpPairSymbol;
            if (_cursor.isNull(_cursorIndexOfPairSymbol)) {
              _tmpPairSymbol = null;
            } else {
              _tmpPairSymbol = _cursor.getString(_cursorIndexOfPairSymbol);
            }
            final String _tmpPairName;
            if (_cursor.isNull(_cursorIndexOfPairName)) {
              _tmpPairName = null;
            } else {
              _tmpPairName = _cursor.getString(_cursorIndexOfPairName);
            }
            final String _tmpPairNameBase;
            if (_cursor.isNull(_cursorIndexOfPairNameBase)) {
              _tmpPairNameBase = null;
            } else {
              _tmpPairNameBase = _cursor.getString(_cursorIndexOfPairNameBase);
            }
            final String _tmpPairTableRowMainText;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainText)) {
              _tmpPairTableRowMainText = null;
            } else {
              _tmpPairTableRowMainText = _cursor.getString(_cursorIndexOfPairTableRowMainText);
            }
            final String _tmpPairInnerPageHeaderText;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderText)) {
              _tmpPairInnerPageHeaderText = null;
            } else {
              _tmpPairInnerPageHeaderText = _cursor.getString(_cursorIndexOfPairInnerPageHeaderText);
            }
            final String _tmpPairTableRowMainSubtext;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainSubtext)) {
              _tmpPairTableRowMainSubtext = null;
            } else {
              _tmpPairTableRowMainSubtext = _cursor.getString(_cursorIndexOfPairTableRowMainSubtext);
            }
            final String _tmpPairInnerPageHeaderSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderSubtext)) {
              _tmpPairInnerPageHeaderSubtext = null;
            } else {
              _tmpPairInnerPageHeaderSubtext = _cursor.getString(_cursorIndexOfPairInnerPageHeaderSubtext);
            }
            final String _tmpZmqIsOpen;
            if (_cursor.isNull(_cursorIndexOfZmqIsOpen)) {
              _tmpZmqIsOpen = null;
            } else {
              _tmpZmqIsOpen = _cursor.getString(_cursorIndexOfZmqIsOpen);
            }
            final String _tmpPairInnerPageQuoteSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageQuoteSubtext)) {
              _tmpPairInnerPageQuoteSubtext = null;
            } else {
              _tmpPairInnerPageQuoteSubtext = _cursor.getString(_cursorIndexOfPairInnerPageQuoteSubtext);
            }
            final boolean _tmpIsCfd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCfd);
            _tmpIsCfd = _tmp_1 != 0;
            final boolean _tmpPairInnerPageHeaderSubtextIsDropdown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPairInnerPageHeaderSubtextIsDropdown);
            _tmpPairInnerPageHeaderSubtextIsDropdown = _tmp_2 != 0;
            final String _tmpPointValue;
            if (_cursor.isNull(_cursorIndexOfPointValue)) {
              _tmpPointValue = null;
            } else {
              _tmpPointValue = _cursor.getString(_cursorIndexOfPointValue);
            }
            final String _tmpPointValueNum;
            if (_cursor.isNull(_cursorIndexOfPointValueNum)) {
              _tmpPointValueNum = null;
            } else {
              _tmpPointValueNum = _cursor.getString(_cursorIndexOfPointValueNum);
            }
            final String _tmpPointValueCur;
            if (_cursor.isNull(_cursorIndexOfPointValueCur)) {
              _tmpPointValueCur = null;
            } else {
              _tmpPointValueCur = _cursor.getString(_cursorIndexOfPointValueCur);
            }
            final String _tmpPairType;
            if (_cursor.isNull(_cursorIndexOfPairType)) {
              _tmpPairType = null;
            } else {
              _tmpPairType = _cursor.getString(_cursorIndexOfPairType);
            }
            final String _tmpInternalPairTypeCode;
            if (_cursor.isNull(_cursorIndexOfInternalPairTypeCode)) {
              _tmpInternalPairTypeCode = null;
            } else {
              _tmpInternalPairTypeCode = _cursor.getString(_cursorIndexOfInternalPairTypeCode);
            }
            final String _tmpInstrumentType;
            if (_cursor.isNull(_cursorIndexOfInstrumentType)) {
              _tmpInstrumentType = null;
            } else {
              _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
            }
            final String _tmpChartDefaultTimeframe;
            if (_cursor.isNull(_cursorIndexOfChartDefaultTimeframe)) {
              _tmpChartDefaultTimeframe = null;
            } else {
              _tmpChartDefaultTimeframe = _cursor.getString(_cursorIndexOfChartDefaultTimeframe);
            }
            final String _tmpExchangeName;
            if (_cursor.isNull(_cursorIndexOfExchangeName)) {
              _tmpExchangeName = null;
            } else {
              _tmpExchangeName = _cursor.getString(_cursorIndexOfExchangeName);
            }
            final String _tmpExchangeFlag;
            if (_cursor.isNull(_cursorIndexOfExchangeFlag)) {
              _tmpExchangeFlag = null;
            } else {
              _tmpExchangeFlag = _cursor.getString(_cursorIndexOfExchangeFlag);
            }
            final String _tmpExchangeFlagCi;
            if (_cursor.isNull(_cursorIndexOfExchangeFlagCi)) {
              _tmpExchangeFlagCi = null;
            } else {
              _tmpExchangeFlagCi = _cursor.getString(_cursorIndexOfExchangeFlagCi);
            }
            final String _tmpDecimalPrecision;
            if (_cursor.isNull(_cursorIndexOfDecimalPrecision)) {
              _tmpDecimalPrecision = null;
            } else {
              _tmpDecimalPrecision = _cursor.getString(_cursorIndexOfDecimalPrecision);
            }
            final String _tmpSearchMainText;
            if (_cursor.isNull(_cursorIndexOfSearchMainText)) {
              _tmpSearchMainText = null;
            } else {
              _tmpSearchMainText = _cursor.getString(_cursorIndexOfSearchMainText);
            }
            final String _tmpSearchMainSubtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainSubtext)) {
              _tmpSearchMainSubtext = null;
            } else {
              _tmpSearchMainSubtext = _cursor.getString(_cursorIndexOfSearchMainSubtext);
            }
            final String _tmpSearchMainLongtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainLongtext)) {
              _tmpSearchMainLongtext = null;
            } else {
              _tmpSearchMainLongtext = _cursor.getString(_cursorIndexOfSearchMainLongtext);
            }
            final String _tmpPairAiUrl;
            if (_cursor.isNull(_cursorIndexOfPairAiUrl)) {
              _tmpPairAiUrl = null;
            } else {
              _tmpPairAiUrl = _cursor.getString(_cursorIndexOfPairAiUrl);
            }
            final String _tmpPairAiUrlCid;
            if (_cursor.isNull(_cursorIndexOfPairAiUrlCid)) {
              _tmpPairAiUrlCid = null;
            } else {
              _tmpPairAiUrlCid = _cursor.getString(_cursorIndexOfPairAiUrlCid);
            }
            final String _tmpPairAiOverview;
            if (_cursor.isNull(_cursorIndexOfPairAiOverview)) {
              _tmpPairAiOverview = null;
            } else {
              _tmpPairAiOverview = _cursor.getString(_cursorIndexOfPairAiOverview);
            }
            final String _tmpPairAiNews;
            if (_cursor.isNull(_cursorIndexOfPairAiNews)) {
              _tmpPairAiNews = null;
            } else {
              _tmpPairAiNews = _cursor.getString(_cursorIndexOfPairAiNews);
            }
            final String _tmpPairAiAnalysis;
            if (_cursor.isNull(_cursorIndexOfPairAiAnalysis)) {
              _tmpPairAiAnalysis = null;
            } else {
              _tmpPairAiAnalysis = _cursor.getString(_cursorIndexOfPairAiAnalysis);
            }
            final String _tmpPairAiTechnical;
            if (_cursor.isNull(_cursorIndexOfPairAiTechnical)) {
              _tmpPairAiTechnical = null;
            } else {
              _tmpPairAiTechnical = _cursor.getString(_cursorIndexOfPairAiTechnical);
            }
            final String _tmpPairAiComments;
            if (_cursor.isNull(_cursorIndexOfPairAiComments)) {
              _tmpPairAiComments = null;
            } else {
              _tmpPairAiComments = _cursor.getString(_cursorIndexOfPairAiComments);
            }
            final String _tmpPairAiChart;
            if (_cursor.isNull(_cursorIndexOfPairAiChart)) {
              _tmpPairAiChart = null;
            } else {
              _tmpPairAiChart = _cursor.getString(_cursorIndexOfPairAiChart);
            }
            final String _tmpPairAiEarning;
            if (_cursor.isNull(_cursorIndexOfPairAiEarning)) {
              _tmpPairAiEarning = null;
            } else {
              _tmpPairAiEarning = _cursor.getString(_cursorIndexOfPairAiEarning);
            }
            final String _tmpExpT;
            if (_cursor.isNull(_cursorIndexOfExpT)) {
              _tmpExpT = null;
            } else {
              _tmpExpT = _cursor.getString(_cursorIndexOfExpT);
            }
            final String _tmpDfpSectionInstrument;
            if (_cursor.isNull(_cursorIndexOfDfpSectionInstrument)) {
              _tmpDfpSectionInstrument = null;
            } else {
              _tmpDfpSectionInstrument = _cursor.getString(_cursorIndexOfDfpSectionInstrument);
            }
            final String _tmpLangId;
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _tmpLangId = null;
            } else {
              _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
            }
            final String _tmpEarningAlert;
            if (_cursor.isNull(_cursorIndexOfEarningAlert)) {
              _tmpEarningAlert = null;
            } else {
              _tmpEarningAlert = _cursor.getString(_cursorIndexOfEarningAlert);
            }
            final String _tmpChartTfs;
            if (_cursor.isNull(_cursorIndexOfChartTfs)) {
              _tmpChartTfs = null;
            } else {
              _tmpChartTfs = _cursor.getString(_cursorIndexOfChartTfs);
            }
            final String _tmpRfReportingCurrency;
            if (_cursor.isNull(_cursorIndexOfRfReportingCurrency)) {
              _tmpRfReportingCurrency = null;
            } else {
              _tmpRfReportingCurrency = _cursor.getString(_cursorIndexOfRfReportingCurrency);
            }
            final String _tmpDfpSection;
            if (_cursor.isNull(_cursorIndexOfDfpSection)) {
              _tmpDfpSection = null;
            } else {
              _tmpDfpSection = _cursor.getString(_cursorIndexOfDfpSection);
            }
            final String _tmpChartTimeframes;
            if (_cursor.isNull(_cursorIndexOfChartTimeframes)) {
              _tmpChartTimeframes = null;
            } else {
              _tmpChartTimeframes = _cursor.getString(_cursorIndexOfChartTimeframes);
            }
            final String _tmpInstrumentScreens;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreens)) {
              _tmpInstrumentScreens = null;
            } else {
              _tmpInstrumentScreens = _cursor.getString(_cursorIndexOfInstrumentScreens);
            }
            final String _tmpInstrumentScreensValdaTo;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreensValdaTo)) {
              _tmpInstrumentScreensValdaTo = null;
            } else {
              _tmpInstrumentScreensValdaTo = _cursor.getString(_cursorIndexOfInstrumentScreensValdaTo);
            }
            final boolean _tmpIsHeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp_3 != 0;
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final int _tmpHeaderType;
            _tmpHeaderType = _cursor.getInt(_cursorIndexOfHeaderType);
            final boolean _tmpIsEnterable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterable);
            _tmpIsEnterable = _tmp_4 != 0;
            final String _tmpRelatedType;
            if (_cursor.isNull(_cursorIndexOfRelatedType)) {
              _tmpRelatedType = null;
            } else {
              _tmpRelatedType = _cursor.getString(_cursorIndexOfRelatedType);
            }
            final int _tmpSectionOrder;
            _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
            final boolean _tmpIsEmpty;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_5 != 0;
            final boolean _tmpIsIndexInstrument;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndexInstrument);
            _tmpIsIndexInstrument = _tmp_6 != 0;
            final int _tmpBearish;
            _tmpBearish = _cursor.getInt(_cursorIndexOfBearish);
            final int _tmpBullish;
            _tmpBullish = _cursor.getInt(_cursorIndexOfBullish);
            final long _tmpEarningsNotificationLastDismissed;
            _tmpEarningsNotificationLastDismissed = _cursor.getLong(_cursorIndexOfEarningsNotificationLastDismissed);
            final String _tmpFirebaseAnalyticsSection;
            if (_cursor.isNull(_cursorIndexOfFirebaseAnalyticsSection)) {
              _tmpFirebaseAnalyticsSection = null;
            } else {
              _tmpFirebaseAnalyticsSection = _cursor.getString(_cursorIndexOfFirebaseAnalyticsSection);
            }
            final String _tmpPremarketData;
            if (_cursor.isNull(_cursorIndexOfPremarketData)) {
              _tmpPremarketData = null;
            } else {
              _tmpPremarketData = _cursor.getString(_cursorIndexOfPremarketData);
            }
            // The values are passed in table column order, the same as in findById.
            _result = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound so that later runs can
          // reuse it.
          _cursor.close();
        }
      }

      // The query is re-run on every emission, so the statement is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row whose exchangeId matches the given value under SQL LIKE. The value is a
  // pattern, not an exact key.
  @Override
  public Object findByExchangeId(final String exchangeId,
      final Continuation<? super List<InstrumentEntity>> arg1) {
    // With LIKE, `%` and `_` in exchangeId act as wildcards, and SQLite compares ASCII letters
    // without regard to case by default. Rows whose exchangeId column is NULL never match, because
    // NULL LIKE anything is not true.
    final String _sql = "SELECT * FROM instruments WHERE exchangeId LIKE ?";
    final A_2 _statement = A_2.c(_sql, 1);
    int _argIndex = 1;
    // A null exchangeId is not rejected. It takes the r1 path, the same as a null field in the
    // insert binder.
    if (exchangeId == null) {
      _statement.r1(_argIndex);
    } else {
      _statement.M0(_argIndex, exchangeId);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.b(__db, false, _cancellationSignal, new Callable<List<InstrumentEntity>>() {
      @Override
      public List<InstrumentEntity> call() throws Exception {
        // The query runs when the callable runs, using the pattern already bound above.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once, before the row loop, and then reused for
          // every row.
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfLastPrice = a_2.e(_cursor, "last");
          final int _cursorIndexOfChange = a_2.e(_cursor, "change");
          final int _cursorIndexOfChangePercent = a_2.e(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = a_2.e(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = a_2.e(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = a_2.e(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = a_2.e(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = a_2.e(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = a_2.e(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = a_2.e(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = a_2.e(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = a_2.e(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = a_2.e(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = a_2.e(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = a_2.e(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = a_2.e(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = a_2.e(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = a_2.e(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = a_2.e(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = a_2.e(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = a_2.e(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = a_2.e(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = a_2.e(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = a_2.e(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = a_2.e(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = a_2.e(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = a_2.e(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = a_2.e(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = a_2.e(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = a_2.e(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = a_2.e(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = a_2.e(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = a_2.e(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = a_2.e(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = a_2.e(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = a_2.e(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = a_2.e(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = a_2.e(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = a_2.e(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = a_2.e(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = a_2.e(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = a_2.e(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = a_2.e(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = a_2.e(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = a_2.e(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = a_2.e(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = a_2.e(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = a_2.e(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = a_2.e(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = a_2.e(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = a_2.e(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = a_2.e(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = a_2.e(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = a_2.e(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = a_2.e(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = a_2.e(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = a_2.e(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = a_2.e(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = a_2.e(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = a_2.e(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = a_2.e(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = a_2.e(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = a_2.e(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = a_2.e(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = a_2.e(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = a_2.e(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = a_2.e(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = a_2.e(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = a_2.e(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = a_2.e(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = a_2.e(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = a_2.e(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = a_2.e(_cursor, "bearish");
          final int _cursorIndexOfBullish = a_2.e(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = a_2.e(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = a_2.e(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = a_2.e(_cursor, "premarketData");
          // getCount only sizes the list up front. An empty result gives an empty list, never
          // null.
          final List<InstrumentEntity> _result = new ArrayList<InstrumentEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            final InstrumentEntity _item;
            final long _tmpInstrumentId;
            // The same per-column rules as in findById apply: primitives are read without a null
            // check, and nullable text goes through isNull.
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLastPrice;
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
            }
            final String _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getString(_cursorIndexOfChange);
            }
            final String _tmpChangePercent;
            if (_cursor.isNull(_cursorIndexOfChangePercent)) {
              _tmpChangePercent = null;
            } else {
              _tmpChangePercent = _cursor.getString(_cursorIndexOfChangePercent);
            }
            final String _tmpExtendedPrice;
            if (_cursor.isNull(_cursorIndexOfExtendedPrice)) {
              _tmpExtendedPrice = null;
            } else {
              _tmpExtendedPrice = _cursor.getString(_cursorIndexOfExtendedPrice);
            }
            final String _tmpExtendedChange;
            if (_cursor.isNull(_cursorIndexOfExtendedChange)) {
              _tmpExtendedChange = null;
            } else {
              _tmpExtendedChange = _cursor.getString(_cursorIndexOfExtendedChange);
            }
            final String _tmpExtendedChangePercent;
            if (_cursor.isNull(_cursorIndexOfExtendedChangePercent)) {
              _tmpExtendedChangePercent = null;
            } else {
              _tmpExtendedChangePercent = _cursor.getString(_cursorIndexOfExtendedChangePercent);
            }
            final String _tmpExtendedShownDatetime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownDatetime)) {
              _tmpExtendedShownDatetime = null;
            } else {
              _tmpExtendedShownDatetime = _cursor.getString(_cursorIndexOfExtendedShownDatetime);
            }
            final String _tmpExtendedShownUnixTime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownUnixTime)) {
              _tmpExtendedShownUnixTime = null;
            } else {
              _tmpExtendedShownUnixTime = _cursor.getString(_cursorIndexOfExtendedShownUnixTime);
            }
            final String _tmpExtendedHoursShowData;
            if (_cursor.isNull(_cursorIndexOfExtendedHoursShowData)) {
              _tmpExtendedHoursShowData = null;
            } else {
              _tmpExtendedHoursShowData = _cursor.getString(_cursorIndexOfExtendedHoursShowData);
            }
            final String _tmpPairChangeColor;
            if (_cursor.isNull(_cursorIndexOfPairChangeColor)) {
              _tmpPairChangeColor = null;
            } else {
              _tmpPairChangeColor = _cursor.getString(_cursorIndexOfPairChangeColor);
            }
            final String _tmpExtendedChangeColor;
            if (_cursor.isNull(_cursorIndexOfExtendedChangeColor)) {
              _tmpExtendedChangeColor = null;
            } else {
              _tmpExtendedChangeColor = _cursor.getString(_cursorIndexOfExtendedChangeColor);
            }
            final String _tmpLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfLocalizedLastStepArrow)) {
              _tmpLocalizedLastStepArrow = null;
            } else {
              _tmpLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfLocalizedLastStepArrow);
            }
            final String _tmpExtendedLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfExtendedLocalizedLastStepArrow)) {
              _tmpExtendedLocalizedLastStepArrow = null;
            } else {
              _tmpExtendedLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfExtendedLocalizedLastStepArrow);
            }
            final boolean _tmpExchangeIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExchangeIsOpen);
            _tmpExchangeIsOpen = _tmp != 0;
            final long _tmpLastTimestamp;
            _tmpLastTimestamp = _cursor.getLong(_cursorIndexOfLastTimestamp);
            final String _tmpBondPriceRange;
            if (_cursor.isNull(_cursorIndexOfBondPriceRange)) {
              _tmpBondPriceRange = null;
            } else {
              _tmpBondPriceRange = _cursor.getString(_cursorIndexOfBondPriceRange);
            }
            final String _tmpTechnicalSummaryText;
            if (_cursor.isNull(_cursorIndexOfTechnicalSummaryText)) {
              _tmpTechnicalSummaryText = null;
            } else {
              _tmpTechnicalSummaryText = _cursor.getString(_cursorIndexOfTechnicalSummaryText);
            }
            final String _tmpExchangeId;
            if (_cursor.isNull(_cursorIndexOfExchangeId)) {
              _tmpExchangeId = null;
            } else {
              _tmpExchangeId = _cursor.getString(_cursorIndexOfExchangeId);
            }
            final String _tmpCurrencyIn;
            if (_cursor.isNull(_cursorIndexOfCurrencyIn)) {
              _tmpCurrencyIn = null;
            } else {
              _tmpCurrencyIn = _cursor.getString(_cursorIndexOfCurrencyIn);
            }
            final String _tmpCurrencySym;
            if (_cursor.isNull(_cursorIndexOfCurrencySym)) {
              _tmpCurrencySym = null;
            } else {
              _tmpCurrencySym = _cursor.getString(_cursorIndexOfCurrencySym);
            }
            final String _tmpPairSymbol;
            if (_cursor.isNull(_cursorIndexOfPairSymbol)) {
              _tmpPairSymbol = null;
            } else {
              _tmpPairSymbol = _cursor.getString(_cursorIndexOfPairSymbol);
            }
            final String _tmpPairName;
            if (_cursor.isNull(_cursorIndexOfPairName)) {
              _tmpPairName = null;
            } else {
              _tmpPairName = _cursor.getString(_cursorIndexOfPairName);
            }
            final String _tmpPairNameBase;
            if (_cursor.isNull(_cursorIndexOfPairNameBase)) {
              _tmpPairNameBase = null;
            } else {
              _tmpPairNameBase = _cursor.getString(_cursorIndexOfPairNameBase);
            }
            final String _tmpPairTableRowMainText;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainText)) {
              _tmpPairTableRowMainText = null;
            } else {
              _tmpPairTableRowMainText = _cursor.getString(_cursorIndexOfPairTableRowMainText);
            }
            final String _tmpPairInnerPageHeaderText;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderText)) {
              _tmpPairInnerPageHeaderText = null;
            } else {
              _tmpPairInnerPageHeaderText = _cursor.getString(_cursorIndexOfPairInnerPageHeaderText);
            }
            final String _tmpPairTableRowMainSubtext;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainSubtext)) {
              _tmpPairTableRowMainSubtext = null;
            } else {
              _tmpPairTableRowMainSubtext = _cursor.getString(_cursorIndexOfPairTableRowMainSubtext);
            }
            final String _tmpPairInnerPageHeaderSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderSubtext)) {
              _tmpPairInnerPageHeaderSubtext = null;
            } else {
              _tmpPairInnerPageHeaderSubtext = _cursor.getString(_cursorIndexOfPairInnerPageHeaderSubtext);
            }
            final String _tmpZmqIsOpen;
            if (_cursor.isNull(_cursorIndexOfZmqIsOpen)) {
              _tmpZmqIsOpen = null;
            } else {
              _tmpZmqIsOpen = _cursor.getString(_cursorIndexOfZmqIsOpen);
            }
            final String _tmpPairInnerPageQuoteSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageQuoteSubtext)) {
              _tmpPairInnerPageQuoteSubtext = null;
            } else {
              _tmpPairInnerPageQuoteSubtext = _cursor.getString(_cursorIndexOfPairInnerPageQuoteSubtext);
            }
            final boolean _tmpIsCfd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCfd);
            _tmpIsCfd = _tmp_1 != 0;
            final boolean _tmpPairInnerPageHeaderSubtextIsDropdown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPairInnerPageHeaderSubtextIsDropdown);
            _tmpPairInnerPageHeaderSubtextIsDropdown = _tmp_2 != 0;
            final String _tmpPointValue;
            if (_cursor.isNull(_cursorIndexOfPointValue)) {
              _tmpPointValue = null;
            } else {
              _tmpPointValue = _cursor.getString(_cursorIndexOfPointValue);
            }
            final String _tmpPointValueNum;
            if (_cursor.isNull(_cursorIndexOfPointValueNum)) {
              _tmpPointValueNum = null;
            } else {
              _tmpPointValueNum = _cursor.getString(_cursorIndexOfPointValueNum);
            }
            final String _tmpPointValueCur;
            if (_cursor.isNull(_cursorIndexOfPointValueCur)) {
              _tmpPointValueCur = null;
            } else {
              _tmpPointValueCur = _cursor.getString(_cursorIndexOfPointValueCur);
            }
            final String _tmpPairType;
            if (_cursor.isNull(_cursorIndexOfPairType)) {
              _tmpPairType = null;
            } else {
              _tmpPairType = _cursor.getString(_cursorIndexOfPairType);
            }
            final String _tmpInternalPairTypeCode;
            if (_cursor.isNull(_cursorIndexOfInternalPairTypeCode)) {
              _tmpInternalPairTypeCode = null;
            } else {
              _tmpInternalPairTypeCode = _cursor.getString(_cursorIndexOfInternalPairTypeCode);
            }
            final String _tmpInstrumentType;
            if (_cursor.isNull(_cursorIndexOfInstrumentType)) {
              _tmpInstrumentType = null;
            } else {
              _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
            }
            final String _tmpChartDefaultTimeframe;
            if (_cursor.isNull(_cursorIndexOfChartDefaultTimeframe)) {
              _tmpChartDefaultTimeframe = null;
            } else {
              _tmpChartDefaultTimeframe = _cursor.getString(_cursorIndexOfChartDefaultTimeframe);
            }
            final String _tmpExchangeName;
            if (_cursor.isNull(_cursorIndexOfExchangeName)) {
              _tmpExchangeName = null;
            } else {
              _tmpExchangeName = _cursor.getString(_cursorIndexOfExchangeName);
            }
            final String _tmpExchangeFlag;
            if (_cursor.isNull(_cursorIndexOfExchangeFlag)) {
              _tmpExchangeFlag = null;
            } else {
              _tmpExchangeFlag = _cursor.getString(_cursorIndexOfExchangeFlag);
            }
            final String _tmpExchangeFlagCi;
            if (_cursor.isNull(_cursorIndexOfExchangeFlagCi)) {
              _tmpExchangeFlagCi = null;
            } else {
              _tmpExchangeFlagCi = _cursor.getString(_cursorIndexOfExchangeFlagCi);
            }
            final String _tmpDecimalPrecision;
            if (_cursor.isNull(_cursorIndexOfDecimalPrecision)) {
              _tmpDecimalPrecision = null;
            } else {
              _tmpDecimalPrecision = _cursor.getString(_cursorIndexOfDecimalPrecision);
            }
            final String _tmpSearchMainText;
            if (_cursor.isNull(_cursorIndexOfSearchMainText)) {
              _tmpSearchMainText = null;
            } else {
              _tmpSearchMainText = _cursor.getString(_cursorIndexOfSearchMainText);
            }
            final String _tmpSearchMainSubtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainSubtext)) {
              _tmpSearchMainSubtext = null;
            } else {
              _tmpSearchMainSubtext = _cursor.getString(_cursorIndexOfSearchMainSubtext);
            }
            final String _tmpSearchMainLongtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainLongtext)) {
              _tmpSearchMainLongtext = null;
            } else {
              _tmpSearchMainLongtext = _cursor.getString(_cursorIndexOfSearchMainLongtext);
            }
            final String _tmpPairAiUrl;
            if (_cursor.isNull(_cursorIndexOfPairAiUrl)) {
              _tmpPairAiUrl = null;
            } else {
              _tmpPairAiUrl = _cursor.getString(_cursorIndexOfPairAiUrl);
            }
            final String _tmpPairAiUrlCid;
            if (_cursor.isNull(_cursorIndexOfPairAiUrlCid)) {
              _tmpPairAiUrlCid = null;
            } else {
              _tmpPairAiUrlCid = _cursor.getString(_cursorIndexOfPairAiUrlCid);
            }
            final String _tmpPairAiOverview;
            if (_cursor.isNull(_cursorIndexOfPairAiOverview)) {
              _tmpPairAiOverview = null;
            } else {
              _tmpPairAiOverview = _cursor.getString(_cursorIndexOfPairAiOverview);
            }
            final String _tmpPairAiNews;
            if (_cursor.isNull(_cursorIndexOfPairAiNews)) {
              _tmpPairAiNews = null;
            } else {
              _tmpPairAiNews = _cursor.getString(_cursorIndexOfPairAiNews);
            }
            final String _tmpPairAiAnalysis;
            if (_cursor.isNull(_cursorIndexOfPairAiAnalysis)) {
              _tmpPairAiAnalysis = null;
            } else {
              _tmpPairAiAnalysis = _cursor.getString(_cursorIndexOfPairAiAnalysis);
            }
            final String _tmpPairAiTechnical;
            if (_cursor.isNull(_cursorIndexOfPairAiTechnical)) {
              _tmpPairAiTechnical = null;
            } else {
              _tmpPairAiTechnical = _cursor.getString(_cursorIndexOfPairAiTechnical);
            }
            final String _tmpPairAiComments;
            if (_cursor.isNull(_cursorIndexOfPairAiComments)) {
              _tmpPairAiComments = null;
            } else {
              _tmpPairAiComments = _cursor.getString(_cursorIndexOfPairAiComments);
            }
            final String _tmpPairAiChart;
            if (_cursor.isNull(_cursorIndexOfPairAiChart)) {
              _tmpPairAiChart = null;
            } else {
              _tmpPairAiChart = _cursor.getString(_cursorIndexOfPairAiChart);
            }
            final String _tmpPairAiEarning;
            if (_cursor.isNull(_cursorIndexOfPairAiEarning)) {
              _tmpPairAiEarning = null;
            } else {
              _tmpPairAiEarning = _cursor.getString(_cursorIndexOfPairAiEarning);
            }
            final String _tmpExpT;
            if (_cursor.isNull(_cursorIndexOfExpT)) {
              _tmpExpT = null;
            } else {
              _tmpExpT = _cursor.getString(_cursorIndexOfExpT);
            }
            final String _tmpDfpSectionInstrument;
            if (_cursor.isNull(_cursorIndexOfDfpSectionInstrument)) {
              _tmpDfpSectionInstrument = null;
            } else {
              _tmpDfpSectionInstrument = _cursor.getString(_cursorIndexOfDfpSectionInstrument);
            }
            final String _tmpLangId;
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _tmpLangId = null;
            } else {
              _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
            }
            final String _tmpEarningAlert;
            if (_cursor.isNull(_cursorIndexOfEarningAlert)) {
              _tmpEarningAlert = null;
            } else {
              _tmpEarningAlert = _cursor.getString(_cursorIndexOfEarningAlert);
            }
            final String _tmpChartTfs;
            if (_cursor.isNull(_cursorIndexOfChartTfs)) {
              _tmpChartTfs = null;
            } else {
              _tmpChartTfs = _cursor.getString(_cursorIndexOfChartTfs);
            }
            final String _tmpRfReportingCurrency;
            if (_cursor.isNull(_cursorIndexOfRfReportingCurrency)) {
              _tmpRfReportingCurrency = null;
            } else {
              _tmpRfReportingCurrency = _cursor.getString(_cursorIndexOfRfReportingCurrency);
            }
            final String _tmpDfpSection;
            if (_cursor.isNull(_cursorIndexOfDfpSection)) {
              _tmpDfpSection = null;
            } else {
              _tmpDfpSection = _cursor.getString(_cursorIndexOfDfpSection);
            }
            final String _tmpChartTimeframes;
            if (_cursor.isNull(_cursorIndexOfChartTimeframes)) {
              _tmpChartTimeframes = null;
            } else {
              _tmpChartTimeframes = _cursor.getString(_cursorIndexOfChartTimeframes);
            }
            final String _tmpInstrumentScreens;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreens)) {
              _tmpInstrumentScreens = null;
            } else {
              _tmpInstrumentScreens = _cursor.getString(_cursorIndexOfInstrumentScreens);
            }
            final String _tmpInstrumentScreensValdaTo;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreensValdaTo)) {
              _tmpInstrumentScreensValdaTo = null;
            } else {
              _tmpInstrumentScreensValdaTo = _cursor.getString(_cursorIndexOfInstrumentScreensValdaTo);
            }
            final boolean _tmpIsHeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp_3 != 0;
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final int _tmpHeaderType;
            _tmpHeaderType = _cursor.getInt(_cursorIndexOfHeaderType);
            final boolean _tmpIsEnterable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterable);
            _tmpIsEnterable = _tmp_4 != 0;
            final String _tmpRelatedType;
            if (_cursor.isNull(_cursorIndexOfRelatedType)) {
              _tmpRelatedType = null;
            } else {
              _tmpRelatedType = _cursor.getString(_cursorIndexOfRelatedType);
            }
            final int _tmpSectionOrder;
            _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
            final boolean _tmpIsEmpty;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_5 != 0;
            final boolean _tmpIsIndexInstrument;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndexInstrument);
            _tmpIsIndexInstrument = _tmp_6 != 0;
            final int _tmpBearish;
            _tmpBearish = _cursor.getInt(_cursorIndexOfBearish);
            final int _tmpBullish;
            _tmpBullish = _cursor.getInt(_cursorIndexOfBullish);
            final long _tmpEarningsNotificationLastDismissed;
            _tmpEarningsNotificationLastDismissed = _cursor.getLong(_cursorIndexOfEarningsNotificationLastDismissed);
            final String _tmpFirebaseAnalyticsSection;
            if (_cursor.isNull(_cursorIndexOfFirebaseAnalyticsSection)) {
              _tmpFirebaseAnalyticsSection = null;
            } else {
              _tmpFirebaseAnalyticsSection = _cursor.getString(_cursorIndexOfFirebaseAnalyticsSection);
            }
            final String _tmpPremarketData;
            if (_cursor.isNull(_cursorIndexOfPremarketData)) {
              _tmpPremarketData = null;
            } else {
              _tmpPremarketData = _cursor.getString(_cursorIndexOfPremarketData);
            }
            // The values are passed in table column order, from `id` to `premarketData`.
            _item = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
            // Rows are added in cursor order. There is no ORDER BY, so callers should not rely on
            // any particular order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the one-shot statement released, including when a row fails
          // to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Fetches every instrument whose id appears in ids. The number of placeholders follows the size
  // of the list, so the SQL text differs from call to call.
  @Override
  public Object findByIds(final List<Long> ids, final Continuation<? super List<InstrumentEntity>> arg1) {
    // The IN list is built at call time, because its length depends on how many ids were passed.
    final StringBuilder _stringBuilder = d_2.b();
    _stringBuilder.append("SELECT * FROM instruments WHERE id IN (");
    // A null ids list throws here, before any SQL is built.
    final int _inputSize = ids.size();
    // d_2.a is given the list size, and the statement below is created with that same count, so
    // the placeholders and the binds stay in step.
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments besides the list. For example, 3 ids give an argument count of
    // 0 + 3 = 3.
    final int _argCount = 0 + _inputSize;
    // The argument count passed here must equal the number of ids bound in the loop below.
    final A_2 _statement = A_2.c(_sql, _argCount);
    // Binding starts at position 1 and advances once per id. For ids [5, 9, 12], position 1 gets
    // 5, position 2 gets 9 and position 3 gets 12.
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.Y0(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.b(__db, false, _cancellationSignal, new Callable<List<InstrumentEntity>>() {
      @Override
      public List<InstrumentEntity> call() throws Exception {
        // The query runs when the callable runs, with all ids already bound.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once, before the row loop, just as in the other
          // read methods.
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfLastPrice = a_2.e(_cursor, "last");
          final int _cursorIndexOfChange = a_2.e(_cursor, "change");
          final int _cursorIndexOfChangePercent = a_2.e(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = a_2.e(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = a_2.e(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = a_2.e(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = a_2.e(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = a_2.e(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = a_2.e(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = a_2.e(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = a_2.e(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = a_2.e(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = a_2.e(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = a_2.e(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = a_2.e(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = a_2.e(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = a_2.e(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = a_2.e(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = a_2.e(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = a_2.e(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = a_2.e(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = a_2.e(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = a_2.e(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = a_2.e(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = a_2.e(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = a_2.e(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = a_2.e(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = a_2.e(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = a_2.e(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = a_2.e(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = a_2.e(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = a_2.e(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = a_2.e(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = a_2.e(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = a_2.e(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = a_2.e(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = a_2.e(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = a_2.e(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = a_2.e(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = a_2.e(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = a_2.e(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = a_2.e(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = a_2.e(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = a_2.e(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = a_2.e(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = a_2.e(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = a_2.e(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = a_2.e(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = a_2.e(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = a_2.e(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = a_2.e(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = a_2.e(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = a_2.e(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = a_2.e(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = a_2.e(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = a_2.e(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = a_2.e(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = a_2.e(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = a_2.e(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = a_2.e(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = a_2.e(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = a_2.e(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = a_2.e(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = a_2.e(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = a_2.e(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = a_2.e(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = a_2.e(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = a_2.e(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = a_2.e(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = a_2.e(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = a_2.e(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = a_2.e(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = a_2.e(_cursor, "bearish");
          final int _cursorIndexOfBullish = a_2.e(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = a_2.e(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = a_2.e(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = a_2.e(_cursor, "premarketData");
          // An empty result gives an empty list, never null.
          final List<InstrumentEntity> _result = new ArrayList<InstrumentEntity>(_cursor.getCount());
          // Each matching row appears once. Duplicate ids in the input do not repeat a row, and
          // ids with no row are simply missing. The result's order and length need not match the
          // ids list.
          while (_cursor.moveToNext()) {
            final InstrumentEntity _item_1;
            final long _tmpInstrumentId;
            // The same per-column rules as in findById apply: primitive columns have no null
            // check, and text columns go through isNull.
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLastPrice;
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
            }
            final String _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getString(_cursorIndexOfChange);
            }
            final String _tmpChangePercent;
            if (_cursor.isNull(_cursorIndexOfChangePercent)) {
              _tmpChangePercent = null;
            } else {
              _tmpChangePercent = _cursor.getString(_cursorIndexOfChangePercent);
            }
            final String _tmpExtendedPrice;
            if (_cursor.isNull(_cursorIndexOfExtendedPrice)) {
              _tmpExtendedPrice = null;
            } else {
              _tmpExtendedPrice = _cursor.getString(_cursorIndexOfExtendedPrice);
            }
            final String _tmpExtendedChange;
            if (_cursor.isNull(_cursorIndexOfExtendedChange)) {
              _tmpExtendedChange = null;
            } else {
              _tmpExtendedChange = _cursor.getString(_cursorIndexOfExtendedChange);
            }
            final String _tmpExtendedChangePercent;
            if (_cursor.isNull(_cursorIndexOfExtendedChangePercent)) {
              _tmpExtendedChangePercent = null;
            } else {
              _tmpExtendedChangePercent = _cursor.getString(_cursorIndexOfExtendedChangePercent);
            }
            final String _tmpExtendedShownDatetime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownDatetime)) {
              _tmpExtendedShownDatetime = null;
            } else {
              _tmpExtendedShownDatetime = _cursor.getString(_cursorIndexOfExtendedShownDatetime);
            }
            final String _tmpExtendedShownUnixTime;
            if (_cursor.isNull(_cursorIndexOfExtendedShownUnixTime)) {
              _tmpExtendedShownUnixTime = null;
            } else {
              _tmpExtendedShownUnixTime = _cursor.getString(_cursorIndexOfExtendedShownUnixTime);
            }
            final String _tmpExtendedHoursShowData;
            if (_cursor.isNull(_cursorIndexOfExtendedHoursShowData)) {
              _tmpExtendedHoursShowData = null;
            } else {
              _tmpExtendedHoursShowData = _cursor.getString(_cursorIndexOfExtendedHoursShowData);
            }
            final String _tmpPairChangeColor;
            if (_cursor.isNull(_cursorIndexOfPairChangeColor)) {
              _tmpPairChangeColor = null;
            } else {
              _tmpPairChangeColor = _cursor.getString(_cursorIndexOfPairChangeColor);
            }
            final String _tmpExtendedChangeColor;
            if (_cursor.isNull(_cursorIndexOfExtendedChangeColor)) {
              _tmpExtendedChangeColor = null;
            } else {
              _tmpExtendedChangeColor = _cursor.getString(_cursorIndexOfExtendedChangeColor);
            }
            final String _tmpLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfLocalizedLastStepArrow)) {
              _tmpLocalizedLastStepArrow = null;
            } else {
              _tmpLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfLocalizedLastStepArrow);
            }
            final String _tmpExtendedLocalizedLastStepArrow;
            if (_cursor.isNull(_cursorIndexOfExtendedLocalizedLastStepArrow)) {
              _tmpExtendedLocalizedLastStepArrow = null;
            } else {
              _tmpExtendedLocalizedLastStepArrow = _cursor.getString(_cursorIndexOfExtendedLocalizedLastStepArrow);
            }
            final boolean _tmpExchangeIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExchangeIsOpen);
            _tmpExchangeIsOpen = _tmp != 0;
            final long _tmpLastTimestamp;
            _tmpLastTimestamp = _cursor.getLong(_cursorIndexOfLastTimestamp);
            final String _tmpBondPriceRange;
            if (_cursor.isNull(_cursorIndexOfBondPriceRange)) {
              _tmpBondPriceRange = null;
            } else {
              _tmpBondPriceRange = _cursor.getString(_cursorIndexOfBondPriceRange);
            }
            final String _tmpTechnicalSummaryText;
            if (_cursor.isNull(_cursorIndexOfTechnicalSummaryText)) {
              _tmpTechnicalSummaryText = null;
            } else {
              _tmpTechnicalSummaryText = _cursor.getString(_cursorIndexOfTechnicalSummaryText);
            }
            final String _tmpExchangeId;
            if (_cursor.isNull(_cursorIndexOfExchangeId)) {
              _tmpExchangeId = null;
            } else {
              _tmpExchangeId = _cursor.getString(_cursorIndexOfExchangeId);
            }
            final String _tmpCurrencyIn;
            if (_cursor.isNull(_cursorIndexOfCurrencyIn)) {
              _tmpCurrencyIn = null;
            } else {
              _tmpCurrencyIn = _cursor.getString(_cursorIndexOfCurrencyIn);
            }
            final String _tmpCurrencySym;
            if (_cursor.isNull(_cursorIndexOfCurrencySym)) {
              _tmpCurrencySym = null;
            } else {
              _tmpCurrencySym = _cursor.getString(_cursorIndexOfCurrencySym);
            }
            final String _tmpPairSymbol;
            if (_cursor.isNull(_cursorIndexOfPairSymbol)) {
              _tmpPairSymbol = null;
            } else {
              _tmpPairSymbol = _cursor.getString(_cursorIndexOfPairSymbol);
            }
            final String _tmpPairName;
            if (_cursor.isNull(_cursorIndexOfPairName)) {
              _tmpPairName = null;
            } else {
              _tmpPairName = _cursor.getString(_cursorIndexOfPairName);
            }
            final String _tmpPairNameBase;
            if (_cursor.isNull(_cursorIndexOfPairNameBase)) {
              _tmpPairNameBase = null;
            } else {
              _tmpPairNameBase = _cursor.getString(_cursorIndexOfPairNameBase);
            }
            final String _tmpPairTableRowMainText;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainText)) {
              _tmpPairTableRowMainText = null;
            } else {
              _tmpPairTableRowMainText = _cursor.getString(_cursorIndexOfPairTableRowMainText);
            }
            final String _tmpPairInnerPageHeaderText;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderText)) {
              _tmpPairInnerPageHeaderText = null;
            } else {
              _tmpPairInnerPageHeaderText = _cursor.getString(_cursorIndexOfPairInnerPageHeaderText);
            }
            final String _tmpPairTableRowMainSubtext;
            if (_cursor.isNull(_cursorIndexOfPairTableRowMainSubtext)) {
              _tmpPairTableRowMainSubtext = null;
            } else {
              _tmpPairTableRowMainSubtext = _cursor.getString(_cursorIndexOfPairTableRowMainSubtext);
            }
            final String _tmpPairInnerPageHeaderSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageHeaderSubtext)) {
              _tmpPairInnerPageHeaderSubtext = null;
            } else {
              _tmpPairInnerPageHeaderSubtext = _cursor.getString(_cursorIndexOfPairInnerPageHeaderSubtext);
            }
            final String _tmpZmqIsOpen;
            if (_cursor.isNull(_cursorIndexOfZmqIsOpen)) {
              _tmpZmqIsOpen = null;
            } else {
              _tmpZmqIsOpen = _cursor.getString(_cursorIndexOfZmqIsOpen);
            }
            final String _tmpPairInnerPageQuoteSubtext;
            if (_cursor.isNull(_cursorIndexOfPairInnerPageQuoteSubtext)) {
              _tmpPairInnerPageQuoteSubtext = null;
            } else {
              _tmpPairInnerPageQuoteSubtext = _cursor.getString(_cursorIndexOfPairInnerPageQuoteSubtext);
            }
            final boolean _tmpIsCfd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCfd);
            _tmpIsCfd = _tmp_1 != 0;
            final boolean _tmpPairInnerPageHeaderSubtextIsDropdown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPairInnerPageHeaderSubtextIsDropdown);
            _tmpPairInnerPageHeaderSubtextIsDropdown = _tmp_2 != 0;
            final String _tmpPointValue;
            if (_cursor.isNull(_cursorIndexOfPointValue)) {
              _tmpPointValue = null;
            } else {
              _tmpPointValue = _cursor.getString(_cursorIndexOfPointValue);
            }
            final String _tmpPointValueNum;
            if (_cursor.isNull(_cursorIndexOfPointValueNum)) {
              _tmpPointValueNum = null;
            } else {
              _tmpPointValueNum = _cursor.getString(_cursorIndexOfPointValueNum);
            }
            final String _tmpPointValueCur;
            if (_cursor.isNull(_cursorIndexOfPointValueCur)) {
              _tmpPointValueCur = null;
            } else {
              _tmpPointValueCur = _cursor.getString(_cursorIndexOfPointValueCur);
            }
            final String _tmpPairType;
            if (_cursor.isNull(_cursorIndexOfPairType)) {
              _tmpPairType = null;
            } else {
              _tmpPairType = _cursor.getString(_cursorIndexOfPairType);
            }
            final String _tmpInternalPairTypeCode;
            if (_cursor.isNull(_cursorIndexOfInternalPairTypeCode)) {
              _tmpInternalPairTypeCode = null;
            } else {
              _tmpInternalPairTypeCode = _cursor.getString(_cursorIndexOfInternalPairTypeCode);
            }
            final String _tmpInstrumentType;
            if (_cursor.isNull(_cursorIndexOfInstrumentType)) {
              _tmpInstrumentType = null;
            } else {
              _tmpInstrumentType = _cursor.getString(_cursorIndexOfInstrumentType);
            }
            final String _tmpChartDefaultTimeframe;
            if (_cursor.isNull(_cursorIndexOfChartDefaultTimeframe)) {
              _tmpChartDefaultTimeframe = null;
            } else {
              _tmpChartDefaultTimeframe = _cursor.getString(_cursorIndexOfChartDefaultTimeframe);
            }
            final String _tmpExchangeName;
            if (_cursor.isNull(_cursorIndexOfExchangeName)) {
              _tmpExchangeName = null;
            } else {
              _tmpExchangeName = _cursor.getString(_cursorIndexOfExchangeName);
            }
            final String _tmpExchangeFlag;
            if (_cursor.isNull(_cursorIndexOfExchangeFlag)) {
              _tmpExchangeFlag = null;
            } else {
              _tmpExchangeFlag = _cursor.getString(_cursorIndexOfExchangeFlag);
            }
            final String _tmpExchangeFlagCi;
            if (_cursor.isNull(_cursorIndexOfExchangeFlagCi)) {
              _tmpExchangeFlagCi = null;
            } else {
              _tmpExchangeFlagCi = _cursor.getString(_cursorIndexOfExchangeFlagCi);
            }
            final String _tmpDecimalPrecision;
            if (_cursor.isNull(_cursorIndexOfDecimalPrecision)) {
              _tmpDecimalPrecision = null;
            } else {
              _tmpDecimalPrecision = _cursor.getString(_cursorIndexOfDecimalPrecision);
            }
            final String _tmpSearchMainText;
            if (_cursor.isNull(_cursorIndexOfSearchMainText)) {
              _tmpSearchMainText = null;
            } else {
              _tmpSearchMainText = _cursor.getString(_cursorIndexOfSearchMainText);
            }
            final String _tmpSearchMainSubtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainSubtext)) {
              _tmpSearchMainSubtext = null;
            } else {
              _tmpSearchMainSubtext = _cursor.getString(_cursorIndexOfSearchMainSubtext);
            }
            final String _tmpSearchMainLongtext;
            if (_cursor.isNull(_cursorIndexOfSearchMainLongtext)) {
              _tmpSearchMainLongtext = null;
            } else {
              _tmpSearchMainLongtext = _cursor.getString(_cursorIndexOfSearchMainLongtext);
            }
            final String _tmpPairAiUrl;
            if (_cursor.isNull(_cursorIndexOfPairAiUrl)) {
              _tmpPairAiUrl = null;
            } else {
              _tmpPairAiUrl = _cursor.getString(_cursorIndexOfPairAiUrl);
            }
            final String _tmpPairAiUrlCid;
            if (_cursor.isNull(_cursorIndexOfPairAiUrlCid)) {
              _tmpPairAiUrlCid = null;
            } else {
              _tmpPairAiUrlCid = _cursor.getString(_cursorIndexOfPairAiUrlCid);
            }
            final String _tmpPairAiOverview;
            if (_cursor.isNull(_cursorIndexOfPairAiOverview)) {
              _tmpPairAiOverview = null;
            } else {
              _tmpPairAiOverview = _cursor.getString(_cursorIndexOfPairAiOverview);
            }
            final String _tmpPairAiNews;
            if (_cursor.isNull(_cursorIndexOfPairAiNews)) {
              _tmpPairAiNews = null;
            } else {
              _tmpPairAiNews = _cursor.getString(_cursorIndexOfPairAiNews);
            }
            final String _tmpPairAiAnalysis;
            if (_cursor.isNull(_cursorIndexOfPairAiAnalysis)) {
              _tmpPairAiAnalysis = null;
            } else {
              _tmpPairAiAnalysis = _cursor.getString(_cursorIndexOfPairAiAnalysis);
            }
            final String _tmpPairAiTechnical;
            if (_cursor.isNull(_cursorIndexOfPairAiTechnical)) {
              _tmpPairAiTechnical = null;
            } else {
              _tmpPairAiTechnical = _cursor.getString(_cursorIndexOfPairAiTechnical);
            }
            final String _tmpPairAiComments;
            if (_cursor.isNull(_cursorIndexOfPairAiComments)) {
              _tmpPairAiComments = null;
            } else {
              _tmpPairAiComments = _cursor.getString(_cursorIndexOfPairAiComments);
            }
            final String _tmpPairAiChart;
            if (_cursor.isNull(_cursorIndexOfPairAiChart)) {
              _tmpPairAiChart = null;
            } else {
              _tmpPairAiChart = _cursor.getString(_cursorIndexOfPairAiChart);
            }
            final String _tmpPairAiEarning;
            if (_cursor.isNull(_cursorIndexOfPairAiEarning)) {
              _tmpPairAiEarning = null;
            } else {
              _tmpPairAiEarning = _cursor.getString(_cursorIndexOfPairAiEarning);
            }
            final String _tmpExpT;
            if (_cursor.isNull(_cursorIndexOfExpT)) {
              _tmpExpT = null;
            } else {
              _tmpExpT = _cursor.getString(_cursorIndexOfExpT);
            }
            final String _tmpDfpSectionInstrument;
            if (_cursor.isNull(_cursorIndexOfDfpSectionInstrument)) {
              _tmpDfpSectionInstrument = null;
            } else {
              _tmpDfpSectionInstrument = _cursor.getString(_cursorIndexOfDfpSectionInstrument);
            }
            final String _tmpLangId;
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _tmpLangId = null;
            } else {
              _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
            }
            final String _tmpEarningAlert;
            if (_cursor.isNull(_cursorIndexOfEarningAlert)) {
              _tmpEarningAlert = null;
            } else {
              _tmpEarningAlert = _cursor.getString(_cursorIndexOfEarningAlert);
            }
            final String _tmpChartTfs;
            if (_cursor.isNull(_cursorIndexOfChartTfs)) {
              _tmpChartTfs = null;
            } else {
              _tmpChartTfs = _cursor.getString(_cursorIndexOfChartTfs);
            }
            final String _tmpRfReportingCurrency;
            if (_cursor.isNull(_cursorIndexOfRfReportingCurrency)) {
              _tmpRfReportingCurrency = null;
            } else {
              _tmpRfReportingCurrency = _cursor.getString(_cursorIndexOfRfReportingCurrency);
            }
            final String _tmpDfpSection;
            if (_cursor.isNull(_cursorIndexOfDfpSection)) {
              _tmpDfpSection = null;
            } else {
              _tmpDfpSection = _cursor.getString(_cursorIndexOfDfpSection);
            }
            final String _tmpChartTimeframes;
            if (_cursor.isNull(_cursorIndexOfChartTimeframes)) {
              _tmpChartTimeframes = null;
            } else {
              _tmpChartTimeframes = _cursor.getString(_cursorIndexOfChartTimeframes);
            }
            final String _tmpInstrumentScreens;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreens)) {
              _tmpInstrumentScreens = null;
            } else {
              _tmpInstrumentScreens = _cursor.getString(_cursorIndexOfInstrumentScreens);
            }
            final String _tmpInstrumentScreensValdaTo;
            if (_cursor.isNull(_cursorIndexOfInstrumentScreensValdaTo)) {
              _tmpInstrumentScreensValdaTo = null;
            } else {
              _tmpInstrumentScreensValdaTo = _cursor.getString(_cursorIndexOfInstrumentScreensValdaTo);
            }
            final boolean _tmpIsHeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHeader);
            _tmpIsHeader = _tmp_3 != 0;
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final int _tmpHeaderType;
            _tmpHeaderType = _cursor.getInt(_cursorIndexOfHeaderType);
            final boolean _tmpIsEnterable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterable);
            _tmpIsEnterable = _tmp_4 != 0;
            final String _tmpRelatedType;
            if (_cursor.isNull(_cursorIndexOfRelatedType)) {
              _tmpRelatedType = null;
            } else {
              _tmpRelatedType = _cursor.getString(_cursorIndexOfRelatedType);
            }
            final int _tmpSectionOrder;
            _tmpSectionOrder = _cursor.getInt(_cursorIndexOfSectionOrder);
            final boolean _tmpIsEmpty;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_5 != 0;
            final boolean _tmpIsIndexInstrument;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsIndexInstrument);
            _tmpIsIndexInstrument = _tmp_6 != 0;
            final int _tmpBearish;
            _tmpBearish = _cursor.getInt(_cursorIndexOfBearish);
            final int _tmpBullish;
            _tmpBullish = _cursor.getInt(_cursorIndexOfBullish);
            final long _tmpEarningsNotificationLastDismissed;
            _tmpEarningsNotificationLastDismissed = _cursor.getLong(_cursorIndexOfEarningsNotificationLastDismissed);
            final String _tmpFirebaseAnalyticsSection;
            if (_cursor.isNull(_cursorIndexOfFirebaseAnalyticsSection)) {
              _tmpFirebaseAnalyticsSection = null;
            } else {
              _tmpFirebaseAnalyticsSection = _cursor.getString(_cursorIndexOfFirebaseAnalyticsSection);
            }
            final String _tmpPremarketData;
            if (_cursor.isNull(_cursorIndexOfPremarketData)) {
              _tmpPremarketData = null;
            } else {
              _tmpPremarketData = _cursor.getString(_cursorIndexOfPremarketData);
            }
            // The values are passed in table column order, the same as in the other read methods.
            _item_1 = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
            // Rows are added in cursor order, which is not tied to the order of ids.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping a row throws. The
          // statement is built fresh for each call and is not reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }
}
