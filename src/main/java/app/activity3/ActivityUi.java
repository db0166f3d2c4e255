/*
 * Declares the accessors each activity row class shares: id, address, type and order.
 */
package app.activity3;

public interface ActivityUi {
    long getId();

    String getAddress();

    int getType();

   long getOrder();
}
