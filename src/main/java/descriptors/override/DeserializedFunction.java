/*
 * Subclass of lc.l_2 that only passes its six constructor arguments unchanged to the superclass
 * and adds nothing.
 */
package descriptors.override;

import ic.X_2;

public final class DeserializedFunction extends lc.l_2 {
    public DeserializedFunction(ic.g_2 containingDeclaration, ic.l_2 proto, jc.i_2 nameResolver, boolean advanced,
            ic.c_2 kind, X_2 source) {
        super(containingDeclaration, proto, nameResolver, advanced, kind, source);
    }
}
