/*
 * Avro enum of mobile data states. Avro stores each symbol as its position in SCHEMA$, so
 * DISCONNECTED is 0 and UNAVAILABLE is 5.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum MobileDataStateEnum {
  DISCONNECTED, CONNECTED, DISABLED, DISABLED_AVAILABLE, DISCONNECTED_AVAILABLE, UNAVAILABLE  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"MobileDataStateEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"DISCONNECTED\",\"CONNECTED\",\"DISABLED\",\"DISABLED_AVAILABLE\",\"DISCONNECTED_AVAILABLE\",\"UNAVAILABLE\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
