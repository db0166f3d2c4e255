package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/** One point on the activities map as a cluster item: position, title, its place in the list, id and type. */
public final class MapMarkerItem implements ClusterItem {
    private LatLng position;
    public final String title;
    public final int index;
    public final long id;
    public final int type;

    public MapMarkerItem(LatLng position, String title, int index, long id, int type) {
        this.position = position;
        this.title = title;
        this.index = index;
        this.id = id;
        this.type = type;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    public int getIndex() {
        return index;
    }
}
