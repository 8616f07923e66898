package app.dao;

import java.util.Collections;
import java.util.List;

import app.database.entity.WatchedArticle;
import j2.k_2;
import j2.w_2;

/**
 * DAO for managing watched articles in the database.
 * This class holds an insert adapter for `WatchedArticle` objects.
 */
public final class WatchedArticlesDaoImpl implements WatchedArticlesDao {
  private final w_2 __db;

  private final k_2<WatchedArticle> __insertAdapterOfWatchedArticle;

  /**
   * Constructs a new {@code WatchedArticlesDaoImpl}.
   * Initializes the insert adapter for `WatchedArticle` objects.
   *
   * @param __db The database instance used for database operations.
   */
  public WatchedArticlesDaoImpl(final w_2 __db) {
    this.__db = __db;
    // The only statement this DAO holds. articleId is bound at position 1 with no null branch. A
    // row conflicting on a unique constraint is replaced rather than rejected.
    this.__insertAdapterOfWatchedArticle = new k_2<WatchedArticle>(__db) {
      @Override
      public String e() {
        return "INSERT OR REPLACE INTO `watched_articles` (`articleId`) VALUES (?)";
      }

      @Override
      public void i(final n2.k_2 statement,
          final WatchedArticle entity) {
        statement.Y0(1, entity.getArticleId());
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
