/*
 * An IOException that carries only a message.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException. */
public final class zzhak extends IOException {
    public zzhak(String message) {
        super(message);
    }
}
