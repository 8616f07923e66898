package app.dao;

import java.util.Collections;
import java.util.List;

import app.database.entity.WatchedArticle;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * DAO for managing watched articles in the database.
 * This class holds an insert adapter for `WatchedArticle` objects.
 */
public final class WatchedArticlesDaoImpl implements WatchedArticlesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WatchedArticle> __insertAdapterOfWatchedArticle;

  /**
   * Constructs a new {@code WatchedArticlesDaoImpl}.
   * Initializes the insert adapter for `WatchedArticle` objects.
   *
   * @param __db The database instance used for database operations.
   */
  public WatchedArticlesDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The only statement this DAO holds. articleId is bound at position 1 with no null branch. A
    // row conflicting on a unique constraint is replaced rather than rejected.
    this.__insertAdapterOfWatchedArticle = new EntityInsertionAdapter<WatchedArticle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `watched_articles` (`articleId`) VALUES (?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final WatchedArticle entity) {
        statement.bindLong(1, entity.getArticleId());
      }
    };
  }

  /**
   * Returns the type converters required by this DAO; there are none.
   *
   * @return An empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
