/*
 * Avro enum of serving cell technologies, 2G through 5G. getClassSchema returns the parsed SCHEMA$
 * for these four symbols.
 */
package com.bralatro.mcc.avroevent;

@org.apache.avro.specific.AvroGenerated
public enum ServingCellTechnologyEnum {
  T2G, T3G, T4G, T5G  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"ServingCellTechnologyEnum\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"symbols\":[\"T2G\",\"T3G\",\"T4G\",\"T5G\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
