package com.talnolin.cloundlink.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the time pickers: hours 0-23 and postpone minutes 0-120 in steps of 10.
 */
public class TimeSelectUtils {

    public static List<Integer> getHour() {
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        return hours;
    }

    public List<Integer> getMinute2() {
        List<Integer> minutes = new ArrayList<>();
        for (int i = 0; i <= 120; i += 10) {
            minutes.add(i);
        }
        return minutes;
    }
}
