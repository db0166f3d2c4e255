/*
 * Wires a CameraX preview and an image analysis use case to a lifecycle owner and a PreviewView,
 * with a BarcodeAnalyzer reading the analysis frames. startCamera must come first: it stores the
 * owner and view, creates the single-thread executor handed to the analyzer, and registers run()
 * on the provider future with the main executor. run() then builds both use cases, creates the
 * analyzer only when analysisCropRect is set, fires onBound, binds the use cases and connects the
 * preview to the view's surface provider. setAnalysisEnabled and setAnalysisMode act only on an
 * existing analyzer and do nothing before run() creates one.
 */
package app.functional;

import app.camera.Delegate;
import app.events2.ChatDetailAction;
import app.scan.ScanFrame;
import app.ui.actions.ActionLambda;

import F2.u2_2;

import Lb.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.camera4.n_2;

import z.B0_2;
import z.G_2;
import z.J_2;
import z.l0_2;
import z.q_2;
import z.t_2;

import android.content.Context;

import androidx.camera.core.impl.L_2;
import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.j0_2;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraSetup implements Runnable {
    public final Context context;
    public final Function0 onBound;
    public int lensFacing;
    /**
     * This must be set before run(). If it is null, no analyzer is created, but the analysis use
     * case is still bound.
     */
    public ScanFrame analysisCropRect;
    /**
     * Created in startCamera and handed to the analysis use case along with the analyzer.
     */
    public ExecutorService executor;
    public Delegate delegate;
    public D.b_2 cameraProviderFuture;
    public boolean paused;
    public PreviewView previewView;
    public LifecycleOwner lifecycleOwner;
    public BarcodeAnalyzer analyzer;
    /**
     * Holds the result of binding. It stays null if binding is skipped or throws before the
     * assignment.
     */
    public K.b_2 camera;
    /** The provider the camera is bound with; the scanner screen drops it with its view. */
    public K.d_2 cameraProvider;
    /** Receives each code found: the scanner screen's callback. */
    public Function1<com.solbeno.codescanner.models.Code, kotlin.Unit> onCode;

    /**
     * With this constructor onCode stays null, and onBound is whatever the caller passes.
     */
    public CameraSetup(Context context, j0_2 onBound) {
        this.context = context;
        this.onBound = onBound;
    }

    public CameraSetup(Context context, Function1<com.solbeno.codescanner.models.Code, kotlin.Unit> onCode) {
        this.context = context;
        // Once the analyzer exists, it reads frames until a code is found or a mode is unchecked.
        this.onBound = () -> {
            setAnalysisEnabled(true);
            return kotlin.Unit.INSTANCE;
        };
        this.onCode = onCode;
    }

    /** Binds the camera to owner and view once the provider is ready (run() on the main thread). */
    public final void startCamera(LifecycleOwner owner, PreviewView view) {
        this.lifecycleOwner = owner;
        this.previewView = view;
        this.executor = Executors.newSingleThreadExecutor();
        this.cameraProviderFuture = K.d_2.b(context);
        this.cameraProviderFuture.h(this, androidx.core.content.ContextCompat.getMainExecutor(context));
    }

    public final void setAnalysisEnabled(boolean enabled) {
        BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
        if (barcodeAnalyzer != null) {
            barcodeAnalyzer.enabled = enabled;
        }
    }

    /**
     * Order matters here: buildOptions reads analysisMode, so the mode is stored first and the
     * detector is rebuilt from it. For example, mode 0 yields a detector built with mask 4368.
     */
    public final void setAnalysisMode(int mode) {
        BarcodeAnalyzer barcodeAnalyzer = this.analyzer;
        if (barcodeAnalyzer != null) {

            barcodeAnalyzer.analysisMode = mode;
            barcodeAnalyzer.detector = u2_2.n(barcodeAnalyzer.buildOptions());
        }
    }

    @Override
    public final void run() {
        D.b_2 provider = this.cameraProviderFuture;
        K.d_2 cameraProvider = null;
        if (provider != null) {
            cameraProvider = (K.d_2)provider.get();
        }
        // A null future or a null provider leaves nothing bound and no analyzer.
        if (cameraProvider == null) return;

        // The preview builder and the analysis builder both get option P_2.q set to 1 before they
        // are built.
        G_2 previewBuilder = new G_2(2);
        c_2 option = P_2.q;
        Integer previewRotation = 1;
        previewBuilder.s.h(option, previewRotation);
        l0_2 preview = previewBuilder.b();

        G_2 builderFact = new G_2(0);
        Integer rotation = 1;

        X_2 options = builderFact.s;

        options.h(option, rotation);

        L_2 config = new L_2(Z_2.c(options));
        P_2.J(config);
        // This use case carries the analyzer and is bound together with the preview.
        J_2 imageImpl = new J_2(config);

        ScanFrame cropRect = this.analysisCropRect;

        if (cropRect != null) {
            // The analyzer is created before onBound runs, so a callback that calls
            // setAnalysisEnabled(true) reaches it.
            this.analyzer = new BarcodeAnalyzer(cropRect, new ActionLambda(3, this, imageImpl), new ChatDetailAction(3, this));
            this.onBound.invoke();
            ExecutorService executor = this.executor;
            if (executor == null) {
                // executor is assigned only in startCamera. If it is null, this path ends in a
                // NullPointerException from throw null, which sits outside the try below.
                h_2.S("executor");
                throw null;
            }
            imageImpl.E(executor, this.analyzer);
        }

        cameraProvider.d();
        try {
            LifecycleOwner el2 = this.lifecycleOwner;
            PreviewView pv2 = this.previewView;

            // Binding is skipped unless startCamera stored both an owner and a view.
            if (el2 != null && pv2 != null) {

                q_2 inj = q_2.c;
                B0_2[] useCases = {
                        preview, imageImpl
                };

                // binding needs an initialized CameraX that is not in concurrent camera mode
                t_2 cameraX = cameraProvider.e;
                if (cameraX != null) {
                    n_2 cameraConfig = cameraX.f;
                    if (cameraConfig == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    if (cameraConfig.a.b == 2) {
                        throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                    }
                }
                cameraProvider.c(1);
                // Binds the use cases in the order preview, then analysis, with selector q_2.c and
                // an empty list, and keeps the returned object in camera.
                this.camera = cameraProvider.a(
                        el2,
                        inj,
                        null,
                        Collections.emptyList(),
                        useCases
                );
                PreviewView view = this.previewView;
                if (view != null) {
                    // The preview receives the view's surface provider only after binding has
                    // returned.
                    preview.D((view).getSurfaceProvider());
                } else {
                    h_2.S("previewView");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Any exception here, including the two state checks above, is printed and swallowed,
            // so run() returns normally and the preview may be left without a surface.
            e.printStackTrace();
        }
    }
}
