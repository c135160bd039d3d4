package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks for runtime permissions through the activity (a FragmentActivity) and reports the answer
 * as an Observable.
 */
public class PermissionRequester {
    private final FragmentActivity activity;

    public PermissionRequester(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /**
     * Emits true once every permission is granted, else false, then completes. Permissions not yet
     * granted are asked for when subscribed (on the main thread).
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (PermissionUtil.hasPermissions(activity, permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.emitter = emitter;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequester").commitNow();
            fragment.requestPermissions(permissions, 1);
        });
    }

    /** A headless fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            requireFragmentManager().beginTransaction().remove(this).commit();
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
