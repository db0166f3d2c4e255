/*
 * Bundles unrelated callbacks in one class whose int mode, set by the constructor used, picks the
 * branch in resolveAvailability, buildLoader and apply. The media callbacks point a retriever or
 * extractor at an asset's byte range, write GIF bytes to a file, and turn camera frames into JPEG
 * FrameData or Snapshot objects. Other helpers ignore mode: tab indicator bounds and their
 * interpolation, a one-segment Path, and deleting text around a collapsed cursor by chars or by
 * code points. ensureInstance lazily creates one shared helper.
 */
package app.vision.telemetry;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.tasks.TaskFactory;
import app.tasks.TaskState;
import app.codec.Transformer;
import app.codec.FrameData;
import app.codec.EncodeRequest;
import app.util.Metadata;
import app.lookup.AvailabilityResolver;
import app.proxy.LoaderFactory;
import app.proxy.ProxyAdapter;
import app.proxy.StreamLoader;
import app.proxy.DescriptorLoader;
import app.sink.DataSink;
import app.encode.StrategyProvider;
import app.encode.TransformOptions;
import app.state.StateListener;
import app.media.SourceConfigurer;
import app.loader.ErrorReporter;
import app.loader.AvailabilityProbe;
import app.loader.AvailabilityResult;
import app.io.GifFileEncoder;
import app.io.BufferWriter;
import app.gif.GifResource;
import app.gif.GifData;
import app.capture.CaptureSession;
import app.capture.Snapshot;
import app.maps.parcel.DisplayMetricsUtils;
import app.math.MathUtils;
import app.text.SpanUtils;
import app.text.SpanMarker;
import app.ui.ContentMeasurable;
import util.reflect.ReflectTarget;

public class CameraMediaHelper implements TaskFactory, Transformer, AvailabilityResolver, LoaderFactory, DataSink, StrategyProvider, StateListener, SourceConfigurer, ErrorReporter, GifFileEncoder {

    /**
     * Null until ensureInstance creates a mode-0 helper; later calls keep that first object.
     */
    public static CameraMediaHelper instance;

    /**
     * Read by resolveAvailability (24), buildLoader (18) and apply (3); any other value takes each
     * method's default branch.
     */
    public int mode;

