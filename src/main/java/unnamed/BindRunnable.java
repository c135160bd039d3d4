/*
 * When run, marks the entry for key as bound through the shared ConnectionManager instance.
 */
package unnamed;

/**
 * @ClassName: BindRunnable
 **/
public class BindRunnable implements Runnable {

    public final String key;

    public BindRunnable(BindSession currentSession, String key) {
        this.key = key;
    }

    @Override
    public void run() {
        ConnectionManager.getInstance().setBound(key, true);
    }
}
