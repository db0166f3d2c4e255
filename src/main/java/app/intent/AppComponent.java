package app.intent;

import Gb.l_2;

import android.app.Application;

import androidx.lifecycle.j0_2;

import f2.H_2;

public abstract class AppComponent extends Application {
  public final l_2 ownerHolder;
  public H_2 component;
  public static AppComponent INSTANCE;

  public AppComponent() {
    // The initializer receives this before subclass fields are initialized.
    j0_2 initializer = new j0_2(8, this);
    ownerHolder = new l_2(initializer);
  }
}
