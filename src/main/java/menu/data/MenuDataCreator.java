/*
 * Rebuilds MenuData from a Parcel and creates typed MenuData arrays.
 */
package menu.data;

import runtime.Intrinsics;

import android.os.Parcel;

public final class MenuDataCreator implements android.os.Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      long formId = parcel.readLong();
      String read = parcel.readString();
      String captureId = read;
      // A null string becomes empty, so the MenuData constructor's capture id check receives a
      // non-null value.
      if (read == null) {
         captureId = "";
      }

      return new MenuData(captureId, formId);
   }

   @Override
   public Object[] newArray(int size) {
      return new MenuData[size];
   }
}
