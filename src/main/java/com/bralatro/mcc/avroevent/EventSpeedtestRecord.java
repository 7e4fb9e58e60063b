package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/**
 * One speed test result: rates, ping figures, totals, the three URLs, a DNS time and error code
 * per phase, and two optional lists of sampled points. Every field may be null, and null stands
 * for an absent value both in the object and in the encoded form.
 */
@org.apache.avro.specific.AvroGenerated
public class EventSpeedtestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization compares this value between writer and reader. Changing it makes previously
   * serialized instances unreadable, even though the field bytes themselves come from
   * writeExternal.
   */
  private static final long serialVersionUID = -3978630474686767319L;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventSpeedtestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"downlink_rate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"uplink_rate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"downlink_rate_max\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"uplink_rate_max\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"downlink_rate_avg\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"uplink_rate_avg\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_jitter\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_downloaded\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_uploaded\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_download_duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_upload_duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"upload_url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"ping_url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"download_multithreaded\",\"type\":[\"null\",\"boolean\"],\"default\":null},{\"name\":\"download_error_code\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventSpeedtestErrorCodeEnum\",\"symbols\":[\"NO_ERROR\",\"FILE_NOT_FOUND\",\"NETWORK_ERROR\",\"NETWORK_TIMEOUT\",\"INTERNAL_ERROR\",\"NOT_EXECUTED\",\"NO_CONNECTION\",\"UNKNOWN_URL\",\"DNS_IP_ERROR\",\"DNS_TIMEOUT\",\"DNS_QUERY_ERROR\",\"DNS_ERROR\"]}],\"default\":null},{\"name\":\"upload_error_code\",\"type\":[\"null\",\"EventSpeedtestErrorCodeEnum\"],\"default\":null},{\"name\":\"ping_error_code\",\"type\":[\"null\",\"EventSpeedtestErrorCodeEnum\"],\"default\":null},{\"name\":\"download_dns_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_dns_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_dns_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_points\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"EventSpeedtestPointRecord\",\"fields\":[{\"name\":\"elapsed\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"service_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServiceStateEnum\",\"symbols\":[\"IN_SERVICE\",\"OUT_OF_SERVICE\",\"EMERGENCY_ONLY\",\"TELEPHONY_OFF\",\"SEARCHING\",\"DENIED\"]}],\"default\":null},{\"name\":\"technology\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServingCellTechnologyEnum\",\"symbols\":[\"T2G\",\"T3G\",\"T4G\",\"T5G\"]}],\"default\":null},{\"name\":\"mobile_data_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"MobileDataStateEnum\",\"symbols\":[\"DISCONNECTED\",\"CONNECTED\",\"DISABLED\",\"DISABLED_AVAILABLE\",\"DISCONNECTED_AVAILABLE\",\"UNAVAILABLE\"]}],\"default\":null},{\"name\":\"call_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"CallStateEnum\",\"symbols\":[\"IDLE\",\"RINGING\",\"OFF_HOOK\"]}],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"cid\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mnc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mcc\",\"type\":[\"null\",\"int\"],\"default\":null}]}}],\"default\":null},{\"name\":\"upload_points\",\"type\":[\"null\",{\"type\":\"array\",\"items\":\"EventSpeedtestPointRecord\"}],\"default\":null}]}");
  /**
   * Static counterpart of getSchema(), usable without an instance.
   */
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * One SpecificData instance backs ENCODER, DECODER, WRITER$, READER$ and every decoder from
   * createDecoder. Static fields initialise in textual order, so SCHEMA$ and MODEL$ must stay
   * above every field that uses them.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * ENCODER writes Avro single-object encoding: a two-byte marker and the 8-byte fingerprint of
   * SCHEMA$ ahead of the body. The all-null record therefore comes out as 10 + 24 = 34 bytes. Only
   * a decoder that recognises that fingerprint can read the result.
   */
  private static final BinaryMessageEncoder<EventSpeedtestRecord> ENCODER =
      new BinaryMessageEncoder<EventSpeedtestRecord>(MODEL$, SCHEMA$);

  /**
   * DECODER knows only the fingerprint of SCHEMA$. A message written under another schema is
   * rejected unless it is read through a decoder from createDecoder whose SchemaStore holds that
   * schema.
   */
  private static final BinaryMessageDecoder<EventSpeedtestRecord> DECODER =
      new BinaryMessageDecoder<EventSpeedtestRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventSpeedtestRecord> getDecoder() {
    // Returns the same decoder instance on every call; fromByteBuffer uses it as well.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventSpeedtestRecord> createDecoder(SchemaStore resolver) {
    // Builds a new decoder on each call. The resolver is consulted for fingerprints other than
    // that of SCHEMA$, and data written under such a schema is resolved into this class's field
    // layout.
    return new BinaryMessageDecoder<EventSpeedtestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventSpeedtestRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The output starts with the single-object header, so its bytes differ from what writeExternal
    // produces. Read it back with fromByteBuffer or a BinaryMessageDecoder, not with a plain
    // DatumReader.
    return ENCODER.encode(this);
  }

  /** Deserializes a EventSpeedtestRecord from a ByteBuffer. */
  public static EventSpeedtestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Throws rather than returning null when the buffer lacks the single-object marker or carries
    // a fingerprint this decoder doesn't know.
    return DECODER.decode(b);
  }

  /**
   * These public fields are the storage that get, put, the Builder copy constructor and build read
   * and write directly. The accessors below pass straight through to them.
   */
  @Deprecated public java.lang.Integer downlink_rate;
  @Deprecated public java.lang.Integer uplink_rate;
  @Deprecated public java.lang.Integer downlink_rate_max;
  @Deprecated public java.lang.Integer uplink_rate_max;
  @Deprecated public java.lang.Integer downlink_rate_avg;
  @Deprecated public java.lang.Integer uplink_rate_avg;
  @Deprecated public java.lang.Integer ping_jitter;
  @Deprecated public java.lang.Integer ping_time;
  @Deprecated public java.lang.Integer total_downloaded;
  @Deprecated public java.lang.Integer total_uploaded;
  @Deprecated public java.lang.Integer total_download_duration;
  @Deprecated public java.lang.Integer total_upload_duration;
  /**
   * These may hold a String or, after decoding, an org.apache.avro.util.Utf8. Compare them through
   * toString() rather than with equals against a String.
   */
  @Deprecated public java.lang.CharSequence download_url;
  @Deprecated public java.lang.CharSequence upload_url;
  @Deprecated public java.lang.CharSequence ping_url;
  @Deprecated public java.lang.Boolean download_multithreaded;
  /**
   * Null and NO_ERROR are distinct values. Null is written as union branch 0, while NO_ERROR is
   * branch 1 followed by symbol position 0.
   */
  @Deprecated public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum download_error_code;
  @Deprecated public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum upload_error_code;
  @Deprecated public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum ping_error_code;
  @Deprecated public java.lang.Integer download_dns_time;
  @Deprecated public java.lang.Integer upload_dns_time;
  @Deprecated public java.lang.Integer ping_dns_time;
  /**
   * A null list and an empty list stay distinct through encoding. Null is one byte (branch 0); an
   * empty list is two bytes (branch 1, then a block count of 0). Each decodes back to what was
   * written.
   */
  @Deprecated public java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> download_points;
  @Deprecated public java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> upload_points;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventSpeedtestRecord() {}

  /**
   * All-args constructor.
   * @param downlink_rate The new value for downlink_rate
   * @param uplink_rate The new value for uplink_rate
   * @param downlink_rate_max The new value for downlink_rate_max
   * @param uplink_rate_max The new value for uplink_rate_max
   * @param downlink_rate_avg The new value for downlink_rate_avg
   * @param uplink_rate_avg The new value for uplink_rate_avg
   * @param ping_jitter The new value for ping_jitter
   * @param ping_time The new value for ping_time
   * @param total_downloaded The new value for total_downloaded
   * @param total_uploaded The new value for total_uploaded
   * @param total_download_duration The new value for total_download_duration
   * @param total_upload_duration The new value for total_upload_duration
   * @param download_url The new value for download_url
   * @param upload_url The new value for upload_url
   * @param ping_url The new value for ping_url
   * @param download_multithreaded The new value for download_multithreaded
   * @param download_error_code The new value for download_error_code
   * @param upload_error_code The new value for upload_error_code
   * @param ping_error_code The new value for ping_error_code
   * @param download_dns_time The new value for download_dns_time
   * @param upload_dns_time The new value for upload_dns_time
   * @param ping_dns_time The new value for ping_dns_time
   * @param download_points The new value for download_points
   * @param upload_points The new value for upload_points
   */
  public EventSpeedtestRecord(java.lang.Integer downlink_rate, java.lang.Integer uplink_rate, java.lang.Integer downlink_rate_max, java.lang.Integer uplink_rate_max, java.lang.Integer downlink_rate_avg, java.lang.Integer uplink_rate_avg, java.lang.Integer ping_jitter, java.lang.Integer ping_time, java.lang.Integer total_downloaded, java.lang.Integer total_uploaded, java.lang.Integer total_download_duration, java.lang.Integer total_upload_duration, java.lang.CharSequence download_url, java.lang.CharSequence upload_url, java.lang.CharSequence ping_url, java.lang.Boolean download_multithreaded, com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum download_error_code, com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum upload_error_code, com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum ping_error_code, java.lang.Integer download_dns_time, java.lang.Integer upload_dns_time, java.lang.Integer ping_dns_time, java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> download_points, java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> upload_points) {
    // Stores every argument as given, with no validation and no copying. A list passed in stays
    // shared with the caller, so later changes to it show up in this record and in what it
    // encodes.
    this.downlink_rate = downlink_rate;
    this.uplink_rate = uplink_rate;
    this.downlink_rate_max = downlink_rate_max;
    this.uplink_rate_max = uplink_rate_max;
    this.downlink_rate_avg = downlink_rate_avg;
    this.uplink_rate_avg = uplink_rate_avg;
    this.ping_jitter = ping_jitter;
    this.ping_time = ping_time;
    this.total_downloaded = total_downloaded;
    this.total_uploaded = total_uploaded;
    this.total_download_duration = total_download_duration;
    this.total_upload_duration = total_upload_duration;
    this.download_url = download_url;
    this.upload_url = upload_url;
    this.ping_url = ping_url;
    this.download_multithreaded = download_multithreaded;
    this.download_error_code = download_error_code;
    this.upload_error_code = upload_error_code;
    this.ping_error_code = ping_error_code;
    this.download_dns_time = download_dns_time;
    this.upload_dns_time = upload_dns_time;
    this.ping_dns_time = ping_dns_time;
    this.download_points = download_points;
    this.upload_points = upload_points;
  }

  /**
   * Writers take the field order they pass to get() from this schema.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // The case numbers must match the field positions in SCHEMA$, because writers fetch fields by
    // position. An index outside 0..23 throws AvroRuntimeException.
    switch (field$) {
    case 0: return downlink_rate;
    case 1: return uplink_rate;
    case 2: return downlink_rate_max;
    case 3: return uplink_rate_max;
    case 4: return downlink_rate_avg;
    case 5: return uplink_rate_avg;
    case 6: return ping_jitter;
    case 7: return ping_time;
    case 8: return total_downloaded;
    case 9: return total_uploaded;
    case 10: return total_download_duration;
    case 11: return total_upload_duration;
    case 12: return download_url;
    case 13: return upload_url;
    case 14: return ping_url;
    case 15: return download_multithreaded;
    case 16: return download_error_code;
    case 17: return upload_error_code;
    case 18: return ping_error_code;
    case 19: return download_dns_time;
    case 20: return upload_dns_time;
    case 21: return ping_dns_time;
    case 22: return download_points;
    case 23: return upload_points;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Readers set fields by schema position, so these cases must match the order in SCHEMA$ and in
    // get. The casts are not checked against the schema: a value of the wrong type fails here with
    // ClassCastException. An index outside 0..23 throws AvroRuntimeException.
    switch (field$) {
    case 0: downlink_rate = (java.lang.Integer)value$; break;
    case 1: uplink_rate = (java.lang.Integer)value$; break;
    case 2: downlink_rate_max = (java.lang.Integer)value$; break;
    case 3: uplink_rate_max = (java.lang.Integer)value$; break;
    case 4: downlink_rate_avg = (java.lang.Integer)value$; break;
    case 5: uplink_rate_avg = (java.lang.Integer)value$; break;
    case 6: ping_jitter = (java.lang.Integer)value$; break;
    case 7: ping_time = (java.lang.Integer)value$; break;
    case 8: total_downloaded = (java.lang.Integer)value$; break;
    case 9: total_uploaded = (java.lang.Integer)value$; break;
    case 10: total_download_duration = (java.lang.Integer)value$; break;
    case 11: total_upload_duration = (java.lang.Integer)value$; break;
    case 12: download_url = (java.lang.CharSequence)value$; break;
    case 13: upload_url = (java.lang.CharSequence)value$; break;
    case 14: ping_url = (java.lang.CharSequence)value$; break;
    case 15: download_multithreaded = (java.lang.Boolean)value$; break;
    case 16: download_error_code = (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum)value$; break;
    case 17: upload_error_code = (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum)value$; break;
    case 18: ping_error_code = (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum)value$; break;
    case 19: download_dns_time = (java.lang.Integer)value$; break;
    case 20: upload_dns_time = (java.lang.Integer)value$; break;
    case 21: ping_dns_time = (java.lang.Integer)value$; break;
    // The cast can't check the element type, so a list holding something other than
    // EventSpeedtestPointRecord fails only later, where an element is used.
    case 22: download_points = (java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord>)value$; break;
    case 23: upload_points = (java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'downlink_rate' field.
   * @return The value of the 'downlink_rate' field.
   */
  public java.lang.Integer getDownlinkRate() {
    return downlink_rate;
  }


  /**
   * Sets the value of the 'downlink_rate' field.
   * @param value the value to set.
   */
  public void setDownlinkRate(java.lang.Integer value) {
    // Unlike the Builder's setter, this neither validates nor records that the field was set. Null
    // is accepted and simply makes the field absent.
    this.downlink_rate = value;
  }

  /**
   * Gets the value of the 'uplink_rate' field.
   * @return The value of the 'uplink_rate' field.
   */
  public java.lang.Integer getUplinkRate() {
    return uplink_rate;
  }


  /**
   * Sets the value of the 'uplink_rate' field.
   * @param value the value to set.
   */
  public void setUplinkRate(java.lang.Integer value) {
    this.uplink_rate = value;
  }

  /**
   * Gets the value of the 'downlink_rate_max' field.
   * @return The value of the 'downlink_rate_max' field.
   */
  public java.lang.Integer getDownlinkRateMax() {
    return downlink_rate_max;
  }


  /**
   * Sets the value of the 'downlink_rate_max' field.
   * @param value the value to set.
   */
  public void setDownlinkRateMax(java.lang.Integer value) {
    this.downlink_rate_max = value;
  }

  /**
   * Gets the value of the 'uplink_rate_max' field.
   * @return The value of the 'uplink_rate_max' field.
   */
  public java.lang.Integer getUplinkRateMax() {
    return uplink_rate_max;
  }


  /**
   * Sets the value of the 'uplink_rate_max' field.
   * @param value the value to set.
   */
  public void setUplinkRateMax(java.lang.Integer value) {
    this.uplink_rate_max = value;
  }

  /**
   * Gets the value of the 'downlink_rate_avg' field.
   * @return The value of the 'downlink_rate_avg' field.
   */
  public java.lang.Integer getDownlinkRateAvg() {
    return downlink_rate_avg;
  }


  /**
   * Sets the value of the 'downlink_rate_avg' field.
   * @param value the value to set.
   */
  public void setDownlinkRateAvg(java.lang.Integer value) {
    this.downlink_rate_avg = value;
  }

  /**
   * Gets the value of the 'uplink_rate_avg' field.
   * @return The value of the 'uplink_rate_avg' field.
   */
  public java.lang.Integer getUplinkRateAvg() {
    return uplink_rate_avg;
  }


  /**
   * Sets the value of the 'uplink_rate_avg' field.
   * @param value the value to set.
   */
  public void setUplinkRateAvg(java.lang.Integer value) {
    this.uplink_rate_avg = value;
  }

  /**
   * Gets the value of the 'ping_jitter' field.
   * @return The value of the 'ping_jitter' field.
   */
  public java.lang.Integer getPingJitter() {
    return ping_jitter;
  }


  /**
   * Sets the value of the 'ping_jitter' field.
   * @param value the value to set.
   */
  public void setPingJitter(java.lang.Integer value) {
    this.ping_jitter = value;
  }

  /**
   * Gets the value of the 'ping_time' field.
   * @return The value of the 'ping_time' field.
   */
  public java.lang.Integer getPingTime() {
    return ping_time;
  }


  /**
   * Sets the value of the 'ping_time' field.
   * @param value the value to set.
   */
  public void setPingTime(java.lang.Integer value) {
    this.ping_time = value;
  }

  /**
   * Gets the value of the 'total_downloaded' field.
   * @return The value of the 'total_downloaded' field.
   */
  public java.lang.Integer getTotalDownloaded() {
    return total_downloaded;
  }


  /**
   * Sets the value of the 'total_downloaded' field.
   * @param value the value to set.
   */
  public void setTotalDownloaded(java.lang.Integer value) {
    this.total_downloaded = value;
  }

  /**
   * Gets the value of the 'total_uploaded' field.
   * @return The value of the 'total_uploaded' field.
   */
  public java.lang.Integer getTotalUploaded() {
    return total_uploaded;
  }


  /**
   * Sets the value of the 'total_uploaded' field.
   * @param value the value to set.
   */
  public void setTotalUploaded(java.lang.Integer value) {
    this.total_uploaded = value;
  }

  /**
   * Gets the value of the 'total_download_duration' field.
   * @return The value of the 'total_download_duration' field.
   */
  public java.lang.Integer getTotalDownloadDuration() {
    return total_download_duration;
  }


  /**
   * Sets the value of the 'total_download_duration' field.
   * @param value the value to set.
   */
  public void setTotalDownloadDuration(java.lang.Integer value) {
    this.total_download_duration = value;
  }

  /**
   * Gets the value of the 'total_upload_duration' field.
   * @return The value of the 'total_upload_duration' field.
   */
  public java.lang.Integer getTotalUploadDuration() {
    return total_upload_duration;
  }


  /**
   * Sets the value of the 'total_upload_duration' field.
   * @param value the value to set.
   */
  public void setTotalUploadDuration(java.lang.Integer value) {
    this.total_upload_duration = value;
  }

  /**
   * Gets the value of the 'download_url' field.
   * @return The value of the 'download_url' field.
   */
  public java.lang.CharSequence getDownloadUrl() {
    return download_url;
  }


  /**
   * Sets the value of the 'download_url' field.
   * @param value the value to set.
   */
  public void setDownloadUrl(java.lang.CharSequence value) {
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
   * Gets the value of the 'download_multithreaded' field.
   * @return The value of the 'download_multithreaded' field.
   */
  public java.lang.Boolean getDownloadMultithreaded() {
    return download_multithreaded;
  }


  /**
   * Sets the value of the 'download_multithreaded' field.
   * @param value the value to set.
   */
  public void setDownloadMultithreaded(java.lang.Boolean value) {
    this.download_multithreaded = value;
  }

  /**
   * Gets the value of the 'download_error_code' field.
   * @return The value of the 'download_error_code' field.
   */
  public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getDownloadErrorCode() {
    return download_error_code;
  }


  /**
   * Sets the value of the 'download_error_code' field.
   * @param value the value to set.
   */
  public void setDownloadErrorCode(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
    this.download_error_code = value;
  }

  /**
   * Gets the value of the 'upload_error_code' field.
   * @return The value of the 'upload_error_code' field.
   */
  public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getUploadErrorCode() {
    return upload_error_code;
  }


  /**
   * Sets the value of the 'upload_error_code' field.
   * @param value the value to set.
   */
  public void setUploadErrorCode(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
    this.upload_error_code = value;
  }

  /**
   * Gets the value of the 'ping_error_code' field.
   * @return The value of the 'ping_error_code' field.
   */
  public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getPingErrorCode() {
    return ping_error_code;
  }


  /**
   * Sets the value of the 'ping_error_code' field.
   * @param value the value to set.
   */
  public void setPingErrorCode(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
    this.ping_error_code = value;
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
   * Gets the value of the 'download_points' field.
   * @return The value of the 'download_points' field.
   */
  public java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> getDownloadPoints() {
    // Returns the record's own list, so changes made through it change this record.
    return download_points;
  }


  /**
   * Sets the value of the 'download_points' field.
   * @param value the value to set.
   */
  public void setDownloadPoints(java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> value) {
    this.download_points = value;
  }

  /**
   * Gets the value of the 'upload_points' field.
   * @return The value of the 'upload_points' field.
   */
  public java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> getUploadPoints() {
    return upload_points;
  }


  /**
   * Sets the value of the 'upload_points' field.
   * @param value the value to set.
   */
  public void setUploadPoints(java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> value) {
    this.upload_points = value;
  }

  /**
   * Creates a new EventSpeedtestRecord RecordBuilder.
   * @return A new EventSpeedtestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder newBuilder() {
    // A fresh builder has no field marked as set, so build() gives each of the 24 fields its
    // schema default of null.
    return new com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder();
  }

  /**
   * Creates a new EventSpeedtestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventSpeedtestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder other) {
    // Copies values and set-flags with deep copies, so the two builders can be changed
    // independently afterwards.
    return new com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder(other);
  }

  /**
   * Creates a new EventSpeedtestRecord RecordBuilder by copying an existing EventSpeedtestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventSpeedtestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventSpeedtestRecord other) {
    // Starts from SCHEMA$ rather than from any builder state, and deep-copies each field of the
    // record. Lists in the new builder are therefore not shared with other.
    return new com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventSpeedtestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventSpeedtestRecord>
    implements org.apache.avro.data.RecordBuilder<EventSpeedtestRecord> {

    /**
     * Camel-case names that pair by index with the snake-case record fields. Index i here goes
     * with fields()[i] and fieldSetFlags()[i].
     */
    private java.lang.Integer downlinkRate;
    private java.lang.Integer uplinkRate;
    private java.lang.Integer downlinkRateMax;
    private java.lang.Integer uplinkRateMax;
    private java.lang.Integer downlinkRateAvg;
    private java.lang.Integer uplinkRateAvg;
    private java.lang.Integer pingJitter;
    private java.lang.Integer pingTime;
    private java.lang.Integer totalDownloaded;
    private java.lang.Integer totalUploaded;
    private java.lang.Integer totalDownloadDuration;
    private java.lang.Integer totalUploadDuration;
    private java.lang.CharSequence downloadUrl;
    private java.lang.CharSequence uploadUrl;
    private java.lang.CharSequence pingUrl;
    private java.lang.Boolean downloadMultithreaded;
    private com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum downloadErrorCode;
    private com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum uploadErrorCode;
    private com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum pingErrorCode;
    private java.lang.Integer downloadDnsTime;
    private java.lang.Integer uploadDnsTime;
    private java.lang.Integer pingDnsTime;
    private java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> downloadPoints;
    private java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> uploadPoints;

    /** Creates a new Builder */
    private Builder() {
      // Leaves every entry of fieldSetFlags() false.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder other) {
      super(other);
      // super(other) has already carried over other's set-flags. Every field here is a union with
      // null, so isValidValue accepts even a null value and every block below runs. As a result
      // all 24 fields end up marked as set, whether or not other had set them. deepCopy copies the
      // point lists element by element, so later changes to other's lists don't reach this
      // builder.
      if (isValidValue(fields()[0], other.downlinkRate)) {
        this.downlinkRate = data().deepCopy(fields()[0].schema(), other.downlinkRate);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.uplinkRate)) {
        this.uplinkRate = data().deepCopy(fields()[1].schema(), other.uplinkRate);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.downlinkRateMax)) {
        this.downlinkRateMax = data().deepCopy(fields()[2].schema(), other.downlinkRateMax);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.uplinkRateMax)) {
        this.uplinkRateMax = data().deepCopy(fields()[3].schema(), other.uplinkRateMax);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.downlinkRateAvg)) {
        this.downlinkRateAvg = data().deepCopy(fields()[4].schema(), other.downlinkRateAvg);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.uplinkRateAvg)) {
        this.uplinkRateAvg = data().deepCopy(fields()[5].schema(), other.uplinkRateAvg);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.pingJitter)) {
        this.pingJitter = data().deepCopy(fields()[6].schema(), other.pingJitter);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.pingTime)) {
        this.pingTime = data().deepCopy(fields()[7].schema(), other.pingTime);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.totalDownloaded)) {
        this.totalDownloaded = data().deepCopy(fields()[8].schema(), other.totalDownloaded);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.totalUploaded)) {
        this.totalUploaded = data().deepCopy(fields()[9].schema(), other.totalUploaded);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.totalDownloadDuration)) {
        this.totalDownloadDuration = data().deepCopy(fields()[10].schema(), other.totalDownloadDuration);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.totalUploadDuration)) {
        this.totalUploadDuration = data().deepCopy(fields()[11].schema(), other.totalUploadDuration);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.downloadUrl)) {
        this.downloadUrl = data().deepCopy(fields()[12].schema(), other.downloadUrl);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.uploadUrl)) {
        this.uploadUrl = data().deepCopy(fields()[13].schema(), other.uploadUrl);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.pingUrl)) {
        this.pingUrl = data().deepCopy(fields()[14].schema(), other.pingUrl);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.downloadMultithreaded)) {
        this.downloadMultithreaded = data().deepCopy(fields()[15].schema(), other.downloadMultithreaded);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.downloadErrorCode)) {
        this.downloadErrorCode = data().deepCopy(fields()[16].schema(), other.downloadErrorCode);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.uploadErrorCode)) {
        this.uploadErrorCode = data().deepCopy(fields()[17].schema(), other.uploadErrorCode);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.pingErrorCode)) {
        this.pingErrorCode = data().deepCopy(fields()[18].schema(), other.pingErrorCode);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.downloadDnsTime)) {
        this.downloadDnsTime = data().deepCopy(fields()[19].schema(), other.downloadDnsTime);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.uploadDnsTime)) {
        this.uploadDnsTime = data().deepCopy(fields()[20].schema(), other.uploadDnsTime);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.pingDnsTime)) {
        this.pingDnsTime = data().deepCopy(fields()[21].schema(), other.pingDnsTime);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.downloadPoints)) {
        this.downloadPoints = data().deepCopy(fields()[22].schema(), other.downloadPoints);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.uploadPoints)) {
        this.uploadPoints = data().deepCopy(fields()[23].schema(), other.uploadPoints);
        fieldSetFlags()[23] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventSpeedtestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventSpeedtestRecord other) {
      super(SCHEMA$);
      // Reads the record's public fields directly. As in the builder copy, all 24 checks pass even
      // for null values, so every hasX method reports true on a builder made from a record.
      if (isValidValue(fields()[0], other.downlink_rate)) {
        this.downlinkRate = data().deepCopy(fields()[0].schema(), other.downlink_rate);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.uplink_rate)) {
        this.uplinkRate = data().deepCopy(fields()[1].schema(), other.uplink_rate);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.downlink_rate_max)) {
        this.downlinkRateMax = data().deepCopy(fields()[2].schema(), other.downlink_rate_max);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.uplink_rate_max)) {
        this.uplinkRateMax = data().deepCopy(fields()[3].schema(), other.uplink_rate_max);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.downlink_rate_avg)) {
        this.downlinkRateAvg = data().deepCopy(fields()[4].schema(), other.downlink_rate_avg);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.uplink_rate_avg)) {
        this.uplinkRateAvg = data().deepCopy(fields()[5].schema(), other.uplink_rate_avg);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.ping_jitter)) {
        this.pingJitter = data().deepCopy(fields()[6].schema(), other.ping_jitter);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.ping_time)) {
        this.pingTime = data().deepCopy(fields()[7].schema(), other.ping_time);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.total_downloaded)) {
        this.totalDownloaded = data().deepCopy(fields()[8].schema(), other.total_downloaded);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.total_uploaded)) {
        this.totalUploaded = data().deepCopy(fields()[9].schema(), other.total_uploaded);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.total_download_duration)) {
        this.totalDownloadDuration = data().deepCopy(fields()[10].schema(), other.total_download_duration);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.total_upload_duration)) {
        this.totalUploadDuration = data().deepCopy(fields()[11].schema(), other.total_upload_duration);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.download_url)) {
        this.downloadUrl = data().deepCopy(fields()[12].schema(), other.download_url);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.upload_url)) {
        this.uploadUrl = data().deepCopy(fields()[13].schema(), other.upload_url);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.ping_url)) {
        this.pingUrl = data().deepCopy(fields()[14].schema(), other.ping_url);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.download_multithreaded)) {
        this.downloadMultithreaded = data().deepCopy(fields()[15].schema(), other.download_multithreaded);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.download_error_code)) {
        this.downloadErrorCode = data().deepCopy(fields()[16].schema(), other.download_error_code);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.upload_error_code)) {
        this.uploadErrorCode = data().deepCopy(fields()[17].schema(), other.upload_error_code);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.ping_error_code)) {
        this.pingErrorCode = data().deepCopy(fields()[18].schema(), other.ping_error_code);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.download_dns_time)) {
        this.downloadDnsTime = data().deepCopy(fields()[19].schema(), other.download_dns_time);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.upload_dns_time)) {
        this.uploadDnsTime = data().deepCopy(fields()[20].schema(), other.upload_dns_time);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.ping_dns_time)) {
        this.pingDnsTime = data().deepCopy(fields()[21].schema(), other.ping_dns_time);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.download_points)) {
        this.downloadPoints = data().deepCopy(fields()[22].schema(), other.download_points);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.upload_points)) {
        this.uploadPoints = data().deepCopy(fields()[23].schema(), other.upload_points);
        fieldSetFlags()[23] = true;
      }
    }

    /**
      * Gets the value of the 'downlink_rate' field.
      * @return The value.
      */
    public java.lang.Integer getDownlinkRate() {
      return downlinkRate;
    }


    /**
      * Sets the value of the 'downlink_rate' field.
      * @param value The value of 'downlink_rate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownlinkRate(java.lang.Integer value) {
      // validate only checks whether null is allowed, and it is for every field here, so this
      // never rejects a value. There is no range check: a negative rate or time is stored as
      // given. The value is kept by reference.
      validate(fields()[0], value);
      this.downlinkRate = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'downlink_rate' field has been set.
      * @return True if the 'downlink_rate' field has been set, false otherwise.
      */
    public boolean hasDownlinkRate() {
      // True after a set call even when the value set was null, and after copying from a record or
      // a builder. False only on a fresh builder or after the matching clear method.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'downlink_rate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownlinkRate() {
      // Dropping the flag makes build() fall back to the schema default. Because every default
      // here is null, clearing and setting null produce the same built value, but they differ in
      // what hasDownlinkRate reports.
      downlinkRate = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'uplink_rate' field.
      * @return The value.
      */
    public java.lang.Integer getUplinkRate() {
      return uplinkRate;
    }


    /**
      * Sets the value of the 'uplink_rate' field.
      * @param value The value of 'uplink_rate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUplinkRate(java.lang.Integer value) {
      validate(fields()[1], value);
      this.uplinkRate = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'uplink_rate' field has been set.
      * @return True if the 'uplink_rate' field has been set, false otherwise.
      */
    public boolean hasUplinkRate() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'uplink_rate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUplinkRate() {
      uplinkRate = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'downlink_rate_max' field.
      * @return The value.
      */
    public java.lang.Integer getDownlinkRateMax() {
      return downlinkRateMax;
    }


    /**
      * Sets the value of the 'downlink_rate_max' field.
      * @param value The value of 'downlink_rate_max'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownlinkRateMax(java.lang.Integer value) {
      validate(fields()[2], value);
      this.downlinkRateMax = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'downlink_rate_max' field has been set.
      * @return True if the 'downlink_rate_max' field has been set, false otherwise.
      */
    public boolean hasDownlinkRateMax() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'downlink_rate_max' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownlinkRateMax() {
      downlinkRateMax = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'uplink_rate_max' field.
      * @return The value.
      */
    public java.lang.Integer getUplinkRateMax() {
      return uplinkRateMax;
    }


    /**
      * Sets the value of the 'uplink_rate_max' field.
      * @param value The value of 'uplink_rate_max'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUplinkRateMax(java.lang.Integer value) {
      validate(fields()[3], value);
      this.uplinkRateMax = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'uplink_rate_max' field has been set.
      * @return True if the 'uplink_rate_max' field has been set, false otherwise.
      */
    public boolean hasUplinkRateMax() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'uplink_rate_max' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUplinkRateMax() {
      uplinkRateMax = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'downlink_rate_avg' field.
      * @return The value.
      */
    public java.lang.Integer getDownlinkRateAvg() {
      return downlinkRateAvg;
    }


    /**
      * Sets the value of the 'downlink_rate_avg' field.
      * @param value The value of 'downlink_rate_avg'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownlinkRateAvg(java.lang.Integer value) {
      validate(fields()[4], value);
      this.downlinkRateAvg = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'downlink_rate_avg' field has been set.
      * @return True if the 'downlink_rate_avg' field has been set, false otherwise.
      */
    public boolean hasDownlinkRateAvg() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'downlink_rate_avg' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownlinkRateAvg() {
      downlinkRateAvg = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'uplink_rate_avg' field.
      * @return The value.
      */
    public java.lang.Integer getUplinkRateAvg() {
      return uplinkRateAvg;
    }


    /**
      * Sets the value of the 'uplink_rate_avg' field.
      * @param value The value of 'uplink_rate_avg'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUplinkRateAvg(java.lang.Integer value) {
      validate(fields()[5], value);
      this.uplinkRateAvg = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'uplink_rate_avg' field has been set.
      * @return True if the 'uplink_rate_avg' field has been set, false otherwise.
      */
    public boolean hasUplinkRateAvg() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'uplink_rate_avg' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUplinkRateAvg() {
      uplinkRateAvg = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_jitter' field.
      * @return The value.
      */
    public java.lang.Integer getPingJitter() {
      return pingJitter;
    }


    /**
      * Sets the value of the 'ping_jitter' field.
      * @param value The value of 'ping_jitter'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setPingJitter(java.lang.Integer value) {
      validate(fields()[6], value);
      this.pingJitter = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_jitter' field has been set.
      * @return True if the 'ping_jitter' field has been set, false otherwise.
      */
    public boolean hasPingJitter() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'ping_jitter' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearPingJitter() {
      pingJitter = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_time' field.
      * @return The value.
      */
    public java.lang.Integer getPingTime() {
      return pingTime;
    }


    /**
      * Sets the value of the 'ping_time' field.
      * @param value The value of 'ping_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setPingTime(java.lang.Integer value) {
      validate(fields()[7], value);
      this.pingTime = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_time' field has been set.
      * @return True if the 'ping_time' field has been set, false otherwise.
      */
    public boolean hasPingTime() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'ping_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearPingTime() {
      pingTime = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'total_downloaded' field.
      * @return The value.
      */
    public java.lang.Integer getTotalDownloaded() {
      return totalDownloaded;
    }


    /**
      * Sets the value of the 'total_downloaded' field.
      * @param value The value of 'total_downloaded'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setTotalDownloaded(java.lang.Integer value) {
      validate(fields()[8], value);
      this.totalDownloaded = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'total_downloaded' field has been set.
      * @return True if the 'total_downloaded' field has been set, false otherwise.
      */
    public boolean hasTotalDownloaded() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'total_downloaded' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearTotalDownloaded() {
      totalDownloaded = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'total_uploaded' field.
      * @return The value.
      */
    public java.lang.Integer getTotalUploaded() {
      return totalUploaded;
    }


    /**
      * Sets the value of the 'total_uploaded' field.
      * @param value The value of 'total_uploaded'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setTotalUploaded(java.lang.Integer value) {
      validate(fields()[9], value);
      this.totalUploaded = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'total_uploaded' field has been set.
      * @return True if the 'total_uploaded' field has been set, false otherwise.
      */
    public boolean hasTotalUploaded() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'total_uploaded' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearTotalUploaded() {
      totalUploaded = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'total_download_duration' field.
      * @return The value.
      */
    public java.lang.Integer getTotalDownloadDuration() {
      return totalDownloadDuration;
    }


    /**
      * Sets the value of the 'total_download_duration' field.
      * @param value The value of 'total_download_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setTotalDownloadDuration(java.lang.Integer value) {
      validate(fields()[10], value);
      this.totalDownloadDuration = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'total_download_duration' field has been set.
      * @return True if the 'total_download_duration' field has been set, false otherwise.
      */
    public boolean hasTotalDownloadDuration() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'total_download_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearTotalDownloadDuration() {
      totalDownloadDuration = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'total_upload_duration' field.
      * @return The value.
      */
    public java.lang.Integer getTotalUploadDuration() {
      return totalUploadDuration;
    }


    /**
      * Sets the value of the 'total_upload_duration' field.
      * @param value The value of 'total_upload_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setTotalUploadDuration(java.lang.Integer value) {
      validate(fields()[11], value);
      this.totalUploadDuration = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'total_upload_duration' field has been set.
      * @return True if the 'total_upload_duration' field has been set, false otherwise.
      */
    public boolean hasTotalUploadDuration() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'total_upload_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearTotalUploadDuration() {
      totalUploadDuration = null;
      fieldSetFlags()[11] = false;
      return this;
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
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownloadUrl(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.downloadUrl = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'download_url' field has been set.
      * @return True if the 'download_url' field has been set, false otherwise.
      */
    public boolean hasDownloadUrl() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'download_url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownloadUrl() {
      downloadUrl = null;
      fieldSetFlags()[12] = false;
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
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUploadUrl(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.uploadUrl = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_url' field has been set.
      * @return True if the 'upload_url' field has been set, false otherwise.
      */
    public boolean hasUploadUrl() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'upload_url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUploadUrl() {
      uploadUrl = null;
      fieldSetFlags()[13] = false;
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
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setPingUrl(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.pingUrl = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_url' field has been set.
      * @return True if the 'ping_url' field has been set, false otherwise.
      */
    public boolean hasPingUrl() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'ping_url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearPingUrl() {
      pingUrl = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_multithreaded' field.
      * @return The value.
      */
    public java.lang.Boolean getDownloadMultithreaded() {
      return downloadMultithreaded;
    }


    /**
      * Sets the value of the 'download_multithreaded' field.
      * @param value The value of 'download_multithreaded'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownloadMultithreaded(java.lang.Boolean value) {
      validate(fields()[15], value);
      this.downloadMultithreaded = value;
      fieldSetFlags()[15] = true;
      return this;
    }

    /**
      * Checks whether the 'download_multithreaded' field has been set.
      * @return True if the 'download_multithreaded' field has been set, false otherwise.
      */
    public boolean hasDownloadMultithreaded() {
      return fieldSetFlags()[15];
    }


    /**
      * Clears the value of the 'download_multithreaded' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownloadMultithreaded() {
      downloadMultithreaded = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_error_code' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getDownloadErrorCode() {
      return downloadErrorCode;
    }


    /**
      * Sets the value of the 'download_error_code' field.
      * @param value The value of 'download_error_code'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownloadErrorCode(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
      validate(fields()[16], value);
      this.downloadErrorCode = value;
      fieldSetFlags()[16] = true;
      return this;
    }

    /**
      * Checks whether the 'download_error_code' field has been set.
      * @return True if the 'download_error_code' field has been set, false otherwise.
      */
    public boolean hasDownloadErrorCode() {
      return fieldSetFlags()[16];
    }


    /**
      * Clears the value of the 'download_error_code' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownloadErrorCode() {
      downloadErrorCode = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_error_code' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getUploadErrorCode() {
      return uploadErrorCode;
    }


    /**
      * Sets the value of the 'upload_error_code' field.
      * @param value The value of 'upload_error_code'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUploadErrorCode(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
      validate(fields()[17], value);
      this.uploadErrorCode = value;
      fieldSetFlags()[17] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_error_code' field has been set.
      * @return True if the 'upload_error_code' field has been set, false otherwise.
      */
    public boolean hasUploadErrorCode() {
      return fieldSetFlags()[17];
    }


    /**
      * Clears the value of the 'upload_error_code' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUploadErrorCode() {
      uploadErrorCode = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping_error_code' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum getPingErrorCode() {
      return pingErrorCode;
    }


    /**
      * Sets the value of the 'ping_error_code' field.
      * @param value The value of 'ping_error_code'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setPingErrorCode(com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum value) {
      validate(fields()[18], value);
      this.pingErrorCode = value;
      fieldSetFlags()[18] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_error_code' field has been set.
      * @return True if the 'ping_error_code' field has been set, false otherwise.
      */
    public boolean hasPingErrorCode() {
      return fieldSetFlags()[18];
    }


    /**
      * Clears the value of the 'ping_error_code' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearPingErrorCode() {
      pingErrorCode = null;
      fieldSetFlags()[18] = false;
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
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownloadDnsTime(java.lang.Integer value) {
      validate(fields()[19], value);
      this.downloadDnsTime = value;
      fieldSetFlags()[19] = true;
      return this;
    }

    /**
      * Checks whether the 'download_dns_time' field has been set.
      * @return True if the 'download_dns_time' field has been set, false otherwise.
      */
    public boolean hasDownloadDnsTime() {
      return fieldSetFlags()[19];
    }


    /**
      * Clears the value of the 'download_dns_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownloadDnsTime() {
      downloadDnsTime = null;
      fieldSetFlags()[19] = false;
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
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUploadDnsTime(java.lang.Integer value) {
      validate(fields()[20], value);
      this.uploadDnsTime = value;
      fieldSetFlags()[20] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_dns_time' field has been set.
      * @return True if the 'upload_dns_time' field has been set, false otherwise.
      */
    public boolean hasUploadDnsTime() {
      return fieldSetFlags()[20];
    }


    /**
      * Clears the value of the 'upload_dns_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUploadDnsTime() {
      uploadDnsTime = null;
      fieldSetFlags()[20] = false;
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
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setPingDnsTime(java.lang.Integer value) {
      validate(fields()[21], value);
      this.pingDnsTime = value;
      fieldSetFlags()[21] = true;
      return this;
    }

    /**
      * Checks whether the 'ping_dns_time' field has been set.
      * @return True if the 'ping_dns_time' field has been set, false otherwise.
      */
    public boolean hasPingDnsTime() {
      return fieldSetFlags()[21];
    }


    /**
      * Clears the value of the 'ping_dns_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearPingDnsTime() {
      pingDnsTime = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_points' field.
      * @return The value.
      */
    public java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> getDownloadPoints() {
      return downloadPoints;
    }


    /**
      * Sets the value of the 'download_points' field.
      * @param value The value of 'download_points'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setDownloadPoints(java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> value) {
      // Stores the caller's list itself. Later changes to that list appear in the builder and in
      // every record built from it.
      validate(fields()[22], value);
      this.downloadPoints = value;
      fieldSetFlags()[22] = true;
      return this;
    }

    /**
      * Checks whether the 'download_points' field has been set.
      * @return True if the 'download_points' field has been set, false otherwise.
      */
    public boolean hasDownloadPoints() {
      return fieldSetFlags()[22];
    }


    /**
      * Clears the value of the 'download_points' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearDownloadPoints() {
      downloadPoints = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_points' field.
      * @return The value.
      */
    public java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> getUploadPoints() {
      return uploadPoints;
    }


    /**
      * Sets the value of the 'upload_points' field.
      * @param value The value of 'upload_points'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder setUploadPoints(java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord> value) {
      validate(fields()[23], value);
      this.uploadPoints = value;
      fieldSetFlags()[23] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_points' field has been set.
      * @return True if the 'upload_points' field has been set, false otherwise.
      */
    public boolean hasUploadPoints() {
      return fieldSetFlags()[23];
    }


    /**
      * Clears the value of the 'upload_points' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSpeedtestRecord.Builder clearUploadPoints() {
      uploadPoints = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventSpeedtestRecord build() {
      // Fields never set, or cleared since, take their schema default through defaultValue, and
      // every default in this schema is null. Values that were set go into the record by
      // reference, not copied. Building twice from one builder yields records that share the same
      // lists.
      try {
        EventSpeedtestRecord record = new EventSpeedtestRecord();
        record.downlink_rate = fieldSetFlags()[0] ? this.downlinkRate : (java.lang.Integer) defaultValue(fields()[0]);
        record.uplink_rate = fieldSetFlags()[1] ? this.uplinkRate : (java.lang.Integer) defaultValue(fields()[1]);
        record.downlink_rate_max = fieldSetFlags()[2] ? this.downlinkRateMax : (java.lang.Integer) defaultValue(fields()[2]);
        record.uplink_rate_max = fieldSetFlags()[3] ? this.uplinkRateMax : (java.lang.Integer) defaultValue(fields()[3]);
        record.downlink_rate_avg = fieldSetFlags()[4] ? this.downlinkRateAvg : (java.lang.Integer) defaultValue(fields()[4]);
        record.uplink_rate_avg = fieldSetFlags()[5] ? this.uplinkRateAvg : (java.lang.Integer) defaultValue(fields()[5]);
        record.ping_jitter = fieldSetFlags()[6] ? this.pingJitter : (java.lang.Integer) defaultValue(fields()[6]);
        record.ping_time = fieldSetFlags()[7] ? this.pingTime : (java.lang.Integer) defaultValue(fields()[7]);
        record.total_downloaded = fieldSetFlags()[8] ? this.totalDownloaded : (java.lang.Integer) defaultValue(fields()[8]);
        record.total_uploaded = fieldSetFlags()[9] ? this.totalUploaded : (java.lang.Integer) defaultValue(fields()[9]);
        record.total_download_duration = fieldSetFlags()[10] ? this.totalDownloadDuration : (java.lang.Integer) defaultValue(fields()[10]);
        record.total_upload_duration = fieldSetFlags()[11] ? this.totalUploadDuration : (java.lang.Integer) defaultValue(fields()[11]);
        record.download_url = fieldSetFlags()[12] ? this.downloadUrl : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.upload_url = fieldSetFlags()[13] ? this.uploadUrl : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.ping_url = fieldSetFlags()[14] ? this.pingUrl : (java.lang.CharSequence) defaultValue(fields()[14]);
        record.download_multithreaded = fieldSetFlags()[15] ? this.downloadMultithreaded : (java.lang.Boolean) defaultValue(fields()[15]);
        record.download_error_code = fieldSetFlags()[16] ? this.downloadErrorCode : (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum) defaultValue(fields()[16]);
        record.upload_error_code = fieldSetFlags()[17] ? this.uploadErrorCode : (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum) defaultValue(fields()[17]);
        record.ping_error_code = fieldSetFlags()[18] ? this.pingErrorCode : (com.bralatro.mcc.avroevent.EventSpeedtestErrorCodeEnum) defaultValue(fields()[18]);
        record.download_dns_time = fieldSetFlags()[19] ? this.downloadDnsTime : (java.lang.Integer) defaultValue(fields()[19]);
        record.upload_dns_time = fieldSetFlags()[20] ? this.uploadDnsTime : (java.lang.Integer) defaultValue(fields()[20]);
        record.ping_dns_time = fieldSetFlags()[21] ? this.pingDnsTime : (java.lang.Integer) defaultValue(fields()[21]);
        // The default for download_points and upload_points is null, not an empty list. A builder
        // that never sets them produces records whose lists are null.
        record.download_points = fieldSetFlags()[22] ? this.downloadPoints : (java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord>) defaultValue(fields()[22]);
        record.upload_points = fieldSetFlags()[23] ? this.uploadPoints : (java.util.List<com.bralatro.mcc.avroevent.EventSpeedtestPointRecord>) defaultValue(fields()[23]);
        return record;
      } catch (Exception e) {
        // Wrapping keeps build() free of checked exceptions. A failure while producing a default
        // value surfaces as AvroRuntimeException with the original cause attached.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * A plain Avro writer for SCHEMA$, used only by writeExternal; unlike ENCODER it adds no header.
   * It relies on MODEL$ already being set during class initialisation.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventSpeedtestRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventSpeedtestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes the plain Avro binary body through WRITER$ with no marker or fingerprint, so a record
   * with every field null puts exactly 24 bytes on the stream. readExternal assumes the same
   * SCHEMA$ field order and resolves nothing, so both ends of a Java serialization stream need
   * this exact schema.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * Uses SCHEMA$ as both writer and reader schema, so it reads only data laid out exactly by this
   * schema.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventSpeedtestRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventSpeedtestRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place, field by field in schema order. Bytes written with a different
    // field list or a different symbol order yield wrong values or an exception, because READER$
    // uses SCHEMA$ as both the writer and reader schema.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
