/*
 * Declares an empty final class with no members, so it holds no state or behaviour.
 */
package com.drameno.internetspeedtest.SpeedTestLib;

public final class SpeedTestLibHolder {
}
