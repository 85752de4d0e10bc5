package adclient;

/** Stand-in for the ads SDK's request info; identifier is the ad unit identifier. */
public class AdRequestInfo {
    public String identifier;
}
