// Stand-in for MPAndroidChart's Entry (the library is not served): one point of a line, with only the members the speed-test module calls.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)
