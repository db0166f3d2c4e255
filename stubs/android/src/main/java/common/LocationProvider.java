package common;

import com.google.android.gms.location.LocationResult;

/** Stands for library internals that the shrinker-merged ui/main/ViewModelRunnable copies; only the members it calls. (Play services location's provider, whose owner hands a result to its callbacks) */
public class LocationProvider {
    public Owner owner;

    public static class Owner {
        public Callbacks callbacks;
    }

    public interface Callbacks {
        void onResult(LocationResult result);
    }
}
