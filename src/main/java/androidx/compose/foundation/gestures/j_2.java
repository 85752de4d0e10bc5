/*
 * Defines four fixed variants of j_2 that hold plain values: d_2 carries a float, c_2 a long, b_2
 * a float and a long, and a_2 carries nothing. Every field is final, so an instance cannot change
 * once it is built.
 */
package androidx.compose.foundation.gestures;

public abstract class j_2 {

  public static final class d_2 extends j_2 {
    public final float a;

    public d_2(float value) {
      super();
      this.a = value;
    }
  }

  public static final class c_2 extends j_2 {
    public final long a;

    public c_2(long value) {
      super();
      this.a = value;
    }
  }

  public static final class b_2 extends j_2 {
    public final float a;
    public final long b;

    public b_2(float floatValue, long longValue) {
      super();
      this.a = floatValue;
      this.b = longValue;
    }
  }

  public static final class a_2 extends j_2 {
    /**
     * A shared instance to reuse, since a_2 holds no state that could differ between objects.
     */
    public static final j_2.a_2 a = new j_2.a_2();
  }
}
