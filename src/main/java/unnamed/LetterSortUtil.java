package unnamed;

import com.quaralia.workarea.dzt.bean.ContactBusListBean;

import java.util.Collections;
import java.util.List;

/**
 * Orders cards by their index letter: A to Z, then "#".
 */
public class LetterSortUtil {
    public static void sort(List<ContactBusListBean.UserlistBean> users) {
        Collections.sort(users, (a, b) -> "#".equals(a.getLetter()) ? ("#".equals(b.getLetter()) ? 0 : 1)
                : "#".equals(b.getLetter()) ? -1 : a.getLetter().compareTo(b.getLetter()));
    }
}
