/*
 * Reads every row of the transport_contexts table into a list of transport targets, one per row,
 * in cursor order.
 */
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import transport.TransportTarget;

/** The event-store query of code 25: reads every transport target. */
public class StoreQuery {
  public StoreQuery(int code) {}

  public List<TransportTarget> run(SQLiteDatabase db) {
    List<TransportTarget> targets = new ArrayList<>();
    // Columns 0 and 1 are backend_name and priority; try-with-resources closes the cursor even if
    // reading throws.
    try (Cursor c = db.rawQuery("SELECT backend_name, priority FROM transport_contexts", null)) {
      while (c.moveToNext()) {
        targets.add(new TransportTarget(c.getString(0), c.getInt(1)));
      }
    }
    // An empty table gives an empty list, not null.
    return targets;
  }
}
