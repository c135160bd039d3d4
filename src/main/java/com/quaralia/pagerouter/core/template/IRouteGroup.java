package com.quaralia.pagerouter.core.template;

import com.quaralia.pagerouter.annotation.bean.AbsMate;

import java.util.Map;

/**
 * One route table: puts its routes under their paths.
 */
public interface IRouteGroup {
    void loadInto(Map<String, AbsMate> groupMap);
}
