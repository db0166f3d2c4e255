/*
 * Pairs a form id with a capture id as an immutable value that can be written to an Android Parcel
 * and rebuilt by MenuDataCreator.
 */
package menu.data;

import runtime.Intrinsics;

import android.os.Parcel;

public final class MenuData implements android.os.Parcelable {
   public static final MenuDataCreator CREATOR = new MenuDataCreator();
   public final long formId;
   public final String captureId;

   @Override
   public int describeContents() {
      return 0;
   }

   public MenuData(String captureId, long formId) {
      Intrinsics.checkNotNullParameter(captureId, "captureId");
      this.formId = formId;
      this.captureId = captureId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof MenuData)) {
         return false;
      }

      MenuData data = (MenuData)other;
      if (this.formId != data.formId) {
         return false;
      }

      return Intrinsics.areEqual(this.captureId, data.captureId);
   }

   @Override
   public int hashCode() {
      // For example, formId 5 gives Long.hashCode 5; times 31 that is 155, which is added to the
      // capture id's string hash.
      return this.captureId.hashCode() + Long.hashCode(this.formId) * 31;
   }

   @Override
   public String toString() {
      return "MenuData(formId=" + this.formId + ", captureId=" + this.captureId + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The long is written first and the string second, and MenuDataCreator reads them in that
      // order, so swapping the writes would misread the parcel.
      dest.writeLong(this.formId);
      dest.writeString(this.captureId);
   }
}
