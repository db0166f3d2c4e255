/*
 * Diff rules for form controls: b matches controls by id, a judges contents, and c names the
 * change as a payload string. A pair whose configs is a CatalogConfig on both sides is compared by
 * option-list hash and message; any other pair is compared by response.
 */
package app.forms.adapter;

import kotlin.jvm.internal.Intrinsics;

import U0.t_2;

import app.parse.BasicControl;
import app.parse.CatalogConfig;

public final class ResponseDiffCallback extends t_2 {
    public static final ResponseDiffCallback instance = new ResponseDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        CatalogConfig catalogConfig;
        BasicControl basicControl3 = (BasicControl) oldItem;
        BasicControl basicControl4 = (BasicControl) newItem;
        Object configs = basicControl3.configs;
        CatalogConfig catalogConfig2 = null;
        if (configs instanceof CatalogConfig) {
            catalogConfig = (CatalogConfig) configs;
        } else {
            catalogConfig = null;
        }
        Object otherConfigs = basicControl4.configs;
        if (otherConfigs instanceof CatalogConfig) {
            catalogConfig2 = (CatalogConfig) otherConfigs;
        }
        // If either side lacks a CatalogConfig, only response is compared; when both have one,
        // response is not compared here at all.
        if (catalogConfig == null || catalogConfig2 == null) {
            return Intrinsics.areEqual(basicControl3.response, basicControl4.response);
        }
        // Lists with equal hashCodes count as unchanged, with no element-by-element check.
        return catalogConfig.optionList.hashCode() == catalogConfig2.optionList.hashCode() && Intrinsics.areEqual(catalogConfig.message, catalogConfig2.message);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        BasicControl basicControl = (BasicControl) oldItem;
        BasicControl basicControl2 = (BasicControl) newItem;
        return Intrinsics.areEqual(basicControl.id, basicControl2.id);
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
        CatalogConfig catalogConfig;
        CatalogConfig catalogConfig2;
        BasicControl basicControl3 = (BasicControl) oldItem;
        BasicControl basicControl4 = (BasicControl) newItem;
        // The order of the checks sets the payload: a response change wins, then option items,
        // then message. Example: same response and options but a new message gives
        // cat:status:change; null means no named change.
        if (!Intrinsics.areEqual(basicControl3.response, basicControl4.response)) {
            return "response:change";
        }
        Object configs = basicControl3.configs;
        if (configs instanceof CatalogConfig) {
            catalogConfig = (CatalogConfig) configs;
        } else {
            catalogConfig = null;
        }
        Object otherConfigs = basicControl4.configs;
        if (otherConfigs instanceof CatalogConfig) {
            catalogConfig2 = (CatalogConfig) otherConfigs;
        } else {
            catalogConfig2 = null;
        }
        if (catalogConfig == null || catalogConfig2 == null) {
            // A non-catalog pair with equal responses gets no payload.
            return null;
        }
        if (catalogConfig.optionList.hashCode() != catalogConfig2.optionList.hashCode()) {
            return "cat:items:change";
        }
        if (!Intrinsics.areEqual(catalogConfig.message, catalogConfig2.message)) {
            return "cat:status:change";
        }
        return null;
    }
}
