/*
 * Computes multi-pointer gesture measurements from a pointer event's change list. A pointer counts
 * only when its d and g flags are both true. d finds the mean position of those pointers, and f
 * subtracts the previous mean from the current one. e averages each pointer's distance from the
 * mean, and h divides the current average distance by the previous one. g averages each pointer's
 * change in angle around the mean, using c for the angles. The class also holds a float-and-flag
 * packer, null-safe equality, an unsigned byte comparison, a child view lookup and small interface
 * implementations.
 */
package androidx.compose.foundation.gestures;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.dl0;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.measurement.internal.m0_2;
import com.google.android.gms.measurement.internal.o0_2;

import density.FixedDensity;
import shared.PackedOffset;

import java.util.List;

import org.json.JSONObject;

public final class y_2 implements iy, m0_2 {
    /**
     * A density constant with both constructor values set to 1.
     */
    public static final FixedDensity b = new FixedDensity(1.0F, 1.0F);
    public static final ao0 c = new ao0();
    public static final dl0 d = new dl0(1);
    public static final y_2 f = new y_2();
    public static final y_2 g = new y_2();

    @Override
    public Object zza_4() {
        List list = o0_2.a;
        return q9_2.c.zza_3().zzp();
    }

    @Override
    public Object b(JSONObject json) {
        // Each call wraps the given JSON in a new l40.
        return new l40(json);
    }

    /** Packs the float bits into the high word and the flag into the lowest bit. */
    public static final long a(float value, boolean flag) {
        // Casting the int bits to long sign-extends them, but the 32-bit shift pushes that
        // extension out, so bits 1 to 31 are always zero. For example, value 0f with flag true
        // gives 1.
        return ((long) (flag ? 1 : 0)) | (((long) Float.floatToIntBits(value)) << 32);
    }

    /** Movement of the centroid of the pressed pointers since the previous event. */
    public static final long f(androidx.compose.ui.input.pointer.m_2 event) {
        // Returns ZERO when no pointer counts, because d then gives UNSPECIFIED. Otherwise both
        // means come from the same set of pointers, so a current mean of (5, 5) against a previous
        // mean of (3, 4) gives (2, 1).
        long centroid = d(event, true);
        return PackedOffset.areEqual(centroid, PackedOffset.UNSPECIFIED) ? PackedOffset.ZERO : PackedOffset.minus(centroid, d(event, false));
    }

