/*
 * Shows a control's configs as a label ending in ':' and copies that configs value into
 * control.response.
 */
package app.catalog2;

import app.binding.TextBinding;

import app.parse.BasicControl;

import android.widget.TextView;

public final class LabelHolder extends BaseControl {
    public static final int $stable = 0;
    public final TextBinding binding;

    @Override
    public final void unbind() {
        ((TextView)this.binding.text).setText("");
    }

    @Override
    public final void bind(BasicControl control) {
        ((TextView)this.binding.text).requestFocus();
        
        // A null configs still shows as "null:" and stores the string "null", since
        // StringBuilder.append and String.valueOf both render null that way.
        Object configs = control.configs;
        TextView tv = (TextView)this.binding.text;
        StringBuilder sb = new StringBuilder();
        sb.append(configs);
        sb.append(":");
        tv.setText(sb.toString());
        control.response = String.valueOf(configs);
    }

    public LabelHolder(TextBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
