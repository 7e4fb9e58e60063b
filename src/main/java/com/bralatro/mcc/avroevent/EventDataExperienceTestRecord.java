package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/** Speedtest data. Contains all metrics related to the test. */
@org.apache.avro.specific.AvroGenerated
public class EventDataExperienceTestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization compares this value between the writing and the reading class. The field
   * contents themselves travel through writeExternal and readExternal as Avro binary, so keeping
   * this value unchanged does not make a changed schema readable.
   */
  private static final long serialVersionUID = -1761649578090224607L;


  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventDataExperienceTestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"download_url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"upload_url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"ping_url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"download_error\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventSpeedtestErrorCodeEnum\",\"symbols\":[\"NO_ERROR\",\"FILE_NOT_FOUND\",\"NETWORK_ERROR\",\"NETWORK_TIMEOUT\",\"INTERNAL_ERROR\",\"NOT_EXECUTED\",\"NO_CONNECTION\",\"UNKNOWN_URL\",\"DNS_IP_ERROR\",\"DNS_TIMEOUT\",\"DNS_QUERY_ERROR\",\"DNS_ERROR\"]}],\"default\":null},{\"name\":\"upload_error\",\"type\":[\"null\",\"EventSpeedtestErrorCodeEnum\"],\"default\":null},{\"name\":\"ping_error\",\"type\":[\"null\",\"EventSpeedtestErrorCodeEnum\"],\"default\":null},{\"name\":\"connection_setup_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_latency_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_jitter_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_packet_loss\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_50_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_100_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_250_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_500_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_1_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_2_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_4_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_8_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_time_16_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_time_50_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_time_250_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_time_500_kb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_time_1_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_time_2_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_time_4_mb\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_dns_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_dns_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_dns_time\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * SCHEMA$ and MODEL$ must stay declared above ENCODER, DECODER, WRITER$ and READER$. Their
   * initialisers name them directly, and a field read by simple name before its declaration is
   * rejected as an illegal forward reference. The encoders, decoders, writer and reader all
   * capture this instance during class initialisation, so assigning a new SpecificData to MODEL$
   * afterwards would not reach any of them.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * Messages from this encoder use Avro single-object encoding: a two-byte marker and an
   * eight-byte fingerprint of SCHEMA$ precede the record body. An all-null record therefore comes
   * out as 10 header bytes plus 28 body bytes, 38 in total. Because the fingerprint is computed
   * from the schema, any change to SCHEMA$ gives a new fingerprint that decoders holding only the
   * old schema will not recognise.
   */
  private static final BinaryMessageEncoder<EventDataExperienceTestRecord> ENCODER =
      new BinaryMessageEncoder<EventDataExperienceTestRecord>(MODEL$, SCHEMA$);

  /**
   * The shared decoder knows only SCHEMA$ and the schemas added to it later. A message whose
   * header fingerprint matches none of them is rejected rather than guessed at. To read messages
   * written under older or newer versions of the schema, use createDecoder with a SchemaStore
   * instead.
   */
  private static final BinaryMessageDecoder<EventDataExperienceTestRecord> DECODER =
      new BinaryMessageDecoder<EventDataExperienceTestRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the decoder instance
   */
  public static BinaryMessageDecoder<EventDataExperienceTestRecord> getDecoder() {
    // This returns the same instance on every call; it does not create a new decoder.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventDataExperienceTestRecord> createDecoder(SchemaStore resolver) {
    // A new decoder is created on every call, so callers that decode often should keep the result
    // rather than call this repeatedly. Fingerprints that do not match SCHEMA$ are looked up in
    // the resolver, and the schema found there is resolved against SCHEMA$. A field missing from
    // the writer's schema takes its default, which is null for every field here. A writer's field
    // that SCHEMA$ lacks is skipped.
    return new BinaryMessageDecoder<EventDataExperienceTestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventDataExperienceTestRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The result is a newly allocated buffer holding the header, the fingerprint and the body.
    // Every field may be null, so a record built with the default constructor and nothing set
    // still encodes, as 38 bytes.
    return ENCODER.encode(this);
  }

  /** Deserializes a EventDataExperienceTestRecord from a ByteBuffer. */
  public static EventDataExperienceTestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Reading starts at the buffer's current position. The buffer must begin with the
    // single-object header written by toByteBuffer; a buffer without that header, or with a
    // fingerprint the shared decoder does not know, is rejected. Bytes written by writeExternal
    // have no header and cannot be read here.
    return DECODER.decode(b);
  }

  /**
   * Writing to these public fields bypasses the builder's validation and its set flags. Null is a
   * legal value for each field because every schema type here is a union with null. Each field's
   * position in this list matches its position in SCHEMA$ and in the switches of get and put.
   */
  @Deprecated public java.lang.CharSequence download_url;
  @Deprecated public java.lang.CharSequence upload_url;
  @Deprecated public java.lang.CharSequence ping_url;
  /**
   * The three error fields share one enum type. Null means no value was recorded, which differs
   * from NO_ERROR: null encodes as union index 0 alone, while NO_ERROR encodes as union index 1
   * followed by symbol index 0.
   */
  @Deprecated public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum download_error;
  @Deprecated public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum upload_error;
  @Deprecated public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum ping_error;
  /**
   * The int fields are boxed Integer so that null can stand for no value. Unboxing a null into an
   * int, for example in arithmetic or when passed to an int parameter, throws
   * NullPointerException, so check for null first.
   */
  @Deprecated public java.lang.Integer connection_setup_time;
  @Deprecated public java.lang.Integer ping_latency_time;
  @Deprecated public java.lang.Integer ping_jitter_time;
  @Deprecated public java.lang.Integer ping_packet_loss;
  @Deprecated public java.lang.Integer download_time_50_kb;
  @Deprecated public java.lang.Integer download_time_100_kb;
  @Deprecated public java.lang.Integer download_time_250_kb;
  @Deprecated public java.lang.Integer download_time_500_kb;
  @Deprecated public java.lang.Integer download_time_1_mb;
  @Deprecated public java.lang.Integer download_time_2_mb;
  @Deprecated public java.lang.Integer download_time_4_mb;
  @Deprecated public java.lang.Integer download_time_8_mb;
  @Deprecated public java.lang.Integer download_time_16_mb;
  @Deprecated public java.lang.Integer upload_time_50_kb;
  @Deprecated public java.lang.Integer upload_time_250_kb;
  @Deprecated public java.lang.Integer upload_time_500_kb;
  @Deprecated public java.lang.Integer upload_time_1_mb;
  @Deprecated public java.lang.Integer upload_time_2_mb;
  @Deprecated public java.lang.Integer upload_time_4_mb;
  @Deprecated public java.lang.Integer download_dns_time;
  @Deprecated public java.lang.Integer upload_dns_time;
  @Deprecated public java.lang.Integer ping_dns_time;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventDataExperienceTestRecord() {}

  /**
   * All-args constructor.
   * @param download_url The new value for download_url
   * @param upload_url The new value for upload_url
   * @param ping_url The new value for ping_url
   * @param download_error The new value for download_error
   * @param upload_error The new value for upload_error
   * @param ping_error The new value for ping_error
   * @param connection_setup_time The new value for connection_setup_time
   * @param ping_latency_time The new value for ping_latency_time
   * @param ping_jitter_time The new value for ping_jitter_time
   * @param ping_packet_loss The new value for ping_packet_loss
   * @param download_time_50_kb The new value for download_time_50_kb
   * @param download_time_100_kb The new value for download_time_100_kb
   * @param download_time_250_kb The new value for download_time_250_kb
   * @param download_time_500_kb The new value for download_time_500_kb
   * @param download_time_1_mb The new value for download_time_1_mb
   * @param download_time_2_mb The new value for download_time_2_mb
   * @param download_time_4_mb The new value for download_time_4_mb
   * @param download_time_8_mb The new value for download_time_8_mb
   * @param download_time_16_mb The new value for download_time_16_mb
   * @param upload_time_50_kb The new value for upload_time_50_kb
   * @param upload_time_250_kb The new value for upload_time_250_kb
   * @param upload_time_500_kb The new value for upload_time_500_kb
   * @param upload_time_1_mb The new value for upload_time_1_mb
   * @param upload_time_2_mb The new value for upload_time_2_mb
   * @param upload_time_4_mb The new value for upload_time_4_mb
   * @param download_dns_time The new value for download_dns_time
   * @param upload_dns_time The new value for upload_dns_time
   * @param ping_dns_time The new value for ping_dns_time
   */
  public EventDataExperienceTestRecord(java.lang.CharSequence download_url, java.lang.CharSequence upload_url, java.lang.CharSequence ping_url, com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum download_error, com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum upload_error, com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum ping_error, java.lang.Integer connection_setup_time, java.lang.Integer ping_latency_time, java.lang.Integer ping_jitter_time, java.lang.Integer ping_packet_loss, java.lang.Integer download_time_50_kb, java.lang.Integer download_time_100_kb, java.lang.Integer download_time_250_kb, java.lang.Integer download_time_500_kb, java.lang.Integer download_time_1_mb, java.lang.Integer download_time_2_mb, java.lang.Integer download_time_4_mb, java.lang.Integer download_time_8_mb, java.lang.Integer download_time_16_mb, java.lang.Integer upload_time_50_kb, java.lang.Integer upload_time_250_kb, java.lang.Integer upload_time_500_kb, java.lang.Integer upload_time_1_mb, java.lang.Integer upload_time_2_mb, java.lang.Integer upload_time_4_mb, java.lang.Integer download_dns_time, java.lang.Integer upload_dns_time, java.lang.Integer ping_dns_time) {
    // The values are stored as given, without validation or copying, so the record shares any
    // mutable argument with the caller. Twenty-two of the parameters are Integer in a row, so the
    // compiler cannot catch two swapped arguments. The parameter order follows the schema field
    // order, and a transposed call compiles and silently stores times in the wrong fields.
    this.download_url = download_url;
    this.upload_url = upload_url;
    this.ping_url = ping_url;
    this.download_error = download_error;
    this.upload_error = upload_error;
    this.ping_error = ping_error;
    this.connection_setup_time = connection_setup_time;
    this.ping_latency_time = ping_latency_time;
    this.ping_jitter_time = ping_jitter_time;
    this.ping_packet_loss = ping_packet_loss;
    this.download_time_50_kb = download_time_50_kb;
    this.download_time_100_kb = download_time_100_kb;
    this.download_time_250_kb = download_time_250_kb;
    this.download_time_500_kb = download_time_500_kb;
    this.download_time_1_mb = download_time_1_mb;
    this.download_time_2_mb = download_time_2_mb;
    this.download_time_4_mb = download_time_4_mb;
    this.download_time_8_mb = download_time_8_mb;
    this.download_time_16_mb = download_time_16_mb;
    this.upload_time_50_kb = upload_time_50_kb;
    this.upload_time_250_kb = upload_time_250_kb;
    this.upload_time_500_kb = upload_time_500_kb;
    this.upload_time_1_mb = upload_time_1_mb;
    this.upload_time_2_mb = upload_time_2_mb;
    this.upload_time_4_mb = upload_time_4_mb;
    this.download_dns_time = download_dns_time;
    this.upload_dns_time = upload_dns_time;
    this.ping_dns_time = ping_dns_time;
  }

  /**
   * This returns the same static schema for every instance. Avro writers use it to choose the
   * field order and each field's union branch when encoding.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // field$ is the position of the field in SCHEMA$, from 0 to 27. Any other index throws
    // AvroRuntimeException. Each case must return the field at that same position in the schema,
    // or writers emit values under the wrong field.
    switch (field$) {
    case 0: return download_url;
    case 1: return upload_url;
    case 2: return ping_url;
    case 3: return download_error;
    case 4: return upload_error;
    case 5: return ping_error;
    case 6: return connection_setup_time;
    case 7: return ping_latency_time;
    case 8: return ping_jitter_time;
    case 9: return ping_packet_loss;
    case 10: return download_time_50_kb;
    case 11: return download_time_100_kb;
    case 12: return download_time_250_kb;
    case 13: return download_time_500_kb;
    case 14: return download_time_1_mb;
    case 15: return download_time_2_mb;
    case 16: return download_time_4_mb;
    case 17: return download_time_8_mb;
    case 18: return download_time_16_mb;
    case 19: return upload_time_50_kb;
    case 20: return upload_time_250_kb;
    case 21: return upload_time_500_kb;
    case 22: return upload_time_1_mb;
    case 23: return upload_time_2_mb;
    case 24: return upload_time_4_mb;
    case 25: return download_dns_time;
    case 26: return upload_dns_time;
    case 27: return ping_dns_time;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Each case must assign the field at the same schema position that get returns for that index.
    // The casts are unchecked: a value of the wrong Java type fails with ClassCastException at the
    // cast, while null passes every cast and is legal for every field. String fields accept any
    // CharSequence, so a decoded value is often a Utf8 rather than a String.
    switch (field$) {
    case 0: download_url = (java.lang.CharSequence)value$; break;
    case 1: upload_url = (java.lang.CharSequence)value$; break;
    case 2: ping_url = (java.lang.CharSequence)value$; break;
    case 3: download_error = (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum)value$; break;
    case 4: upload_error = (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum)value$; break;
    case 5: ping_error = (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum)value$; break;
    case 6: connection_setup_time = (java.lang.Integer)value$; break;
    case 7: ping_latency_time = (java.lang.Integer)value$; break;
    case 8: ping_jitter_time = (java.lang.Integer)value$; break;
    case 9: ping_packet_loss = (java.lang.Integer)value$; break;
    case 10: download_time_50_kb = (java.lang.Integer)value$; break;
    case 11: download_time_100_kb = (java.lang.Integer)value$; break;
    case 12: download_time_250_kb = (java.lang.Integer)value$; break;
    case 13: download_time_500_kb = (java.lang.Integer)value$; break;
    case 14: download_time_1_mb = (java.lang.Integer)value$; break;
    case 15: download_time_2_mb = (java.lang.Integer)value$; break;
    case 16: download_time_4_mb = (java.lang.Integer)value$; break;
    case 17: download_time_8_mb = (java.lang.Integer)value$; break;
    case 18: download_time_16_mb = (java.lang.Integer)value$; break;
    case 19: upload_time_50_kb = (java.lang.Integer)value$; break;
    case 20: upload_time_250_kb = (java.lang.Integer)value$; break;
    case 21: upload_time_500_kb = (java.lang.Integer)value$; break;
    case 22: upload_time_1_mb = (java.lang.Integer)value$; break;
    case 23: upload_time_2_mb = (java.lang.Integer)value$; break;
    case 24: upload_time_4_mb = (java.lang.Integer)value$; break;
    case 25: download_dns_time = (java.lang.Integer)value$; break;
    case 26: upload_dns_time = (java.lang.Integer)value$; break;
    case 27: ping_dns_time = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'download_url' field.
   * @return The value of the 'download_url' field.
   */
  public java.lang.CharSequence getDownloadUrl() {
    // After decoding, this may be a Utf8 rather than a String, and Utf8 does not equal a String
    // holding the same text. Compare with toString() or CharSequence contents rather than equals
    // against a String.
    return download_url;
  }

  /**
   * Sets the value of the 'download_url' field.
   * @param value the value to set.
   */
  public void setDownloadUrl(java.lang.CharSequence value) {
    // The setters store the reference as given, with no validation and no copy, and accept null
    // for every field.
    this.download_url = value;
  }

  /**
   * Gets the value of the 'upload_url' field.
   * @return The value of the 'upload_url' field.
   */
  public java.lang.CharSequence getUploadUrl() {
    return upload_url;
  }

  /**
   * Sets the value of the 'upload_url' field.
   * @param value the value to set.
   */
  public void setUploadUrl(java.lang.CharSequence value) {
    this.upload_url = value;
  }

  /**
   * Gets the value of the 'ping_url' field.
   * @return The value of the 'ping_url' field.
   */
  public java.lang.CharSequence getPingUrl() {
    return ping_url;
  }

  /**
   * Sets the value of the 'ping_url' field.
   * @param value the value to set.
   */
  public void setPingUrl(java.lang.CharSequence value) {
    this.ping_url = value;
  }

  /**
   * Gets the value of the 'download_error' field.
   * @return The value of the 'download_error' field.
   */
  public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getDownloadError() {
    // Null here means no download error value was recorded, which differs from NO_ERROR.
    return download_error;
  }

  /**
   * Sets the value of the 'download_error' field.
   * @param value the value to set.
   */
  public void setDownloadError(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
    this.download_error = value;
  }

  /**
   * Gets the value of the 'upload_error' field.
   * @return The value of the 'upload_error' field.
   */
  public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getUploadError() {
    return upload_error;
  }

  /**
   * Sets the value of the 'upload_error' field.
   * @param value the value to set.
   */
  public void setUploadError(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
    this.upload_error = value;
  }

  /**
   * Gets the value of the 'ping_error' field.
   * @return The value of the 'ping_error' field.
   */
  public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getPingError() {
    return ping_error;
  }

  /**
   * Sets the value of the 'ping_error' field.
   * @param value the value to set.
   */
  public void setPingError(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
    this.ping_error = value;
  }

  /**
   * Gets the value of the 'connection_setup_time' field.
   * @return The value of the 'connection_setup_time' field.
   */
  public java.lang.Integer getConnectionSetupTime() {
    return connection_setup_time;
  }

  /**
   * Sets the value of the 'connection_setup_time' field.
   * @param value the value to set.
   */
  public void setConnectionSetupTime(java.lang.Integer value) {
    this.connection_setup_time = value;
  }

  /**
   * Gets the value of the 'ping_latency_time' field.
   * @return The value of the 'ping_latency_time' field.
   */
  public java.lang.Integer getPingLatencyTime() {
    return ping_latency_time;
  }

  /**
   * Sets the value of the 'ping_latency_time' field.
   * @param value the value to set.
   */
  public void setPingLatencyTime(java.lang.Integer value) {
    this.ping_latency_time = value;
  }

  /**
   * Gets the value of the 'ping_jitter_time' field.
   * @return The value of the 'ping_jitter_time' field.
   */
  public java.lang.Integer getPingJitterTime() {
    return ping_jitter_time;
  }

  /**
   * Sets the value of the 'ping_jitter_time' field.
   * @param value the value to set.
   */
  public void setPingJitterTime(java.lang.Integer value) {
    this.ping_jitter_time = value;
  }

  /**
   * Gets the value of the 'ping_packet_loss' field.
   * @return The value of the 'ping_packet_loss' field.
   */
  public java.lang.Integer getPingPacketLoss() {
    return ping_packet_loss;
  }

  /**
   * Sets the value of the 'ping_packet_loss' field.
   * @param value the value to set.
   */
  public void setPingPacketLoss(java.lang.Integer value) {
    this.ping_packet_loss = value;
  }

  /**
   * Gets the value of the 'download_time_50_kb' field.
   * @return The value of the 'download_time_50_kb' field.
   */
  public java.lang.Integer getDownloadTime50Kb() {
    return download_time_50_kb;
  }

  /**
   * Sets the value of the 'download_time_50_kb' field.
   * @param value the value to set.
   */
  public void setDownloadTime50Kb(java.lang.Integer value) {
    this.download_time_50_kb = value;
  }

  /**
   * Gets the value of the 'download_time_100_kb' field.
   * @return The value of the 'download_time_100_kb' field.
   */
  public java.lang.Integer getDownloadTime100Kb() {
    return download_time_100_kb;
  }

  /**
   * Sets the value of the 'download_time_100_kb' field.
   * @param value the value to set.
   */
  public void setDownloadTime100Kb(java.lang.Integer value) {
    this.download_time_100_kb = value;
  }

  /**
   * Gets the value of the 'download_time_250_kb' field.
   * @return The value of the 'download_time_250_kb' field.
   */
  public java.lang.Integer getDownloadTime250Kb() {
    return download_time_250_kb;
  }

  /**
   * Sets the value of the 'download_time_250_kb' field.
   * @param value the value to set.
   */
  public void setDownloadTime250Kb(java.lang.Integer value) {
    this.download_time_250_kb = value;
  }

  /**
   * Gets the value of the 'download_time_500_kb' field.
   * @return The value of the 'download_time_500_kb' field.
   */
  public java.lang.Integer getDownloadTime500Kb() {
    return download_time_500_kb;
  }

  /**
   * Sets the value of the 'download_time_500_kb' field.
   * @param value the value to set.
   */
  public void setDownloadTime500Kb(java.lang.Integer value) {
    this.download_time_500_kb = value;
  }

  /**
   * Gets the value of the 'download_time_1_mb' field.
   * @return The value of the 'download_time_1_mb' field.
   */
  public java.lang.Integer getDownloadTime1Mb() {
    return download_time_1_mb;
  }

  /**
   * Sets the value of the 'download_time_1_mb' field.
   * @param value the value to set.
   */
  public void setDownloadTime1Mb(java.lang.Integer value) {
    this.download_time_1_mb = value;
  }

  /**
   * Gets the value of the 'download_time_2_mb' field.
   * @return The value of the 'download_time_2_mb' field.
   */
  public java.lang.Integer getDownloadTime2Mb() {
    return download_time_2_mb;
  }

  /**
   * Sets the value of the 'download_time_2_mb' field.
   * @param value the value to set.
   */
  public void setDownloadTime2Mb(java.lang.Integer value) {
    this.download_time_2_mb = value;
  }

  /**
   * Gets the value of the 'download_time_4_mb' field.
   * @return The value of the 'download_time_4_mb' field.
   */
  public java.lang.Integer getDownloadTime4Mb() {
    return download_time_4_mb;
  }

  /**
   * Sets the value of the 'download_time_4_mb' field.
   * @param value the value to set.
   */
  public void setDownloadTime4Mb(java.lang.Integer value) {
    this.download_time_4_mb = value;
  }

  /**
   * Gets the value of the 'download_time_8_mb' field.
   * @return The value of the 'download_time_8_mb' field.
   */
  public java.lang.Integer getDownloadTime8Mb() {
    return download_time_8_mb;
  }

  /**
   * Sets the value of the 'download_time_8_mb' field.
   * @param value the value to set.
   */
  public void setDownloadTime8Mb(java.lang.Integer value) {
    this.download_time_8_mb = value;
  }

  /**
   * Gets the value of the 'download_time_16_mb' field.
   * @return The value of the 'download_time_16_mb' field.
   */
  public java.lang.Integer getDownloadTime16Mb() {
    return download_time_16_mb;
  }

  /**
   * Sets the value of the 'download_time_16_mb' field.
   * @param value the value to set.
   */
  public void setDownloadTime16Mb(java.lang.Integer value) {
    this.download_time_16_mb = value;
  }

  /**
   * Gets the value of the 'upload_time_50_kb' field.
   * @return The value of the 'upload_time_50_kb' field.
   */
  public java.lang.Integer getUploadTime50Kb() {
    return upload_time_50_kb;
  }

  /**
   * Sets the value of the 'upload_time_50_kb' field.
   * @param value the value to set.
   */
  public void setUploadTime50Kb(java.lang.Integer value) {
    this.upload_time_50_kb = value;
  }

  /**
   * Gets the value of the 'upload_time_250_kb' field.
   * @return The value of the 'upload_time_250_kb' field.
   */
  public java.lang.Integer getUploadTime250Kb() {
    return upload_time_250_kb;
  }

  /**
   * Sets the value of the 'upload_time_250_kb' field.
   * @param value the value to set.
   */
  public void setUploadTime250Kb(java.lang.Integer value) {
    this.upload_time_250_kb = value;
  }

  /**
   * Gets the value of the 'upload_time_500_kb' field.
   * @return The value of the 'upload_time_500_kb' field.
   */
  public java.lang.Integer getUploadTime500Kb() {
    return upload_time_500_kb;
  }

  /**
   * Sets the value of the 'upload_time_500_kb' field.
   * @param value the value to set.
   */
  public void setUploadTime500Kb(java.lang.Integer value) {
    this.upload_time_500_kb = value;
  }

  /**
   * Gets the value of the 'upload_time_1_mb' field.
   * @return The value of the 'upload_time_1_mb' field.
   */
  public java.lang.Integer getUploadTime1Mb() {
    return upload_time_1_mb;
  }

  /**
   * Sets the value of the 'upload_time_1_mb' field.
   * @param value the value to set.
   */
  public void setUploadTime1Mb(java.lang.Integer value) {
    this.upload_time_1_mb = value;
  }

  /**
   * Gets the value of the 'upload_time_2_mb' field.
   * @return The value of the 'upload_time_2_mb' field.
   */
  public java.lang.Integer getUploadTime2Mb() {
    return upload_time_2_mb;
  }

  /**
   * Sets the value of the 'upload_time_2_mb' field.
   * @param value the value to set.
   */
  public void setUploadTime2Mb(java.lang.Integer value) {
    this.upload_time_2_mb = value;
  }

  /**
   * Gets the value of the 'upload_time_4_mb' field.
   * @return The value of the 'upload_time_4_mb' field.
   */
  public java.lang.Integer getUploadTime4Mb() {
    return upload_time_4_mb;
  }

  /**
   * Sets the value of the 'upload_time_4_mb' field.
   * @param value the value to set.
   */
  public void setUploadTime4Mb(java.lang.Integer value) {
    this.upload_time_4_mb = value;
  }

  /**
   * Gets the value of the 'download_dns_time' field.
   * @return The value of the 'download_dns_time' field.
   */
  public java.lang.Integer getDownloadDnsTime() {
    return download_dns_time;
  }

  /**
   * Sets the value of the 'download_dns_time' field.
   * @param value the value to set.
   */
  public void setDownloadDnsTime(java.lang.Integer value) {
    this.download_dns_time = value;
  }

  /**
   * Gets the value of the 'upload_dns_time' field.
   * @return The value of the 'upload_dns_time' field.
   */
  public java.lang.Integer getUploadDnsTime() {
    return upload_dns_time;
  }

  /**
   * Sets the value of the 'upload_dns_time' field.
   * @param value the value to set.
   */
  public void setUploadDnsTime(java.lang.Integer value) {
    this.upload_dns_time = value;
  }

  /**
   * Gets the value of the 'ping_dns_time' field.
   * @return The value of the 'ping_dns_time' field.
   */
  public java.lang.Integer getPingDnsTime() {
    return ping_dns_time;
  }

  /**
   * Sets the value of the 'ping_dns_time' field.
   * @param value the value to set.
   */
  public void setPingDnsTime(java.lang.Integer value) {
    this.ping_dns_time = value;
  }

  /**
   * Creates a new EventDataExperienceTestRecord RecordBuilder.
   * @return A new EventDataExperienceTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder newBuilder() {
    // A new builder starts with no field set. Calling build() on it at once gives a record with
    // every field null.
    return new com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder();
  }

  /**
   * Creates a new EventDataExperienceTestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventDataExperienceTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder other) {
    // The builder copy deep-copies the values. Because every field accepts null, the copy marks
    // every field as set, even where the source builder had none set.
    return new com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder(other);
  }

  /**
   * Creates a new EventDataExperienceTestRecord RecordBuilder by copying an existing EventDataExperienceTestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventDataExperienceTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventDataExperienceTestRecord other) {
    // The values are deep-copied from the record. The resulting builder reports every field as
    // set, because each of them accepts null.
    return new com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventDataExperienceTestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventDataExperienceTestRecord>
    implements org.apache.avro.data.RecordBuilder<EventDataExperienceTestRecord> {

    /**
     * The builder keeps its own copy of each value plus one flag per field in fieldSetFlags(),
     * indexed by schema position. The flag, not whether the value is null, decides whether build()
     * takes the stored value or the schema default. setX(null) therefore marks a field as set to
     * null, and only clearX() returns it to unset.
     */
    private java.lang.CharSequence downloadUrl;
    private java.lang.CharSequence uploadUrl;
    private java.lang.CharSequence pingUrl;
    private com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum downloadError;
    private com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum uploadError;
    private com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum pingError;
    private java.lang.Integer connectionSetupTime;
    private java.lang.Integer pingLatencyTime;
    private java.lang.Integer pingJitterTime;
    private java.lang.Integer pingPacketLoss;
    private java.lang.Integer downloadTime50Kb;
    private java.lang.Integer downloadTime100Kb;
    private java.lang.Integer downloadTime250Kb;
    private java.lang.Integer downloadTime500Kb;
    private java.lang.Integer downloadTime1Mb;
    private java.lang.Integer downloadTime2Mb;
    private java.lang.Integer downloadTime4Mb;
    private java.lang.Integer downloadTime8Mb;
    private java.lang.Integer downloadTime16Mb;
    private java.lang.Integer uploadTime50Kb;
    private java.lang.Integer uploadTime250Kb;
    private java.lang.Integer uploadTime500Kb;
    private java.lang.Integer uploadTime1Mb;
    private java.lang.Integer uploadTime2Mb;
    private java.lang.Integer uploadTime4Mb;
    private java.lang.Integer downloadDnsTime;
    private java.lang.Integer uploadDnsTime;
    private java.lang.Integer pingDnsTime;

    /** Creates a new Builder */
    private Builder() {
      // The base constructor sizes fieldSetFlags() to the 28 fields of SCHEMA$ with every flag
      // false. Until a setter runs, build() would fill every field from its null default.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder other) {
      // super(other) copies the other builder's flags, and each value is then copied again if
      // isValidValue accepts it. isValidValue accepts null for a field whose schema allows null,
      // and every field here is a null union, so every test passes and every flag ends up true,
      // including flags that were false in the source. Because every default is null, build() on
      // the copy still gives the same record as build() on the source. However, hasX() on the copy
      // reports true for fields the source never set.
      super(other);
      if (isValidValue(fields()[0], other.downloadUrl)) {
        // deepCopy follows the field's schema, so the new builder holds its own copies and does
        // not share mutable values, such as a decoded Utf8, with the source. Changing the source
        // afterwards does not reach this builder.
        this.downloadUrl = data().deepCopy(fields()[0].schema(), other.downloadUrl);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.uploadUrl)) {
        this.uploadUrl = data().deepCopy(fields()[1].schema(), other.uploadUrl);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.pingUrl)) {
        this.pingUrl = data().deepCopy(fields()[2].schema(), other.pingUrl);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.downloadError)) {
        this.downloadError = data().deepCopy(fields()[3].schema(), other.downloadError);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.uploadError)) {
        this.uploadError = data().deepCopy(fields()[4].schema(), other.uploadError);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.pingError)) {
        this.pingError = data().deepCopy(fields()[5].schema(), other.pingError);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.connectionSetupTime)) {
        this.connectionSetupTime = data().deepCopy(fields()[6].schema(), other.connectionSetupTime);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.pingLatencyTime)) {
        this.pingLatencyTime = data().deepCopy(fields()[7].schema(), other.pingLatencyTime);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.pingJitterTime)) {
        this.pingJitterTime = data().deepCopy(fields()[8].schema(), other.pingJitterTime);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.pingPacketLoss)) {
        this.pingPacketLoss = data().deepCopy(fields()[9].schema(), other.pingPacketLoss);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.downloadTime50Kb)) {
        this.downloadTime50Kb = data().deepCopy(fields()[10].schema(), other.downloadTime50Kb);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.downloadTime100Kb)) {
        this.downloadTime100Kb = data().deepCopy(fields()[11].schema(), other.downloadTime100Kb);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.downloadTime250Kb)) {
        this.downloadTime250Kb = data().deepCopy(fields()[12].schema(), other.downloadTime250Kb);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.downloadTime500Kb)) {
        this.downloadTime500Kb = data().deepCopy(fields()[13].schema(), other.downloadTime500Kb);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.downloadTime1Mb)) {
        this.downloadTime1Mb = data().deepCopy(fields()[14].schema(), other.downloadTime1Mb);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.downloadTime2Mb)) {
        this.downloadTime2Mb = data().deepCopy(fields()[15].schema(), other.downloadTime2Mb);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.downloadTime4Mb)) {
        this.downloadTime4Mb = data().deepCopy(fields()[16].schema(), other.downloadTime4Mb);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.downloadTime8Mb)) {
        this.downloadTime8Mb = data().deepCopy(fields()[17].schema(), other.downloadTime8Mb);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.downloadTime16Mb)) {
        this.downloadTime16Mb = data().deepCopy(fields()[18].schema(), other.downloadTime16Mb);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.uploadTime50Kb)) {
        this.uploadTime50Kb = data().deepCopy(fields()[19].schema(), other.uploadTime50Kb);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.uploadTime250Kb)) {
        this.uploadTime250Kb = data().deepCopy(fields()[20].schema(), other.uploadTime250Kb);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.uploadTime500Kb)) {
        this.uploadTime500Kb = data().deepCopy(fields()[21].schema(), other.uploadTime500Kb);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.uploadTime1Mb)) {
        this.uploadTime1Mb = data().deepCopy(fields()[22].schema(), other.uploadTime1Mb);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.uploadTime2Mb)) {
        this.uploadTime2Mb = data().deepCopy(fields()[23].schema(), other.uploadTime2Mb);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.uploadTime4Mb)) {
        this.uploadTime4Mb = data().deepCopy(fields()[24].schema(), other.uploadTime4Mb);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.downloadDnsTime)) {
        this.downloadDnsTime = data().deepCopy(fields()[25].schema(), other.downloadDnsTime);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.uploadDnsTime)) {
        this.uploadDnsTime = data().deepCopy(fields()[26].schema(), other.uploadDnsTime);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.pingDnsTime)) {
        this.pingDnsTime = data().deepCopy(fields()[27].schema(), other.pingDnsTime);
        fieldSetFlags()[27] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventDataExperienceTestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventDataExperienceTestRecord other) {
      // Unlike the builder-to-builder copy, this constructor starts from fresh flags, all false.
      // The same null-accepting test then sets every flag to true, so a builder made from a record
      // reports every field as set, even those that were null in the record.
      super(SCHEMA$);
      if (isValidValue(fields()[0], other.download_url)) {
        // The value is deep-copied, so later changes to a mutable value held by the source record
        // do not show up in this builder.
        this.downloadUrl = data().deepCopy(fields()[0].schema(), other.download_url);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.upload_url)) {
        this.uploadUrl = data().deepCopy(fields()[1].schema(), other.upload_url);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.ping_url)) {
        this.pingUrl = data().deepCopy(fields()[2].schema(), other.ping_url);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.download_error)) {
        this.downloadError = data().deepCopy(fields()[3].schema(), other.download_error);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.upload_error)) {
        this.uploadError = data().deepCopy(fields()[4].schema(), other.upload_error);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.ping_error)) {
        this.pingError = data().deepCopy(fields()[5].schema(), other.ping_error);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.connection_setup_time)) {
        this.connectionSetupTime = data().deepCopy(fields()[6].schema(), other.connection_setup_time);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.ping_latency_time)) {
        this.pingLatencyTime = data().deepCopy(fields()[7].schema(), other.ping_latency_time);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.ping_jitter_time)) {
        this.pingJitterTime = data().deepCopy(fields()[8].schema(), other.ping_jitter_time);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.ping_packet_loss)) {
        this.pingPacketLoss = data().deepCopy(fields()[9].schema(), other.ping_packet_loss);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.download_time_50_kb)) {
        this.downloadTime50Kb = data().deepCopy(fields()[10].schema(), other.download_time_50_kb);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.download_time_100_kb)) {
        this.downloadTime100Kb = data().deepCopy(fields()[11].schema(), other.download_time_100_kb);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.download_time_250_kb)) {
        this.downloadTime250Kb = data().deepCopy(fields()[12].schema(), other.download_time_250_kb);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.download_time_500_kb)) {
        this.downloadTime500Kb = data().deepCopy(fields()[13].schema(), other.download_time_500_kb);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.download_time_1_mb)) {
        this.downloadTime1Mb = data().deepCopy(fields()[14].schema(), other.download_time_1_mb);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.download_time_2_mb)) {
        this.downloadTime2Mb = data().deepCopy(fields()[15].schema(), other.download_time_2_mb);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.download_time_4_mb)) {
        this.downloadTime4Mb = data().deepCopy(fields()[16].schema(), other.download_time_4_mb);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.download_time_8_mb)) {
        this.downloadTime8Mb = data().deepCopy(fields()[17].schema(), other.download_time_8_mb);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.download_time_16_mb)) {
        this.downloadTime16Mb = data().deepCopy(fields()[18].schema(), other.download_time_16_mb);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.upload_time_50_kb)) {
        this.uploadTime50Kb = data().deepCopy(fields()[19].schema(), other.upload_time_50_kb);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.upload_time_250_kb)) {
        this.uploadTime250Kb = data().deepCopy(fields()[20].schema(), other.upload_time_250_kb);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.upload_time_500_kb)) {
        this.uploadTime500Kb = data().deepCopy(fields()[21].schema(), other.upload_time_500_kb);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.upload_time_1_mb)) {
        this.uploadTime1Mb = data().deepCopy(fields()[22].schema(), other.upload_time_1_mb);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.upload_time_2_mb)) {
        this.uploadTime2Mb = data().deepCopy(fields()[23].schema(), other.upload_time_2_mb);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.upload_time_4_mb)) {
        this.uploadTime4Mb = data().deepCopy(fields()[24].schema(), other.upload_time_4_mb);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.download_dns_time)) {
        this.downloadDnsTime = data().deepCopy(fields()[25].schema(), other.download_dns_time);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.upload_dns_time)) {
        this.uploadDnsTime = data().deepCopy(fields()[26].schema(), other.upload_dns_time);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.ping_dns_time)) {
        this.pingDnsTime = data().deepCopy(fields()[27].schema(), other.ping_dns_time);
        fieldSetFlags()[27] = true;
      }
    }

    /**
      * Gets the value of the 'download_url' field.
      * @return The value.
      */
    public java.lang.CharSequence getDownloadUrl() {
      return downloadUrl;
    }

    /**
      * Sets the value of the 'download_url' field.
      * @param value The value of 'download_url'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadUrl(java.lang.CharSequence value) {
      // validate rejects null only for fields whose schema disallows it. Every field here allows
      // null, so null passes, is stored and marks the field as set.
      validate(fields()[0], value);
      this.downloadUrl = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'download_url' field has been set.
      * @return True if the 'download_url' field has been set, false otherwise.
      */
    public boolean hasDownloadUrl() {
      // This reports the set flag, not whether the value is non-null. It is true after
      // setDownloadUrl(null) and false after clearDownloadUrl(), even though the stored value is
      // null in both cases.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'download_url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadUrl() {
      // Clearing resets both the value and the flag, so build() falls back to the schema default,
      // which is null here. Setting null instead keeps the flag true.
      downloadUrl = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_url' field.
      * @return The value.
      */
    public java.lang.CharSequence getUploadUrl() {
      return uploadUrl;
    }

    /**
      * Sets the value of the 'upload_url' field.
      * @param value The value of 'upload_url'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadUrl(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.uploadUrl = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_url' field has been set.
      * @return True if the 'upload_url' field has been set, false otherwise.
      */
    public boolean hasUploadUrl() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'upload_url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadUrl() {
      uploadUrl = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_url' field.
      * @return The value.
      */
    public java.lang.CharSequence getPingUrl() {
      return pingUrl;
    }

    /**
      * Sets the value of the 'ping_url' field.
      * @param value The value of 'ping_url'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setPingUrl(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.pingUrl = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_url' field has been set.
      * @return True if the 'ping_url' field has been set, false otherwise.
      */
    public boolean hasPingUrl() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'ping_url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearPingUrl() {
      pingUrl = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_error' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getDownloadError() {
      return downloadError;
    }

    /**
      * Sets the value of the 'download_error' field.
      * @param value The value of 'download_error'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadError(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
      // Only values of the enum type can be passed, so the stored value is always one of the
      // twelve symbols or null.
      validate(fields()[3], value);
      this.downloadError = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'download_error' field has been set.
      * @return True if the 'download_error' field has been set, false otherwise.
      */
    public boolean hasDownloadError() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'download_error' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadError() {
      downloadError = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_error' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getUploadError() {
      return uploadError;
    }

    /**
      * Sets the value of the 'upload_error' field.
      * @param value The value of 'upload_error'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadError(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
      validate(fields()[4], value);
      this.uploadError = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_error' field has been set.
      * @return True if the 'upload_error' field has been set, false otherwise.
      */
    public boolean hasUploadError() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'upload_error' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadError() {
      uploadError = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_error' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getPingError() {
      return pingError;
    }

    /**
      * Sets the value of the 'ping_error' field.
      * @param value The value of 'ping_error'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setPingError(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
      validate(fields()[5], value);
      this.pingError = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_error' field has been set.
      * @return True if the 'ping_error' field has been set, false otherwise.
      */
    public boolean hasPingError() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'ping_error' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearPingError() {
      pingError = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'connection_setup_time' field.
      * @return The value.
      */
    public java.lang.Integer getConnectionSetupTime() {
      return connectionSetupTime;
    }

    /**
      * Sets the value of the 'connection_setup_time' field.
      * @param value The value of 'connection_setup_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setConnectionSetupTime(java.lang.Integer value) {
      // This stores the boxed value without checking its range. Any int, including negative
      // numbers, is accepted and encoded.
      validate(fields()[6], value);
      this.connectionSetupTime = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'connection_setup_time' field has been set.
      * @return True if the 'connection_setup_time' field has been set, false otherwise.
      */
    public boolean hasConnectionSetupTime() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'connection_setup_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearConnectionSetupTime() {
      connectionSetupTime = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_latency_time' field.
      * @return The value.
      */
    public java.lang.Integer getPingLatencyTime() {
      return pingLatencyTime;
    }

    /**
      * Sets the value of the 'ping_latency_time' field.
      * @param value The value of 'ping_latency_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setPingLatencyTime(java.lang.Integer value) {
      validate(fields()[7], value);
      this.pingLatencyTime = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_latency_time' field has been set.
      * @return True if the 'ping_latency_time' field has been set, false otherwise.
      */
    public boolean hasPingLatencyTime() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'ping_latency_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearPingLatencyTime() {
      pingLatencyTime = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_jitter_time' field.
      * @return The value.
      */
    public java.lang.Integer getPingJitterTime() {
      return pingJitterTime;
    }

    /**
      * Sets the value of the 'ping_jitter_time' field.
      * @param value The value of 'ping_jitter_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setPingJitterTime(java.lang.Integer value) {
      validate(fields()[8], value);
      this.pingJitterTime = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_jitter_time' field has been set.
      * @return True if the 'ping_jitter_time' field has been set, false otherwise.
      */
    public boolean hasPingJitterTime() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'ping_jitter_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearPingJitterTime() {
      pingJitterTime = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_packet_loss' field.
      * @return The value.
      */
    public java.lang.Integer getPingPacketLoss() {
      return pingPacketLoss;
    }

    /**
      * Sets the value of the 'ping_packet_loss' field.
      * @param value The value of 'ping_packet_loss'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setPingPacketLoss(java.lang.Integer value) {
      validate(fields()[9], value);
      this.pingPacketLoss = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_packet_loss' field has been set.
      * @return True if the 'ping_packet_loss' field has been set, false otherwise.
      */
    public boolean hasPingPacketLoss() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'ping_packet_loss' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearPingPacketLoss() {
      pingPacketLoss = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_50_kb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime50Kb() {
      return downloadTime50Kb;
    }

    /**
      * Sets the value of the 'download_time_50_kb' field.
      * @param value The value of 'download_time_50_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime50Kb(java.lang.Integer value) {
      validate(fields()[10], value);
      this.downloadTime50Kb = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_50_kb' field has been set.
      * @return True if the 'download_time_50_kb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime50Kb() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'download_time_50_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime50Kb() {
      downloadTime50Kb = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_100_kb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime100Kb() {
      return downloadTime100Kb;
    }

    /**
      * Sets the value of the 'download_time_100_kb' field.
      * @param value The value of 'download_time_100_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime100Kb(java.lang.Integer value) {
      validate(fields()[11], value);
      this.downloadTime100Kb = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_100_kb' field has been set.
      * @return True if the 'download_time_100_kb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime100Kb() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'download_time_100_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime100Kb() {
      downloadTime100Kb = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_250_kb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime250Kb() {
      return downloadTime250Kb;
    }

    /**
      * Sets the value of the 'download_time_250_kb' field.
      * @param value The value of 'download_time_250_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime250Kb(java.lang.Integer value) {
      validate(fields()[12], value);
      this.downloadTime250Kb = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_250_kb' field has been set.
      * @return True if the 'download_time_250_kb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime250Kb() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'download_time_250_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime250Kb() {
      downloadTime250Kb = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_500_kb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime500Kb() {
      return downloadTime500Kb;
    }

    /**
      * Sets the value of the 'download_time_500_kb' field.
      * @param value The value of 'download_time_500_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime500Kb(java.lang.Integer value) {
      validate(fields()[13], value);
      this.downloadTime500Kb = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_500_kb' field has been set.
      * @return True if the 'download_time_500_kb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime500Kb() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'download_time_500_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime500Kb() {
      downloadTime500Kb = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_1_mb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime1Mb() {
      return downloadTime1Mb;
    }

    /**
      * Sets the value of the 'download_time_1_mb' field.
      * @param value The value of 'download_time_1_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime1Mb(java.lang.Integer value) {
      validate(fields()[14], value);
      this.downloadTime1Mb = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_1_mb' field has been set.
      * @return True if the 'download_time_1_mb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime1Mb() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'download_time_1_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime1Mb() {
      downloadTime1Mb = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_2_mb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime2Mb() {
      return downloadTime2Mb;
    }

    /**
      * Sets the value of the 'download_time_2_mb' field.
      * @param value The value of 'download_time_2_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime2Mb(java.lang.Integer value) {
      validate(fields()[15], value);
      this.downloadTime2Mb = value;
      fieldSetFlags()[15] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_2_mb' field has been set.
      * @return True if the 'download_time_2_mb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime2Mb() {
      return fieldSetFlags()[15];
    }


    /**
      * Clears the value of the 'download_time_2_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime2Mb() {
      downloadTime2Mb = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_4_mb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime4Mb() {
      return downloadTime4Mb;
    }

    /**
      * Sets the value of the 'download_time_4_mb' field.
      * @param value The value of 'download_time_4_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime4Mb(java.lang.Integer value) {
      validate(fields()[16], value);
      this.downloadTime4Mb = value;
      fieldSetFlags()[16] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_4_mb' field has been set.
      * @return True if the 'download_time_4_mb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime4Mb() {
      return fieldSetFlags()[16];
    }


    /**
      * Clears the value of the 'download_time_4_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime4Mb() {
      downloadTime4Mb = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_8_mb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime8Mb() {
      return downloadTime8Mb;
    }

    /**
      * Sets the value of the 'download_time_8_mb' field.
      * @param value The value of 'download_time_8_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime8Mb(java.lang.Integer value) {
      validate(fields()[17], value);
      this.downloadTime8Mb = value;
      fieldSetFlags()[17] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_8_mb' field has been set.
      * @return True if the 'download_time_8_mb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime8Mb() {
      return fieldSetFlags()[17];
    }


    /**
      * Clears the value of the 'download_time_8_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime8Mb() {
      downloadTime8Mb = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_time_16_mb' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadTime16Mb() {
      return downloadTime16Mb;
    }

    /**
      * Sets the value of the 'download_time_16_mb' field.
      * @param value The value of 'download_time_16_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadTime16Mb(java.lang.Integer value) {
      validate(fields()[18], value);
      this.downloadTime16Mb = value;
      fieldSetFlags()[18] = true;
      return this;
    }

    /**
      * Checks whether the 'download_time_16_mb' field has been set.
      * @return True if the 'download_time_16_mb' field has been set, false otherwise.
      */
    public boolean hasDownloadTime16Mb() {
      return fieldSetFlags()[18];
    }


    /**
      * Clears the value of the 'download_time_16_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadTime16Mb() {
      downloadTime16Mb = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_time_50_kb' field.
      * @return The value.
      */
    public java.lang.Integer getUploadTime50Kb() {
      return uploadTime50Kb;
    }

    /**
      * Sets the value of the 'upload_time_50_kb' field.
      * @param value The value of 'upload_time_50_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadTime50Kb(java.lang.Integer value) {
      validate(fields()[19], value);
      this.uploadTime50Kb = value;
      fieldSetFlags()[19] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_time_50_kb' field has been set.
      * @return True if the 'upload_time_50_kb' field has been set, false otherwise.
      */
    public boolean hasUploadTime50Kb() {
      return fieldSetFlags()[19];
    }


    /**
      * Clears the value of the 'upload_time_50_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadTime50Kb() {
      uploadTime50Kb = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_time_250_kb' field.
      * @return The value.
      */
    public java.lang.Integer getUploadTime250Kb() {
      return uploadTime250Kb;
    }

    /**
      * Sets the value of the 'upload_time_250_kb' field.
      * @param value The value of 'upload_time_250_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadTime250Kb(java.lang.Integer value) {
      validate(fields()[20], value);
      this.uploadTime250Kb = value;
      fieldSetFlags()[20] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_time_250_kb' field has been set.
      * @return True if the 'upload_time_250_kb' field has been set, false otherwise.
      */
    public boolean hasUploadTime250Kb() {
      return fieldSetFlags()[20];
    }


    /**
      * Clears the value of the 'upload_time_250_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadTime250Kb() {
      uploadTime250Kb = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_time_500_kb' field.
      * @return The value.
      */
    public java.lang.Integer getUploadTime500Kb() {
      return uploadTime500Kb;
    }

    /**
      * Sets the value of the 'upload_time_500_kb' field.
      * @param value The value of 'upload_time_500_kb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadTime500Kb(java.lang.Integer value) {
      validate(fields()[21], value);
      this.uploadTime500Kb = value;
      fieldSetFlags()[21] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_time_500_kb' field has been set.
      * @return True if the 'upload_time_500_kb' field has been set, false otherwise.
      */
    public boolean hasUploadTime500Kb() {
      return fieldSetFlags()[21];
    }


    /**
      * Clears the value of the 'upload_time_500_kb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadTime500Kb() {
      uploadTime500Kb = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_time_1_mb' field.
      * @return The value.
      */
    public java.lang.Integer getUploadTime1Mb() {
      return uploadTime1Mb;
    }

    /**
      * Sets the value of the 'upload_time_1_mb' field.
      * @param value The value of 'upload_time_1_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadTime1Mb(java.lang.Integer value) {
      validate(fields()[22], value);
      this.uploadTime1Mb = value;
      fieldSetFlags()[22] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_time_1_mb' field has been set.
      * @return True if the 'upload_time_1_mb' field has been set, false otherwise.
      */
    public boolean hasUploadTime1Mb() {
      return fieldSetFlags()[22];
    }


    /**
      * Clears the value of the 'upload_time_1_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadTime1Mb() {
      uploadTime1Mb = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_time_2_mb' field.
      * @return The value.
      */
    public java.lang.Integer getUploadTime2Mb() {
      return uploadTime2Mb;
    }

    /**
      * Sets the value of the 'upload_time_2_mb' field.
      * @param value The value of 'upload_time_2_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadTime2Mb(java.lang.Integer value) {
      validate(fields()[23], value);
      this.uploadTime2Mb = value;
      fieldSetFlags()[23] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_time_2_mb' field has been set.
      * @return True if the 'upload_time_2_mb' field has been set, false otherwise.
      */
    public boolean hasUploadTime2Mb() {
      return fieldSetFlags()[23];
    }


    /**
      * Clears the value of the 'upload_time_2_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadTime2Mb() {
      uploadTime2Mb = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_time_4_mb' field.
      * @return The value.
      */
    public java.lang.Integer getUploadTime4Mb() {
      return uploadTime4Mb;
    }

    /**
      * Sets the value of the 'upload_time_4_mb' field.
      * @param value The value of 'upload_time_4_mb'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadTime4Mb(java.lang.Integer value) {
      validate(fields()[24], value);
      this.uploadTime4Mb = value;
      fieldSetFlags()[24] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_time_4_mb' field has been set.
      * @return True if the 'upload_time_4_mb' field has been set, false otherwise.
      */
    public boolean hasUploadTime4Mb() {
      return fieldSetFlags()[24];
    }


    /**
      * Clears the value of the 'upload_time_4_mb' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadTime4Mb() {
      uploadTime4Mb = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_dns_time' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadDnsTime() {
      return downloadDnsTime;
    }

    /**
      * Sets the value of the 'download_dns_time' field.
      * @param value The value of 'download_dns_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setDownloadDnsTime(java.lang.Integer value) {
      validate(fields()[25], value);
      this.downloadDnsTime = value;
      fieldSetFlags()[25] = true;
      return this;
    }

    /**
      * Checks whether the 'download_dns_time' field has been set.
      * @return True if the 'download_dns_time' field has been set, false otherwise.
      */
    public boolean hasDownloadDnsTime() {
      return fieldSetFlags()[25];
    }


    /**
      * Clears the value of the 'download_dns_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearDownloadDnsTime() {
      downloadDnsTime = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_dns_time' field.
      * @return The value.
      */
    public java.lang.Integer getUploadDnsTime() {
      return uploadDnsTime;
    }

    /**
      * Sets the value of the 'upload_dns_time' field.
      * @param value The value of 'upload_dns_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setUploadDnsTime(java.lang.Integer value) {
      validate(fields()[26], value);
      this.uploadDnsTime = value;
      fieldSetFlags()[26] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_dns_time' field has been set.
      * @return True if the 'upload_dns_time' field has been set, false otherwise.
      */
    public boolean hasUploadDnsTime() {
      return fieldSetFlags()[26];
    }


    /**
      * Clears the value of the 'upload_dns_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearUploadDnsTime() {
      uploadDnsTime = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_dns_time' field.
      * @return The value.
      */
    public java.lang.Integer getPingDnsTime() {
      return pingDnsTime;
    }

    /**
      * Sets the value of the 'ping_dns_time' field.
      * @param value The value of 'ping_dns_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder setPingDnsTime(java.lang.Integer value) {
      validate(fields()[27], value);
      this.pingDnsTime = value;
      fieldSetFlags()[27] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_dns_time' field has been set.
      * @return True if the 'ping_dns_time' field has been set, false otherwise.
      */
    public boolean hasPingDnsTime() {
      return fieldSetFlags()[27];
    }


    /**
      * Clears the value of the 'ping_dns_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataExperienceTestRecord.Builder clearPingDnsTime() {
      pingDnsTime = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventDataExperienceTestRecord build() {
      // Fields whose flag is false take defaultValue from the schema, which is null for every
      // field here. Fields whose flag is true take the builder's value by reference, not by copy.
      // Two records built from one builder therefore share the same value objects, and build()
      // leaves the builder unchanged and reusable. Any exception raised while filling the record
      // is rethrown wrapped in AvroRuntimeException, so callers see one unchecked type.
      try {
        EventDataExperienceTestRecord record = new EventDataExperienceTestRecord();
        // defaultValue returns Object and is cast to the field's type. The cast on a null default
        // always succeeds. A non-null default of another type would fail here and be wrapped by
        // the catch below.
        record.download_url = fieldSetFlags()[0] ? this.downloadUrl : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.upload_url = fieldSetFlags()[1] ? this.uploadUrl : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.ping_url = fieldSetFlags()[2] ? this.pingUrl : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.download_error = fieldSetFlags()[3] ? this.downloadError : (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum) defaultValue(fields()[3]);
        record.upload_error = fieldSetFlags()[4] ? this.uploadError : (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum) defaultValue(fields()[4]);
        record.ping_error = fieldSetFlags()[5] ? this.pingError : (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum) defaultValue(fields()[5]);
        record.connection_setup_time = fieldSetFlags()[6] ? this.connectionSetupTime : (java.lang.Integer) defaultValue(fields()[6]);
        record.ping_latency_time = fieldSetFlags()[7] ? this.pingLatencyTime : (java.lang.Integer) defaultValue(fields()[7]);
        record.ping_jitter_time = fieldSetFlags()[8] ? this.pingJitterTime : (java.lang.Integer) defaultValue(fields()[8]);
        record.ping_packet_loss = fieldSetFlags()[9] ? this.pingPacketLoss : (java.lang.Integer) defaultValue(fields()[9]);
        record.download_time_50_kb = fieldSetFlags()[10] ? this.downloadTime50Kb : (java.lang.Integer) defaultValue(fields()[10]);
        record.download_time_100_kb = fieldSetFlags()[11] ? this.downloadTime100Kb : (java.lang.Integer) defaultValue(fields()[11]);
        record.download_time_250_kb = fieldSetFlags()[12] ? this.downloadTime250Kb : (java.lang.Integer) defaultValue(fields()[12]);
        record.download_time_500_kb = fieldSetFlags()[13] ? this.downloadTime500Kb : (java.lang.Integer) defaultValue(fields()[13]);
        record.download_time_1_mb = fieldSetFlags()[14] ? this.downloadTime1Mb : (java.lang.Integer) defaultValue(fields()[14]);
        record.download_time_2_mb = fieldSetFlags()[15] ? this.downloadTime2Mb : (java.lang.Integer) defaultValue(fields()[15]);
        record.download_time_4_mb = fieldSetFlags()[16] ? this.downloadTime4Mb : (java.lang.Integer) defaultValue(fields()[16]);
        record.download_time_8_mb = fieldSetFlags()[17] ? this.downloadTime8Mb : (java.lang.Integer) defaultValue(fields()[17]);
        record.download_time_16_mb = fieldSetFlags()[18] ? this.downloadTime16Mb : (java.lang.Integer) defaultValue(fields()[18]);
        record.upload_time_50_kb = fieldSetFlags()[19] ? this.uploadTime50Kb : (java.lang.Integer) defaultValue(fields()[19]);
        record.upload_time_250_kb = fieldSetFlags()[20] ? this.uploadTime250Kb : (java.lang.Integer) defaultValue(fields()[20]);
        record.upload_time_500_kb = fieldSetFlags()[21] ? this.uploadTime500Kb : (java.lang.Integer) defaultValue(fields()[21]);
        record.upload_time_1_mb = fieldSetFlags()[22] ? this.uploadTime1Mb : (java.lang.Integer) defaultValue(fields()[22]);
        record.upload_time_2_mb = fieldSetFlags()[23] ? this.uploadTime2Mb : (java.lang.Integer) defaultValue(fields()[23]);
        record.upload_time_4_mb = fieldSetFlags()[24] ? this.uploadTime4Mb : (java.lang.Integer) defaultValue(fields()[24]);
        record.download_dns_time = fieldSetFlags()[25] ? this.downloadDnsTime : (java.lang.Integer) defaultValue(fields()[25]);
        record.upload_dns_time = fieldSetFlags()[26] ? this.uploadDnsTime : (java.lang.Integer) defaultValue(fields()[26]);
        record.ping_dns_time = fieldSetFlags()[27] ? this.pingDnsTime : (java.lang.Integer) defaultValue(fields()[27]);
        return record;
      } catch (java.lang.Exception e) {
        // The original exception is kept as the cause, so the underlying failure can still be read
        // from the wrapper.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * WRITER$ is created once from MODEL$ and SCHEMA$ and shared by every call to writeExternal, so
   * it always writes the field order of SCHEMA$.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventDataExperienceTestRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventDataExperienceTestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * This writes the plain Avro binary body of the record with WRITER$, with no header and no
   * fingerprint, so the bytes carry no sign of which schema produced them. readExternal reads them
   * back against SCHEMA$ only. Both ends of a Java serialization stream must therefore hold the
   * same field list. A sender built from a different schema produces values that land in the wrong
   * fields or fail to decode, and nothing in the stream detects the mismatch beforehand.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * READER$ uses SCHEMA$ as both the writer's and the reader's schema, so readExternal performs no
   * schema resolution. Data written under any other field list is read as if it matched.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventDataExperienceTestRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventDataExperienceTestRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // The record is filled in place: the reader is given this instance as the reuse target, so
    // every field is overwritten in schema order. If decoding fails partway, the earlier fields
    // already hold new values and the later ones keep whatever they held before.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
