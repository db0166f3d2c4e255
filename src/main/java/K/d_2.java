package K;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import z.B0_2;
import z.q_2;
import z.t_2;

/**
 * Stand-in for the shrunk name of CameraX's ProcessCameraProvider, over the stand-in camera: b is
 * getInstance, d unbindAll, a bindToLifecycle(owner, selector, viewPort, effects, useCases), c
 * sets the camera operating mode, e is the CameraX instance.
 */
public final class d_2 {
    private static d_2 instance;

    public final t_2 e = new t_2();
    private final List<B0_2> bound = new ArrayList<>();

    private d_2() {
    }

    public static synchronized D.b_2<d_2> b(Context context) {
        if (instance == null) {
            instance = new d_2();
        }
        return new D.b_2<>(instance);
    }

    public final void d() {
        for (B0_2 useCase : bound) {
            useCase.onUnbind();
        }
        bound.clear();
    }

    public final void unbindAll() {
        d();
    }

    public final void c(int mode) {
        e.f.a.b = mode;
    }

    public final b_2 a(LifecycleOwner owner, q_2 selector, Object viewPort, List<?> effects, B0_2... useCases) {
        selector.d(bound);
        b_2 camera = new b_2(selector);
        for (B0_2 useCase : useCases) {
            useCase.onBind(camera);
            bound.add(useCase);
        }
        // As with the real provider, the use cases are unbound when their lifecycle ends.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                for (B0_2 useCase : useCases) {
                    useCase.onUnbind();
                    bound.remove(useCase);
                }
            }
        });
        return camera;
    }
}
