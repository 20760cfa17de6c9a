package app.ads.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The coin ledger: one record per credit (id, source, amount, date, time). The balance is the sum
 * of all amounts; a withdrawal is a record of minus the balance, so the history stays.
 */
public class CoinCounter extends SQLiteOpenHelper {

    private static final String databaseName = "coin_counter.db", tableName = "records";

    /**
     * Opens nothing: screens build this in field initialisers, before they have a base context.
     * The database opens on first use, and again after closeDatabase.
     */
    public CoinCounter(Context context) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + tableName + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "source TEXT, amount INTEGER, date TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts one record, also for an amount of 0.
     */
    public void addCoins(String source, int amount) {
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("source", source);
        values.put("amount", amount);
        values.put("date", new SimpleDateFormat("dd-MM-yyyy").format(now));
        values.put("time", new SimpleDateFormat("HH:mm:ss").format(now));
        getWritableDatabase().insert(tableName, null, values);
    }

    /**
     * The balance as integer text, or null when there is no record yet.
     */
    public String getCoins() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT SUM(amount) FROM " + tableName, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Columns id, source, amount, date, time, oldest first. The caller reads and closes the cursor.
     */
    public Cursor getAllRecords() {
        return getReadableDatabase().rawQuery(
                "SELECT id, source, amount, date, time FROM " + tableName + " ORDER BY id", null);
    }

    /**
     * Withdraws the whole balance, which then returns to 0. Withdraw calls it only with a balance.
     */
    public void submit() {
        addCoins("Withdraw", -Integer.parseInt(getCoins()));
    }

    public void closeDatabase() {
        close();
    }
}
