/*
 * Avro enum of service states. The symbols are written by index, so the constants and SCHEMA$ must
 * keep the same order.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum ServiceStateEnum {
  IN_SERVICE, OUT_OF_SERVICE, EMERGENCY_ONLY, TELEPHONY_OFF, SEARCHING, DENIED  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"ServiceStateEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"IN_SERVICE\",\"OUT_OF_SERVICE\",\"EMERGENCY_ONLY\",\"TELEPHONY_OFF\",\"SEARCHING\",\"DENIED\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
