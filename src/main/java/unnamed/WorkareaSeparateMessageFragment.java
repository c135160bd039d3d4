/*
 * Builds on MessageHistoryFragment's page: it hides the nav bar, sets up a horizontal list of
 * message types, and lets the presenter fill it through showMsgTypes and showTypeError. Tapping a
 * type passes that type's key to the presenter as the client identifier. The presenter comes from
 * the component registry under the name "MessageHistoryPresenter", created with this page's
 * control and this fragment as its view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.MessageTypeAdapter;
import com.quaralia.app.impl.IMessageHistory;
import com.quaralia.workarea.dzt.bean.SyzlMsgTypeBean;
import com.quaralia.workarea.dzt.presenter.SyzlMessageHistoryPresenter;

import java.util.List;

/**
 * The page of route /fragment/separateMessage/new, the message centre inside its host's bar: the
 * message types as tabs over the chosen type's messages.
 */
public class WorkareaSeparateMessageFragment extends MessageHistoryFragment implements SyzlMessageHistoryView {
    public MessageTypeAdapter typeAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        pageControl.getNavBar().hide();
        RecyclerView types = root.findViewById(R.id.rv_msg_type);
        types.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The click lambda reads typeAdapter when a tap happens, not when the lambda is built, so
        // the field is set by then. The cast expects the registry's presenter to be a
        // SyzlMessageHistoryPresenter.
        typeAdapter = new MessageTypeAdapter(getContext(), (a, v, position) ->
                ((SyzlMessageHistoryPresenter) presenter).setClientIdentifier(typeAdapter.types.get(position).getTypeKey()));
        types.setAdapter(typeAdapter);
        return root;
    }

    @Override
    public IMessageHistory.IPresenter createPresenter() {
        return (IMessageHistory.IPresenter) ComponentRegistry.presenters.create("MessageHistoryPresenter", pageControl, this);
    }

    @Override
    public void showMsgTypes(List<SyzlMsgTypeBean> types) {
        typeAdapter.setTypes(types);
        // The type list becomes visible only once types arrive. getView() is non-null only after
        // onCreateView has returned.
        getView().findViewById(R.id.rv_msg_type).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTypeError() {
        pageControl.getStatusPage().showStatus(0, getString(R.string.msg_type_error));
    }
}
