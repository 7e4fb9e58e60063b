/*
 * Avro enum of why a video stream session closed. Symbols are written by position, so this order
 * and the one in SCHEMA$ must stay the same.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum EventVideoStreamSessionCloseReasonEnum {
  QUIT, END_OF_CONTENT, NETWORK_ERROR, OTHER  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionCloseReasonEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"QUIT\",\"END_OF_CONTENT\",\"NETWORK_ERROR\",\"OTHER\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
