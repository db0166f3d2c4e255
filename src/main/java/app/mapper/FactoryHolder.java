/*
 * Holds one shared SwitchProvider with kind 0, whose get() creates an EntityConverters.
 */
package app.mapper;

public abstract class FactoryHolder {

    public static final SwitchProvider factory = new SwitchProvider(0);
}
