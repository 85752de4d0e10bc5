// Stand-in for MPAndroidChart's LineDataSet (the library is not served): a labelled, coloured list of entries.
package com.github.mikephil.charting.data

class LineDataSet(val entries: MutableList<Entry>, val label: String) {
    var color: Int = 0xFF000000.toInt()

    val entryCount: Int get() = entries.size

    fun addEntry(entry: Entry) {
        entries.add(entry)
    }

    fun clear() = entries.clear()
}
