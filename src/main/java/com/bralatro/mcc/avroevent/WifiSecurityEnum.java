/*
 * Avro enum of Wi-Fi security types. SCHEMA$ lists OPEN, WEP and WPA, in the same order as the
 * constants.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum WifiSecurityEnum {
  OPEN, WEP, WPA  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"WifiSecurityEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"OPEN\",\"WEP\",\"WPA\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
