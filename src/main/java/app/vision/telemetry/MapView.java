/*
 * Collection view that holds no data and forwards its operations to the wrapped backing object,
 * switching on kind to choose the cast and the call. Kind 0 reaches the multimap through its asMap
 * view and totalSize. Kinds 1 and 3 use a delegate map when delegateOrNull returns one and
 * otherwise a compact iterator. Kind 2 uses plain Map calls and retries rejected removals through
 * the entry set. Changes made through the view show up in the backing.
 */
package app.vision.telemetry;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Collection view over a backing object. The kind selects the backing: 0 the entries of a
 * multimap, 1 the values of an EditFragment, 2 the values of a plain map, otherwise the values
 * of a CompactMap.
 */
public class MapView extends AbstractCollection {
    /**
     * Chosen once at construction and never changed. Each method casts backing according to it, so
     * a backing of the wrong type fails with ClassCastException.
     */
    public final int kind;
    public final Object backing;

    /**
     * Accepts any kind from the caller without checking it against the map's type.
     */
    public MapView(AbstractMap map, int i) {
        this.kind = i;
        this.backing = map;
    }

    /**
     * Fixes kind 2, the only kind that needs nothing beyond the Map interface.
     */
    public MapView(Map map) {
        this.kind = 2;
        this.backing = map;
    }

    /**
     * Used only by clear for kind 0. The backing must be a BarCodeFragment as well as a
     * MultimapBase.
     */
    public final void trimAll() {
        ((BarCodeFragment) ((MultimapBase) this.backing)).clear();
    }

    /**
     * Kind 0 goes through trimAll, while the others clear their backing directly, so the view and
     * the backing empty together.
     */
    public final void clear() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                trimAll();
                break;
            case 1:
                ((EditFragment) obj).clear();
                break;
            case 2:
                ((Map) obj).clear();
                break;
            default:
                ((collect.CompactMap) obj).clear();
                break;
        }
    }

    /**
     * Kinds 1 and 3 fall back to AbstractCollection.contains, a linear scan using the view's own
     * iterator.
     */
    public final boolean contains(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return containsEntry(obj);
            case 1:
                return super.contains(obj);
            case 2:
                return ((Map) backing).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    /**
     * Only Map.Entry arguments can match. The key is looked up in the multimap's asMap view, and a
     * missing key yields false rather than an error. For example, an entry (k, v) matches when k's
     * collection holds v.
     */
    public final boolean containsEntry(Object obj) {
        Object obj2 = this.backing;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            MultimapBase multimapBase = (MultimapBase) obj2;
            Object key = entry.getKey();
            Object value = entry.getValue();
            AsMapView map = (AsMapView) multimapBase.createAsMap();
            ChatRepository collection = (ChatRepository) map.get(key);
            return collection != null && collection.contains(value);
        }
        return false;
    }

    /**
     * Mirrors containsEntry but removes the value from the key's collection. It returns false for
     * non-entries, for unknown keys and for values that are not present.
     */
    public final boolean removeEntry(Object obj) {
        Object obj2 = this.backing;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            MultimapBase multimapBase = (MultimapBase) obj2;
            Object key = entry.getKey();
            Object value = entry.getValue();
            AsMapView map = (AsMapView) multimapBase.createAsMap();
            ChatRepository collection = (ChatRepository) map.get(key);
            return collection != null && collection.remove(value);
        }
        return false;
    }


    /**
     * Other kinds use AbstractCollection.isEmpty, which compares size() with zero.
     */
    public final boolean isEmpty() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 2:
                return ((Map) obj).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        Iterator it;
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                BarCodeFragment multimap = (BarCodeFragment) ((MultimapBase) obj);
                return new EntryIterator(multimap);
            case 1:
                EditFragment EditFragment = (EditFragment) obj;
                // When delegateOrNull returns a map, that map's values iterator is used. Otherwise
                // CompactIterator walks the fragment itself.
                Map map = EditFragment.delegateOrNull();
                if (map != null) {
                    it = map.values().iterator();
                } else {
                    it = new CompactIterator(EditFragment, 2);
                }
                return it;
            case 2:
                // Starts from the map's entry set rather than its values, wrapped in M_2.
                Iterator it3 = ((Map) obj).entrySet().iterator();
                return new androidx.datastore.preferences.protobuf.M_2(it3);
            default:
                collect.CompactMap compactMap = (collect.CompactMap) obj;
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    it = delegate.values().iterator();
                } else {
                    it = new collect.CompactMapIterator(compactMap, 2);
                }
                return it;
        }
    }

    /**
     * Returns the multimap's totalSize, which size() reports as the count for kind 0.
     */
    public final int getModCount() {
        return ((BarCodeFragment) ((MultimapBase) this.backing)).totalSize;
    }

    public final boolean remove(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return removeEntry(obj);
            case 2:
                Map map = (Map) this.backing;
                // AbstractCollection.remove removes through the view's iterator. If that throws
                // UnsupportedOperationException, the map is scanned entry by entry instead.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Only the first entry whose value satisfies c_2.q with obj is removed, by
                        // its key. With {a=1, b=1}, removing 1 drops just one of the two.
                        if (com.bumptech.glide.c_2.q(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 2:
                // Throws NullPointerException at once for a null collection, before anything is
                // removed.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    Map map = (Map) backing;
                    // Keys are collected first and removed after the loop, so the entry set is not
                    // changed while it is being iterated. With {a=1, b=2} and collection [2], key
                    // b is removed.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
        }
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 2:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    Map map = (Map) backing;
                    // Collects the keys whose values are in collection and keeps only those. With
                    // {a=1, b=2} and collection [2], only b stays.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
        }
        return super.retainAll(collection);
    }

    /**
     * Kind 0 counts through totalSize, while the other kinds ask their backing for its size.
     */
    public final int size() {
        int i = this.kind;
        Object obj = this.backing;
        switch (i) {
            case 0:
                return getModCount();
            case 1:
                return ((EditFragment) obj).size();
            case 2:
                return ((Map) obj).size();
            default:
                return ((collect.CompactMap) obj).size();
        }
    }
}
