/*
 * Point quadtree node for spatial items. Each node covers a Bounds rectangle and either holds
 * items directly in an insertion-ordered set or, once split, routes them to four child quadrants.
 * insert and remove descend by comparing the point with the bounds' midpoints, so they must be
 * given the same coordinates for an item, or remove searches the wrong leaf. query visits only
 * nodes that overlap the search box and appends matching items to the caller's list.
 */
package quadtree;

import com.google.maps.android.geometry.Bounds;
import map.cluster.SpatialItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// ===========================================
//  Quadtree node
// ===========================================
public final class QuadTreeNode {
    /**
     * depth caps splitting: a node at depth 40 keeps growing its set instead of splitting.
     */
    public final int depth;
    public LinkedHashSet points; // null after split
    /**
     * When non-null, this holds four nodes covering the low-x/low-y, high-x/low-y, low-x/high-y
     * and high-x/high-y quarters; insert, remove and query all index them in that order.
     */
    public ArrayList children = null;
    public final Bounds bounds;

    public QuadTreeNode(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    public QuadTreeNode(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public final void insert(double x, double y, SpatialItem item) {
        if (children != null) {
            // A point lying exactly on a midpoint goes to the higher-index child: y equal to midY
            // goes to child 2 or 3, and x equal to midX goes to child 1 or 3.
            if (y < bounds.midY) {
                if (x < bounds.midX) ((QuadTreeNode) children.get(0)).insert(x, y, item);
                else ((QuadTreeNode) children.get(1)).insert(x, y, item);
            } else {
                if (x < bounds.midX) ((QuadTreeNode) children.get(2)).insert(x, y, item);
                else ((QuadTreeNode) children.get(3)).insert(x, y, item);
            }
            return;
        }

        if (points == null) {
            points = new LinkedHashSet<>();
        }
        // Adding an item already present (by equals) leaves the size unchanged, so duplicates
        // never push a leaf toward a split.
        points.add(item);

        // Split into four quadrants and hand the items down to them
        if (points.size() > 50 && depth < 40) {
            children = new ArrayList<>(4);
            children.add(new QuadTreeNode(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTreeNode(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTreeNode(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
            children.add(new QuadTreeNode(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));
            
            Set pts = points;
            // points is cleared before re-inserting, so the recursive insert calls take the
            // children branch instead of adding back into this set.
            points = null;
            
            for (SpatialItem p : (Set<SpatialItem>) pts) {
                // Re-insertion uses each item's own stored x and y rather than the arguments of
                // the insert that caused the split.
                insert(p.item.x, p.item.y, p);
            }
        }
    }

    public final boolean remove(double x, double y, SpatialItem item) {
        if (children != null) {
            if (y < bounds.midY) {
                if (x < bounds.midX) return ((QuadTreeNode) children.get(0)).remove(x, y, item);
                else return ((QuadTreeNode) children.get(1)).remove(x, y, item);
            } else {
                if (x < bounds.midX) return ((QuadTreeNode) children.get(2)).remove(x, y, item);
                else return ((QuadTreeNode) children.get(3)).remove(x, y, item);
            }
        }
        // Returns false for a leaf that never received an item. Children are never merged after
        // removals, so a split node stays split even when it empties.
        if (points == null) return false;
        return points.remove(item);
    }

    /**
     * Overlap is strict, so a node that only touches the box along an edge, for example one whose
     * minX equals the box's maxX, is skipped. Results are appended and never cleared, so output
     * can collect several queries.
     */
    public final void query(Bounds boundingBox, ArrayList output) {
        // Skip nodes that do not overlap the search area
        if (bounds.minX >= boundingBox.maxX || bounds.maxX <= boundingBox.minX
                || bounds.minY >= boundingBox.maxY || bounds.maxY <= boundingBox.minY) return;

        if (children != null) {
            for (int i = 0; i < 4; i++) ((QuadTreeNode) children.get(i)).query(boundingBox, output);
        } else if (points != null) {
            boolean isFullyContained = bounds.minX >= boundingBox.minX && bounds.maxX <= boundingBox.maxX
                    && bounds.minY >= boundingBox.minY && bounds.maxY <= boundingBox.maxY;
            
            // The containment test includes edges, so a leaf whose bounds coincide with the box's
            // sides takes every item without testing each one.
            if (isFullyContained) {
                // The whole node lies inside the search area, so all its items match
                output.addAll(points);
            } else {
                // Otherwise test each item
                for (SpatialItem p : (Set<SpatialItem>) points) {
                    if (boundingBox.contains(p.item.x, p.item.y)) {
                        output.add(p);
                    }
                }
            }
        }
    }
}
