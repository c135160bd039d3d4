// Base of the stand-ins for a device's own content providers (ContactsProvider, CalendarProvider):
// tables and views in an SQLite database in memory, named by the uri's first path segment, one row
// by the id after it (table/ID), answered from what is stored.
package stubs.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DeviceProvider extends ContentProvider {
    protected SQLiteDatabase db;

    /** The statements that create the tables and views. */
    protected abstract String[] schema();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String sql : schema()) {
            db.execSQL(sql);
        }
        return true;
    }

    /** The table or view the uri names. */
    protected String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        return db.query(table(uri), columns, where(uri, selection), args(uri, args), null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), where(uri, selection), args(uri, args));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, where(uri, selection), args(uri, args));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Whether the uri names one row (table/ID). */
    private static boolean oneRow(Uri uri) {
        return uri.getPathSegments().size() == 2 && TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    private static String where(Uri uri, String selection) {
        return oneRow(uri) ? and("_id = ?", selection) : selection;
    }

    private static String[] args(Uri uri, String[] args) {
        return oneRow(uri) ? join(new String[]{uri.getLastPathSegment()}, args) : args;
    }

    /** The condition, and the selection when there is one. */
    protected static String and(String condition, String selection) {
        return TextUtils.isEmpty(selection) ? condition : condition + " and (" + selection + ")";
    }

    /** The first arguments, then the others. */
    protected static String[] join(String[] first, String[] args) {
        List<String> all = new ArrayList<>(Arrays.asList(first));
        if (args != null) {
            all.addAll(Arrays.asList(args));
        }
        return all.toArray(new String[0]);
    }
}
