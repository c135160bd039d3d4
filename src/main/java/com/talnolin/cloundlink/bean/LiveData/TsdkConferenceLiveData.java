/*
 * Process-wide observable holder for a TsdkConference. Callers reach it only through getInstance.
 */
package com.talnolin.cloundlink.bean.LiveData;

import com.huawei.ecterminalsdk.models.conference.TsdkConference;

import androidx.lifecycle.MutableLiveData;

public class TsdkConferenceLiveData extends MutableLiveData<TsdkConference> {

    private TsdkConferenceLiveData(){}

    public static TsdkConferenceLiveData getInstance(){
        return Holder.INSTANCE;
    }

    public static class Holder{
        /**
         * Created when Holder is first loaded, which happens on the first getInstance call; JVM
         * class initialization guarantees only one instance is built.
         */
        public static final TsdkConferenceLiveData INSTANCE= new TsdkConferenceLiveData();
    }
}