    /** Average distance of the pressed pointers from their centroid. */
    public static final float e(androidx.compose.ui.input.pointer.m_2 event, boolean current) {
        long centroid = d(event, current);
        // The early return also prevents division by zero below. d and this loop use the same
        // filter, so i is at least one whenever the centroid is specified.
        if (PackedOffset.areEqual(centroid, PackedOffset.UNSPECIFIED)) {
            return 0.0f;
        }
        List<androidx.compose.ui.input.pointer.r_2> list = event.a;
        int size = list.size();
        float f = 0.0f;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            androidx.compose.ui.input.pointer.r_2 change = list.get(i2);
            if (change.d && change.g) {
                // Distances use the same position field as the centroid: c when current is true,
                // otherwise f. For pointers at (0, 0) and (4, 0), the centroid is (2, 0) and the
                // result is 2.
                f += PackedOffset.getDistance(PackedOffset.minus(current ? change.c : change.f, centroid));
                i++;
            }
        }
        return f / ((float) i);
    }

    /** Centroid of the pressed pointers, at their current or previous positions. */
    public static final long d(androidx.compose.ui.input.pointer.m_2 event, boolean current) {
        List<androidx.compose.ui.input.pointer.r_2> list = event.a;
        int size = list.size();
        int i = 0;
        long sum = PackedOffset.ZERO;
        int count = 0;
        // Sums the chosen position of each counted pointer, c when current is true and f
        // otherwise, then divides each axis by the count.
        while (i < size) {
            androidx.compose.ui.input.pointer.r_2 change = list.get(i);
            if (change.d && change.g) {
                count++;
                sum = PackedOffset.plus(sum, current ? change.c : change.f);
            }
            i++;
        }
        // With no counted pointer it returns UNSPECIFIED instead of dividing by zero; e and f
        // check for this value.
        if (count == 0) {
            return PackedOffset.UNSPECIFIED;
        }
        float f = (float) count;
        // For pointers at (0, 0) and (4, 2), the sum is (4, 2) and the centroid is (2, 1).
        return androidx.compose.foundation.interaction.l_2.b(PackedOffset.getX(sum) / f, PackedOffset.getY(sum) / f);
    }

    /** Angle of the offset in degrees; zero for a zero offset. */
    public static final float c(long offset) {
        // atan2 receives x first and then y, and the result is negated. So (0, 1) gives 0, (1, 0)
        // gives -90 and (0, -1) gives -180. A zero offset skips atan2 and returns 0.
        return (PackedOffset.getX(offset) != 0.0f || PackedOffset.getY(offset) != 0.0f) ? -((float) Math.atan2((double) PackedOffset.getX(offset), (double) PackedOffset.getY(offset))) * 180.0f / 3.1415927f : 0.0f;
    }

    /**
     * Returns the zoom factor as the current average spread divided by the previous one; spreads
     * of 3 and 2 give 1.5. It returns 1 when either spread is 0, which includes the case where no
     * pointer counts.
     */
    public static final float h(androidx.compose.ui.input.pointer.m_2 event) {
        float currentSpan = e(event, true);
        float previousSpan = e(event, false);
        return (currentSpan == 0.0f || previousSpan == 0.0f) ? 1.0f : currentSpan / previousSpan;
    }

    /** Rotation of the pressed pointers around their centroid, weighted by their distance from it. */
    public static final float g(androidx.compose.ui.input.pointer.m_2 event) {
        List<androidx.compose.ui.input.pointer.r_2> list = event.a;
        int size = list.size();
        int i = 0;
        int pressedCount = 0;
        while (i < size) {
            androidx.compose.ui.input.pointer.r_2 change = list.get(i);
            i++;
            if (change.g && change.d) {
                pressedCount++;
            }
        }
        // A single pointer has no partner to turn around a shared centroid, so fewer than two
        // counted pointers return 0.
        if (pressedCount < 2) {
            return 0.0f;
        }
        long currentCentroid = d(event, true);
        long previousCentroid = d(event, false);
        float weightSum = 0.0f;
        float weightedRotation = 0.0f;
        for (androidx.compose.ui.input.pointer.r_2 change : list) {
            if (change.d && change.g) {
                long previousOffset = PackedOffset.minus(change.f, previousCentroid);
                long currentOffset = PackedOffset.minus(change.c, currentCentroid);
                float previousAngle = c(previousOffset);
                float rotation = c(currentOffset) - previousAngle;
                // Each pointer is weighted by half the length of the sum of its previous and
                // current offsets. Pointers far from the centroid therefore count more, and a
                // pointer whose two offsets cancel counts zero.
                float weight = PackedOffset.getDistance(PackedOffset.plus(currentOffset, previousOffset)) / 2.0f;
                // Wraps the difference into -180 to 180, so crossing the boundary reads as a small
                // turn. A previous angle of 170 and a current angle of -170 give -340, which
                // becomes 20.
                if (rotation > 180.0f) {
                    rotation -= 360.0f;
                } else if (rotation < -180.0f) {
                    rotation += 360.0f;
                }
                weightedRotation += rotation * weight;
                weightSum += weight;
            }
        }
        // Every weight can be zero when each pointer's two offsets cancel, so this check guards
        // the division.
        if (weightSum == 0.0f) {
            return 0.0f;
        }
        return weightedRotation / weightSum;
    }

    /**
     * Two identical references, including two nulls, are equal. A null first argument is unequal
     * to anything else. In all other cases, the first argument's equals decides.
     */
    public static boolean k(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    public static int i(byte first, byte second) {
        // Compares the bytes as unsigned values from 0 to 255. For example, (byte) -1 against 1
        // gives 255 - 1 = 254, so the sign of the result shows which is larger.
        return (first & 255) - (second & 255);
    }

    /**
     * Searches only the children, in index order, and returns the first match found in a child or
     * its descendants. The view itself is never matched, and a view that is not a ViewGroup yields
     * null.
     */
    public static View j(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View found = viewGroup.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
