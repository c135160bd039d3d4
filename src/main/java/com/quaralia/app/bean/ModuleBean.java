package com.quaralia.app.bean;

/**
 * A search category: its tab name and its search type (the search page's "TAG").
 */
public class ModuleBean {
    public String modulename;
    public int type;

    public ModuleBean(String modulename, int type) {
        this.modulename = modulename;
        this.type = type;
    }

    public String getModulename() {
        return modulename;
    }
}
