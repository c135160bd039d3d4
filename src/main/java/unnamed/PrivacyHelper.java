package unnamed;

import android.content.Context;

import com.quaralia.core.util.reflect.ResManager;

/**
 * Decides whether the privacy dialog must be shown: until the terms are accepted it asks for the
 * dialog with the change log and the clause (strings privacy_changelog and privacy_clause).
 */
public class PrivacyHelper {

    public interface Callback {
        void onShowPrivacy(String changeLog, String clause);

        void onPrivacyAgreed();
    }

    public static void judgePrivacyDialog(Callback callback) {
        Context context = AppContextHolder2.getContext();
        if (AgreementHelper.check(context)) {
            callback.onPrivacyAgreed();
        } else {
            callback.onShowPrivacy(context.getString(ResManager.getStringInt("privacy_changelog")),
                    context.getString(ResManager.getStringInt("privacy_clause")));
        }
    }
}
