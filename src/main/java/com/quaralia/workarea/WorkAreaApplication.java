package com.quaralia.workarea;

import com.quaralia.app.AppApplication;

/**
 * The work area's application: the platform application that editions extend.
 */
public class WorkAreaApplication extends AppApplication {
}
