/*
 * Handles contact requests (select, add, update, delete) that arrive as a parameter map, runs them
 * against the Android contacts provider, and reports each result through a ResponseCallback. A
 * select runs in two chained steps: the token 1 result (phone rows) builds one ListBean per
 * contact ID, then a token 2 query fills in emails, and the merged map is serialized with Gson
 * into a JsonObject. Add, update and delete each build a list of ContentProviderOperation objects
 * and apply it with applyBatch, replying with null on success or onFailure with code 0 on an
 * exception. The operation methods rely on resolver and callback being set by invoke first, and
 * the select steps pass data to each other through contactsById and queryHandler.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ContactData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactsHandler extends Action {
    /**
     * Reply target for the current request; invoke stores it before the parameter check so every
     * later branch, including the listener steps, replies through it.
     */
    public ResponseCallback<JsonObject> callback;
    /**
     * Scratch field that each method reassigns just before building its own query or operations,
     * so its value is only meaningful inside the method that last set it.
     */
    public Uri uri;
    public ContentResolver resolver;
    public AsyncQueryHandler queryHandler;
    /**
     * Filled by the token 1 step, keyed by CONTACT_ID, and read by the token 2 step to attach
     * emails.
     */
    public Map<String, ContactData.ListBean> contactsById;
    /**
     * The three MIME types are written as the MIMETYPE column on insert and passed as selection
     * arguments on update, so a row is matched by the kind of data it holds.
     */
    public String phoneMimeType = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    public String nameMimeType = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
    public String emailMimeType = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
    public String keywords = "";
    /**
     * Handles both query results: token 1 (phone rows) starts the token 2 email query, and only
     * token 2 sends the final response.
     */
    public ContactQueryHandler.QueryListener queryListener = new ContactQueryHandler.QueryListener() {
        @Override
        public void onQueryComplete(int token, Cursor cursor) {
            if (token == 1) {
                // With no phone rows the request ends here with a null response and no email query
                // is issued.
                if (cursor == null || cursor.getCount() == 0) {
                    callback.onResponse(null);
                    return;
                }
                // A fresh map for each select, so results from an earlier select are not mixed in.
                contactsById = new HashMap<>(16);
                List<String> ids = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String id;
                    String contactId;
                    ContactData.ListBean contact = new ContactData.ListBean();
                    contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                    id = cursor.getString(cursor.getColumnIndex(ContactsContract.Data._ID));
                    contact.setId(id);
                    contact.setContactId(contactId);
                    {
                        contact.setDisplayName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                        contact.setPhone(cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1)));
                        // The index letter is the first character of the alternative sort key,
                        // upper-cased; for example "smith john" gives "S".
                        contact.setLetter(cursor.getString(cursor.getColumnIndex(ContactsContract.Data.SORT_KEY_ALTERNATIVE)).substring(0, 1).toUpperCase());
                    }
                    // The photo is read synchronously for each row through the contact's URI,
                    // built from the numeric CONTACT_ID.
                    Uri personUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
                    contact.setPhoto(BitmapFactory.decodeStream(ContactsContract.Contacts.openContactPhotoInputStream(resolver, personUri)));
                    // A contact with two phone numbers yields two rows; the second put replaces
                    // the first, so the map keeps one entry per contact with the last number seen,
                    // while ids gets the ID twice.
                    contactsById.put(contactId, contact);
                    ids.add(contactId);
                }
                /*加载email*/
                uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                String[] selectEmail = new String[]{
                        ContactsContract.CommonDataKinds.Email.DATA1,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID
                };
                // The constant " 1=1 " lets the contact ID filter be appended with AND; with ids
                // ["3","7"] the selection becomes " 1=1  AND contact_id in ('3','7')".
                StringBuffer selectionEmail = new StringBuffer(" 1=1 ");
                if (ids.size() > 0) {
                    selectionEmail.append(" AND contact_id in ('" + TextUtils.join("','", ids) + "')");
                }
                // The email query reuses the same handler and listener; its cursor arrives back in
                // onQueryComplete with token 2.
                queryHandler.startQuery(2, null, uri, selectEmail, selectionEmail.toString(), null, null);
            }
            if (token == 2) {
                // The handler is released here; the next select creates a new one in
                // queryContacts.
                queryHandler = null;
                // When no email rows come back, the contacts are still returned, just without
                // emails.
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String email;
                        String contactId;
                        contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                        email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));
                        // Each email row overwrites the previous one, so a contact with several
                        // addresses keeps the last one returned.
                        contactsById.get(contactId).setEmail(email);
                    }
                }
                ContactData contactData = new ContactData();
                List<ContactData.ListBean> contacts = new ArrayList<>();
                if (contactsById != null && contactsById.size() > 0) {
                    // Map values are copied in HashMap iteration order, so the list is not sorted
                    // by name or letter.
                    Iterator<ContactData.ListBean> iterator = contactsById.values().iterator();
                    while (iterator.hasNext()) {
                        contacts.add(iterator.next());
                    }
                }
                contactData.setList(contacts);
                // The bean is turned into a JSON string and parsed back because the callback
                // expects a JsonObject, not a bean.
                Gson gson = new Gson();
                String json = gson.toJson(contactData, ContactData.class);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
                callback.onResponse(jsonObject);
            }
        }
    };

    @Override
    public void invoke(Context context, Map<String, String> parameters, ResponseCallback<JsonObject> callback) {
        this.callback = callback;
        if (!checkNotNull(parameters, callback)) {
            return;
        }
        uri = ContactsContract.Contacts.CONTENT_URI;
        resolver = context.getContentResolver();
        // Only the four listed method values are handled; any other value sends no reply.
        switch (parameters.get("method")) {
            case "select":
                keywords = parameters.get("keywords");
                queryContacts(keywords);
                break;
            case "add":
                String userName = parameters.get("userName");
                String phoneNum = parameters.get("phoneNum");
                String email = parameters.get("email");
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phoneNum)) {
                    // Name and phone are required for add; email is optional and is passed on as
                    // given.
                    callback.onFailure(0, "联系人姓名和电话不能为空", null);
                } else {
                    addContact(userName, phoneNum, email);
                }
                break;
            case "update":
                updateContact(parameters);
                break;
            case "delete":
                String id = parameters.get("id");
                if (TextUtils.isEmpty(id)) {
                    callback.onFailure(0, "联系人ID不能为空", null);
                } else {
                    deleteContact(id);
                }
                break;
        }
    }

    /**
     * Builds one raw contact insert followed by three data-row inserts, all applied in a single
     * batch.
     */
    public final void addContact(String userName, String phoneNum, String email) {
        ContentValues values = new ContentValues();
        uri = Uri.parse("content://com.android.contacts/raw_contacts");
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        //添加空联系人
        values.put(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED);
        operations.add(ContentProviderOperation.newInsert(uri).withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withValues(values).build());
        //添加联系人姓名
        uri = Uri.parse("content://com.android.contacts/data");
        // The back reference to index 0 fills raw_contact_id with the ID produced by the raw
        // contact insert, so that insert must stay first in the operations list.
        ContentProviderOperation operationName = ContentProviderOperation.newInsert(uri)
                .withValueBackReference("raw_contact_id", 0)
                .withValue(ContactsContract.Data.MIMETYPE, nameMimeType)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, userName).build();
        //添加联系人电话
        ContentProviderOperation operationPhone = ContentProviderOperation.newInsert(uri)
                .withValueBackReference("raw_contact_id", 0)
                .withValue(ContactsContract.Data.MIMETYPE, phoneMimeType)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNum)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, "2").build();

        //添加联系人邮件
        ContentProviderOperation operationEmail = ContentProviderOperation.newInsert(uri)
                .withValueBackReference("raw_contact_id", 0)
                .withValue(ContactsContract.Data.MIMETYPE, emailMimeType)
                .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, "2")
                .build();
        operations.add(operationName);
        operations.add(operationPhone);
        operations.add(operationEmail);

        try {
            // applyBatch runs on the calling thread and applies the operations in list order.
            resolver.applyBatch("com.android.contacts", operations);
            callback.onResponse(null);
        } catch (OperationApplicationException e) {
            callback.onFailure(0, "添加联系人失败 OperationApplicationException", null);
        } catch (RemoteException e) {
            callback.onFailure(0, "添加联系人失败 RemoteException", null);
        }
    }

    /**
     * Deletes a contact by the numeric id string; a non-numeric id makes Long.parseLong throw
     * NumberFormatException to the caller.
     */
    public final void deleteContact(String id) {
        uri = ContactsContract.RawContacts.CONTENT_URI;
        long contactId = Long.parseLong(id);
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // First removes the raw contact row whose _ID equals the parsed id; yield is allowed so
        // the provider may yield between operations.
        ContentProviderOperation deleteOpt = ContentProviderOperation.newDelete(
                ContentUris.withAppendedId(uri, contactId))
                .withYieldAllowed(true).build();
        Uri dataUri = ContactsContract.Data.CONTENT_URI;
        // Then removes data rows whose CONTACT_ID equals the same id, which is concatenated
        // directly into the selection.
        ContentProviderOperation deleteDataOpt = ContentProviderOperation.newDelete(dataUri)
                .withSelection(ContactsContract.Data.CONTACT_ID + " = " + id, null).build();
        operations.add(deleteOpt);
        operations.add(deleteDataOpt);
        try {
            resolver.applyBatch(ContactsContract.AUTHORITY, operations);
            callback.onResponse(null);
        } catch (RemoteException e) {
            callback.onFailure(0, "删除联系人失败 RemoteException", null);
        } catch (OperationApplicationException e) {
            callback.onFailure(0, "删除联系人失败 OperationApplicationException", null);
        }
    }

    /**
     * Starts the select chain by querying phone data rows with an optional keyword filter; the
     * result is handled by queryListener with token 1.
     */
    public final void queryContacts(String keywords) {
        uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] select = new String[]{"_id",
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.SORT_KEY_ALTERNATIVE};
        queryHandler = new ContactQueryHandler(resolver, queryListener);
        // With empty or null keywords the selection stays "1=1" and the argument array is empty,
        // so every phone row is returned.
        StringBuffer selection = new StringBuffer("1=1");
        List<String> paramList = new ArrayList<>();
        if (!TextUtils.isEmpty(keywords)) {
            // The keyword is matched as a substring of the display name or the number; "138"
            // becomes "%138%" bound to both placeholders.
            selection.append(" AND (display_name like?");
            selection.append(" OR data1 like?)");
            paramList.add("%" + keywords + "%");
            paramList.add("%" + keywords + "%");
        }
        queryHandler.startQuery(1, null, uri, select, selection.toString(), paramList.toArray(new String[0]), null);
    }

    /**
     * Builds up to three update operations, one for each non-empty field, each limited to rows of
     * one raw contact and one MIME type.
     */
    public final void updateContact(Map<String, String> parameters) {
        uri = ContactsContract.Data.CONTENT_URI;
        String id = parameters.get("id");
        String userName = parameters.get("userName");
        String phoneNum = parameters.get("phoneNum");
        String email = parameters.get("email");
        // One selection template is shared by all three updates; each one gets its own arguments,
        // the id and its MIME type.
        StringBuffer sb = new StringBuffer("raw_contact_id = ? AND mimetype = ?");
        ContentProviderOperation operationName = null;
        ContentProviderOperation operationPhone = null;
        ContentProviderOperation operationEmail = null;
        if (!TextUtils.isEmpty(userName)) {
            List<String> params = new ArrayList<>();
            params.add(id);
            params.add(nameMimeType);
            // The new name is written to DATA1 of the structured-name row that matches the id.
            operationName = ContentProviderOperation.newUpdate(uri).withValue(ContactsContract.Data.DATA1, userName)
                    .withSelection(sb.toString(), params.toArray(new String[0])).build();
        }
        if (!TextUtils.isEmpty(phoneNum)) {
            List<String> params = new ArrayList<>();
            params.add(id);
            params.add(phoneMimeType);
            operationPhone = ContentProviderOperation.newUpdate(uri).withValue(ContactsContract.CommonDataKinds.Phone.DATA1, phoneNum)
                    .withSelection(sb.toString(), params.toArray(new String[0])).build();
        }

        if (!TextUtils.isEmpty(email)) {
            List<String> params = new ArrayList<>();
            params.add(id);
            params.add(emailMimeType);
            operationEmail = ContentProviderOperation.newUpdate(uri).withValue(ContactsContract.CommonDataKinds.Email.DATA1, email)
                    .withSelection(sb.toString(), params.toArray(new String[0])).build();
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        if (operationName != null) {
            operations.add(operationName);
        }
        if (operationPhone != null) {
            operations.add(operationPhone);
        }
        if (operationEmail != null) {
            operations.add(operationEmail);
        }
        // When no field was given, nothing is applied and no response is sent.
        if (operations.size() > 0) {
            try {
                resolver.applyBatch(ContactsContract.AUTHORITY, operations);
                callback.onResponse(null);
            } catch (OperationApplicationException e) {
                callback.onFailure(0, "更新联系人失败 OperationApplicationException", null);
            } catch (RemoteException e) {
                callback.onFailure(0, "更新联系人失败 RemoteException", null);
            }
        }
    }
}
