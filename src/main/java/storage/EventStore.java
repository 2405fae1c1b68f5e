/*
 * SQLite event store that creates the dropped-events, global-state and transport-contexts tables.
 * It seeds the global state with the clock's time and runs store queries inside a transaction.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import queries.StoreQuery;
import transport.TransportTarget;
import util.Clock;
import java.util.List;

/** The SQLite event store (name null = in memory). */
public class EventStore extends SQLiteOpenHelper {
  public final Clock clock;

  public EventStore(Context context, String name, Clock clock) {
    // Schema version 1 with the default cursor factory; a null name makes SQLite keep the database
    // in memory.
    super(context, name, null, 1);
    this.clock = clock;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
    db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
    // The global state table gets one row stamped with the clock's time at creation.
    db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
    db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int from, int to) {}

  public SQLiteDatabase getDatabase() {
    return getWritableDatabase();
  }

  /**
   * The transaction commits only if the query returns normally; if the query throws,
   * endTransaction rolls it back and the exception propagates.
   */
  public List<TransportTarget> runQuery(StoreQuery query) {
    SQLiteDatabase db = getDatabase();
    db.beginTransaction();
    try {
      List<TransportTarget> result = query.run(db);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }
}
