/*
 * Builds the Room statements for the `portfolios` table and keeps them on the given database. One
 * adapter writes a whole entity by binding all thirteen columns, replacing any row that conflicts
 * on a key. Two shared statements work on the `isLocal` flag: one renames local rows and the other
 * deletes non-local rows. All three are created in the constructor, so the class needs its
 * RoomDatabase at construction time.
 */
package app.dao;

import app.database.entity.PortfolioEntity;
import dao.PortfoliosDao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PortfolioDao2 implements PortfoliosDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PortfolioEntity> insertionAdapter;
    /**
     * Updates name of a local portfolio
     */
    private final SharedSQLiteStatement updateLocalPortfolioNameStatement;
    /**
     * Deletes all portfolios that are not local
     */
    private final SharedSQLiteStatement deleteNonLocalPortfoliosStatement;

    public PortfolioDao2(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a row that conflicts on a unique key, such as an existing id, is
        // overwritten rather than rejected.
        insertionAdapter = new EntityInsertionAdapter<PortfolioEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `portfolios` (`id`,`name`,`type`,`symbols`,`numberOfInstruments`,`lastUpdated`,`sums`,`lorleNia`,`isLocal`,`quotesIds`,`subPositions`,`order`,`isWidgetPortfolio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PortfolioEntity entity) {
                // Placeholder indexes are 1-based and follow the column order in createQuery, so
                // adding or moving a column means renumbering every bind after it.
                statement.bindLong(1, entity.getId());
                // Nullable string fields bind SQL NULL explicitly, because SQLite statement
                // bindString rejects a null value.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getSymbols() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSymbols());
                }
                // Numeric fields are bound directly with no null branch.
                statement.bindLong(5, entity.getNumberOfInstruments());
                statement.bindLong(6, entity.getLastUpdated());
                if (entity.getSums() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSums());
                }
                if (entity.getLorleNia() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLorleNia());
                }
                // Booleans are stored as 1 or 0, which the `isLocal = 1` and `isLocal = 0` filters
                // below depend on.
                statement.bindLong(9, (long) (entity.isLocal() ? 1 : 0));
                if (entity.getQuotesIds() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getQuotesIds());
                }
                if (entity.getSubPositions() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSubPositions());
                }
                statement.bindLong(12, entity.getOrder());
                statement.bindLong(13, (long) (entity.isWidgetPortfolio() ? 1 : 0));
            }
        };
        updateLocalPortfolioNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no id condition, so every row with isLocal 1 gets the same new name.
                return "UPDATE portfolios SET name = ? WHERE isLocal = 1";
            }
        };
        deleteNonLocalPortfoliosStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row stored with isLocal 0 and leaves local rows in place.
                return "DELETE FROM portfolios WHERE isLocal = 0";
            }
        };
    }

    /**
     * Returns an empty list, so no other classes are declared as dependencies.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
