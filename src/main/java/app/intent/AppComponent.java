package app.intent;

import Gb.l_2;

import android.app.Application;

import androidx.lifecycle.j0_2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.o_2;

import f2.H_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppComponent extends Application {
  public final l_2 ownerHolder;
  public H_2 component;
  public static AppComponent INSTANCE;
  /** The running app under the names the upload code reads it by (the same object as INSTANCE). */
  public static AppComponent instance;
  public static AppComponent current;
  public static AppComponent context;
  /** The loader of ownerHolder as Glide's own RequestManager. */
  public final Lazy<RequestManager> requestManager =
      LazyKt.lazy(() -> getGlideRequestManager().manager);

  public AppComponent() {
    // The initializer receives this before subclass fields are initialized.
    j0_2 initializer = new j0_2(8, this);
    ownerHolder = new l_2(initializer);
    INSTANCE = this;
    instance = this;
    current = this;
    context = this;
  }

  /** The app's image loader, made on first use. */
  public final o_2 getGlideRequestManager() {
    return (o_2) ownerHolder.getValue();
  }
}
