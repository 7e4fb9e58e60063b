/*
 * Avro enum of a video stream session's media type. SCHEMA$ holds the same three symbols, in the
 * same order.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum EventVideoStreamSessionMediaTypeEnum {
  AUDIO, VIDEO, AUDIO_VIDEO  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionMediaTypeEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"AUDIO\",\"VIDEO\",\"AUDIO_VIDEO\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
