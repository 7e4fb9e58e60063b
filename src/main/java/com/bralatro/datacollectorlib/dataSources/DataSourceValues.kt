package com.bralatro.datacollectorlib.dataSources

/**
 * The SNR collection methods a strategy may name. "ignore" collects no SNR.
 */
val SNR_COLLECTION_TYPES = listOf("snapshot", "snapshot_10", "listener", "listener_10", "ignore")

/**
 * CellInfo.UNAVAILABLE (Int.MAX_VALUE) becomes null.
 */
fun Int.checkDefault(): Int? = if (this == Int.MAX_VALUE) null else this

/**
 * The value if it lies within min..max (both inclusive) and is none of the excluded values,
 * otherwise null.
 */
fun Int.inRangeOrNull(min: Int, max: Int, vararg excluded: Int): Int? =
    if (this in min..max && this !in excluded) this else null
