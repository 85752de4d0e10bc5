package density;

/** Stand-in for Compose's Density. */
public interface DensityProvider {
    float getDensity();
}
