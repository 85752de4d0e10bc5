/*
 * Builds a result that pairs one JSON entry, looked up by name and group, with a store-wide JSON
 * object, and each half is controlled by its own flag. The lookup prepares the store when needed,
 * tries the name first and then an alias resolved from the store. Either half stays null when its
 * flag is off or its lookup finds nothing.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ll1 implements Callable {

    public final ml1 a;

    public ll1(ml1 a) {
        this.a = a;
    }

    @Override
    public final Object call() {
        String name = this.a.d.f;
        a31 store = this.a.b;
        JSONObject jSONObject = null;
        JSONObject entry = null;
        // If the first flag is off or there is no name, entry stays null and no lookup happens.
        if (((Boolean) settings.FlagRegistry.instance.flags.a(to.B3)).booleanValue() && name != null) {
            String group = this.a.c;
            if (group != null) {
                // store.a() runs only while store.d is false, before the group map is read.
                if (!store.d) {
                    store.a();
                }
                Map configs = (Map) store.a.get(group);
                if (configs != null) {
                    entry = (JSONObject) configs.get(name);
                    // Falls back to the alternative key when the name has no direct entry
                    if (entry == null) {
                        String alias = androidx.compose.runtime.h1_2.h(store.e, name, group);
                        if (alias != null) {
                            entry = (JSONObject) configs.get(alias);
                        }
                    }
                }
            }
        }
        // Independent of the lookup: the store's b object is included whenever the second flag is
        // on, even if entry is null.
        if (((Boolean) settings.FlagRegistry.instance.flags.a(to.C3)).booleanValue()) {
            jSONObject = store.b;
        }
        return new nl1(entry, jSONObject);
    }
}
