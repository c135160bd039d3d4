/*
 * Shared observable holder for the current ConfBaseInfo. The private constructor and the nested
 * Holder make getInstance hand every caller the same instance.
 */
package com.talnolin.cloundlink.bean.LiveData;

import com.talnolin.cloundlink.bean.meeting.ConfBaseInfo;

import androidx.lifecycle.MutableLiveData;

public class ConfLiveData extends MutableLiveData<ConfBaseInfo> {

    private ConfLiveData(){}

    public static ConfLiveData getInstance(){
        return Holder.INSTANCE;
    }

    public static class Holder{
        public static final ConfLiveData INSTANCE=new ConfLiveData();
    }
}
