// Stand-in for a device's calendar provider (com.android.calendar), for CalendarHandler: calendars,
// events and their reminders with the columns the handler writes and reads; instances/when/BEGIN/END
// lists the events that overlap that time (each event once: none repeats).
package stubs.device;

import android.database.Cursor;
import android.net.Uri;

import java.util.List;

public class CalendarProvider extends DeviceProvider {
    @Override
    protected String[] schema() {
        return new String[]{
                "create table calendars(_id integer primary key, name, account_name, account_type, calendar_displayName,"
                        + " visible, calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount, canOrganizerRespond)",
                "create table events(_id integer primary key, calendar_id integer, title, description, dtstart integer, dtend integer,"
                        + " allDay integer default 0, rrule, hasAlarm, eventTimezone)",
                "create table reminders(_id integer primary key, event_id integer, minutes, method)",
                "create view instances as select _id, _id as event_id, title, allDay, dtstart as begin, dtend as end, rrule from events"};
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("instances")) {
            return db.query("instances", columns, and("begin <= ? and end >= ?", selection),
                    join(new String[]{path.get(3), path.get(2)}, args), null, null, order);
        }
        return super.query(uri, columns, selection, args, order);
    }
}
