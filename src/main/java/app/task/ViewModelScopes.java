package app.task;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a shrunk class that merged the viewModelScope extension (under several names) with
 * core-ktx's Drawable.toBitmap. Each member hands on to the library.
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope ScopeProvider(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Drawable.toBitmap(width, height, config); a null config keeps the bitmap's own. */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        return DrawableKt.toBitmap(drawable, width, height, config);
    }
}
