package shared;

/** Stand-in for Tink's Key, the common type of the parsed keys in the ads SDK's keyset code. */
public abstract class KeyMaterial {
}
