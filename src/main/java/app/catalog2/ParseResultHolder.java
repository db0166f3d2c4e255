/*
 * Shows a control's response as text that RecordParser produces through safeCall. A string
 * resource is shown instead when l_2.w0 holds for the response or it equals "-1@@". Clicks on that
 * text go to a ClickHandler built with the control and this holder.
 */
package app.catalog2;

import android.widget.TextView;

import app.binding.ContainerBinding;

import app.callback.CatalogCallback;

import app.camera.ClickHandler;

import gd.l_2;

import java.util.Objects;

import app.parse.BasicControl;
import app.parse.RecordParser;

import app.vision.telemetry.NetworkInfo2Kt;

public final class ParseResultHolder extends BaseControl {
    public static final int $stable = 0;
    public final ContainerBinding binding;
    public BasicControl control;

    @Override
    public final void setListener(CatalogCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void bind(BasicControl control) {
        this.control = control;

        ((TextView)this.binding.subtitleView).setEnabled(control.isEditable);
        if (l_2.w0(control.response) 
                || Objects.equals(control.response, "-1@@")) {
            ((TextView)this.binding.subtitleView).setText(2131886626);
        } else {
            String responseStr = control.response;
            // The parse result is shown through safeCall, paired with a message that
            // includes the raw response.
            RecordParser parser = new RecordParser(responseStr, 5);
            ((TextView)this.binding.subtitleView).setText((String) NetworkInfo2Kt.safeCall(
                    "Error - Failed to parse => ".concat(responseStr), parser));
        }
        ((TextView)this.binding.subtitleView).setOnClickListener(new ClickHandler(15, control, this));

        // & binds tighter than ||, so this reads (l_2.w0 & isRequired) || equals "-1@@". A "-1@@"
        // response takes the first resource even for an optional control.
        boolean hasError = l_2.w0(control.response) 
                & control.isRequired 
                || Objects.equals(control.response, "-1@@");

        if (hasError) {
            ((TextView)this.binding.subtitleView).setBackgroundResource(2131231258);
        } else {
            ((TextView)this.binding.subtitleView).setBackgroundResource(2131231257);
        }
    }

    @Override
    public final void unbind() {
        ((TextView)this.binding.subtitleView).setOnClickListener(null);
        // unbind leaves the text and background as they are; the next bind sets both.
        this.listener = null;
    }

    public ParseResultHolder(ContainerBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
