package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

/**
 * Sends the language the user saved (LanguageUtil) to the platform, which keeps it for the user.
 */
public class LanguageViewModel extends ViewModel {
    private final MutableLiveData<Boolean> result = new MutableLiveData<>();

    /** True when the platform accepted the language, false when it refused or could not be reached. */
    public LiveData<Boolean> languageSetResult() {
        return result;
    }

    public void submitLanguage() {
        JsonObject params = new JsonObject();
        params.addProperty("languagetype", LanguageUtil.getLanguageType());
        ApiClient.request("setlanguage", params).compose(SchedulerUtil.io())
                .subscribe(custom -> result.setValue(true), e -> result.setValue(false));
    }
}
