package density;

/** Stand-in for Compose's Density(density, fontScale) with fixed values. */
public final class FixedDensity implements DensityProvider {
    private final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
