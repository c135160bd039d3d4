/*
 * Holds a response code, a message and a list of calendar events whose setters normalise raw
 * values. Most text setters turn null or empty input into "", isDetached collapses to "0" or "1",
 * and rrule is stored as given. Start and end dates arrive as epoch-millisecond strings and are
 * formatted to "yyyy-MM-dd HH:mm:ss", in GMT when the time-zone flag is "1" and otherwise in the
 * device's default zone. A non-numeric date string makes Long.parseLong throw
 * NumberFormatException.
 */
package com.quaralia.workarea.dzt.widget.calendarcontact.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ScheduleData {
    public int code;
    /**
     * Starts as "" so getMsg returns a non-null string until a message is set.
     */
    public String msg = "";
    public List<ListBean> resultData;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getResultData() {
        return resultData;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultData(List<ListBean> resultData) {
        this.resultData = resultData;
    }

    public static class ListBean {
        public String eventIdentifier;
        public String isDetached;
        public String rdate;
        public String rrule;
        public String allDay;
        public String duration;
        public String title;
        public String location;
        public String description;
        public String startDate;
        public String endDate;

        public String getAllDay() {
            return allDay;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEventIdentifier() {
            return eventIdentifier;
        }

        public String getIsDetached() {
            return isDetached;
        }

        public String getLocation() {
            return location;
        }

        public String getRdate() {
            return rdate;
        }

        public String getRrule() {
            return rrule;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public void setAllDay(String allDay) {
            this.allDay = TextUtils.isEmpty(allDay) ? "" : allDay;
        }

        public void setDescription(String description) {
            this.description = TextUtils.isEmpty(description) ? "" : description;
        }

        public void setDuration(String duration) {
            this.duration = TextUtils.isEmpty(duration) ? "" : duration;
        }

        public void setEndDate(String endDate, String timeZone) {
            if (TextUtils.isEmpty(endDate)) {
                this.endDate = "";
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date;
                // In GMT mode the end instant is moved back one second, so "86400000" formats as
                // "1970-01-01 23:59:59" rather than the next day's midnight.
                if ("1".equals(timeZone)) {
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    date = new Date(Long.parseLong(endDate) - 1000);
                } else {
                    // Other flag values, including null, format the unchanged instant in the
                    // device's default time zone.
                    date = new Date(Long.parseLong(endDate));
                }
                this.endDate = dateFormat.format(date);
            }
        }

        public void setEventIdentifier(String eventIdentifier) {
            this.eventIdentifier = TextUtils.isEmpty(eventIdentifier) ? "" : eventIdentifier;
        }

        public void setIsDetached(String isDetached) {
            // Only records presence: any non-empty value, even "0", becomes "1", and null or ""
            // becomes "0".
            this.isDetached = TextUtils.isEmpty(isDetached) ? "0" : "1";
        }

        public void setLocation(String location) {
            this.location = TextUtils.isEmpty(location) ? "" : location;
        }

        public void setRdate(String rdate) {
            this.rdate = TextUtils.isEmpty(rdate) ? "" : rdate;
        }

        public void setRrule(String rrule) {
            // Unlike the other text setters, null is kept as null here.
            this.rrule = rrule;
        }

        public void setStartDate(String startDate, String timeZone) {
            if (TextUtils.isEmpty(startDate)) {
                this.startDate = "";
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(Long.parseLong(startDate));
                // Unlike the end date, the start instant is not shifted; "0" with flag "1" formats
                // as "1970-01-01 00:00:00".
                if ("1".equals(timeZone)) {
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                }
                this.startDate = dateFormat.format(date);
            }
        }

        public void setTitle(String title) {
            this.title = TextUtils.isEmpty(title) ? "" : title;
        }
    }
}
