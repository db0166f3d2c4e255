/*
 * Three fixed integer arrays of two, one and two entries.
 */
package app.camera;

public abstract class StyleableAttrs {
    public static final int[] attrsPrimary = new int[]{2130969532, 2130969533};
    public static final int[] attrsSecondary = new int[]{2130969417};
    public static final int[] attrsTertiary = new int[]{2130968979, 2130969510};
    
}
