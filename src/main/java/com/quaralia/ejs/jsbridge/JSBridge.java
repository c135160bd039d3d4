/*
 * Holds a process-wide table from registered name to JS-bridge API, readable and writable from any
 * thread.
 */
package com.quaralia.ejs.jsbridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JS-bridge APIs by their registered names.
 */
public class JSBridge {
    private static final Map<String, IBridgeImpl> APIS = new ConcurrentHashMap<>();

    public static void registerApi(String name, IBridgeImpl api) {
        // Registering under a name already present replaces the earlier API.
        APIS.put(name, api);
    }

    public static IBridgeImpl getApi(String name) {
        return APIS.get(name);
    }
}
