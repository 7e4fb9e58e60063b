/*
 * Avro enum of the three call states. SCHEMA$ is parsed once per class load, and getClassSchema
 * returns that same instance.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum CallStateEnum {
  IDLE, RINGING, OFF_HOOK  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"CallStateEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"IDLE\",\"RINGING\",\"OFF_HOOK\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
