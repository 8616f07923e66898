package com.quaterex.investing_base.controller.content_provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens the provider's database. Its tables are those InvestingContract declares: each nested
 * class with a TABLE gets the columns its other string constants name (URI and preference-key
 * constants aside). The row's key (_id, or the column its _ID, ID or KEY constant names, such as
 * event_attr_ID, ci or key) is the primary key, so that CONFLICT_REPLACE inserts replace a row by
 * its key. The tables hold server data only, so a new app version builds them again.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Columns that the rows the app writes carry beyond the contract's constants: the instrument
     * attributes (Pairs_attr.toContentValues) hold the base name and the Pro screens too, and
     * pair_ai_uri, whose constant (PAIR_AI_URI) is named like the URI constants left out below.
     */
    private static final Map<String, List<String>> EXTRA_COLUMNS =
            Map.of("instruments", List.of("pair_name_base", "instrument_screens_investing_pro", "pair_ai_uri"));

    public DbHelper(Context context, int version) {
        super(context, InvestingContract.DB_NAME, null, Math.max(version, 1));
    }

    /**
     * databaseName names the language's database asset (investing_1.zip for language 1); the app
     * ships none, so the tables are made empty here and filled from the server.
     */
    public void createDataBase(String databaseName) {
        getWritableDatabase();
    }

    /** Deletes every row of the given table. */
    public void clearTable(SQLiteDatabase db, String table) {
        db.delete(table, null, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> table : InvestingContract.class.getDeclaredClasses()) {
            String sql = createTableSql(table);
            if (sql != null) {
                db.execSQL(sql);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Class<?> table : InvestingContract.class.getDeclaredClasses()) {
            String name = constant(table, "TABLE");
            if (name != null) {
                db.execSQL("DROP TABLE IF EXISTS " + name);
            }
        }
        onCreate(db);
    }

    /** Deletes the rows of the table whose column holds the value. */
    public void deleteFromDb(SQLiteDatabase db, String table, String column, String value) {
        db.delete(table, column + " = ?", new String[]{value});
    }

    /** Sets one column of the rows of the table whose key column holds the key. */
    public void updateRow(SQLiteDatabase db, String table, String keyColumn, String key, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.update(table, values, keyColumn + " = ?", new String[]{key});
    }

    private static String createTableSql(Class<?> table) {
        String name = constant(table, "TABLE");
        if (name == null) {
            return null;
        }
        Set<String> columns = new LinkedHashSet<>();
        // The instrument alerts are keyed by their alert_row_id and have no _id of their own: the
        // provider's join with instruments reads _id as the instrument's.
        String rowKey = constant(table, "ALERT_ROW_ID");
        if (BaseColumns.class.isAssignableFrom(table) && rowKey == null) {
            columns.add(BaseColumns._ID);
        }
        for (Field field : table.getDeclaredFields()) {
            String fieldName = field.getName();
            if (field.getType() != String.class || !Modifier.isStatic(field.getModifiers())
                    || fieldName.equals("TABLE") || Arrays.asList(fieldName.split("_")).contains("URI") || fieldName.startsWith("CONST_")) {
                continue;
            }
            columns.add(constant(table, fieldName));
        }
        columns.addAll(EXTRA_COLUMNS.getOrDefault(name, List.of()));
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        boolean first = true;
        String key = rowKey != null ? rowKey : columns.contains(BaseColumns._ID) ? BaseColumns._ID : constant(table, "_ID");
        if (key == null) {
            key = constant(table, "ID") != null ? constant(table, "ID") : constant(table, "KEY");
        }
        for (String column : columns) {
            sql.append(first ? "" : ", ").append('`').append(column).append('`');
            if (column.equals(key)) {
                // Numeric affinity: a key joined with another table's column (alert_pairID=_id,
                // event_ID=event_attr_ID) matches it whether the id came as a number or as text.
                sql.append(" NUMERIC PRIMARY KEY");
            }
            first = false;
        }
        return sql.append(")").toString();
    }

    private static String constant(Class<?> table, String fieldName) {
        try {
            return (String) table.getDeclaredField(fieldName).get(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
