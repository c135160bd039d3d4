/*
 * Adds, queries, deletes and updates events in the device calendar through the calendar content
 * provider, reporting each outcome to a ResponseCallback. invoke reads the "method" parameter,
 * checks the parameters, then finds or creates this handler's own calendar before it runs the
 * chosen operation. Queries run on a TaskRunner background task. They read the startDate, endDate
 * and titleFilter fields, so invoke must set those fields before it submits the task. Query and
 * delete results are built as a ScheduleData, converted by Gson to a JSON string and parsed back
 * into a JsonObject for the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ScheduleData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * 作用 :<系统日历日程的添加、查询、删除和修改>
 * <p>
 */


public class CalendarHandler extends Action {

    /**
     * Raw provider URIs: calendars are created and looked up through the first, and events and
     * their reminders are inserted through the other two.
     */
    public static String calendarsUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    public static String remindersUri = "content://com.android.calendar/reminders";
    /**
     * -1 means no calendar has been resolved yet; invoke fills it from findOrCreateCalendarId, and
     * insertEvent resolves it again when it is zero or below.
     */
    public int calendarId = -1;
    // 日历名称
    public String calendarName = "zjgdzt";
    public String calendarDisplayName = "zjgdzt";
    public String accountSuffix = "@app.example";
    /**
     * Built by concatenating calendarName with the suffix when the field is initialised; invoke
     * recomputes it, so a changed calendarName also changes the account identity.
     */
    public String accountName = calendarName + accountSuffix;
    public String accountType = calendarName;
    public String displayName = calendarName;
    public ContentResolver resolver;
    /**
     * These three query filters are set by invoke just before the background query starts, and
     * queryEvents reads them.
     */
    public String endDate;
    public String startDate;
    public String titleFilter;
    public Context context;

