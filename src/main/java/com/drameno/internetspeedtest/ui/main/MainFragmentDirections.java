/*
 * Builds the navigation action from the main screen to the test screen, carrying the url, provider
 * and server that TestmainFragment later reads from its arguments.
 */
package com.drameno.internetspeedtest.ui.main;

import com.drameno.internetspeedtest.models.STProvider;
import com.drameno.internetspeedtest.models.STServer;

/**
 * The navigation actions that leave MainFragment.
 */
public final class MainFragmentDirections {
    private MainFragmentDirections() {
    }

    public static ActionMainFragmentToTestmainFragment actionMainFragmentToTestmainFragment(String url, STProvider provider, STServer server) {
        return new ActionMainFragmentToTestmainFragment(url, provider, server);
    }
}
