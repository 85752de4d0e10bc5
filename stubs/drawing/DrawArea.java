package drawing;

/** Stand-in for Compose's DrawScope; q uses it only as a parameter type. */
public interface DrawArea {
}
