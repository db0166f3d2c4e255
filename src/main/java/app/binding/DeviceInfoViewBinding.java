package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The device info screen (layout device_info_view): the device's model, versions, carrier,
 * battery, polling profile and status; built by app.ui.events.DeviceInfoViewBindingInflater.
 */
public final class DeviceInfoViewBinding implements i1.a {

    public final LinearLayout root;

    public final AppCompatTextView appVersionText;

    public final TextView batteryText;

    public final ImageView closeImage;

    public final AppCompatTextView brandText;

    public final AppCompatTextView carrierText;

    public final TextView deviceModelText;

    public final AppCompatTextView imeiText;

    public final AppCompatTextView modelText;

    public final TextView phoneText;

    public final TextView pollingText;

    public final TextView statusText;

    public DeviceInfoViewBinding(LinearLayout root, AppCompatTextView appVersionText, TextView batteryText, ImageView closeImage, AppCompatTextView brandText, AppCompatTextView carrierText, TextView deviceModelText, AppCompatTextView imeiText, AppCompatTextView modelText, TextView phoneText, TextView pollingText, TextView statusText) {
        this.root = root;
        this.appVersionText = appVersionText;
        this.batteryText = batteryText;
        this.closeImage = closeImage;
        this.brandText = brandText;
        this.carrierText = carrierText;
        this.deviceModelText = deviceModelText;
        this.imeiText = imeiText;
        this.modelText = modelText;
        this.phoneText = phoneText;
        this.pollingText = pollingText;
        this.statusText = statusText;
    }

    /* The views under the names the device info screen's actions give them. */
    public TextView getInfoText() { return deviceModelText; }

    public TextView getSyncStatusText() { return statusText; }

    public TextView getModeText() { return pollingText; }

    public TextView getLevelIcon() { return brandText; }

    public TextView getIntervalText() { return phoneText; }

    public TextView getEnabledIcon() { return carrierText; }

    /* The permission indicators: layout device_status, included as device_status. */
    public databinding.DeviceStatusBinding getStatusBinding() {
        return databinding.DeviceStatusBinding.bind(root.findViewById(com.solbeno.presentation.R.id.device_status));
    }

    @Override
    public View b() {
        return root;
    }
}
