/*
 * A final class that implements m_2 and adds no members.
 */
package androidx.compose.foundation.gestures;

public final class g_2 implements m_2 {
  }
