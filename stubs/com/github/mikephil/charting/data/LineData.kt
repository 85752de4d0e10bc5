// Stand-in for MPAndroidChart's LineData (the library is not served): the data sets one chart shows.
package com.github.mikephil.charting.data

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()
}
