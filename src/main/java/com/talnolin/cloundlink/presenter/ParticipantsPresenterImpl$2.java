package com.talnolin.cloundlink.presenter;

import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.mvp.view.IView;

import java.util.List;

import unnamed.BaseObserver;

/**
 * Member list results go to the view adapter. An error only dismisses the loading indicator, with
 * no message. A successful result does not dismiss it here.
 */
public class ParticipantsPresenterImpl$2 extends BaseObserver<List<Member>> {
    public final ParticipantsPresenterImpl this$0;

    public ParticipantsPresenterImpl$2(ParticipantsPresenterImpl participantsPresenterImpl) {
        this.this$0 = participantsPresenterImpl;
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.notifyView(IView::dismissLoading);
    }

    @Override
    public void onNext(List<Member> list) {
        this.this$0.notifyView(view -> view.upAdapterData(list));
    }
}
