package unnamed;

import com.google.gson.JsonObject;

/**
 * The business-card detail page, as ContactBusinessCardPresenter drives it.
 */
public interface ContactBusinessDetailView {
    /** detail: {"userdetail":{...}}. */
    void bindUserDetail(JsonObject detail);

    void onDeleteSuccess();
}
