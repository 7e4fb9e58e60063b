/*
 * Battery and screen status. The state and plugged values each keep a text form beside the raw
 * number in stateInt and pluggedInt.
 */
package com.bralatro.datacollectorlib.model

class DeviceStatusModel {
    var state: String? = null
    var stateInt: Int? = null
    var plugged: String? = null
    var pluggedInt: Int? = null
    var level: Int? = null
    var temperature: Int? = null
    var health: String? = null
    var screenOn: Boolean? = null
}
