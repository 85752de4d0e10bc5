/*
 * Lists the three states a server-list load can be in.
 */
package com.drameno.vpngateserverlib.repository

enum class DataLoadStatus {
    LOADING, LOADED, SERVER_ERROR
}
