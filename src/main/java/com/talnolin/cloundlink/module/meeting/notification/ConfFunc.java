/*
 * Routes the meeting manager's conference events to local broadcasts through a fixed table from
 * each event to one action string. onConfEventNotify looks the event up and broadcasts the event's
 * data unchanged as the extra. An event not in the table produces no broadcast and no error. The
 * table is filled once in a static block and only read afterwards.
 */
package com.talnolin.cloundlink.module.meeting.notification;

import com.talnolin.cloundlink.modulev2.common.constant.BroadcastConstant;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.utils.constant.ConfConstant;

import java.util.EnumMap;
import java.util.Map;

/** Turns the meeting manager's conference events into the conference broadcasts; the extra is the event's data. */
public class ConfFunc implements IConfNotification {
    /**
     * The implicit constructor never touches ACTIONS. A constructor that read it would see null,
     * because static fields initialize in textual order and INSTANCE comes first.
     */
    private static final ConfFunc INSTANCE = new ConfFunc();
    /**
     * An EnumMap keyed by event; get returns null for an event without an entry, and also for a
     * null event.
     */
    private static final Map<ConfConstant.CONF_EVENT, String> ACTIONS = new EnumMap<>(ConfConstant.CONF_EVENT.class);

    static {
        // Entries are sorted by event name. Putting the same event twice keeps only the later
        // action, so a new event needs its own line.
        ACTIONS.put(ConfConstant.CONF_EVENT.ADD_ATTENDEE_RESULT, BroadcastConstant.ACTION_ADD_ATTENDEE_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.AUX_DATA_FAILED, BroadcastConstant.ACTION_CONF_AUX_DATA_FAILED);
        ACTIONS.put(ConfConstant.CONF_EVENT.AUX_DATA_SEND, BroadcastConstant.ACTION_CONF_AUX_DATA_SEND);
        // The action name differs here from the event name, so searching the broadcasts by event
        // name alone will not find it.
        ACTIONS.put(ConfConstant.CONF_EVENT.AUX_DATA_STATE, BroadcastConstant.ACTION_DATE_CONFERENCE_AUX_DATA_STATE);
        ACTIONS.put(ConfConstant.CONF_EVENT.BAND_WATCH, BroadcastConstant.ACTION_BAND_CHANGED_WATCH);
        ACTIONS.put(ConfConstant.CONF_EVENT.BOOK_CONF_FAILED, BroadcastConstant.ACTION_BOOK_CONF_FAILED);
        ACTIONS.put(ConfConstant.CONF_EVENT.BOOK_CONF_SUCCESS, BroadcastConstant.ACTION_BOOK_CONF_SUCCESS);
        ACTIONS.put(ConfConstant.CONF_EVENT.BROADCAST_ATTENDEE_RESULT, BroadcastConstant.ACTION_BROADCAST_ATTENDEE_CONF_RESULT);
        // The event and action names match here, which is not true of every entry.
        ACTIONS.put(ConfConstant.CONF_EVENT.CALL_TRANSFER_TO_CONFERENCE, BroadcastConstant.ACTION_CALL_TRANSFER_TO_CONFERENCE);
        ACTIONS.put(ConfConstant.CONF_EVENT.CANCEL_BROADCAST_RESULT, BroadcastConstant.ACTION_CANCEL_BROADCAST_CONF_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.CANCEL_HAND_UP_RESULT, BroadcastConstant.ACTION_CANCEL_HAND_UP_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.CHANGE_SC, BroadcastConstant.ACTION_CHANGE_SC);
        // The event name carries no RESULT suffix, but the action it maps to does.
        ACTIONS.put(ConfConstant.CONF_EVENT.CONF_HANG_UP_ATTENDEE, BroadcastConstant.ACTION_HANG_UP_ATTENDEE_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.CONF_INCOMING_TO_CALL_INCOMING, BroadcastConstant.ACTION_CONF_INCOMING_TO_CALL_INCOMING);
        ACTIONS.put(ConfConstant.CONF_EVENT.CONF_SUBTITLE_SWITCH, BroadcastConstant.ACTION_MEETING_SUBTITLE_SWITCH);
        ACTIONS.put(ConfConstant.CONF_EVENT.DEL_ATTENDEE_RESULT, BroadcastConstant.ACTION_DEL_ATTENDEE_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.GET_DATA_CONF_PARAM_RESULT, BroadcastConstant.ACTION_GET_DATA_CONF_PARAM_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.GET_SUBJECT_SUCCEED, BroadcastConstant.ACTION_GET_SUBJECT_SUCCEED);
        ACTIONS.put(ConfConstant.CONF_EVENT.GET_TEMP_USER_RESULT, BroadcastConstant.ACTION_GET_TEMP_USER_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.GET_VMR_LIST_FAILED, BroadcastConstant.ACTION_GET_VMR_LIST_FAIL);
        // Success of the VMR list query is broadcast under a RESULT action, and failure under a
        // FAIL action.
        ACTIONS.put(ConfConstant.CONF_EVENT.GET_VMR_LIST_SUCCESS, BroadcastConstant.ACTION_GET_VMR_LIST_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.HAND_UP_RESULT, BroadcastConstant.ACTION_HAND_UP_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.HAS_HANDUP_MEMBER, BroadcastConstant.ACTION_HAS_HANDUP_MEMBER);
        // A failed join is reported under the conference-call-failed action, not an action named
        // after joining.
        ACTIONS.put(ConfConstant.CONF_EVENT.JOIN_CONF_FAILED, BroadcastConstant.ACTION_CONF_CALL_FAILED);
        // Leaving the conference maps to a message-style action name.
        ACTIONS.put(ConfConstant.CONF_EVENT.LEAVE_CONF, BroadcastConstant.ACTION_CONF_MSG_ON_CONFERENCE_LEAVE);
        ACTIONS.put(ConfConstant.CONF_EVENT.LOCK_CONF_RESULT, BroadcastConstant.ACTION_LOCK_CONF_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.MUTESUCCESS_AND_UPDATEUI, BroadcastConstant.ACTION_MUTESUCCESS_AND_UPDATEUI);
        ACTIONS.put(ConfConstant.CONF_EVENT.MUTE_ATTENDEE_RESULT, BroadcastConstant.ACTION_MUTE_ATTENDEE_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.MUTE_CONF_RESULT, BroadcastConstant.ACTION_MUTE_CONF_RESULT);
        // The generic NEED_UPDATE_STATE event is broadcast only as the mute-state action.
        ACTIONS.put(ConfConstant.CONF_EVENT.NEED_UPDATE_STATE, BroadcastConstant.ACTION_NEED_UPDATE_MUTE_STATE);
        ACTIONS.put(ConfConstant.CONF_EVENT.POSTPONE_CONF_RESULT, BroadcastConstant.ACTION_POSTPONE_CONF_RESULT);
        // The three conference list outcomes map to three separate GET_CONF_LIST actions, so a
        // screen must register all three to hear every outcome.
        ACTIONS.put(ConfConstant.CONF_EVENT.QUERY_CONF_LIST_FAILED, BroadcastConstant.ACTION_GET_CONF_LIST_FAILED);
        ACTIONS.put(ConfConstant.CONF_EVENT.QUERY_CONF_LIST_NULL, BroadcastConstant.ACTION_GET_CONF_LIST_NULL);
        // Success is broadcast under the RESULT action, not a SUCCESS one.
        ACTIONS.put(ConfConstant.CONF_EVENT.QUERY_CONF_LIST_SUCCESS, BroadcastConstant.ACTION_GET_CONF_LIST_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.QUERY_CONF_PWD, BroadcastConstant.ACTION_QUERY_CONF_PWD);
        ACTIONS.put(ConfConstant.CONF_EVENT.RELEASE_CHAIRMAN_RESULT, BroadcastConstant.ACTION_RELEASE_CHAIRMAN_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.REQUEST_CHAIRMAN_RESULT, BroadcastConstant.ACTION_REQUEST_CHAIRMAN_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.REQUEST_PRESENTER_RESULT, BroadcastConstant.ACTION_REQUEST_PRESENTER_RESULT);
        // Two different events, CHANGE_SC and SCCHANGEREFRESH, each keep their own action.
        ACTIONS.put(ConfConstant.CONF_EVENT.SCCHANGEREFRESH, BroadcastConstant.ACTION_SCCHANGEREFRESH);
        ACTIONS.put(ConfConstant.CONF_EVENT.SET_CONF_MODE_RESULT, BroadcastConstant.ACTION_SET_CONF_MODE_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.SPEAKER_LIST_IND, BroadcastConstant.ACTION_SPEAKER_LIST_IND);
        ACTIONS.put(ConfConstant.CONF_EVENT.START_RECORD_RESULT, BroadcastConstant.ACTION_START_RECORD_RESULT);
        // Conference state updates go out under the conf-state-update action.
        ACTIONS.put(ConfConstant.CONF_EVENT.STATE_UPDATE, BroadcastConstant.ACTION_CONF_STATE_UPDATE);
        ACTIONS.put(ConfConstant.CONF_EVENT.STOP_RECORD_RESULT, BroadcastConstant.ACTION_STOP_RECORD_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.UN_LOCK_CONF_RESULT, BroadcastConstant.ACTION_UN_LOCK_CONF_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.UN_MUTE_ATTENDEE_RESULT, BroadcastConstant.ACTION_UN_MUTE_ATTENDEE_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.UN_MUTE_CONF_RESULT, BroadcastConstant.ACTION_UN_MUTE_CONF_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.UPDATE_VMR_SUCCEED, BroadcastConstant.ACTION_CONF_UPDATE_VMR_SUCCEED);
        ACTIONS.put(ConfConstant.CONF_EVENT.UPGRADE_CONF_RESULT, BroadcastConstant.ACTION_UPGRADE_CONF_RESULT);
        ACTIONS.put(ConfConstant.CONF_EVENT.VERIFY_CONF_PWD, BroadcastConstant.ACTION_VERIFY_CONF_PWD);
        ACTIONS.put(ConfConstant.CONF_EVENT.WATCH_ATTENDEE_RESULT, BroadcastConstant.ACTION_WATCH_ATTENDEE_CONF_RESULT);
        // The last entry; ordinary watch results and SVC watch results have separate actions.
        ACTIONS.put(ConfConstant.CONF_EVENT.WATCH_SVC_ATTENDEE_RESULT, BroadcastConstant.ACTION_WATCH_SVC_ATTENDEE_CONF_RESULT);
    }

    public static ConfFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onConfEventNotify(ConfConstant.CONF_EVENT confEvent, Object params) {
        // A null event or one with no entry gives null here, so the event is dropped without a
        // broadcast.
        String action = ACTIONS.get(confEvent);
        if (action != null) {
            // params is passed on as is and may be null; its type depends on the event, and
            // receivers must know which type each action carries.
            LocalBroadcast.getInstance().sendBroadcast(action, params);
        }
    }
}
