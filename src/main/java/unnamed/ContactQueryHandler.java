package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

/**
 * Runs content queries off the calling thread and hands each cursor to the listener on the
 * thread that made the handler.
 */
public class ContactQueryHandler extends AsyncQueryHandler {
    public interface QueryListener {
        void onQueryComplete(int token, Cursor cursor);
    }

    private final QueryListener listener;

    public ContactQueryHandler(ContentResolver resolver, QueryListener listener) {
        super(resolver);
        this.listener = listener;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        listener.onQueryComplete(token, cursor);
    }
}
