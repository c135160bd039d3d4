package com.quaralia.app.v820.main.usercenter.setting.login_setting;

/**
 * Named only by the adapter pool; no screen in this app creates it.
 */
public class PartInfoAdapter {
}
