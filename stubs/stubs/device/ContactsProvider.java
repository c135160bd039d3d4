// Stand-in for a device's contacts provider (com.android.contacts), for ContactsHandler: raw contacts
// and their data rows (name, phone, email); each raw contact is a contact of its own (the handler turns
// aggregation off), with the display name of its name row. data/phones and data/emails read the phone
// and email rows; no photos are kept.
package stubs.device;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class ContactsProvider extends DeviceProvider {
    @Override
    protected String[] schema() {
        return new String[]{
                "create table raw_contacts(_id integer primary key, account_name, aggregation_mode)",
                "create table data(_id integer primary key, raw_contact_id integer, contact_id integer, mimetype, data1, data2)",
                "create view phones as select d._id as _id, d.contact_id as contact_id, d.data1 as data1, d.data2 as data2,"
                        + " coalesce(n.data1, n.data2) as display_name, coalesce(n.data1, n.data2) as sort_key_alt from data d"
                        + " left join data n on n.raw_contact_id = d.raw_contact_id and n.mimetype = 'vnd.android.cursor.item/name'"
                        + " where d.mimetype = 'vnd.android.cursor.item/phone_v2'",
                "create view emails as select _id, contact_id, data1, data2 from data where mimetype = 'vnd.android.cursor.item/email_v2'"};
    }

    /** data/phones and data/emails name their view; contacts/ID/photo names nothing (no photos are kept). */
    @Override
    protected String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.size() == 3 ? null : path.size() == 2 && path.get(0).equals("data") && !TextUtils.isDigitsOnly(path.get(1))
                ? path.get(1) : path.get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        return table(uri) == null ? null : super.query(uri, columns, selection, args, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A data row belongs to the contact of its raw contact.
        if (table(uri).equals("data")) {
            values.put("contact_id", values.getAsLong("raw_contact_id"));
        }
        return super.insert(uri, values);
    }
}
