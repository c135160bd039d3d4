/*
 * Provider that exposes LocalOperationAction under the action name "localOperation".
 */
package com.quaralia.dailyrecords.plugin;

import unnamed.ActionProvider;

public class DailyRecordProvider extends ActionProvider {

	@Override
	public void registerActions() {
		registerAction("localOperation", new LocalOperationAction());
	}

}