    /**
     * Writes the GIF data of the given resource to the file.
     *
     * @return false if writing the data failed.
     */
    @Override
    public boolean encodeGifToFile(Object afr, File file, TransformOptions options) {
        // Expects a Resource whose get() is a GifResource with a GifData decoder; any other type
        // fails with ClassCastException, which the IOException handler does not catch.
        GifResource gif = (GifResource) ((Resource) afr).get();
        try {
            // asReadOnlyBuffer gives a view with its own position and limit, so writing it does
            // not move the decoder's buffer position.
            BufferWriter.writeToFile(((GifData) gif.state.frameLoader.decoder).data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException ex) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ex);
            }
            return false;
        }
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object cacheKey) {
        AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) cacheKey;
        // Offset and length limit the retriever to the asset's byte range, since an
        // AssetFileDescriptor's descriptor can belong to a larger file.
        retriever.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
    }

    @Override
    public void onClose(TaskState state, boolean closing) {
    }

    /**
     * Mode 24 checks remote first: a nonzero remoteValue returns status 1 without a local query;
     * otherwise a nonzero localValue gives -1, and if both are zero status is left as constructed.
     * Other modes query both, ties going to remote: local 3 and remote 5 give 1, local 5 and
     * remote 3 give -1, local 2 and remote 2 give 1, both 0 give 0.
     */
    @Override
    public AvailabilityResult resolveAvailability(Context context, String str, AvailabilityProbe playProvider) {
        switch (this.mode) {
            case 24:
                AvailabilityResult result0 = new AvailabilityResult();
                result0.remoteValue = playProvider.queryRemote(context, str, true);
                if (result0.remoteValue != 0) {
                    result0.status = 1;
                    return result0;
                }
                result0.localValue = playProvider.queryLocal(context, str);
                if (result0.localValue != 0) {
                    result0.status = -1;
                    return result0;
                }
                return result0;

            default:
                AvailabilityResult result = new AvailabilityResult();
                result.localValue = playProvider.queryLocal(context, str);
                result.remoteValue = playProvider.queryRemote(context, str, true);
                int status;
                if (result.localValue == 0 && result.remoteValue == 0) {
                    status = 0;
                } else if (result.remoteValue >= result.localValue) {
                    status = 1;
                } else {
                    status = -1;
                }
                result.status = status;
                return result;
        }
    }

    @Override
    public boolean onOpen(TaskState state) {
        // Always returns false; onClose likewise does nothing.
        return false;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object cacheKey) throws IOException {
        AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) cacheKey;
        // Same byte-range limit as setDataSource; an IOException from the extractor reaches the
        // caller.
        extractor.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
    }

    @Override
    public EncodeStrategy getEncodeStrategy(TransformOptions loadOptions) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public void logEvent(Bundle bundle) {
        // The bundle is never read; at most a debug line is written, only when the tag is loggable
        // at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void logUncaught(Throwable errors) {
        // The throwable is logged only when the tag is loggable at ERROR; otherwise nothing
        // records it.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", errors);
        }
    }

    public CameraMediaHelper(int mode) {
        this.mode = mode;
    }

    @Override
    public ModelLoader buildLoader(ProxyAdapter adapter) {
        // Mode 18 returns a StreamLoader that never uses the adapter; other modes wrap the
        // adapter's Uri to ParcelFileDescriptor loader in a DescriptorLoader.
        switch (mode) {
            case 18:
                return new StreamLoader(0);
            default:
                return new DescriptorLoader(adapter.lookup(Uri.class, ParcelFileDescriptor.class), 0);
        }
    }

    /**
     * A null view gives an empty RectF; when tabLayout.D0 is set or the view is not
     * ContentMeasurable, the view's own edges are used. Otherwise the rectangle is centered on the
     * view, its width raised to at least what dpToPx returns for 24.
     */
    public static RectF boundsOf(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.D0 || !(view instanceof ContentMeasurable)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        ContentMeasurable tabView = (ContentMeasurable) view;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        int minIndicatorWidth = (int) DisplayMetricsUtils.dpToPx(tabView.getContext(), 24);
        if (contentWidth < minIndicatorWidth) {
            contentWidth = minIndicatorWidth;
        }
        // Integer halving drops odd pixels: a view from 100 to 300 has centerX 200, and a content
        // width of 49 gives left 176 and right 224, 48 wide.
        int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
        int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
        int left = centerX - (contentWidth / 2);
        int top = centerY - (contentHeight / 2);
        int right = centerX + (contentWidth / 2);
        int bottom = (centerX / 2) + centerY;
        return new RectF(left, top, right, bottom);
    }

    /**
     * Only the left and right edges move, each interpolated by fraction between the start and end
     * views' bounds; the indicator keeps its current top and bottom. Float edges are truncated to
     * int before lerp.
     */
    public void applyIndicatorBounds(TabLayout layout, View startView, View endView, float fraction, Drawable indicator) {
        RectF startRect = boundsOf(layout, startView);
        RectF endRect = boundsOf(layout, endView);
        indicator.setBounds(
                MathUtils.lerp(fraction, (int) startRect.left, (int) endRect.left),
                indicator.getBounds().top,
                MathUtils.lerp(fraction, (int) startRect.right, (int) endRect.right),
                indicator.getBounds().bottom);
    }

    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Deletes around a collapsed cursor, counting beforeLength and afterLength as chars, or as
     * code points when inCodePoints is set so a surrogate pair goes whole. Deletion happens,
     * returning true, only when a SpanMarker lies in the computed range, which is then widened to
     * cover every such span; a broken surrogate at either boundary returns false.
     */
    public static boolean deleteSurroundingCodePoints(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength,
                                               boolean inCodePoints) {
        Object defaultSpan = SpanUtils.defaultSpan;
        // Null arguments or a negative length return false with no change.
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }
        if (selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            int max = Math.max(beforeLength, 0);
            int length = editable.length();
            int start = -1;
            if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                boolean pendingLowSurrogate = false;
                // Walks left counting a BMP char, or a low surrogate with its high before it, as
                // one code point. Example: chars a, high, low, b with the cursor at 3 and
                // beforeLength 1 pass the low at 2, pair the high at 1, and set start to 1, so
                // both halves go.
                while (true) {
                    if (max == 0) {
                        start = selectionStart;
                        break;
                    }
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running past the text start clamps to 0 when fewer code points exist
                        // than asked for, but a low surrogate still awaiting its high, like a low
                        // preceded by a non-high, leaves start at -1.
                        if (!pendingLowSurrogate) {
                            selectionStart = 0;
                        }
                        start = selectionStart;
                        break;
                    } else {
                        char charAt = editable.charAt(selectionStart);
                        if (pendingLowSurrogate) {
                            if (!Character.isHighSurrogate(charAt)) {
                                break;
                            }
                            max--;
                            pendingLowSurrogate = false;
                        } else if (!Character.isSurrogate(charAt)) {
                            max--;
                        } else if (Character.isHighSurrogate(charAt)) {
                            // A high surrogate with no low after it stops the walk, leaving start
                            // at -1.
                            break;
                        } else {
                            pendingLowSurrogate = true;
                        }
                    }
                }
            }
            int max2 = Math.max(afterLength, 0);
            int length2 = editable.length();
            int end = -1;
            if (selectionEnd >= 0 && length2 >= selectionEnd && max2 >= 0) {
                boolean pendingHighSurrogate = false;
                // Mirrors the left walk: a high surrogate counts only with a low right after it; a
                // lone low, a high followed by anything else, or a high at the text end leaves end
                // at -1.
                while (true) {
                    if (max2 == 0) {
                        end = selectionEnd;
                        break;
                    } else if (selectionEnd >= length2) {
                        if (!pendingHighSurrogate) {
                            end = length2;
                        }
                        break;
                    } else {
                        char charAt2 = editable.charAt(selectionEnd);
                        if (pendingHighSurrogate) {
                            if (!Character.isLowSurrogate(charAt2)) {
                                break;
                            }
                            selectionEnd++;
                            max2--;
                            pendingHighSurrogate = false;
                        } else if (!Character.isSurrogate(charAt2)) {
                            selectionEnd++;
                            max2--;
                        } else if (Character.isLowSurrogate(charAt2)) {
                            break;
                        } else {
                            selectionEnd++;
                            pendingHighSurrogate = true;
                        }
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
            selectionStart = start;
            selectionEnd = end;
        } else {
            // Char mode clamps to the text: cursor 3 with beforeLength 5 gives start 0, and an end
            // past the text stops at length().
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Each overlapping SpanMarker pushes the range outward to its own start and end, so a
        // marked span is removed whole, never cut.
        SpanMarker[] queryComposingSpans = editable.getSpans(selectionStart, selectionEnd, SpanMarker.class);
        if (queryComposingSpans != null && queryComposingSpans.length > 0) {
            for (SpanMarker span : queryComposingSpans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                selectionStart = Math.min(spanStart, selectionStart);
                selectionEnd = Math.max(spanEnd, selectionEnd);
            }
            int deleteStart = Math.max(selectionStart, 0);
            int deleteEnd = Math.min(selectionEnd, editable.length());
            // The batch edit wraps the delete so the input connection sees a single change.
            inputConnection.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            inputConnection.endBatchEdit();
            return true;
        }
        // With no SpanMarker in range nothing is deleted, even for a non-empty range.
        return false;
    }

    /**
     * Mode 3 compresses the frame's Bitmap to JPEG at the request's quality and returns a new
     * FrameData with those bytes, 256, and the source frame's size, crop, rotation, transform and
     * config. Other modes wrap the frame's CaptureSession in a Snapshot built from its size and a
     * z.g_2 of the capture options' tag bundle and timestamp plus the frame's rotation and
     * transform, then copy the crop rect.
     */
    @Override
    public Object apply(Object afr) {
        switch (mode) {
            case 3:
                EncodeRequest job = (EncodeRequest) afr;
                FrameData bitmapFrame = job.frame;
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                ((Bitmap) bitmapFrame.value).compress(Bitmap.CompressFormat.JPEG, job.quality, data);
                byte[] jpegBytes = data.toByteArray();
                Metadata metadata = bitmapFrame.metadata;
                // Null metadata throws NullPointerException here, after compression but before a
                // frame is built.
                Objects.requireNonNull(metadata);
                return new FrameData(jpegBytes, metadata, 256, bitmapFrame.size, bitmapFrame.cropRect, bitmapFrame.rotation, bitmapFrame.transform, bitmapFrame.config);

            default:
                FrameData imageFrame = (FrameData) afr;
                CaptureSession session = (CaptureSession) imageFrame.value;
                Snapshot snapshot = new Snapshot(session, imageFrame.size,
                        new z.g_2(
                                session.getCaptureOptions().getTagBundle(),
                                session.getCaptureOptions().getTimestamp(),
                                imageFrame.rotation,
                                imageFrame.transform));
                snapshot.setCropRect(imageFrame.cropRect);
                return snapshot;
        }
    }

    /**
     * The target is ignored; only mode is stored.
     */
    public CameraMediaHelper(ReflectTarget target, int mode) {
        this.mode = mode;
    }

    /**
     * The static synchronized method and the inner block both lock CameraMediaHelper.class, so
     * checking and creating happen together and ensureInstance builds at most one helper.
     */
    public static synchronized void ensureInstance() {
        synchronized (CameraMediaHelper.class) {
            if (instance == null) {
                instance = new CameraMediaHelper(0);
            }
        }
    }

    /**
     * Mode 15 takes the default branch in every mode switch.
     */
    public CameraMediaHelper() {
        mode = 15;
    }

    /**
     * The argument is ignored; mode 20 also takes only default branches.
     */
    public CameraMediaHelper(Object thing) {
        this(20);
    }
}
