/*
 * Builds pointer events from the stub pointer types and checks y_2's results against hand-worked
 * centroid, pan, span, zoom and rotation values. It also checks v_2's overflow messages, which
 * HTTP methods HttpMethodKtKt lets carry a body, and AdNetworkHelper's host lookup. move builds
 * each pointer change, event wraps the changes into one event, and PackedOffset unpacks the long
 * results for comparison.
 */
package merged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.gestures.v_2;
import androidx.compose.foundation.gestures.y_2;
import androidx.compose.foundation.interaction.l_2;
import androidx.compose.ui.input.pointer.m_2;
import androidx.compose.ui.input.pointer.r_2;

import app.galranex.AdNetworkHelper;

import http.HttpMethodKtKt;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import shared.PackedOffset;

/** The R8-merged files' own computations: gesture math, overflow messages, request body rule, DNS lookup. */
public class GestureMathTest {

    /** A pressed pointer moving from (px, py) to (x, y). */
    private static r_2 move(float px, float py, float x, float y) {
        // r_2 takes the current position and pressed flag first, then the previous ones, so (x, y)
        // comes before (px, py); both flags are true.
        return new r_2(l_2.b(x, y), true, l_2.b(px, py), true);
    }

    private static m_2 event(r_2... changes) {
        return new m_2(Arrays.asList(changes));
    }

    /**
     * The 1e-4 tolerance absorbs float rounding from sums and square roots.
     */
    private static void assertOffset(float x, float y, long offset) {
        assertEquals(x, PackedOffset.getX(offset), 1e-4f);
        assertEquals(y, PackedOffset.getY(offset), 1e-4f);
    }

    @Test
    public void centroidAndPanCountOnlyPointersPressedInBothEvents() {
        // Pressed before but released now, so it must stay out of every result; counted, it would
        // move the current centroid to (38, 42.67).
        r_2 lifted = new r_2(l_2.b(100f, 100f), false, l_2.b(100f, 100f), true);
        m_2 event = event(move(0f, 0f, 2f, 4f), move(10f, 20f, 12f, 24f), lifted);
        // The two pressed pointers now sit at (2, 4) and (12, 24), which average to (7, 14).
        assertOffset(7f, 14f, y_2.d(event, true));
        // Their previous positions (0, 0) and (10, 20) average to (5, 10), and the pan is the
        // difference (2, 4).
        assertOffset(5f, 10f, y_2.d(event, false));
        assertOffset(2f, 4f, y_2.f(event));

        // With no pointer pressed in both events, the centroid is the UNSPECIFIED sentinel, but
        // pan and span fall back to zero.
        m_2 none = event(lifted);
        assertEquals(PackedOffset.UNSPECIFIED, y_2.d(none, true));
        assertEquals(PackedOffset.ZERO, y_2.f(none));
        assertEquals(0f, y_2.e(none, true), 0f);
    }

    @Test
    public void zoomIsTheRatioOfSpansOverThreePointers() {
        // Three pointers 120 degrees apart spread from 20 to 30 away from the centroid (0, 0).
        float c = (float) Math.sqrt(3) / 2f;
        // Each point lies 20 from the origin before and 30 after; for example, (-20c, -10) has
        // length sqrt(300 + 100) = 20. The points sum to zero, so the centroid stays at (0, 0).
        m_2 event = event(move(0f, 20f, 0f, 30f), move(-20f * c, -10f, -30f * c, -15f), move(20f * c, -10f, 30f * c, -15f));
        assertEquals(30f, y_2.e(event, true), 1e-4f);
        assertEquals(20f, y_2.e(event, false), 1e-4f);
        // Zoom is 30 / 20 = 1.5.
        assertEquals(1.5f, y_2.h(event), 1e-4f);
        // A single pointer has no span, so the zoom stays 1.
        assertEquals(1f, y_2.h(event(move(0f, 0f, 5f, 5f))), 0f);
    }

    @Test
    public void rotationWrapsEachPointerIntoPlusMinus180() {
        // One pointer crosses the -180/180 seam in each direction; unwrapped, the turn would cancel out.
        assertEquals(90f, y_2.g(event(move(10f, 0f, 0f, 10f), move(-10f, 0f, 0f, -10f))), 1e-3f);
        // Each pointer turns the other way round, so the result is -90.
        assertEquals(-90f, y_2.g(event(move(0f, 10f, 10f, 0f), move(0f, -10f, -10f, 0f))), 1e-3f);
        assertEquals(0f, y_2.g(event(move(10f, 0f, 0f, 10f))), 0f);
        // Expects -90 for the unit offset (1, 0), and 0 rather than NaN for the zero offset.
        assertEquals(-90f, y_2.c(l_2.b(1f, 0f)), 1e-4f);
        assertEquals(0f, y_2.c(PackedOffset.ZERO), 0f);
    }

    @Test
    public void overflowMessagesNameTheOperationAndOperands() {
        // With the flag true, neither call throws.
        v_2.b(3, 4, "add", true);
        v_2.c(true, 5L);
        assertEquals("overflow: add(3, 4)",
                assertThrows(ArithmeticException.class, () -> v_2.b(3, 4, "add", false)).getMessage());
        // The 64 comes from v_2.c itself; the test passes only 5.
        assertEquals("overflow: checkedMultiply(5, 64)",
                assertThrows(ArithmeticException.class, () -> v_2.c(false, 5L)).getMessage());
    }

    @Test
    public void onlyGetAndHeadHaveNoRequestBody() {
        assertFalse(HttpMethodKtKt.permitsRequestBody("GET"));
        assertFalse(HttpMethodKtKt.permitsRequestBody("HEAD"));
        assertTrue(HttpMethodKtKt.permitsRequestBody("POST"));
        // DELETE counts as allowing a body, so only GET and HEAD are refused.
        assertTrue(HttpMethodKtKt.permitsRequestBody("DELETE"));
    }

    @Test
    public void lookupResolvesLocalhostAndNamesAnUnknownHost() throws Exception {
        // Uses the system resolver, so localhost must resolve to loopback addresses on the machine
        // running the test.
        List<InetAddress> addresses = new AdNetworkHelper().lookup("localhost");
        assertTrue(addresses.stream().allMatch(InetAddress::isLoopbackAddress));
        assertFalse(addresses.isEmpty());
        // The .invalid top-level domain is reserved and never resolves, so the failure is certain,
        // and its message must name the host.
        UnknownHostException e = assertThrows(UnknownHostException.class,
                () -> new AdNetworkHelper().lookup("no-such-host.invalid"));
        assertTrue(e.getMessage(), e.getMessage().contains("no-such-host.invalid"));
    }
}
