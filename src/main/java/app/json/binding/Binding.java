/*
 * Immutable record linking one JSON name to its Moshi JsonAdapter, the Kotlin property it maps to,
 * an optional constructor parameter and the property's index; equals, hashCode and toString use
 * all five.
 */
package app.json.binding;

import com.squareup.moshi.JsonAdapter;

import Lb.h_2;

import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty1;

public final class Binding {
	public final String jsonName;
	public final JsonAdapter adapter;
	public final KProperty1 property;
	public final KParameter parameter;
	public final int propertyIndex;

	public Binding(final String jsonName, final JsonAdapter adapter, final KProperty1 property,
	        final KParameter parameter, final int propertyIndex) {
		h_2.i(jsonName, "jsonName");

		this.jsonName = jsonName;
		this.adapter = adapter;
		this.property = property;
		this.parameter = parameter;
		this.propertyIndex = propertyIndex;
	}

	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof Binding)) {
			return false;
		}

		final Binding other = (Binding) o;
		return h_2.d(jsonName, other.jsonName)
				&& h_2.d(adapter, other.adapter)
				&& h_2.d(property, other.property)
				&& h_2.d(parameter, other.parameter)
				&& propertyIndex == other.propertyIndex;
	}


	/**
	 * parameter is the only field allowed to be null here, adding 0 when absent; jsonName, adapter
	 * and property have hashCode called on them directly.
	 */
	public int hashCode() {
		int result = jsonName.hashCode();
		result = result * 31 + adapter.hashCode();
		result = result * 31 + property.hashCode();
		KParameter param = parameter;
		int paramHash;
		if (param != null) {
			paramHash = param.hashCode();
		} else {
			paramHash = 0;
		}

		// Integer.hashCode(propertyIndex) is the index itself, so with result r, no parameter and
		// index 3 this gives (r*31+0)*31+3.
		result = (result * 31 + paramHash) * 31 + Integer.hashCode(propertyIndex);
		return result;
	}


	public String toString() {
		return "Binding(jsonName="
				+ jsonName + ", adapter="
				+ adapter + ", property="
				+ property + ", parameter="
				+ parameter + ", propertyIndex="
				+ propertyIndex + ')'
				;
	}
}
