// Stands for Play services' ApiFeatureRequest that app.parcel.ParcelCreator copies under this name (the
// library declares its list and name non-null, which the creator's reads are not); only its constructor.
package feature

import common.FeatureSet

class ScopeList(val features: List<FeatureSet>?, val urgent: Boolean, val name: String?, val sessionId: String?)
