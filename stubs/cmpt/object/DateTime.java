package cmpt.object;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a certificate's date and time.
 */
public class DateTime {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public long utcSec;
    public long sec64;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setUtcSec(long utcSec) {
        this.utcSec = utcSec;
    }

    public void setSec64(long sec64) {
        this.sec64 = sec64;
    }
}
