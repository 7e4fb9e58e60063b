/*
 * Avro enum of call event outcomes. Avro writes an enum as its symbol's position, so the order
 * here must match the SCHEMA$ string.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum EventCallTypeEnum {
  CALL_START, CALL_END_SUCCESS, CALL_END_DROPPED, CALL_SETUP_FAIL, CALL_END_PROBLEM  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"EventCallTypeEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"CALL_START\",\"CALL_END_SUCCESS\",\"CALL_END_DROPPED\",\"CALL_SETUP_FAIL\",\"CALL_END_PROBLEM\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
