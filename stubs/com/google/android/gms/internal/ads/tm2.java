package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for protobuf's list of repeated fields. */
public interface tm2<E> extends List<E> {
}
