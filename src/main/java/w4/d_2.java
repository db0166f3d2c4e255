package w4;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;

// FirebaseInstallations under its shrunk name; hands on to the real one.
public final class d_2 implements e_2 {
    private final FirebaseInstallationsApi installations;

    public d_2(FirebaseInstallationsApi installations) {
        this.installations = installations;
    }

    public static final class f_2 {
        public final String a;

        f_2(InstallationTokenResult result) {
            this.a = result.getToken();
        }
    }

    public Task<f_2> d() {
        return installations.getToken(false).continueWith(task -> new f_2(task.getResult()));
    }

    public Task<String> c() {
        return installations.getId();
    }
}
