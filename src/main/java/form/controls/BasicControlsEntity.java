/*
 * Holds one form control's settings as an immutable value: an id, its order, whether it is
 * mandatory, an arguments string, a sub-form id and an integer type. Equality and hashing are both
 * built from all six fields, so two instances made from the same values compare equal and give the
 * same hash.
 */
package form.controls;

import app.util.Utils2;

import runtime.Intrinsics;

public final class BasicControlsEntity {
   public final String id;
   public final int order;
   public final boolean isMandatory;
   public final String arguments;
   public final long subFormId;
   public final int type;

   /**
    * The id and arguments go through null checks before any field is set, while the numeric and
    * boolean fields accept any value.
    */
   public BasicControlsEntity(String id, int order, boolean isMandatory, String arguments, long subFormId, int type) {
      super();
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(arguments, "arguments");
      this.id = id;
      this.order = order;
      this.isMandatory = isMandatory;
      this.arguments = arguments;
      this.subFormId = subFormId;
      this.type = type;
   }
    public final long getSubFormId() {
        return this.subFormId;
    }

    public final int getType() {
        return this.type;
    }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof BasicControlsEntity)) {
         return false;
      }

      BasicControlsEntity entity = (BasicControlsEntity)other;
      if (!Intrinsics.areEqual(this.id, entity.id)) {
         return false;
      }

      if (this.order != entity.order) {
         return false;
      }

      if (this.isMandatory != entity.isMandatory) {
         return false;
      }

      if (!Intrinsics.areEqual(this.arguments, entity.arguments)) {
         return false;
      }

      if (this.subFormId != entity.subFormId) {
         return false;
      }

      return this.type == entity.type;
   }

   @Override
   public int hashCode() {
      // The fields are chained in declaration order, and each partial result is passed with the
      // multiplier 31 into the next step. The boolean adds 1 or 0 before its multiply, and type is
      // added last with no multiply.
      int idHash = this.id.hashCode();
      int result = Utils2.hashInt(this.order,idHash * 31,31);
      int mandatory = this.isMandatory ? 1 : 0;
      result = Utils2.hashString(this.arguments,(result + mandatory) * 31,31);
      result = Utils2.hashLong(this.subFormId,result,31);
      return Integer.hashCode(this.type) + result;
   }

   @Override
   public String toString() {
      return "BasicControlsEntity(id=" + this.id + ", order=" + this.order + ", isMandatory=" + this.isMandatory + ", arguments=" + this.arguments + ", subFormId=" + this.subFormId + ", type=" + this.type + ")";
   }
}
