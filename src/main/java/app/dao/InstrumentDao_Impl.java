/*
 * Persists InstrumentEntity records in the SQLite table instruments and reads them back,
 * implementing InstrumentsDao on top of a RoomDatabase. Writes go through two paths, each run
 * inside an explicit transaction: an insertion adapter that binds 78 entity properties to an
 * INSERT OR REPLACE statement, and a shared DELETE statement that empties the table. Each read
 * builds a pooled RoomSQLiteQuery on the caller's thread and hands it to a callable. That callable
 * looks up every column by name and copies each matching row into a new InstrumentEntity, checking
 * text columns for NULL and turning integer flags into booleans. The suspend methods all return
 * through CoroutinesRoom.execute, while getFlowByInstrumentId wraps the same single-row read in a
 * Flow that reruns whenever the instruments table is written.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.entity.InstrumentEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements InstrumentsDao against one RoomDatabase. The constructor builds the two write helpers
 * once, and the instance keeps them for its whole lifetime; each read method instead creates its
 * query fresh on every call. The suppressed warnings cover unchecked generic use and deprecated
 * API calls in the class body. Every entity property is moved as a string, a long, an int or a 0/1
 * boolean, which is why getRequiredConverters can report an empty list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstrumentDao_Impl implements InstrumentsDao {
  // The database that every operation here runs against. The insertion adapter and the delete
  // statement are built from it in the constructor, and each read passes it to DBUtil.query and to
  // CoroutinesRoom. All work in this class therefore shares its connection handling, its
  // transactions and the invalidation tracking that makes the flow rerun after writes.
  private final RoomDatabase __db;

  // Binds one InstrumentEntity at a time to the INSERT OR REPLACE statement from createQuery.
  // insertAll hands it the whole list, and it runs the same compiled statement once per element,
  // calling bind before each execution, instead of compiling the SQL again for every row.
  private final EntityInsertionAdapter<InstrumentEntity> __insertionAdapterOfInstrumentEntity;

  // Reusable compiled statement that empties the instruments table. Callers must pair acquire with
  // release, as clear does, so that the cached statement can be handed out again. While one caller
  // holds it, a second acquire compiles a separate statement instead of sharing the cached one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds the two helpers; nothing touches SQLite here. Both
  // anonymous subclasses compile their SQL on first use, not at construction, so creating this
  // object costs no database work and can happen on any thread.
  public InstrumentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter needs two pieces from this subclass: the SQL text returned by createQuery and
    // the per-entity bind routine. It compiles the text when it acquires a statement and calls
    // bind for each entity just before executing the insert for that entity.
    this.__insertionAdapterOfInstrumentEntity = new EntityInsertionAdapter<InstrumentEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists the 78 columns in the order bind uses: column n of this list receives bind index
        // n, so id is 1, exchangeIsOpen is 15 and premarketData is 78. OR REPLACE makes SQLite
        // delete any existing row that would break a uniqueness constraint and then insert the new
        // one, instead of failing. Within one insertAll call, two entities that collide on such a
        // constraint leave only the later one in list order. Adding, removing or reordering a
        // column means editing this list, bind and every reader below together.
        return "INSERT OR REPLACE INTO `instruments` (`id`,`last`,`change`,`changePercent`,`extendedPrice`,`extendedChange`,`extendedChangePercent`,`extendedShownDatetime`,`extendedShownUnixTime`,`extendedHoursShowData`,`pairChangeColor`,`extendedChangeColor`,`localizedLastStepArrow`,`extendedLocalizedLastStepArrow`,`exchangeIsOpen`,`lastTimestamp`,`bondPriceRange`,`technicalSummaryText`,`exchangeId`,`currencyIn`,`currencySym`,`pairSymbol`,`pairName`,`pairNameBase`,`pairTableRowMainText`,`pairInnerPageHeaderText`,`pairTableRowMainSubtext`,`pairInnerPageHeaderSubtext`,`zmqIsOpen`,`pairInnerPageQuoteSubtext`,`isCfd`,`pairInnerPageHeaderSubtextIsDropdown`,`pointValue`,`pointValueNum`,`pointValueCur`,`pairType`,`internalPairTypeCode`,`instrumentType`,`chartDefaultTimeframe`,`exchangeName`,`exchangeFlag`,`exchangeFlagCi`,`decimalPrecision`,`searchMainText`,`searchMainSubtext`,`searchMainLongtext`,`pairAiUrl`,`pairAiUrlCid`,`pairAiOverview`,`pairAiNews`,`pairAiAnalysis`,`pairAiTechnical`,`pairAiComments`,`pairAiChart`,`pairAiEarning`,`expT`,`dfpSectionInstrument`,`langId`,`earningAlert`,`chartTfs`,`rfReportingCurrency`,`dfpSection`,`chartTimeframes`,`instrumentScreens`,`instrumentScreensValdaTo`,`isHeader`,`headerText`,`headerType`,`isEnterable`,`relatedType`,`sectionOrder`,`isEmpty`,`isIndexInstrument`,`bearish`,`bullish`,`earningsNotificationLastDismissed`,`firebaseAnalyticsSection`,`premarketData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes every property of one entity into the compiled statement. Nullable text properties
      // get bindNull when absent, because bindString does not accept a null value; primitive
      // properties are always bound. The readers reverse this mapping exactly, so a round trip
      // keeps missing strings as null and turns stored 1 or 0 back into true or false.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final InstrumentEntity entity) {
        // The id is a primitive long, so it is bound with no null check and every stored row has a
        // value here. The readers load it back with getLong from the same column, and it is the
        // value that getByInstrumentId, getFlowByInstrumentId and getByInstrumentIds filter on.
        statement.bindLong(1, entity.getId());
        // The rule for every text property from here on: a null getter result becomes an SQL NULL
        // at that index, anything else is bound as text unchanged. For example, an entity whose
        // getLast returns 1.2345 stores that string at index 2, while an entity with no value
        // stores NULL there, and a later read returns null for that property. Nothing is parsed,
        // trimmed or validated on the way in.
        if (entity.getLast() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLast());
        }
        // change and changePercent, at indexes 3 and 4, are stored as text like the price at index
        // 2, so any arithmetic on them has to parse the string after it is read back.
        if (entity.getChange() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChange());
        }
        if (entity.getChangePercent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChangePercent());
        }
        // Indexes 5 to 7 hold the extended price text values under the same null rule. They are
        // bound independently of indexes 2 to 4, so an entity can store one group while the other
        // is NULL.
        if (entity.getExtendedPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExtendedPrice());
        }
        if (entity.getExtendedChange() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtendedChange());
        }
        if (entity.getExtendedChangePercent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExtendedChangePercent());
        }
        // extendedShownDatetime at 8 and extendedShownUnixTime at 9 are both bound as text,
        // including the one whose name mentions Unix time, so the table holds them as strings and
        // no numeric conversion happens here or on read.
        if (entity.getExtendedShownDatetime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtendedShownDatetime());
        }
        if (entity.getExtendedShownUnixTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExtendedShownUnixTime());
        }
        if (entity.getExtendedHoursShowData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExtendedHoursShowData());
        }
        // The two colour values at 11 and 12 are plain text; whatever format the entity holds is
        // written through without checking.
        if (entity.getPairChangeColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPairChangeColor());
        }
        if (entity.getExtendedChangeColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExtendedChangeColor());
        }
        // The two arrow values at 13 and 14 end the first run of nullable text columns; index 15
        // is the first boolean, so an edit that shifts indexes around this point would put text
        // into a flag column.
        if (entity.getLocalizedLastStepArrow() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalizedLastStepArrow());
        }
        if (entity.getExtendedLocalizedLastStepArrow() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExtendedLocalizedLastStepArrow());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers treat any non-zero value as true, so a row written by other
        // code with 2 in this column still reads back as true.
        statement.bindLong(15, entity.getExchangeIsOpen() ? 1L : 0L);
        // lastTimestamp is a primitive long bound as it is. An entity holding 0 stores 0 rather
        // than NULL, so after a read nothing distinguishes an unset timestamp from a real zero.
        statement.bindLong(16, entity.getLastTimestamp());
        // Indexes 17 and 18 go back to the nullable text rule after the two primitive columns at
        // 15 and 16.
        if (entity.getBondPriceRange() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBondPriceRange());
        }
        if (entity.getTechnicalSummaryText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTechnicalSummaryText());
        }
        // Index 19 stores exchangeId as text. getByExchangeId matches this column with LIKE, so
        // the exact characters written here decide which rows that query returns, and a NULL
        // stored here is never matched by any argument.
        if (entity.getExchangeId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getExchangeId());
        }
        // The two currency values at 20 and 21 are nullable text and are written independently, so
        // a row can carry one without the other.
        if (entity.getCurrencyIn() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCurrencyIn());
        }
        if (entity.getCurrencySym() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCurrencySym());
        }
        // Indexes 22 to 28 are a block of seven nullable text values for the pair's symbol, names
        // and display texts, each bound at its own fixed index.
        if (entity.getPairSymbol() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPairSymbol());
        }
        if (entity.getPairName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPairName());
        }
        if (entity.getPairNameBase() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPairNameBase());
        }
        if (entity.getPairTableRowMainText() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPairTableRowMainText());
        }
        if (entity.getPairInnerPageHeaderText() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPairInnerPageHeaderText());
        }
        if (entity.getPairTableRowMainSubtext() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPairTableRowMainSubtext());
        }
        if (entity.getPairInnerPageHeaderSubtext() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPairInnerPageHeaderSubtext());
        }
        // zmqIsOpen is bound as nullable text, unlike exchangeIsOpen at index 15, which is stored
        // as 0 or 1. Changing its type would mean changing this call, the string reads in all four
        // readers and the entity together.
        if (entity.getZmqIsOpen() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getZmqIsOpen());
        }
        if (entity.getPairInnerPageQuoteSubtext() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPairInnerPageQuoteSubtext());
        }
        // Indexes 31 and 32 are primitive booleans bound as 1 or 0 between runs of text columns.
        // SQLite does not compare bind indexes with column names, so an off-by-one edit here would
        // silently store 0 or 1 in a text column and shift every later value.
        statement.bindLong(31, entity.isCfd() ? 1L : 0L);
        statement.bindLong(32, entity.getPairInnerPageHeaderSubtextIsDropdown() ? 1L : 0L);
        // The three point values at 33 to 35 are all text, so a numeric point value is kept as the
        // string the entity held.
        if (entity.getPointValue() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getPointValue());
        }
        if (entity.getPointValueNum() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getPointValueNum());
        }
        if (entity.getPointValueCur() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getPointValueCur());
        }
        // pairType, internalPairTypeCode and instrumentType at 36 to 38 are stored as text; none
        // of them is used as a filter by any query in this class.
        if (entity.getPairType() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getPairType());
        }
        if (entity.getInternalPairTypeCode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getInternalPairTypeCode());
        }
        if (entity.getInstrumentType() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getInstrumentType());
        }
        // chartDefaultTimeframe at 39 is a separate column from chartTfs at 60 and chartTimeframes
        // at 63; each of the three is bound on its own index.
        if (entity.getChartDefaultTimeframe() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getChartDefaultTimeframe());
        }
        if (entity.getExchangeName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getExchangeName());
        }
        if (entity.getExchangeFlag() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getExchangeFlag());
        }
        if (entity.getExchangeFlagCi() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getExchangeFlagCi());
        }
        // decimalPrecision travels as text like the price fields, so code that needs it as a
        // number must parse the string after reading it.
        if (entity.getDecimalPrecision() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getDecimalPrecision());
        }
        if (entity.getSearchMainText() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getSearchMainText());
        }
        if (entity.getSearchMainSubtext() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getSearchMainSubtext());
        }
        if (entity.getSearchMainLongtext() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getSearchMainLongtext());
        }
        // Indexes 47 to 55 are nine nullable text values whose names share the pairAi prefix; each
        // one is written whether or not the others are present.
        if (entity.getPairAiUrl() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getPairAiUrl());
        }
        if (entity.getPairAiUrlCid() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getPairAiUrlCid());
        }
        if (entity.getPairAiOverview() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getPairAiOverview());
        }
        if (entity.getPairAiNews() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getPairAiNews());
        }
        if (entity.getPairAiAnalysis() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getPairAiAnalysis());
        }
        if (entity.getPairAiTechnical() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getPairAiTechnical());
        }
        if (entity.getPairAiComments() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getPairAiComments());
        }
        if (entity.getPairAiChart() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getPairAiChart());
        }
        if (entity.getPairAiEarning() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getPairAiEarning());
        }
        // Indexes 56 to 58 continue the text rule; expT is stored as given, with no conversion.
        if (entity.getExpT() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getExpT());
        }
        if (entity.getDfpSectionInstrument() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getDfpSectionInstrument());
        }
        if (entity.getLangId() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getLangId());
        }
        if (entity.getEarningAlert() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getEarningAlert());
        }
        if (entity.getChartTfs() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getChartTfs());
        }
        if (entity.getRfReportingCurrency() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getRfReportingCurrency());
        }
        // dfpSection at 62 is a different column from dfpSectionInstrument at 57; swapping their
        // indexes would still run and store each value under the other name.
        if (entity.getDfpSection() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getDfpSection());
        }
        if (entity.getChartTimeframes() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getChartTimeframes());
        }
        if (entity.getInstrumentScreens() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getInstrumentScreens());
        }
        // Index 65 ends the long run of nullable text columns that began at 33. The indexes after
        // it mix booleans, text and ints, which is where the bind order is easiest to get wrong.
        if (entity.getInstrumentScreensValdaTo() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getInstrumentScreensValdaTo());
        }
        // isHeader at 66 is bound as 1 or 0. headerText at 67 and headerType at 68 are written on
        // every insert regardless of this flag, so a row with isHeader false still stores whatever
        // header values the entity holds.
        statement.bindLong(66, entity.isHeader() ? 1L : 0L);
        if (entity.getHeaderText() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getHeaderText());
        }
        // headerType is an int widened to long by bindLong, and the readers narrow it back with
        // getInt. A value such as 3 round-trips unchanged, because every int fits in a long
        // without loss.
        statement.bindLong(68, entity.getHeaderType());
        statement.bindLong(69, entity.isEnterable() ? 1L : 0L);
        // relatedType at 70 is nullable text sitting between the int at 68, the boolean at 69 and
        // the int at 71.
        if (entity.getRelatedType() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getRelatedType());
        }
        // sectionOrder is an int widened for bindLong, just like headerType. None of the queries
        // in this class has an ORDER BY, so this value never affects the order of returned rows.
        statement.bindLong(71, entity.getSectionOrder());
        // isEmpty and isIndexInstrument at 72 and 73 follow the 1/0 rule. isEmpty here is a stored
        // property of the entity, not a statement about the list being inserted.
        statement.bindLong(72, entity.isEmpty() ? 1L : 0L);
        statement.bindLong(73, entity.isIndexInstrument() ? 1L : 0L);
        // bearish and bullish are ints widened to long at 74 and 75; for example 12 and 30 are
        // stored as 12 and 30 and read back with getInt as the same numbers.
        statement.bindLong(74, entity.getBearish());
        statement.bindLong(75, entity.getBullish());
        // earningsNotificationLastDismissed is a primitive long at index 76, so an entity holding
        // 0 stores 0, never NULL.
        statement.bindLong(76, entity.getEarningsNotificationLastDismissed());
        // Index 77 returns to the nullable text rule for the last two columns.
        if (entity.getFirebaseAnalyticsSection() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getFirebaseAnalyticsSection());
        }
        // Index 78 is the last bind and premarketData the last column in createQuery. A new
        // property has to be appended after it in both places, or inserted with every following
        // index moved up by one.
        if (entity.getPremarketData() == null) {
          statement.bindNull(78);
        } else {
          statement.bindString(78, entity.getPremarketData());
        }
      }
    };
    // Shared DELETE statement used only by clear. SharedSQLiteStatement compiles the SQL on its
    // first acquire and hands the same compiled statement back on later calls while no other
    // caller holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this removes every row in instruments. If any
        // rows existed, the table counts as written, and an open flow from getFlowByInstrumentId
        // reruns and emits null for its id.
        final String _query = "DELETE FROM instruments";
        return _query;
      }
    };
  }

  // Reports the type converters this DAO depends on. The list is empty because bind and the
  // readers handle only strings, longs, ints and booleans, none of which needs a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspends until every entity in the list is written inside one transaction. The callable keeps
  // a reference to the list itself, so its contents at the moment the insert runs are what get
  // stored. An empty list still opens and commits a transaction but writes nothing, and rows that
  // collide with stored ones are replaced by the OR REPLACE rule rather than raising an error.
  @Override
  public Object insertAll(final List<InstrumentEntity> entities,
      final Continuation<? super Unit> arg1) {
    // The true flag asks CoroutinesRoom to run the callable as a write inside a transaction, on
    // the database's transaction executor when the caller is not already in one. The returned
    // Object follows the Kotlin convention for suspend functions called from Java: it is either
    // the final Unit or a marker that the call suspended, with the result delivered later through
    // arg1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list all or nothing. Without it each row would
        // commit separately, so a failure in the middle would leave only part of the list stored.
        __db.beginTransaction();
        try {
          // Inserts each entity in iteration order with the bind routine above. If any insert
          // throws, the exception skips setTransactionSuccessful, endTransaction then rolls back
          // every row already inserted in this call, and the exception reaches the suspended
          // caller.
          __insertionAdapterOfInstrumentEntity.insert(entities);
          // Marks the work as committed. It has to come after the last insert and before
          // endTransaction, which is where the commit actually takes place.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE satisfies the Unit return type; the row ids produced by the inserts are
          // not passed back to the caller.
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure: it commits if setTransactionSuccessful was reached
          // and rolls back otherwise. Once the transaction ends, the write to instruments is what
          // makes any open flow from getFlowByInstrumentId run its query again.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Suspends until every row in instruments is deleted. Taking and giving back the shared
  // statement both happen inside the callable, so the statement is held only while the callable
  // runs.
  @Override
  public Object clear(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      // Runs as a write inside a transaction, for the same reason as insertAll; any exception
      // thrown here resumes the caller with that exception.
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and given back only in the
        // finally block, so even a failed delete returns it to the SharedSQLiteStatement for the
        // next clear.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed, but the count is discarded. On
          // an empty table it is 0 and clear still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when setTransactionSuccessful ran. If the delete threw, the transaction is
          // rolled back and the table keeps its rows.
          __db.endTransaction();
          // Given back after endTransaction in the same finally block, so a throwing delete still
          // releases it. Without this release the cached statement would stay marked as in use,
          // and every later clear would compile a separate one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  // Suspends and returns the entity whose id equals instrumentId, or null when no row matches. The
  // query object is built and bound here on the caller's thread; only the cursor work happens
  // inside the callable, on an executor chosen by CoroutinesRoom.
  @Override
  public Object getByInstrumentId(final long instrumentId, final Continuation<? super InstrumentEntity> arg1) {
    final String _sql = "SELECT * FROM instruments WHERE id = ?";
    // acquire takes a RoomSQLiteQuery from Room's shared pool, sized for one argument. It must be
    // matched by the release in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite binding indexes start at 1, not 0; instrumentId fills the single placeholder after id
    // =.
    _statement.bindLong(_argIndex, instrumentId);
    // The signal is handed to CoroutinesRoom.execute together with the callable, which ties it to
    // the calling coroutine so that cancelling the caller can signal cancellation for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read, not a transaction. Whatever the callable returns,
    // a built InstrumentEntity or null, is the value the suspended caller resumes with.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InstrumentEntity>() {
      // Runs on the executor CoroutinesRoom picks. Any exception thrown inside, such as a missing
      // column, is delivered to the suspended caller instead of a result.
      @Override
      public InstrumentEntity call() throws Exception {
        // Runs the bound query and returns a cursor over the matching rows. The false argument
        // skips the optional cursor copy, and the null argument passes no cancellation signal to
        // the query itself. The cursor must be closed afterwards, which the finally block below
        // does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up by name before any row is read. SELECT * returns
          // columns in table order, which need not match the INSERT list, so the readers never
          // rely on position. If a name is missing, getColumnIndexOrThrow throws
          // IllegalArgumentException and the read fails before any entity is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The column named last feeds the variable _tmpLastPrice. The column name and the
          // variable name differ, so a rename on either side must keep this pairing.
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedLocalizedLastStepArrow");
          // exchangeIsOpen's index is looked up like the text columns, but its value is read later
          // with getInt and converted to a boolean, not read with getString.
          final int _cursorIndexOfExchangeIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = CursorUtil.getColumnIndexOrThrow(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = CursorUtil.getColumnIndexOrThrow(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtext");
          // zmqIsOpen is read later as a string with a null check, in line with how bind stores it
          // as text.
          final int _cursorIndexOfZmqIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = CursorUtil.getColumnIndexOrThrow(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = CursorUtil.getColumnIndexOrThrow(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = CursorUtil.getColumnIndexOrThrow(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = CursorUtil.getColumnIndexOrThrow(_cursor, "bearish");
          final int _cursorIndexOfBullish = CursorUtil.getColumnIndexOrThrow(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = CursorUtil.getColumnIndexOrThrow(_cursor, "premarketData");
          // _result is declared final yet assigned in exactly one of the two branches below, so
          // the compiler can prove it is set before the return.
          final InstrumentEntity _result;
          // moveToFirst positions on the first row only. If several rows shared this id, the rest
          // would be ignored; with no match it returns false and the method yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpInstrumentId;
            // The id is read with getLong and no null check, mirroring the unconditional bindLong
            // at insert time.
            _tmpInstrumentId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLastPrice;
            // isNull is checked before getString for each text column, so a stored NULL becomes a
            // Java null explicitly instead of depending on what getString does with NULL.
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
            // Booleans come back through a temporary int: getInt yields the stored value and the
            // comparison with 0 turns it into a boolean. A stored 1 gives true, 0 gives false, and
            // any other non-zero integer also gives true.
            final boolean _tmpExchangeIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExchangeIsOpen);
            _tmpExchangeIsOpen = _tmp != 0;
            final long _tmpLastTimestamp;
            // lastTimestamp is read as a long with no null check, matching the primitive bind at
            // index 16.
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
            // isCfd and pairInnerPageHeaderSubtextIsDropdown repeat the int-to-boolean step, each
            // with its own temporary, _tmp_1 and _tmp_2, so no temporary is reused across columns.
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
            // headerType is read with getInt, narrowing what bindLong widened. Values written
            // through bind always started as ints, so they come back unchanged.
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
            // sectionOrder returns to an int just like headerType; this method applies no sort
            // based on it.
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
            // bearish and bullish come back as ints, reversing their widening at bind indexes 74
            // and 75.
            final int _tmpBearish;
            _tmpBearish = _cursor.getInt(_cursorIndexOfBearish);
            final int _tmpBullish;
            _tmpBullish = _cursor.getInt(_cursorIndexOfBullish);
            // earningsNotificationLastDismissed is read as a long, so a stored 0 comes back as 0
            // rather than null.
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
            // Builds the entity by position: the 78 values are passed in the same order as the
            // columns in createQuery, id first and premarketData last. Most arguments are Strings,
            // so swapping two neighbouring text values would still compile and silently mix up
            // fields; any reorder has to match InstrumentEntity's constructor exactly.
            _result = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
          } else {
            // No row matched, so the suspended caller receives null and must handle a missing
            // instrument itself.
            _result = null;
          }
          // Returned from inside the try, so the finally block still runs first and frees both
          // resources before the value reaches CoroutinesRoom.
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeded or threw, for example on a missing
          // column.
          _cursor.close();
          // This query object is used for exactly one run, so it goes back to the pool as soon as
          // the cursor is closed.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns a Flow of the entity with this id. Collecting it runs the query once, then again each
  // time the instruments table is written, emitting the current row or null. The flow is cold:
  // nothing touches the database until it is collected.
  @Override
  public kotlinx.coroutines.flow.Flow<InstrumentEntity> getFlowByInstrumentId(final long instrumentId) {
    // Same SQL as getByInstrumentId; only the way results are delivered differs.
    final String _sql = "SELECT * FROM instruments WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, outside the callable, so every rerun uses the same instrumentId; a
    // different id needs a new call and a new flow.
    _statement.bindLong(_argIndex, instrumentId);
    // createFlow watches only the instruments table named in this array, so writes to other tables
    // never trigger a rerun, and false makes each rerun a plain read. For example, after insertAll
    // stores a new version of this id, the next emission carries the new values; after clear
    // removes it, the next emission is null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"instruments"}, new Callable<InstrumentEntity>() {
      @Override
      public InstrumentEntity call() throws Exception {
        // Same read as getByInstrumentId, but this callable may run many times on one statement,
        // so it only reads the cursor and never changes the statement's bindings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run, since each run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = CursorUtil.getColumnIndexOrThrow(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = CursorUtil.getColumnIndexOrThrow(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = CursorUtil.getColumnIndexOrThrow(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = CursorUtil.getColumnIndexOrThrow(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = CursorUtil.getColumnIndexOrThrow(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = CursorUtil.getColumnIndexOrThrow(_cursor, "bearish");
          final int _cursorIndexOfBullish = CursorUtil.getColumnIndexOrThrow(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = CursorUtil.getColumnIndexOrThrow(_cursor, "premarketData");
          final InstrumentEntity _result;
          // Only the first matching row is mapped, as in getByInstrumentId; each rerun starts with
          // a fresh cursor positioned before its first row.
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
            // Same int-to-boolean rule as the other readers: any non-zero value is true.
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
            // Each run builds a new entity object, so collectors cannot spot a change by identity;
            // two runs over unchanged data still produce two separate instances.
            _result = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
          } else {
            // When the row is absent the flow emits null instead of completing, so a collector
            // keeps receiving updates and gets the entity once the id is inserted later.
            _result = null;
          }
          // The value returned here becomes the flow's next emission.
          return _result;
        } finally {
          // Each run opens and closes its own cursor, so no cursor outlives a single emission even
          // while the flow stays active.
          _cursor.close();
        }
      }

      // The query is re-run on every emission, so the statement is only released once the callable is collected.
      @Override
      protected void finalize() {
        // Once released, the statement must not be bound or run again; finalize only runs after
        // the callable is unreachable, so no later emission can still use it.
        _statement.release();
      }
    });
  }

  // Suspends and returns every row whose exchangeId matches the argument under SQL LIKE, as a list
  // that is empty when nothing matches. The SQL has no ORDER BY, so rows come back in whatever
  // order SQLite scans them.
  @Override
  public Object getByExchangeId(final String exchangeId,
      final Continuation<? super List<InstrumentEntity>> arg1) {
    // LIKE treats % as any run of characters and _ as any single character, and by default SQLite
    // ignores case for ASCII letters in LIKE. So an argument of 1 matches only an exchangeId of
    // exactly 1, while 1% also matches 10 and 123.
    final String _sql = "SELECT * FROM instruments WHERE exchangeId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. exchangeId LIKE NULL is never true, so this case returns an
    // empty list rather than throwing.
    if (exchangeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exchangeId);
    }
    // A fresh signal for each call, handed to CoroutinesRoom.execute with the callable, as in the
    // other suspend reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read, not a transaction; the callable's list is the value the caller resumes with.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InstrumentEntity>>() {
      @Override
      public List<InstrumentEntity> call() throws Exception {
        // The pattern was bound before dispatch, so the callable only runs the query and maps
        // rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name lookups happen once per call, before the row loop, so each row costs only the
          // reads, not another lookup.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = CursorUtil.getColumnIndexOrThrow(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = CursorUtil.getColumnIndexOrThrow(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = CursorUtil.getColumnIndexOrThrow(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = CursorUtil.getColumnIndexOrThrow(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = CursorUtil.getColumnIndexOrThrow(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = CursorUtil.getColumnIndexOrThrow(_cursor, "bearish");
          final int _cursorIndexOfBullish = CursorUtil.getColumnIndexOrThrow(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = CursorUtil.getColumnIndexOrThrow(_cursor, "premarketData");
          // The list is sized from getCount so it holds every row without growing; getCount makes
          // the cursor count all matching rows before the loop starts.
          final List<InstrumentEntity> _result = new ArrayList<InstrumentEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row one and the
          // loop stops after the last row. With no rows the body never runs and the empty list is
          // returned.
          while (_cursor.moveToNext()) {
            final InstrumentEntity _item;
            final long _tmpInstrumentId;
            // Each pass rebuilds all 78 values from the current cursor row; nothing carries over
            // from the previous row.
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
            // The boolean columns use the same non-zero-is-true conversion on every row.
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
            // Same positional constructor call as the single-row readers, producing a separate
            // InstrumentEntity for each row.
            _item = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
            // Rows are appended in cursor order, so the list order is the order SQLite returned
            // them in.
            _result.add(_item);
          }
          // Returned from inside the try; the finally block closes the cursor and releases the
          // query before the list reaches the caller.
          return _result;
        } finally {
          // The cursor is closed even if a row fails to map, so a partly built list is never
          // returned.
          _cursor.close();
          // Released here because this query, like getByInstrumentId's, runs once per call.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Suspends and returns the entities whose ids appear in ids. Each matching row yields one
  // entity, ids with no row are absent, and so the result can be shorter than the input. Its order
  // follows SQLite, not the order of the list.
  @Override
  public Object getByInstrumentIds(final List<Long> ids, final Continuation<? super List<InstrumentEntity>> arg1) {
    // The SQL is built for each call because the number of placeholders depends on the list
    // length, which a fixed string cannot express.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM instruments WHERE id IN (");
    // ids.size() sets the placeholder count. A null ids throws NullPointerException here, before
    // any query object is taken from the pool.
    final int _inputSize = ids.size();
    // StringUtil.a is given the list size, and the statement below is created with that same count, so
    // the placeholders and the binds stay in step.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list. For ids of [3, 7, 9] the finished text is SELECT * FROM instruments
    // WHERE id IN (?,?,?).
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed arguments outside the IN list, of which this query has none; for [3,
    // 7, 9] the total is 3.
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled query sized for _argCount arguments; the release in the callable's
    // finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in iteration order starting at index 1: for [3, 7, 9], 3 goes to the first
    // placeholder, 7 to the second and 9 to the third. A null element throws NullPointerException
    // when unboxed for bindLong. A repeated id, as in [3, 3], fills two placeholders but the
    // matching row is returned once.
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A fresh signal for this call, handed to CoroutinesRoom.execute with the callable, as in the
    // other suspend reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read, not a transaction; the SQL and its bindings are fixed before dispatch.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InstrumentEntity>>() {
      @Override
      public List<InstrumentEntity> call() throws Exception {
        // Runs the IN query built above; the callable only maps rows and never touches the
        // bindings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups by name, as in the other readers, so the mapping is not tied to the
          // table's column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "changePercent");
          final int _cursorIndexOfExtendedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedPrice");
          final int _cursorIndexOfExtendedChange = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChange");
          final int _cursorIndexOfExtendedChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangePercent");
          final int _cursorIndexOfExtendedShownDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownDatetime");
          final int _cursorIndexOfExtendedShownUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedShownUnixTime");
          final int _cursorIndexOfExtendedHoursShowData = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedHoursShowData");
          final int _cursorIndexOfPairChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pairChangeColor");
          final int _cursorIndexOfExtendedChangeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedChangeColor");
          final int _cursorIndexOfLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLastStepArrow");
          final int _cursorIndexOfExtendedLocalizedLastStepArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedLocalizedLastStepArrow");
          final int _cursorIndexOfExchangeIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeIsOpen");
          final int _cursorIndexOfLastTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimestamp");
          final int _cursorIndexOfBondPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "bondPriceRange");
          final int _cursorIndexOfTechnicalSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalSummaryText");
          final int _cursorIndexOfExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeId");
          final int _cursorIndexOfCurrencyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyIn");
          final int _cursorIndexOfCurrencySym = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySym");
          final int _cursorIndexOfPairSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "pairSymbol");
          final int _cursorIndexOfPairName = CursorUtil.getColumnIndexOrThrow(_cursor, "pairName");
          final int _cursorIndexOfPairNameBase = CursorUtil.getColumnIndexOrThrow(_cursor, "pairNameBase");
          final int _cursorIndexOfPairTableRowMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainText");
          final int _cursorIndexOfPairInnerPageHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderText");
          final int _cursorIndexOfPairTableRowMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairTableRowMainSubtext");
          final int _cursorIndexOfPairInnerPageHeaderSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtext");
          final int _cursorIndexOfZmqIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "zmqIsOpen");
          final int _cursorIndexOfPairInnerPageQuoteSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageQuoteSubtext");
          final int _cursorIndexOfIsCfd = CursorUtil.getColumnIndexOrThrow(_cursor, "isCfd");
          final int _cursorIndexOfPairInnerPageHeaderSubtextIsDropdown = CursorUtil.getColumnIndexOrThrow(_cursor, "pairInnerPageHeaderSubtextIsDropdown");
          final int _cursorIndexOfPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValue");
          final int _cursorIndexOfPointValueNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueNum");
          final int _cursorIndexOfPointValueCur = CursorUtil.getColumnIndexOrThrow(_cursor, "pointValueCur");
          final int _cursorIndexOfPairType = CursorUtil.getColumnIndexOrThrow(_cursor, "pairType");
          final int _cursorIndexOfInternalPairTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalPairTypeCode");
          final int _cursorIndexOfInstrumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentType");
          final int _cursorIndexOfChartDefaultTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "chartDefaultTimeframe");
          final int _cursorIndexOfExchangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeName");
          final int _cursorIndexOfExchangeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlag");
          final int _cursorIndexOfExchangeFlagCi = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFlagCi");
          final int _cursorIndexOfDecimalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPrecision");
          final int _cursorIndexOfSearchMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainText");
          final int _cursorIndexOfSearchMainSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainSubtext");
          final int _cursorIndexOfSearchMainLongtext = CursorUtil.getColumnIndexOrThrow(_cursor, "searchMainLongtext");
          final int _cursorIndexOfPairAiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrl");
          final int _cursorIndexOfPairAiUrlCid = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiUrlCid");
          final int _cursorIndexOfPairAiOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiOverview");
          final int _cursorIndexOfPairAiNews = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiNews");
          final int _cursorIndexOfPairAiAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiAnalysis");
          final int _cursorIndexOfPairAiTechnical = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiTechnical");
          final int _cursorIndexOfPairAiComments = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiComments");
          final int _cursorIndexOfPairAiChart = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiChart");
          final int _cursorIndexOfPairAiEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "pairAiEarning");
          final int _cursorIndexOfExpT = CursorUtil.getColumnIndexOrThrow(_cursor, "expT");
          final int _cursorIndexOfDfpSectionInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSectionInstrument");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfEarningAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "earningAlert");
          final int _cursorIndexOfChartTfs = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTfs");
          final int _cursorIndexOfRfReportingCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rfReportingCurrency");
          final int _cursorIndexOfDfpSection = CursorUtil.getColumnIndexOrThrow(_cursor, "dfpSection");
          final int _cursorIndexOfChartTimeframes = CursorUtil.getColumnIndexOrThrow(_cursor, "chartTimeframes");
          final int _cursorIndexOfInstrumentScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreens");
          final int _cursorIndexOfInstrumentScreensValdaTo = CursorUtil.getColumnIndexOrThrow(_cursor, "instrumentScreensValdaTo");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfHeaderType = CursorUtil.getColumnIndexOrThrow(_cursor, "headerType");
          final int _cursorIndexOfIsEnterable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterable");
          final int _cursorIndexOfRelatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedType");
          final int _cursorIndexOfSectionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionOrder");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfIsIndexInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndexInstrument");
          final int _cursorIndexOfBearish = CursorUtil.getColumnIndexOrThrow(_cursor, "bearish");
          final int _cursorIndexOfBullish = CursorUtil.getColumnIndexOrThrow(_cursor, "bullish");
          final int _cursorIndexOfEarningsNotificationLastDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "earningsNotificationLastDismissed");
          final int _cursorIndexOfFirebaseAnalyticsSection = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseAnalyticsSection");
          final int _cursorIndexOfPremarketData = CursorUtil.getColumnIndexOrThrow(_cursor, "premarketData");
          // Sized from getCount, so the list can hold up to the number of matching rows without
          // growing.
          final List<InstrumentEntity> _result = new ArrayList<InstrumentEntity>(_cursor.getCount());
          // The loop runs once per returned row and never runs when none of the ids exist.
          while (_cursor.moveToNext()) {
            final InstrumentEntity _item_1;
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
            // Same boolean conversion: any non-zero stored value reads as true.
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
            // Builds one entity per row with the same positional argument order used everywhere
            // else in this class.
            _item_1 = new InstrumentEntity(_tmpInstrumentId,_tmpLastPrice,_tmpChange,_tmpChangePercent,_tmpExtendedPrice,_tmpExtendedChange,_tmpExtendedChangePercent,_tmpExtendedShownDatetime,_tmpExtendedShownUnixTime,_tmpExtendedHoursShowData,_tmpPairChangeColor,_tmpExtendedChangeColor,_tmpLocalizedLastStepArrow,_tmpExtendedLocalizedLastStepArrow,_tmpExchangeIsOpen,_tmpLastTimestamp,_tmpBondPriceRange,_tmpTechnicalSummaryText,_tmpExchangeId,_tmpCurrencyIn,_tmpCurrencySym,_tmpPairSymbol,_tmpPairName,_tmpPairNameBase,_tmpPairTableRowMainText,_tmpPairInnerPageHeaderText,_tmpPairTableRowMainSubtext,_tmpPairInnerPageHeaderSubtext,_tmpZmqIsOpen,_tmpPairInnerPageQuoteSubtext,_tmpIsCfd,_tmpPairInnerPageHeaderSubtextIsDropdown,_tmpPointValue,_tmpPointValueNum,_tmpPointValueCur,_tmpPairType,_tmpInternalPairTypeCode,_tmpInstrumentType,_tmpChartDefaultTimeframe,_tmpExchangeName,_tmpExchangeFlag,_tmpExchangeFlagCi,_tmpDecimalPrecision,_tmpSearchMainText,_tmpSearchMainSubtext,_tmpSearchMainLongtext,_tmpPairAiUrl,_tmpPairAiUrlCid,_tmpPairAiOverview,_tmpPairAiNews,_tmpPairAiAnalysis,_tmpPairAiTechnical,_tmpPairAiComments,_tmpPairAiChart,_tmpPairAiEarning,_tmpExpT,_tmpDfpSectionInstrument,_tmpLangId,_tmpEarningAlert,_tmpChartTfs,_tmpRfReportingCurrency,_tmpDfpSection,_tmpChartTimeframes,_tmpInstrumentScreens,_tmpInstrumentScreensValdaTo,_tmpIsHeader,_tmpHeaderText,_tmpHeaderType,_tmpIsEnterable,_tmpRelatedType,_tmpSectionOrder,_tmpIsEmpty,_tmpIsIndexInstrument,_tmpBearish,_tmpBullish,_tmpEarningsNotificationLastDismissed,_tmpFirebaseAnalyticsSection,_tmpPremarketData);
            // The loop variable is _item_1 because _item already names the binding loop variable
            // earlier in this method.
            _result.add(_item_1);
          }
          // Returned from inside the try, so the finally block frees the cursor and query before
          // the list reaches the caller.
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed; this query object is used for only one run.
          _statement.release();
        }
      }
    }, arg1);
  }
}
