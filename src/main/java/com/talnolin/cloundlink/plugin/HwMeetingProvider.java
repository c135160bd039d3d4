/*
 * Registers HwMeetingAction under the name "meetingAction".
 */
package com.talnolin.cloundlink.plugin;

import unnamed.ActionProvider;

public class HwMeetingProvider extends ActionProvider {

    @Override
    public void registerActions() {
        registerAction("meetingAction", new HwMeetingAction());
    }
}
