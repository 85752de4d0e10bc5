/*
 * Packs a url, a provider and a server into a Navigation action with a fixed resource id. The
 * constructor stores all three in one map. getArguments converts that map to a Bundle, choosing a
 * put method per value type, and the getters, equals, hashCode and toString all read the same map.
 * Because the action id never changes, two instances differ only in their arguments.
 */
package com.drameno.internetspeedtest.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.drameno.internetspeedtest.R;
import com.drameno.internetspeedtest.models.STProvider;
import com.drameno.internetspeedtest.models.STServer;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMainFragmentToTestmainFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts all three keys even when a value is null, so
     * key presence and a null value are separate states.
     */
    public final HashMap arguments = new HashMap();

    public ActionMainFragmentToTestmainFragment(String url, STProvider provider, STServer server) {
        this.arguments.put("url", url);
        this.arguments.put("provider", provider);
        this.arguments.put("server", server);
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_testmainFragment;
    }

    @Override
    public Bundle getArguments() {
        // Only keys present in the map are written, so a Bundle built here can be missing a key
        // only if it was removed from the public map.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("url")) {
            String url = (String) this.arguments.get("url");
            __result.putString("url", url);
        }

        if (this.arguments.containsKey("provider")) {
            STProvider provider = (STProvider) this.arguments.get("provider");
            // Parcelable is tried first. A null value also goes this way, because casting null
            // succeeds for any type, so a null provider is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(STProvider.class) || provider == null) {
                __result.putParcelable("provider", (Parcelable) Parcelable.class.cast(provider));
            } else {
                // The type check fails when the Bundle is built, not when the action is
                // constructed, if STProvider is neither Parcelable nor Serializable.
                if (!Serializable.class.isAssignableFrom(STProvider.class)) {
                    throw new UnsupportedOperationException(STProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("provider", (Serializable) Serializable.class.cast(provider));
            }
        }

        if (this.arguments.containsKey("server")) {
            STServer server = (STServer) this.arguments.get("server");
            // Same choice as for provider: Parcelable or null first, otherwise Serializable,
            // otherwise it throws.
            if (Parcelable.class.isAssignableFrom(STServer.class) || server == null) {
                __result.putParcelable("server", (Parcelable) Parcelable.class.cast(server));
            } else {
                if (!Serializable.class.isAssignableFrom(STServer.class)) {
                    throw new UnsupportedOperationException(STServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("server", (Serializable) Serializable.class.cast(server));
            }
        }

        return __result;
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public STProvider getProvider() {
        return (STProvider) this.arguments.get("provider");
    }

    public STServer getServer() {
        return (STServer) this.arguments.get("server");
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits before any map lookups.
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionMainFragmentToTestmainFragment that = (ActionMainFragmentToTestmainFragment) object;
            // Key presence is compared before values, so an absent key and a key mapped to null
            // count as different even though both getters return null.
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            } else if (this.arguments.containsKey("provider") != that.arguments.containsKey("provider")) {
                return false;
            } else if (this.getProvider() != null ? !this.getProvider().equals(that.getProvider()) : that.getProvider() != null) {
                return false;
            } else if (this.arguments.containsKey("server") != that.arguments.containsKey("server")) {
                return false;
            } else if (this.getServer() != null ? !this.getServer().equals(that.getServer()) : that.getServer() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // A 31-multiplier hash where a null contributes 0; for example, all-null arguments give
        // 31*31*31 = 29791 before the action id is added.
        __result = 31 * __result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
        __result = 31 * __result + (this.getProvider() != null ? this.getProvider().hashCode() : 0);
        __result = 31 * __result + (this.getServer() != null ? this.getServer().hashCode() : 0);
        // The action id term is the same for every instance, so it offsets all hashes equally and
        // keeps equal instances hashing alike.
        __result = 31 * __result + R.id.action_mainFragment_to_testmainFragment;
        return __result;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToTestmainFragment(actionId=" + R.id.action_mainFragment_to_testmainFragment + "){url=" + this.getUrl() + ", provider=" + this.getProvider() + ", server=" + this.getServer() + "}";
    }
}
