/*
 * Binds EventItem rows into one of two view holders and attaches a long-press listener built from
 * the item and this adapter. c reports the item's type as the view type, and f builds a
 * PayloadViewHolder for view types below 1000 and a FrameViewHolder otherwise. Payload holders
 * show a code-based title, a bold code-and-date line and a code-based icon. Frame holders show the
 * code, an epoch-millisecond timestamp, the detail text and images chosen by status and type. A
 * payload of "event_status_change", the string EventDiffCallback.c returns, rebinds only the icon
 * of payload holders.
 */
package eventlist;

import Hb.s_2;

import U0.K_2;
import U0.s0_2;

import app.adapter2.DateFormatter;

import app.binding.FlexibleLayoutBinding;
import app.binding.MultiLayoutBinding;

import app.chat.ui.MultiActionLongClickListener;

import app.metrics.ViewFinder;

import app.ui.FrameViewHolder;
import app.ui.PayloadViewHolder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import events.EventItem;

import gd.l_2;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventListAdapter extends K_2 {
    public final Function1 onEventClicked;

    public EventListAdapter(Function1 onEventClicked) {
        // The diff callback decides when rows are the same item and when a status-only payload is
        // produced.
        super(EventDiffCallback.instance);
        Intrinsics.checkNotNullParameter(onEventClicked, "onEventClicked");
        this.onEventClicked = onEventClicked;
    }

    /**
     * In f a view type of 10028 is at least 1000 and yields a FrameViewHolder, while a type below
     * 1000 yields a PayloadViewHolder.
     */
    @Override
    public final int c(int position) {
        return ((EventItem) h(position)).type;
    }

    /**
     * Binds with an empty payload list, which sends e down the complete rebind path.
     */
    @Override
    public final void d(s0_2 holder, int position) {
        e(holder, position, new ArrayList<>());
    }

    /**
     * Binds one row. A non-empty payload list means a partial update; otherwise every view is
     * filled. In both cases the long-press listener is replaced afterwards, unless there is no
     * item at position, in which case the method returns early.
     */
    @Override
    public final void e(s0_2 holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        EventItem item = (EventItem) h(position);
        if (item == null) {
            return;
        }
        // Only "event_status_change" is acted on, and only by payload holders; other payloads and
        // frame holders are left as they were.
        if (!((Collection) payloads).isEmpty()) {
            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload, "event_status_change") && holder instanceof PayloadViewHolder) {
                    ((PayloadViewHolder) holder).updateIcon(item);
                }
            }
        } else {
            boolean isPayloadHolder = holder instanceof PayloadViewHolder;
            String key = item.key;
            String detail = item.detail;
            String code = item.code;
            if (isPayloadHolder) {
                PayloadViewHolder payloadHolder = (PayloadViewHolder) holder;
                MultiLayoutBinding binding = payloadHolder.binding;
                TextView textView = (AppCompatTextView) binding.secondChild;
                int labelResId;
                // Picks the title string resource from the event code. OKSOS and OKSOSOFF share
                // one label, and any code not listed uses the default. The switch needs a non-null
                // code.
                switch (code) {
                    case "ON":
                        labelResId = 2131886509;
                        break;
                    case "OFF":
                        labelResId = 2131886506;
                        break;
                    case "M1":
                        labelResId = 2131886563;
                        break;
                    case "P1":
                        labelResId = 2131886507;
                        break;
                    case "REM":
                        labelResId = 2131886126;
                        break;
                    case "ADD":
                        labelResId = 2131886125;
                        break;
                    case "AM":
                        labelResId = 2131886117;
                        break;
                    case "CC":
                        labelResId = 2131886283;
                        break;
                    case "SOS":
                        labelResId = 2131886653;
                        break;
                    case "OKSOS":
                        labelResId = 2131886652;
                        break;
                    case "BTP":
                        labelResId = 2131886139;
                        break;
                    case "RAC":
                        labelResId = 2131886111;
                        break;
                    case "OKSOSOFF":
                        labelResId = 2131886652;
                        break;
                    case "GPS":
                        labelResId = 2131886261;
                        break;
                    default:
                        labelResId = 2131886678;
                        break;
                }
                String title;
                // For codes that pass the SF check, the title comes from detail instead of a
                // resource, and a null result there shows "unknown". Otherwise labelResId is
                // resolved against the holder's context.
                if (l_2.O0(code, "SF", false)) {
                    String first = (String) s_2.L(l_2.M0(detail, new String[]{"|"}, 0, 6));
                    title = first == null ? "unknown" : first;
                } else {
                    Context context = payloadHolder.e.getContext();
                    title = context.getString(labelResId);
                    Intrinsics.checkNotNull(title);
                }
                textView.setText(title, TextView.BufferType.SPANNABLE);
                // Builds the subtitle from the code and a bullet in bold, followed by the
                // formatted date: code "SOS" gives a bold "SOS • " and then the date.
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                // Style 1 is Typeface.BOLD.
                StyleSpan span = new StyleSpan(1);
                // start is read before the append so the span covers only the newly added code and
                // separator.
                int start = spannable.length();
                spannable.append(code.concat(" \u2022 "));
                spannable.setSpan(span, start, spannable.length(), 17);
                LocalDateTime date;
                // The date comes from a part of key. Any exception while extracting or parsing it
                // falls back to the current local time, so a malformed key still shows a date.
                try {
                    String datePart = (String) s_2.J(l_2.M0(key, new String[]{"_"}, 0, 6));
                    date = DateFormatter.parse(datePart);
                }
                catch (Exception e) {
                    date = LocalDateTime.now();
                }
                // If parse returned null, the subtitle ends after the separator with no date.
                if (date != null) {
                    spannable.append(DateFormatter.format(date));
                }
                ((AppCompatTextView) binding.rootView).setText(spannable, TextView.BufferType.SPANNABLE);
                // The icon is refreshed here as well as on the partial-update path.
                payloadHolder.updateIcon(item);
                int iconResourceId;
                // The icon resource is chosen by the same codes as the title. OKSOS and OKSOSOFF
                // again share one, and unlisted codes get the default.
                switch (code) {
                    case "ON":
                        iconResourceId = 2131231061;
                        break;
                    case "OFF":
                        iconResourceId = 2131231060;
                        break;
                    case "M1":
                        iconResourceId = 2131231096;
                        break;
                    case "P1":
                        iconResourceId = 2131231094;
                        break;
                    case "REM":
                        iconResourceId = 2131230923;
                        break;
                    case "ADD":
                        iconResourceId = 2131230922;
                        break;
                    case "AM":
                        iconResourceId = 2131230917;
                        break;
                    case "CC":
                        iconResourceId = 2131231157;
                        break;
                    case "SOS":
                        iconResourceId = 2131231123;
                        break;
                    case "OKSOS":
                        iconResourceId = 2131231122;
                        break;
                    case "BTP":
                        iconResourceId = 2131230938;
                        break;
                    case "RAC":
                        iconResourceId = 2131230924;
                        break;
                    case "OKSOSOFF":
                        iconResourceId = 2131231122;
                        break;
                    case "GPS":
                        iconResourceId = 2131231007;
                        break;
                    default:
                        iconResourceId = 2131230930;
                        break;
                }
                ((AppCompatImageView)binding.getIcon()).setImageResource(iconResourceId);
            }
            // Frame holders show the raw code, a timestamp, the detail text and two images derived
            // from status and type.
            if (holder instanceof FrameViewHolder) {
                FrameViewHolder frameHolder = (FrameViewHolder) holder;
                FlexibleLayoutBinding binding = frameHolder.binding;
                ((AppCompatTextView) binding.footer).setText(code);
                TextView textView = (AppCompatTextView) binding.header;
                // key must be a decimal count of epoch milliseconds, because Long.parseLong throws
                // NumberFormatException otherwise and this path does not catch it. For example,
                // key "0" becomes the Unix epoch, shown in the system default time zone in medium
                // localized style.
                Instant instant = Instant.ofEpochMilli(Long.parseLong(key));
                LocalDateTime dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM);
                String formatted = dateTime.format(formatter);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                textView.setText(formatted);
                ((AppCompatTextView) binding.body).setText(detail);
                // Status 1 selects one divider image; every other status, including 0, selects the
                // other.
                int dividerResourceId = item.status == 1 ? 2131231091 : 2131231089;
                ((AppCompatImageView) binding.divider).setImageResource(dividerResourceId);
                int eventIconResId;
                // Icon by event type: 10002 and 10003 share one image, and 10007 to 10010 share
                // another. For 10028 and 10030 the image also depends on whether status is 1, and
                // unlisted types use the default.
                switch (item.type) {
                    case 10001:
                        eventIconResId = 2131230954;
                        break;
                    case 10002:
                    case 10003:
                        eventIconResId = 2131230950;
                        break;
                    case 10004:
                        eventIconResId = 2131230925;
                        break;
                    case 10005:
                        eventIconResId = 2131231071;
                        break;
                    case 10006:
                        eventIconResId = 2131231077;
                        break;
                    case 10007:
                    case 10008:
                    case 10009:
                    case 10010:
                        eventIconResId = 2131231033;
                        break;
                    case 10028:
                        eventIconResId = item.status == 1 ? 2131230850 : 2131230849;
                        break;
                    case 10029:
                        eventIconResId = 2131231007;
                        break;
                    case 10030:
                        eventIconResId = item.status == 1 ? 2131230920 : 2131230919;
                        break;
                    default:
                        eventIconResId = 2131230921;
                        break;
                }
                ((AppCompatImageView)binding.icon).setImageResource(eventIconResId);
            }
        }
        // Set on every bind, full or partial, so the listener always holds the item now at this
        // position.
        MultiActionLongClickListener listener = new MultiActionLongClickListener(1, item, this);
        holder.e.setOnLongClickListener(listener);
    }

    /**
     * Creates a holder for a view type: a type below 1000 inflates the payload layout, and any
     * other type inflates the frame layout. Each required child is looked up in turn, and the
     * first one missing ends the chain and has its resource name put in a NullPointerException.
     */
    @Override
    public final s0_2 f(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Starts as the id looked up last, so a failure of that final lookup needs no assignment
        // before the throw.
        int missingId = 2131296989;
        // For example, view type 5 takes this branch, while 10001 skips to the frame layout below.
        if (viewType < 1000) {
            int marker = PayloadViewHolder.initMarker;
            View view = J0_2.c(parent, 2131492979, parent, false);
            AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296481);
            if (firstText != null) {
                AppCompatImageView firstImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296604);
                if (firstImage != null) {
                    AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296753);
                    if (secondText != null) {
                        AppCompatImageView secondImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296989);
                        if (secondImage != null) {
                            // The binding is built only once all four children were found.
                            MultiLayoutBinding binding = new MultiLayoutBinding((FrameLayout) view, firstText, firstImage, secondText, secondImage, 6);
                            return new PayloadViewHolder(binding);
                        }
                    } else {
                        missingId = 2131296753;
                    }
                } else {
                    missingId = 2131296604;
                }
            } else {
                missingId = 2131296481;
            }
            // Turns the missing id into its resource name for the message; reached only when a
            // lookup above came back null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int marker = FrameViewHolder.initMarker;
        // The frame layout needs five children, one more than the payload layout, checked in the
        // same nested order.
        View view = J0_2.c(parent, 2131493065, parent, false);
        AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296481);
        if (firstText != null) {
            AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296490);
            if (secondText != null) {
                AppCompatImageView firstImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296604);
                if (firstImage != null) {
                    AppCompatTextView thirdText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296753);
                    if (thirdText != null) {
                        AppCompatImageView secondImage = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296989);
                        if (secondImage != null) {
                            FlexibleLayoutBinding binding = new FlexibleLayoutBinding((FrameLayout) view, firstText, secondText, firstImage, thirdText, secondImage, 2);
                            return new FrameViewHolder(binding);
                        }
                    } else {
                        missingId = 2131296753;
                    }
                } else {
                    missingId = 2131296604;
                }
            } else {
                missingId = 2131296490;
            }
        } else {
            missingId = 2131296481;
        }
        // Same error path as the payload layout, naming whichever of the five children was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
