/*
 * Avro enum of where a video stream session record falls in its sequence: start, progress or end.
 * SCHEMA$ lists the same order.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum EventVideoStreamSessionSequencePositionEnum {
  START, PROGRESS, END  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionSequencePositionEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"START\",\"PROGRESS\",\"END\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
