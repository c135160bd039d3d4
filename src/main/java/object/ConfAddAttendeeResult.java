/*
 * Extends Conf with the list of attendee strings and an int result. The list is kept as the very
 * reference passed in, so later changes by its owner show through getAttendees.
 */
package object;

import java.util.List;

public class ConfAddAttendeeResult extends Conf {

    public List<String> attendees;
    public int result;

    public List<String> getAttendees() {
        return this.attendees;
    }

    public int getResult() {
        return this.result;
    }

    public void setAttendees(List<String> attendees) {
        this.attendees = attendees;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
