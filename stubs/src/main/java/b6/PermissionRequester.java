package b6;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for the permission requester (RxPermissions-like, not served), over Android's own
 * permission API: a headless fragment asks for the missing permissions and one combined
 * {@link PermissionState} is emitted when the answer comes.
 */
public final class PermissionRequester {
    private static final String TAG = "b6.PermissionRequester";
    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public Observable<PermissionState> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!hasPermission(p)) {
                    missing.add(p);
                }
            }
            Runnable answer = () -> {
                boolean granted = true;
                boolean rationale = false;
                for (String p : permissions) {
                    boolean has = hasPermission(p);
                    granted &= has;
                    rationale |= !has && shouldShowRationale(p);
                }
                emitter.onNext(new PermissionState(String.join(",", permissions), granted, rationale));
                emitter.onComplete();
            };
            if (missing.isEmpty()) {
                answer.run();
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            AskFragment fragment = (AskFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new AskFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.ask(missing.toArray(new String[0]), answer);
        });
    }

    /** The headless fragment that receives the system's answer. */
    public static final class AskFragment extends Fragment {
        private final List<Runnable> waiting = new ArrayList<>();

        void ask(String[] permissions, Runnable answer) {
            waiting.add(answer);
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<Runnable> answers = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : answers) {
                r.run();
            }
        }
    }
}
