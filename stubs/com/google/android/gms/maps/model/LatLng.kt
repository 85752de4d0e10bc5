// Stand-in for Google Maps' LatLng (play-services-maps is not served): a point in degrees, with only the members the speed-test module calls.
package com.google.android.gms.maps.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
