/*
 * Immutable pair of an expected TypeInfo and a response object, both required to be non-null, with
 * value equality over the two fields.
 */
package app.text;

import intrinsics.Intrinsics;

import io.ktor.util.reflect.TypeInfo;

public final class HttpResponseContainer {
    public final TypeInfo typeInfo;
    public final Object response;
    public HttpResponseContainer(TypeInfo expectedType,Object response) {
        Intrinsics.checkNotNullParameter(expectedType,"expectedType");
        Intrinsics.checkNotNullParameter(response,"response");
        typeInfo=expectedType;this.response=response;
    }
    @Override public final boolean equals(Object o) {
        if(this==o) return true;
        if(!(o instanceof HttpResponseContainer)) return false;
        HttpResponseContainer that=(HttpResponseContainer)o;
        return Intrinsics.areEqual(typeInfo,that.typeInfo)&&Intrinsics.areEqual(response,that.response);
    }
    @Override public final int hashCode() {
        // No null guard is needed because the constructor rejects nulls; for example, a type hash
        // of 2 and a response hash of 5 give 2*31+5 = 67.
        return typeInfo.hashCode()*31+response.hashCode();
    }
    @Override public final String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("HttpResponseContainer(");
        // The label says expectedType though the field is typeInfo, matching the constructor
        // parameter name.
        sb.append("expectedType=");sb.append(typeInfo);sb.append(", ");
        sb.append("response=");sb.append(response);sb.append(")");
        return sb.toString();
    }

}
