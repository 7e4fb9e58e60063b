package com.bralatro.datacollectorlib.model

class TelephonyStateModel {
    var networkOperatorName: String? = null
    var simSlotCount: Int? = null
    var simCountryIso: String? = null
    var simCarrierName: CharSequence? = null
    var eSim: Boolean? = null
}
