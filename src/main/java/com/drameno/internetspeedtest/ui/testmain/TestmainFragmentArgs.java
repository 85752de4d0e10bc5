/*
 * Rebuilds the url, provider and server from a Bundle on the receiving side of a Navigation
 * action. fromBundle checks the keys in order and throws on the first missing or null value, so a
 * returned instance holds all three as non-null. The getters, equals, hashCode and toString read
 * the same map. Unlike the action class, the hash has no action id term.
 */
package com.drameno.internetspeedtest.ui.testmain;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.drameno.internetspeedtest.models.STProvider;
import com.drameno.internetspeedtest.models.STServer;

import java.io.Serializable;
import java.util.HashMap;

public final class TestmainFragmentArgs implements NavArgs {
    /**
     * Filled only through fromBundle when built that way; the no-argument constructor leaves it
     * empty, so all getters then return null.
     */
    public final HashMap arguments = new HashMap();

    public TestmainFragmentArgs() {
    }

    public static TestmainFragmentArgs fromBundle(Bundle bundle) {
        TestmainFragmentArgs __result = new TestmainFragmentArgs();
        // Setting the class loader lets the Bundle unparcel the app's STProvider and STServer
        // classes when get is called.
        bundle.setClassLoader(TestmainFragmentArgs.class.getClassLoader());
        // Keys are read in the order url, provider, server. The first failing check throws, and
        // later keys are not read.
        if (bundle.containsKey("url")) {
            String url;
            url = bundle.getString("url");
            // getString returns null both for a stored null and for a value of another type, so
            // both cases end here.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }

        STProvider provider;
        // A missing key and a null value raise different messages, which tells the two failures
        // apart.
        if (!bundle.containsKey("provider")) {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        } else {
            // This check depends only on the STProvider class, so it passes or throws the same way
            // on every call whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom(STProvider.class) && !Serializable.class.isAssignableFrom(STProvider.class)) {
                throw new UnsupportedOperationException(STProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A stored value of another type fails this cast with ClassCastException, not the
            // IllegalArgumentException used for nulls.
            provider = (STProvider) bundle.get("provider");
            if (provider == null) {
                throw new IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("provider", provider);
        }

        STServer server;
        if (!bundle.containsKey("server")) {
            throw new IllegalArgumentException("Required argument \"server\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(STServer.class) && !Serializable.class.isAssignableFrom(STServer.class)) {
            throw new UnsupportedOperationException(STServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            server = (STServer) bundle.get("server");
            if (server == null) {
                throw new IllegalArgumentException("Argument \"server\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("server", server);
            // The only return in the method; every other path throws.
            return __result;
        }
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
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            TestmainFragmentArgs that = (TestmainFragmentArgs) object;
            // Key presence is compared before values, so an absent key differs from a key mapped
            // to null.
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
            } else {
                // The last comparison is returned directly instead of branching to true or false.
                return this.getServer() != null ? this.getServer().equals(that.getServer()) : that.getServer() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same 31-based scheme as the navigation action but without the action id, so identical
        // arguments hash differently in the two classes.
        int __result = 1;
        __result = 31 * __result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
        __result = 31 * __result + (this.getProvider() != null ? this.getProvider().hashCode() : 0);
        __result = 31 * __result + (this.getServer() != null ? this.getServer().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "TestmainFragmentArgs{url=" + this.getUrl() + ", provider=" + this.getProvider() + ", server=" + this.getServer() + "}";
    }
}
