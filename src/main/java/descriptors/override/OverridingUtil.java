/*
 * Decides whether two declarations count as equivalent. isEquivalent branches on the kinds of both
 * arguments: ic.g_2 pairs compare g(), c0_2 pairs go to areCallablesEquivalent, ic.b_2 pairs pass
 * name, scope, container and two-way o_2 override checks, and other pairs compare M or plain
 * equality. Containers are compared by calling isEquivalent again, directly or through
 * arePartsEquivalent, so the check climbs the chain of containers until one is an ic.d_2, where
 * the Function2 callback decides instead. getBaseDescriptor serves the same-container case, and
 * the class keeps no state.
 */
package descriptors.override;

import A1.t_2;

import Hb.s_2;

import Jc.c_2;
import Jc.f_2;
import Jc.m_2;
import Jc.o_2;

import ic.A_2;
import ic.I_2;
import ic.X_2;
import ic.c0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class OverridingUtil {
    public static final OverridingUtil INSTANCE = new OverridingUtil();

    // Walks fake overrides back through their overridden descriptors; null when none is left
    public static X_2 getBaseDescriptor(ic.b_2 callableDescriptor) {
        while (callableDescriptor instanceof ic.d_2) {
            ic.d_2 current = (ic.d_2) callableDescriptor;
            if (current.i() != ic.c_2.FAKE_OVERRIDE) {
                break;
            }
            Collection overridden = current.o();
            callableDescriptor = (ic.d_2) s_2.a0((Iterable) overridden);
            if (callableDescriptor == null) {
                return null;
            }
        }
        // The walk stops on a descriptor that is not an ic.d_2 or whose i() is not FAKE_OVERRIDE,
        // and its d() is the result, even when no step was taken.
        return callableDescriptor.d();
    }

    public final boolean isEquivalent(ic.m_2 a, ic.m_2 b, boolean checkReturnType,
            boolean areCallablesEqualIgnoreScope) {
        boolean isEqual;
        if (a instanceof ic.g_2 && b instanceof ic.g_2) {
            ic.j_2 aClass = (ic.g_2) a;
            ic.j_2 bClass = (ic.g_2) b;
            isEqual = Intrinsics.areEqual(aClass.g(), bClass.g());
        } else if (a instanceof c0_2 && b instanceof c0_2) {
            // c_2.e becomes the callback that arePartsEquivalent consults when either container of
            // the two c0_2 values is an ic.d_2.
            isEqual = areCallablesEquivalent((c0_2) a, (c0_2) b, checkReturnType, c_2.e);
        } else if (a instanceof ic.b_2 && b instanceof ic.b_2) {
            ic.b_2 aCallable = (ic.b_2) a;
            ic.b_2 bCallable = (ic.b_2) b;
            // An identical pair is equal at once; otherwise every condition below must hold, and
            // any failure sets false.
            boolean same = Intrinsics.areEqual(aCallable, bCallable);
            isEqual = true;
            if (!same) {
                // Required: equal names; with areCallablesEqualIgnoreScope set and both A_2, equal
                // T(); different containers, or, in one container, checkReturnType set and equal
                // getBaseDescriptor results; and f_2.o false for both. Example: two same-named
                // callables in one container with checkReturnType false give false here.
                if (Intrinsics.areEqual(aCallable.getName(), bCallable.getName())
                        && (!areCallablesEqualIgnoreScope || !(aCallable instanceof A_2) || !(bCallable instanceof A_2)
                                || ((A_2) aCallable).T() == ((A_2) bCallable).T())
                        && (!Intrinsics.areEqual(aCallable.n_3(), bCallable.n_3()) || checkReturnType
                                && Intrinsics.areEqual(getBaseDescriptor(aCallable), getBaseDescriptor(bCallable)))
                        && !f_2.o(aCallable) && !f_2.o(bCallable)) {
                    ic.m_2 containerA = aCallable.n_3();
                    ic.m_2 containerB = bCallable.n_3();
                    // If either container is an ic.d_2 the pair is unequal outright; otherwise the
                    // containers must be equivalent themselves, checked recursively with
                    // areCallablesEqualIgnoreScope forced to true.
                    if (!(containerA instanceof ic.d_2) && !(containerB instanceof ic.d_2)
                            ? isEquivalent(containerA, containerB, checkReturnType, true)
                            : Boolean.FALSE.booleanValue()) {
                        // Both callables must be overridable by each other
                        t_2 equivalence = new t_2(11, aCallable, bCallable, checkReturnType);
                        o_2 checker = new o_2(equivalence);
                        m_2 result = checker.m(aCallable, bCallable, null, true).c();
                        m_2 overridable = m_2.OVERRIDABLE;
                        // Each m(...).c() result is compared by identity to OVERRIDABLE, and the
                        // reverse call runs only when the first direction passed.
                        if (result != overridable || checker.m(bCallable, aCallable, null, true).c() != overridable) {
                            isEqual = false;
                        }
                    } else {
                        isEqual = false;
                    }
                } else {
                    isEqual = false;
                }
            }
        } else {
            // Any other pair, mixed kinds included, compares the M field when both are I_2 and
            // uses null-safe Intrinsics.areEqual otherwise.
            isEqual = a instanceof I_2 && b instanceof I_2
                    ? Intrinsics.areEqual(((lc.I_2) a).M, ((lc.I_2) b).M)
                    : Intrinsics.areEqual(a, b);
        }
        return isEqual;
    }

    public final boolean areCallablesEquivalent(c0_2 a, c0_2 b, boolean checkReturnType,
            Function2 equivalentCallables) {
        boolean same = Intrinsics.areEqual(a, b);
        boolean result = true;
        if (same) {
            return true;
        }
        // Two distinct c0_2 values in the same container are never equivalent; only ones from
        // different containers go on to the container and index checks.
        if (Intrinsics.areEqual(a.n_3(), b.n_3())) {
            return false;
        }
        if (!arePartsEquivalent(a, b, equivalentCallables, checkReturnType)) {
            return false;
        }
        // result is never changed from true, so the outcome rests on getIndex: indices 0 and 1
        // give false even when the containers are equivalent.
        return a.getIndex() != b.getIndex() ? false : result;
    }

    public final boolean arePartsEquivalent(ic.m_2 a, ic.m_2 b, Function2 equivalentCallables,
            boolean checkReturnType) {
        ic.m_2 declarationA = a.n_3();
        ic.m_2 declarationB = b.n_3();
        // Recursion into isEquivalent happens only when neither container is an ic.d_2; if either
        // is, the two containers are handed to equivalentCallables, whose Boolean is the answer.
        return !(declarationA instanceof ic.d_2) && !(declarationB instanceof ic.d_2)
                ? isEquivalent(declarationA, declarationB, checkReturnType, true)
                : ((Boolean) equivalentCallables.invoke(declarationA, declarationB)).booleanValue();
    }
}
