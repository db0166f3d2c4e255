package converters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.CameraScreenBinding;
import garvivia.ListViewHolder;

/** Builds the plain activity row (ListViewHolder) that MultiTypeAdapter's activity mode falls back to. */
public final class EnumConverter {
    public static ListViewHolder create(RecyclerView parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(app.R.layout.activity_list_item, parent, false);
        return new ListViewHolder(new CameraScreenBinding((FrameLayout) row, (TextView) row.findViewById(app.R.id.name),
                (TextView) row.findViewById(app.R.id.date_text), (AppCompatImageView) row.findViewById(app.R.id.icon),
                (TextView) row.findViewById(app.R.id.map_address), (TextView) row.findViewById(app.R.id.status_text),
                row.findViewById(app.R.id.reference_text), (TextView) row.findViewById(app.R.id.tag_first),
                (TextView) row.findViewById(app.R.id.tag_second), (TextView) row.findViewById(app.R.id.tag_third)));
    }
}
