/*
 * Map view from Kotlin constructor parameters to an array of values, where a slot holding
 * UnsetMarker.ABSENT counts as not present. Lookups cast the key to ParameterImpl and read values
 * at its index, while getEntries walks parameterKeys and pairs each key with the value at the same
 * position, so the list order and each parameter's index must match the array. Keys that are not
 * KParameter instances are treated as missing.
 */
package app.json.binding;

import collect.CollectionSizes;
import kotlin.collections.AbstractMutableMap;

import kotlin.reflect.KParameter;

import reflection.ParameterImpl;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.vision.telemetry.AppContainer;

import Lb.h_2;

public final class ParameterMap extends AbstractMutableMap {
	public final List parameterKeys;
	public final Object[] values;

	public ParameterMap(final List parameterKeys, final Object[] values) {
		super();
		h_2.i(parameterKeys, "parameterKeys");

		this.parameterKeys = parameterKeys;
		this.values = values;
	}


	public boolean containsKey(final Object key) {
		if (!(key instanceof KParameter)) {
			return false;
		} else {
			h_2.i(key, "key");

			ParameterImpl parameter = (ParameterImpl) key;
			// key must be a ParameterImpl whose index lies inside values; any other KParameter
			// implementation throws ClassCastException here.
			return values[parameter.index] != UnsetMarker.ABSENT;
		}
	}


	public Object get(final Object key) {
		if (!(key instanceof KParameter)) {
			return null;
		} else {
			h_2.i(key, "key");

			ParameterImpl parameter = (ParameterImpl) key;
			Object value = values[parameter.index];
			// ABSENT becomes null, so get cannot tell a missing parameter from one set to null;
			// containsKey returns true for the latter.
			return value != UnsetMarker.ABSENT ? value : null;
		}
	}


	public Set getEntries() {
		final Iterable keys = (Iterable) parameterKeys;
		final Collection entries = new ArrayList(CollectionSizes.sizeOrDefault(keys));
		int index = 0;

		for (final Object item : keys) {
			// Fires only if the counter wraps past Integer.MAX_VALUE into negative.
			if (index < 0) {
				AppContainer.throwIndexOverflow();
			}

			KParameter parameter = (KParameter) item;
			final Object value = values[index];
			((Collection) entries).add(new AbstractMap.SimpleEntry(parameter, value));
			++index;
		}

		// Keeps key order and drops ABSENT slots: keys [a, b, c] with values [1, ABSENT, null]
		// give entries a=1 and c=null.
		Set result = new LinkedHashSet();

		for (Map.Entry entry : (List<Map.Entry>) entries) {
			if (entry.getValue() != UnsetMarker.ABSENT) {
				result.add(entry);
			}
		}
		return (Set) result;
	}


	public Object getOrDefault(final Object key, final Object defaultValue) {
		if (key instanceof KParameter) {
			return super.getOrDefault((KParameter) key, defaultValue);
		} else {
			return defaultValue;
		}
	}

	public Object put(final Object key, final Object value) {
		h_2.i(key, "key");

		return null;
	}


	public Object remove(final Object key) {
		if (key instanceof KParameter) {
			return super.remove((KParameter) key);
		} else {
			return null;
		}
	}


	public boolean remove(final Object key, final Object value) {
		if (key instanceof KParameter) {
			return super.remove((KParameter) key, value);
		} else {
			return false;
		}
	}

}