    @Override
    public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        this.context = context;
        resolver = context.getContentResolver();
        // Derives all names from the current calendarName again, so the calendar that is inserted
        // carries the same NAME that queryCalendarId searches for.
        calendarDisplayName = calendarName;
        accountName = calendarName + accountSuffix;
        displayName = calendarName;
        accountType = calendarName;
        String method = params.get("method");
        // Nothing below runs unless checkNotNull returns true.
        boolean flag = checkNotNull(params,callback);
        if (flag){
            // The calendar is resolved for every method, including delete and query.
            calendarId = findOrCreateCalendarId(context);
            // An unrecognised method leaves c at -1. No case in the second switch matches -1, so
            // nothing further runs.
            int c = -1;
            switch (method) {
                case "update":
                    c = 3;
                    break;
                case "deleteLocalEvent":
                    c = 2;
                    break;
                case "add":
                    c = 0;
                    break;
                case "getLocalEvent":
                    c = 1;
                    break;
                default:
                    break;
            }
            switch (c) {
                case 0:
                    String title = params.get("title");
                    String description = params.get("description");
                    String remidertime = params.get("remindertime");
                    // remindertime is taken as epoch milliseconds, and an empty value means now. A
                    // non-numeric value makes Long.parseLong throw out of invoke.
                    long remindTime = TextUtils.isEmpty(remidertime)?System.currentTimeMillis():Long.parseLong(remidertime);
                    insertEvent(title,description,remindTime,callback);
                    break;
                case 1:
                    endDate = params.get("endDate");
                    startDate = params.get("startDate");
                    titleFilter = params.get("title");
                    // The query runs off the calling thread, and queryEvents sends its own
                    // response through callback. onSuccess does nothing because the callable
                    // returns null.
                    new TaskRunner().execute(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        runQuery(CalendarHandler.this, callback);
                        return null;
                    }
                    }, new TaskCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }
                    @Override
                    public void onFailed(Throwable e) {
                        // Reached only when the callable throws, for example when the cursor lacks
                        // an expected column outside the per-row try.
                        callback.onFailure(0,"系统日程查询失败",null);
                    }
                    });
                    break;
                case 2:
                    deleteEvent(params.get("eventIdentifier"),callback);
                    break;
                case 3:
                    updateEvent(params, callback);
                    break;
            }
        }
    }

    /**
     * Creates a ten-minute event that starts at remindTime, then attaches an alert one minute
     * before it. The callback gets null on success, or a failure at the first step that does not
     * complete.
     */
    public final void insertEvent(String title, String description, long remindTime, ResponseCallback<JsonObject> callback) {
        int id = calendarId;
        // A calendarId of zero or below is treated as unresolved. The code tries once more and
        // gives up if the lookup still returns a negative value.
        if(id <= 0){
            id = findOrCreateCalendarId(context);
            if(id < 0){
                callback.onFailure(0,"失败 because callId < 0",null);
                return ;
            }else{
                calendarId = id;
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(remindTime);
        Date date = calendar.getTime();
        // The round trip through Calendar leaves the value unchanged, so start equals remindTime.
        long start = date.getTime();
        // The end is start plus 600000 ms. For example, a start of 1700000000000 gives an end of
        // 1700000600000.
        calendar.setTimeInMillis(start+10*60*1000);
        date = calendar.getTime();
        long end = date.getTime();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.CALENDAR_ID, id);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // Fixed zone ID; DTSTART and DTEND are absolute millis regardless.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        // On success the provider returns a URI whose last path segment is the new event's row id.
        Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), values);
        if (newEvent == null) {
            callback.onFailure(0,"失败 because newEvent = null",null);
            return;
        }
        ContentValues reminders = new ContentValues();
        reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // MINUTES is counted before DTSTART, so the alert fires one minute before the event
        // starts.
        reminders.put(CalendarContract.Reminders.MINUTES, 1);
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), reminders);
        if (null == uri) {
            callback.onFailure(0,"失败 because uri = null",null);
            return;
        }
        // A successful insert carries no payload.
        callback.onResponse(null);
    }

    /**
     * Static entry point used by the background callable to run queryEvents on the given handler.
     */
    public static void runQuery(final CalendarHandler calendarHandler, final ResponseCallback<JsonObject> callback) {
        calendarHandler.queryEvents(callback);
    }
    /**
     * 先查询，如果有这个日历，直接返回日历ID
     */
    public final int findOrCreateCalendarId(Context context) {
        // A non-negative id means a calendar with calendarName already exists.
        int queryId = queryCalendarId(context);
        if (queryId >= 0) {
            return queryId;
        }
        // 如果没有，依次尝试创建、查询
        long insertId = insertCalendar(context);
        if (insertId >= 0) {
            // After inserting, the code looks the calendar up again by name instead of using the
            // inserted row id. A failed insert yields -1.
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * 创建日历
     *
     * @return 日历ID
     */
    public final long insertCalendar(Context context) {
        // The calendar's time zone is the device's current default.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE); // Display in blue
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);          // Enable sync
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri uri = Uri.parse(calendarsUri);
        // The calendar provider accepts new calendars only from a sync adapter. That requires
        // CALLER_IS_SYNCADAPTER together with the account name and type as query parameters.
        uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();
        uri = context.getContentResolver().insert(uri, value);
        // A null URI means the provider refused the insert, which is reported as -1.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * 查询日历
     *
     * @return 日历ID
     */
    public final int queryCalendarId(Context context) {
        // "1=1" lets each condition be appended uniformly with " AND ".
        StringBuffer selection = new StringBuffer("1=1");
        List<String> selectionArgs = new ArrayList<>();
        selection.append(" AND " + CalendarContract.Calendars.NAME + " =?");
        // Matches on NAME equal to calendarName. insertCalendar stores calendarDisplayName as
        // NAME, and invoke keeps that equal to calendarName.
        selectionArgs.add(calendarName);
        Cursor cursor = context.getContentResolver().query(Uri.parse(calendarsUri),
                null,
                selection.toString(),
                selectionArgs.toArray(new String[]{}),
                null);
        if (null == cursor) {
            if (null != cursor) {
                cursor.close();
            }
            return -1;
        }
        try {
            // The count is read first. The loop then moves the cursor past the end, so moveToFirst
            // must rewind it before the row is read.
            int count = cursor.getCount();
            while (cursor.moveToNext()) {
            }
            if (count <= 0) {
                return -1;
            }
            cursor.moveToFirst();
            // When several calendars share the name, the id of the first row returned is used.
            return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    public final void deleteEvent(String eventId, ResponseCallback<JsonObject> callback) {

        // An empty id is rejected before any provider call.
        if(TextUtils.isEmpty(eventId)){
            callback.onFailure(0,"系统日程ID不能为空",null);
            return;
        }
        try {
            // A non-numeric id makes Long.parseLong throw, and the catch below reports it as an id
            // error. A missing event gives zero rows and the delete failure message.
            int rows = context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(eventId)), null, null);
            boolean f = rows > 0;
            if (f) {
                ScheduleData scheduleData = new ScheduleData();
                // Code 1 marks success for the caller; no result list is set here.
                scheduleData.setCode(1);
                String str = new Gson().toJson(scheduleData, ScheduleData.class);
                JsonObject json = new JsonParser().parse(str).getAsJsonObject();
                callback.onResponse(json);
            } else {
                callback.onFailure(0,"系统日程删除失败",null);
            }
        } catch (Exception e) {
            callback.onFailure(0,"系统日程ID异常",null);
        }
    }

    public final void queryEvents(ResponseCallback<JsonObject> callback) {
        boolean hasBound;
        Cursor cursor;

        // If either date is empty, the Events table is queried by title substring only. If both
        // are present, occurrences within that time range are queried.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            hasBound = false;
            Uri calendars = Uri.parse(eventsUri);
            // The filter is wrapped in % so LIKE matches it anywhere in the title; for example
            // "meet" matches "Team meeting".
            cursor = resolver.query(calendars, null, "title LIKE ? ", new String[]{"%" + titleFilter + "%"}, null);

        } else {
            hasBound = true;
            // The Instances URI takes the begin and end millis as two path segments and returns
            // one row per occurrence of each event, including repeats, in that range.
            Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            ContentUris.appendId(builder, DateConverter.toMillis(startDate));
            ContentUris.appendId(builder, DateConverter.toMillis(endDate));
            Uri calendars = builder.build();
            cursor = resolver.query(calendars, null, "title LIKE ? ", new String[]{"%" + titleFilter + "%"}, null);
        }
        ScheduleData scheduleData = new ScheduleData();
        List<ScheduleData.ListBean> listBeans = new ArrayList<>();
        // No rows still counts as success and returns an empty list with code 1.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            scheduleData.setResultData(listBeans);
            scheduleData.setCode(1);
            String str = new Gson().toJson(scheduleData, ScheduleData.class);
            JsonObject json = new JsonParser().parse(str).getAsJsonObject();
            callback.onResponse(json);
            return;
        }
        while (cursor.moveToNext()) {
            ScheduleData.ListBean listBean = new ScheduleData.ListBean();
            try {
                // The column names differ by table. Instances rows carry the event id in
                // "event_id" and their times in BEGIN and END instead of DTSTART and DTEND.
                if (!hasBound) {
                    String eventId = cursor.getString(cursor.getColumnIndex(CalendarContract.Events._ID));
                    listBean.setEventIdentifier(eventId);
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    listBean.setTitle(title);
                    String isAllDay = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.ALL_DAY));
                    listBean.setStartDate(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART)), isAllDay);
                    listBean.setEndDate(cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND)), isAllDay);
                    String rule = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RRULE));
                    listBean.setIsDetached(rule);
                    listBeans.add(listBean);
                } else {
                    String eventId = cursor.getString(cursor.getColumnIndex("event_id"));
                    listBean.setEventIdentifier(eventId);
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
                    listBean.setTitle(title);
                    String isAllDay = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY));
                    listBean.setStartDate(cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.BEGIN)), isAllDay);
                    listBean.setEndDate(cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.END)), isAllDay);
                    String rule = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.RRULE));
                    listBean.setIsDetached(rule);
                    // Reads back the end date that setEndDate stored in the bean, using
                    // DateUtil2.DEFAULT_PATTERN. A parse failure falls into the catch and the row
                    // is dropped.
                    Date date = DateUtil2.parse(listBean.getEndDate(), DateUtil2.DEFAULT_PATTERN);
                    long endTime = date.getTime();
                    // 只保留结束时间不早于开始日期的日程
                    if (endTime > DateConverter.toMillis(startDate) || endTime == DateConverter.toMillis(startDate)) {
                        listBeans.add(listBean);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Rows that threw are skipped silently, so the list holds only the rows that were read
        // fully.
        cursor.close();
        scheduleData.setResultData(listBeans);
        scheduleData.setCode(1);
        String str = new Gson().toJson(scheduleData, ScheduleData.class);
        JsonObject json = new JsonParser().parse(str).getAsJsonObject();
        callback.onResponse(json);
    }

    public final void updateEvent(Map<String, String> params, ResponseCallback<JsonObject> callback) {
        // A missing or empty id becomes 0, which the check below rejects. A non-numeric id throws
        // out of this method.
        long eventId = TextUtils.isEmpty(params.get("id")) ? 0 : Long.parseLong(params.get("id"));
        String title = params.get("title");
        String description = params.get("description");
        String remindertime = params.get("remindertime");

        long startTime = TextUtils.isEmpty(remindertime)?System.currentTimeMillis():Long.parseLong(remindertime);
        // id, title and description are all required. remindertime may be empty and then defaults
        // to now.
        if (eventId == 0 || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            callback.onFailure(0,"update参数不正确",null);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        // Only DTSTART is written, so the event's stored DTEND stays as it was.
        values.put(CalendarContract.Events.DTSTART, startTime);
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // The update is addressed by the event's row URI, so no selection is needed.
        int rows = resolver.update(uri, values, null, null);
        boolean result = rows > 0;
        if(result){
            callback.onResponse(null);
        }else{
            callback.onFailure(0,"upodate日程失败",null);
        }
    }
}
