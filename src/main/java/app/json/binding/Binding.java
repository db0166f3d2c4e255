package app.json.binding;

import adapter.DataAdapter;

import Lb.h_2;

import util.reflect.Parameter;
import util.reflect.Property;

public final class Binding {
	public final String jsonName;
	public final DataAdapter adapter;
	public final Property property;
	public final Parameter parameter;
	public final int propertyIndex;

	public Binding(final String jsonName, final DataAdapter adapter, final Property property,
	        final Parameter parameter, final int propertyIndex) {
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


	public int hashCode() {
		// Folds the five fields in the same order equals compares them, with multiplier 31; change
		// both methods together.
		int result = jsonName.hashCode();
		result = result * 31 + adapter.hashCode();
		result = result * 31 + property.hashCode();
		Parameter param = parameter;
		int paramHash;
		if (param != null) {
			paramHash = param.hashCode();
		} else {
			paramHash = 0;
		}

		// Only parameter may be null here, hashing to 0; a null adapter or property makes hashCode
		// throw NullPointerException.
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
