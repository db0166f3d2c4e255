/*
 * Common view of review rows: each exposes a numeric id and an int type code.
 */
package subform.review;

public interface SubFormItem {
    long getId();

    int getType();
}
