package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import transport.TransportTarget;

/** An event-store query chosen by code; 25 reads every transport target. */
public class StoreQuery {
  public final int code;

  public StoreQuery(int code) {
    this.code = code;
  }

  public List<TransportTarget> run(SQLiteDatabase db) {
    List<TransportTarget> targets = new ArrayList<>();
    try (Cursor c = db.rawQuery("SELECT backend_name, priority FROM transport_contexts", null)) {
      while (c.moveToNext()) {
        targets.add(new TransportTarget(c.getString(0), c.getInt(1)));
      }
    }
    return targets;
  }
}
