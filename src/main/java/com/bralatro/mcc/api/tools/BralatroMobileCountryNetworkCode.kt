/*
 * Pairs a mobile country code and mobile network code as integers, compared by value.
 */
package com.bralatro.mcc.api.tools

data class BralatroMobileCountryNetworkCode (val mcc: Int, val mnc: Int)
