/*
 * Describes one menu entry by id, title, icon, a care-action flag and optional MenuData extras,
 * with value-style equality, hashing and text output over all six fields.
 */
package menu.data;

import app.util.Utils2;

import runtime.Intrinsics;

public final class MenuItem2 {
   public final int id;
   public final String title;
   public final int color;
   public final int icon;
   public final boolean isCareAction;
   public final MenuData extras;

   public MenuItem2(int id, String title, int icon, boolean isCareAction, MenuData extras) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      // Color is not a constructor parameter and is always 0, so any two instances built here
      // match on color.
      this.color = 0;
      this.icon = icon;
      this.isCareAction = isCareAction;
      this.extras = extras;
   }

   /**
    * The labeled block starts from true, and each field mismatch sets false and breaks out. A full
    * match breaks out with true once extras compare equal. Falling through the block ends in
    * false, which covers a different type, a different id or unequal extras.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         label55: {
            if (other instanceof MenuItem2) {
               MenuItem2 item = (MenuItem2)other;
               if (this.id == item.id) {
                  if (!Intrinsics.areEqual(this.title, item.title)) {
                     result = false;
                     break label55;
                  }

                  if (this.color != item.color) {
                     result = false;
                     break label55;
                  }

                  if (this.icon != item.icon) {
                     result = false;
                     break label55;
                  }

                  if (this.isCareAction != item.isCareAction) {
                     result = false;
                     break label55;
                  }

                  if (Intrinsics.areEqual(this.extras, item.extras)) {
                     break label55;
                  }
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int idHash = Integer.hashCode(this.id) * 31;
      int result = Utils2.hashString(this.title,idHash,31);
      result = Utils2.hashInt(this.color,result,31);
      result = Utils2.hashInt(this.icon,result,31);
      int careAction = this.isCareAction ? 1 : 0;
      result = (result + careAction) * 31;

      MenuData data = this.extras;
      int extrasHash;
      // Extras may be null, and then they add 0, so an item without extras hashes to the chain of
      // its other fields alone.
      if (data == null) {
         extrasHash = 0;
      } else {
         extrasHash = data.hashCode();
      }

      return result + extrasHash;
   }

   @Override
   public String toString() {
      return "MenuItem(id=" + this.id + ", title=" + this.title + ", color=" + this.color + ", icon=" + this.icon + ", isCareAction=" + this.isCareAction + ", extras=" + this.extras + ")";
   }
}
