/*
 * Supplies converter objects through InstanceProvider. The fixed kind picks which converter class
 * get() builds, and every call returns a new instance.
 */
package app.mapper;

import formmapping.FormConverters;
import inject.InstanceProvider;
import menumapping.MenuConverters;
import photomapping.PhotoConverters;
import tagmapping.TagConverters;

public final class SwitchProvider implements InstanceProvider {

    /**
     * 0 selects EntityConverters, 1 FormConverters, 2 TagConverters, 3 PhotoConverters, and any
     * other value MenuConverters.
     */
    public final int kind;

    public SwitchProvider(int kind) {
        this.kind = kind;
    }

    // Creates the converter selected by kind; any kind above 3 yields the last one.
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new EntityConverters();
            case 1:
                return new FormConverters();
            case 2:
                return new TagConverters();
            case 3:
                return new PhotoConverters();
            default:
                return new MenuConverters();
        }
    }
}
