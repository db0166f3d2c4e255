package K;

import androidx.camera.standin.StandInCamera;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import z.F0_2;
import z.e_2;
import z.q_2;

/**
 * Stand-in for the shrunk name of CameraX's Camera, bound to the stand-in camera: H.l0 is its
 * CameraControl (u enableTorch, f setLinearZoom, o setZoomRatio), H.m0 its CameraInfo (m and a.b
 * the zoom-state LiveData); i is the camera info of the internal camera.
 */
public final class b_2 {
    public final Handle H;
    public final q_2 selector;

    b_2(q_2 selector) {
        this.selector = selector;
        this.H = new Handle();
    }

    public final Info i() {
        return H.m0;
    }

    public final Control getCameraControl() {
        return H.l0;
    }

    public final Info getCameraInfo() {
        return H.m0;
    }

    public static final class Handle {
        public final Control l0;
        public final Info m0;

        Handle() {
            m0 = new Info();
            l0 = new Control(m0.zoom, m0.torch);
        }
    }

    public static final class Control {
        private final ZoomLiveData zoom;
        private final MutableLiveData<Integer> torchState;

        Control(ZoomLiveData zoom, MutableLiveData<Integer> torchState) {
            this.zoom = zoom;
            this.torchState = torchState;
        }

        public final void u(boolean torch) {
            StandInCamera.enableTorch(torch);
            torchState.postValue(torch ? 1 : 0);
        }

        public final void enableTorch(boolean torch) {
            u(torch);
        }

        /** The stand-in camera has a fixed focus: a tap-to-focus request is taken and has nothing to move. */
        public final void startFocusAndMetering(androidx.camera.core.FocusMeteringAction action) {
        }

        public final void f(float linearZoom) {
            StandInCamera.setLinearZoom(linearZoom);
            zoom.postValue(new F0_2());
        }

        public final void o(float zoomRatio) {
            StandInCamera.setZoomRatio(zoomRatio);
            zoom.postValue(new F0_2());
        }
    }

    public static final class Info {
        final ZoomLiveData zoom = new ZoomLiveData();
        /** Torch state as CameraX gives it: 1 on, 0 off. */
        final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        public final ZoomStateHolder a = new ZoomStateHolder(zoom);

        public final ZoomLiveData m() {
            return zoom;
        }

        public final MutableLiveData<Integer> getTorchState() {
            return torch;
        }
    }

    public static final class ZoomStateHolder {
        private final ZoomLiveData zoom;

        ZoomStateHolder(ZoomLiveData zoom) {
            this.zoom = zoom;
        }

        public final ZoomLiveData b() {
            return zoom;
        }
    }

    /** LiveData of the zoom state: d is getValue, e is observe. */
    public static final class ZoomLiveData extends MutableLiveData<e_2> {
        ZoomLiveData() {
            super(new F0_2());
        }

        public final e_2 d() {
            return getValue();
        }

        public final void e(LifecycleOwner owner, Observer<? super e_2> observer) {
            observe(owner, observer);
        }
    }
}
