/*
 * String key constants for the sponsor meeting screens; classes implementing this interface
 * inherit them.
 */
package com.talnolin.cloundlink.sponsormeeting;

public interface SponsorMeetingConstant {

    String IS_VOICE_TO_VIDEO_FORM_MINIMIZE = "is_voice_to_video_form_minimize";
    String VOICE_NUMBER = "voice_number";
    String VOICE_DISPLAY_NAME = "voice_display_name";
    String CONF_ID = "SponsorMeetingConfID";

}
