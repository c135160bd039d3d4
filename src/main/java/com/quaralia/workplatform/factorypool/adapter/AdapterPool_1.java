/*
 * Supplies a second key-to-adapter-class table of seven entries for the dzt work area; two keys
 * repeat ones in AdapterPool_0 but map to Dzt classes.
 */
package com.quaralia.workplatform.factorypool.adapter;

import com.quaralia.app.adapter.DztContactMineGroupCommonAdapter;
import com.quaralia.app.adapter.DztSearchAdapter;
import com.quaralia.workarea.dzt.adapter.ContactBusGroupExpandAdapter;
import com.quaralia.workarea.dzt.adapter.ContactBusListAdapter;
import com.quaralia.workarea.dzt.adapter.ContactBusinessDetailAdapter;
import com.quaralia.workarea.dzt.adapter.DztContactBusnessTeamSortAdapter;
import com.quaralia.workarea.dzt.adapter.DztContactUsualGroupTeamSortAdapter;

import java.util.HashMap;

import unnamed.MapInfoProvider;

/**
 * appadapter注册文件
 *
 */
public class AdapterPool_1 implements MapInfoProvider {

    public HashMap getMapInfo() {
        HashMap map = new HashMap();
        // Same key as AdapterPool_0's v820 entry, paired here with
        // DztContactMineGroupCommonAdapter; SearchAdapter below likewise gets DztSearchAdapter.
        map.put("ContactMineGroupCommonAdapter", DztContactMineGroupCommonAdapter.class);
        map.put("SearchAdapter", DztSearchAdapter.class);
        map.put("ContactBusGroupExpandAdapter", ContactBusGroupExpandAdapter.class);
        map.put("ContactBusinessDetailAdapter", ContactBusinessDetailAdapter.class);
        map.put("ContactBusListAdapter", ContactBusListAdapter.class);
        // Unlike the rest, these two keys differ from their class names:
        // "ContactBusinessTeamSortAdapter" holds DztContactBusnessTeamSortAdapter and
        // "ContactUsualTeamSortAdapter" holds DztContactUsualGroupTeamSortAdapter, so lookups must
        // use the key strings.
        map.put("ContactBusinessTeamSortAdapter", DztContactBusnessTeamSortAdapter.class);
        map.put("ContactUsualTeamSortAdapter", DztContactUsualGroupTeamSortAdapter.class);
        return map;
    }
}
