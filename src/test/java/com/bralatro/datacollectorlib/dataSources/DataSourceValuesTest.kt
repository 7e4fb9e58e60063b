package com.bralatro.datacollectorlib.dataSources

import org.junit.Assert.assertEquals
import org.junit.Test

class DataSourceValuesTest {

    @Test
    fun unavailableAndOutOfRangeValuesBecomeNull() {
        assertEquals(null, Int.MAX_VALUE.checkDefault())
        assertEquals(-95, (-95).checkDefault())
        // Bounds are inclusive; the excluded value is dropped inside them
        assertEquals(listOf(1, 268435455, null, null, null),
            listOf(1, 268435455, 0, 268435456, 65535).map { it.inRangeOrNull(1, 268435455, 65535) })
    }
}
