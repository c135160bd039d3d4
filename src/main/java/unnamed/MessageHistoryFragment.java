/*
 * onCreateView wraps the shared frm_base layout in a PageControl, puts the history layout into its
 * content area, and wires the list and the nav button to the presenter. It then creates the
 * presenter from the registry, registers for events and starts it. The presenter answers through
 * refreshList, which fills the adapter, shows the empty status and decides whether scrolling to
 * the end may load another page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;
import com.quaralia.app.impl.IMessageHistory;
import com.quaralia.app.v820.main.message.SwipeMessageListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The page of route /fragment/messagehistory2: one message type's history (arguments typeid,
 * typename, type), the next page loaded at the list's end; the nav bar's right button opens the
 * type's settings. Event 16640 (messages changed) reloads it.
 */
public class MessageHistoryFragment extends Fragment implements MessageHistoryView {
    public PageControl pageControl;
    public IMessageHistory.IPresenter presenter;
    public SwipeMessageListAdapter adapter;
    /**
     * Gates paging. It is cleared when a load is sent and set again only by refreshList.
     */
    public boolean canLoadMore;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.quaralia.core.structure.R.layout.frm_base, container, false);
        // Built before the presenter because createPresenter hands this PageControl to it.
        pageControl = new PageControl(getActivity(), this, root);
        inflater.inflate(R.layout.wpl_messagehistory_activity, pageControl.getContentView(), true);
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lambdas read the presenter field only when a click happens, so assigning it later,
        // before start, is enough.
        adapter = new SwipeMessageListAdapter(getContext(), (a, v, position) -> presenter.onMsgItemClick(position),
                (a, v, position) -> presenter.onMsgItemLongClick(position));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Requires a downward scroll, and canScrollVertically(1) being false means the
                // list's end is reached.
                if (canLoadMore && dy > 0 && !view.canScrollVertically(1)) {
                    // Cleared before the request so that the further onScrolled calls made while
                    // the page loads cannot ask for the same page again.
                    canLoadMore = false;
                    presenter.getMoreMsgList();
                }
            }
        });
        // This replaces the click listener that NavigationBar gave this text, so the presenter
        // handles the tap instead of FrmBaseActivity.onNbRight.
        TextView setting = pageControl.getNavBar().getViewHolder().rightTexts[0];
        setting.setText(R.string.msg_setting);
        setting.setVisibility(View.VISIBLE);
        setting.setOnClickListener(v -> presenter.onClickNbRight());
        presenter = createPresenter();
        // Registered only once the presenter exists, because onEvent calls it straight away.
        EventBus.getDefault().register(this);
        presenter.start();
        return root;
    }

    public IMessageHistory.IPresenter createPresenter() {
        return (IMessageHistory.IPresenter) ComponentRegistry.presenters.create("MessageHistory2Presenter", pageControl, this);
    }

    /** Back from a message's page: that message is read again. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreateView, so this runs once on opening as
        // well.
        presenter.updateMessage();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onCreateView, so a recreated view does not register twice.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.type == 16640) {
            presenter.swipeRefresh();
        }
    }

    @Override
    public void refreshList(boolean haveMoreData, int count, List items, int hasMore) {
        // Example: with haveMoreData true, hasMore 0 and count 45, 20 items leave paging on, while
        // 45 items turn it off.
        canLoadMore = haveMoreData && (hasMore == 1 || items.size() < count);
        adapter.setItems(items);
        if (items.isEmpty()) {
            pageControl.getStatusPage().showStatus(0, getString(R.string.msg_empty));
        } else {
            pageControl.getStatusPage().hideStatus();
        }
    }
}
