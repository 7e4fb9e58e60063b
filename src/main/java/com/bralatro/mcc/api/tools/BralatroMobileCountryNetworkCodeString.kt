/*
 * Holds a mobile country and network code pair as strings, compared by value like any data class.
 */
package com.bralatro.mcc.api.tools

data class BralatroMobileCountryNetworkCodeString (val mcc: String, val mnc: String)
