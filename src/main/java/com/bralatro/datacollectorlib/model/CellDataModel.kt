/*
 * A mutable holder for one cell's identity and signal readings. Every field starts as null and is
 * set one by one, so a reading the device did not report stays null rather than taking a default
 * number.
 */
package com.bralatro.datacollectorlib.model

class CellDataModel {
    var type: String? = null
    var technology: String? = null
    var mcc: Int? = null
    var mnc: Int? = null
    var cid: Long? = null
    var enodeb: Long? = null
    var rnc: Int? = null
    var lac: Int? = null
    var tac: Int? = null
    var pci: Int? = null
    var psc: Int? = null
    var bsic: Int? = null
    var channel: Int? = null
    var bandwidth: Int? = null
    var dbm: Int? = null
    var rsrp: Int? = null
    var rsrq: Int? = null
    var rssnr: Int? = null
    var cqi: Int? = null
    var ecno: Int? = null
    var rxQual: Int? = null
    var timingAdvance: Int? = null
    var cellConnectionStatus: Int? = null
    var csiRsrp: Int? = null
    var csiRsrq: Int? = null
    var csiSinr: Int? = null
}
