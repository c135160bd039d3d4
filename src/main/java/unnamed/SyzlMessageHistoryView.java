package unnamed;

import com.quaralia.workarea.dzt.bean.SyzlMsgTypeBean;

import java.util.List;

/**
 * The message centre's list with its message types on top.
 */
public interface SyzlMessageHistoryView extends MessageHistoryView {
    void showMsgTypes(List<SyzlMsgTypeBean> types);

    void showTypeError();
}
