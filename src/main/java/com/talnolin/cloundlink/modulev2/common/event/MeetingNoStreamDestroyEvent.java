/*
 * Empty class with no fields or methods, so any meaning lies in its type alone.
 */
package com.talnolin.cloundlink.modulev2.common.event;

public class MeetingNoStreamDestroyEvent {
}
