package y1;

/** Stand-in for a library type whose nested marker interface Function0Adapter implements. */
public final class b_2 {
    public interface a_2 {
    }
}
