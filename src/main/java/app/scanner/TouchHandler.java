/*
 * Serves three touch targets from one OnTouchListener, chosen by kind: 0 taps the camera preview
 * to focus the code scanner, 1 acts on a chat message's subtitle text, and any other value acts on
 * an entry item's label. Target and owner are cast to the types each branch expects on every
 * event, and the real work happens only on ACTION_UP. The text branches share the text when the
 * tap lands in the view's right padding area and otherwise copy it to the clipboard. Every branch
 * returns true, so the view consumes all touch events it receives.
 */
package app.scanner;

import app.analytics.IntentHelper;
import app.binding.LinearTitlesBinding;
import app.binding.MultiCardBinding;
import app.chat.holders.ChatItemHolder;
import entrylist.EntryViewHolder;
import model.EntryItem;
import app.functional.CameraSetup;
import app.message.ClipFeedback;
import app.runtime.Intrinsics;
import app.ui.model.MessageUi;
import app.view.CameraScreenBinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.view.PreviewView;

import java.util.concurrent.TimeUnit;

public final class TouchHandler implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                CameraScreenBinding binding = (CameraScreenBinding) this.target;
                ScannerFragment fragment = (ScannerFragment) this.owner;
                Intrinsics.checkNotNullParameter(binding, "$bind");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 1 is ACTION_UP; down and move events are consumed without doing anything.
                if (motionEvent.getAction() == 1) {
                    // The tap position in view pixels is mapped by the PreviewView's factory into
                    // a metering point for CameraX.
                    MeteringPoint point = ((PreviewView) binding.zoomLabel).getMeteringPointFactory().createPoint(motionEvent.getX(), motionEvent.getY());
                    // 7: focus, exposure and white balance; cancelled after CameraX's default 5 s.
                    FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point, 7);
                    builder.setAutoCancelDuration(5, TimeUnit.SECONDS);
                    FocusMeteringAction focusAction = builder.build();
                    // codeScanner is re-read on each tap and must be initialized, or the
                    // uninitialized-property exception is thrown.
                    CameraSetup scanner = fragment.codeScanner;
                    if (scanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                    // If camera is null the tap is consumed without focusing.
                    K.b_2 camera = scanner.camera;
                    if (camera != null) {
                        camera.getCameraControl().startFocusAndMetering(focusAction);
                    }
                }
                return true;
            }
            case 1: {
                ChatItemHolder messageFragment = (ChatItemHolder) this.target;
                MessageUi messageUi = (MessageUi) this.owner;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                Intrinsics.checkNotNullParameter(messageUi, "$messageUi");
                if (motionEvent.getAction() == 1) {
                    int[] location = new int[2];
                    LinearTitlesBinding linearTitlesBinding = messageFragment.getBinding();
                    // getLocationOnScreen fills location with the view's screen x and y, matching
                    // getRawX, which is also in screen coordinates.
                    linearTitlesBinding.subtitleText.getLocationOnScreen(location);
                    float rawX = motionEvent.getRawX();
                    int viewLeft = location[0];
                    AppCompatTextView subtitleText = linearTitlesBinding.subtitleText;
                    // Screen x where the right padding begins: for a width of 300, left edge at 20
                    // and total right padding 48 it is 272, so rawX 280 shares and rawX 200
                    // copies.
                    float trailingStart = subtitleText.getWidth() + viewLeft - subtitleText.getTotalPaddingRight();
                    String message = messageUi.message;
                    // A tap on the trailing drawable shares the text; anywhere else copies it.
                    if (rawX >= trailingStart) {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        IntentHelper.shareText(context, message);
                    } else {
                        Object systemService = view.getContext().getSystemService("clipboard");
                        // instanceof also rejects null, so with no clipboard service the copy and
                        // its feedback are skipped silently.
                        if (!(systemService instanceof ClipboardManager)) {
                            systemService = null;
                        }
                        ClipboardManager clipboardManager = (ClipboardManager) systemService;
                        if (clipboardManager != null) {
                            // Feedback is built before the copy but invoked only after
                            // setPrimaryClip returns.
                            ClipFeedback clipFeedback = new ClipFeedback(view, 0);
                            // The clip label is the message's username and the clip text the
                            // message itself.
                            String label = messageUi.username;
                            Intrinsics.checkNotNullParameter(label, "label");
                            Intrinsics.checkNotNullParameter(message, "text");
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, message));
                            clipFeedback.invoke();
                        }
                    }
                }
                return true;
            }
            default: {
                // Same share-or-copy logic as kind 1, but on the entry's labelView, with its title
                // as clip label and its content as text.
                EntryViewHolder folioFragment = (EntryViewHolder) this.target;
                EntryItem folio = (EntryItem) this.owner;
                Intrinsics.checkNotNullParameter(folioFragment, "this$0");
                Intrinsics.checkNotNullParameter(folio, "$folio");
                if (motionEvent.getAction() == 1) {
                    int[] location = new int[2];
                    MultiCardBinding multiCardBinding = folioFragment.binding;
                    ((TextView) multiCardBinding.labelView).getLocationOnScreen(location);
                    float rawX = motionEvent.getRawX();
                    int viewLeft = location[0];
                    TextView labelView = (TextView) multiCardBinding.labelView;
                    float trailingStart = labelView.getWidth() + viewLeft - labelView.getTotalPaddingRight();
                    String value = folio.content;
                    // A tap on the trailing drawable shares the text; anywhere else copies it.
                    if (rawX >= trailingStart) {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        IntentHelper.shareText(context, value);
                    } else {
                        Object systemService = view.getContext().getSystemService("clipboard");
                        if (!(systemService instanceof ClipboardManager)) {
                            systemService = null;
                        }
                        ClipboardManager clipboardManager = (ClipboardManager) systemService;
                        if (clipboardManager != null) {
                            ClipFeedback clipFeedback = new ClipFeedback(view, 1);
                            String label = folio.title;
                            Intrinsics.checkNotNullParameter(label, "label");
                            Intrinsics.checkNotNullParameter(value, "text");
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value));
                            clipFeedback.invoke();
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * kind picks the branch in onTouch, and target and owner must be the types that branch casts
     * to; mismatched or null arguments throw on the first touch event of any action, since the
     * casts and null checks run before the action is examined.
     */
    public TouchHandler(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Receiver of the action: the camera binding, chat holder or entry holder, depending on kind.
     */
    public final Object target;
    /**
     * Data paired with target: the scanner fragment, the message or the entry item.
     */
    public final Object owner;
    public final int kind;
}
