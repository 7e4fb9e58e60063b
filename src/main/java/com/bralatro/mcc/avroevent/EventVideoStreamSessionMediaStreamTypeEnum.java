/*
 * Avro enum of whether a video stream is on demand or live. getClassSchema returns the one parsed
 * SCHEMA$.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum EventVideoStreamSessionMediaStreamTypeEnum {
  ON_DEMAND, LIVE  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionMediaStreamTypeEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"ON_DEMAND\",\"LIVE\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
