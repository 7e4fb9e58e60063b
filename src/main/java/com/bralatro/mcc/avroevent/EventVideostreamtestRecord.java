package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/**
 * Avro specific record built from SCHEMA$. The field positions in SCHEMA$ (total_downloaded = 0
 * through download_points = 9) are the indexes used by get, put, fields() and fieldSetFlags(). All
 * four must keep the same order, or values land in the wrong field.
 */
@org.apache.avro.specific.AvroGenerated
public class EventVideostreamtestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization of this class runs through writeExternal and readExternal in Avro format.
   * This ID has to match on both sides for the stream to be accepted.
   */
  private static final long serialVersionUID = -3037348408060102261L;
  /**
   * Every field is a union with null as the first branch and a default of null, so every field is
   * optional. Avro requires a field's default to match the first union branch, so putting "int" or
   * "string" first would invalidate the null default. In binary data, the enum symbols and union
   * branches are written as position indexes. Reordering the symbols of HttpErrorCodeEnum,
   * ServiceStateEnum, ServingCellTechnologyEnum, MobileDataStateEnum or CallStateEnum changes the
   * meaning of data that is already encoded.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventVideostreamtestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"total_downloaded\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_download_duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"setup_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_rate_min\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_rate_max\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_rate_avg\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"error_code\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"HttpErrorCodeEnum\",\"symbols\":[\"NO_ERROR\",\"FILE_NOT_FOUND\",\"NETWORK_ERROR\",\"NETWORK_TIMEOUT\",\"INTERNAL_ERROR\"]}],\"default\":null},{\"name\":\"tests\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"EventVideostreamtestTestRecord\",\"fields\":[{\"name\":\"buffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"play_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"buffer_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"resolution\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rebuffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rebuffer_count\",\"type\":[\"null\",\"int\"],\"default\":null}]}}],\"default\":null},{\"name\":\"download_points\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"EventVideostreamtestPointRecord\",\"fields\":[{\"name\":\"elapsed\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"service_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServiceStateEnum\",\"symbols\":[\"IN_SERVICE\",\"OUT_OF_SERVICE\",\"EMERGENCY_ONLY\",\"TELEPHONY_OFF\",\"SEARCHING\",\"DENIED\"]}],\"default\":null},{\"name\":\"technology\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServingCellTechnologyEnum\",\"symbols\":[\"T2G\",\"T3G\",\"T4G\",\"T5G\"]}],\"default\":null},{\"name\":\"mobile_data_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"MobileDataStateEnum\",\"symbols\":[\"DISCONNECTED\",\"CONNECTED\",\"DISABLED\",\"DISABLED_AVAILABLE\",\"DISCONNECTED_AVAILABLE\",\"UNAVAILABLE\"]}],\"default\":null},{\"name\":\"call_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"CallStateEnum\",\"symbols\":[\"IDLE\",\"RINGING\",\"OFF_HOOK\"]}],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"cid\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mnc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mcc\",\"type\":[\"null\",\"int\"],\"default\":null}]}}],\"default\":null}]}");
  /**
   * Returns the same instance as getSchema(), so code can get the schema without creating a
   * record.
   */
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * Shared by ENCODER, DECODER, WRITER$ and READER$. Replacing it after class initialisation does
   * not affect those, since they are created once from this instance.
   */
  private static SpecificData MODEL$ = new SpecificData();
  /**
   * BinaryMessageEncoder writes Avro single-object encoding: a 2-byte marker, then the 8-byte
   * fingerprint of SCHEMA$, then the record body. Each message therefore carries 10 bytes of
   * header before the payload.
   */
  private static final BinaryMessageEncoder<EventVideostreamtestRecord> ENCODER =
      new BinaryMessageEncoder<EventVideostreamtestRecord>(MODEL$, SCHEMA$);
  /**
   * Only messages whose header fingerprint matches SCHEMA$ can be read by this decoder. Data
   * written with a different version of the schema needs a decoder that can resolve that
   * fingerprint; see createDecoder.
   */
  private static final BinaryMessageDecoder<EventVideostreamtestRecord> DECODER =
      new BinaryMessageDecoder<EventVideostreamtestRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventVideostreamtestRecord> getDecoder() {
    // This one decoder instance is returned to every caller.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventVideostreamtestRecord> createDecoder(SchemaStore resolver) {
    // Each call returns a new decoder. It can also resolve writer schemas looked up by fingerprint
    // in the given store, converting their data to SCHEMA$. The shared DECODER is not changed.
    return new BinaryMessageDecoder<EventVideostreamtestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventVideostreamtestRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The result holds the header plus the body, so it can only be read back by fromByteBuffer or
    // another single-object decoder.
    return ENCODER.encode(this);
  }

  /** Deserializes a EventVideostreamtestRecord from a ByteBuffer. */
  public static EventVideostreamtestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Input must start with the single-object header. Raw Avro binary, such as the output of
    // writeExternal, has no header and is not accepted here.
    return DECODER.decode(b);
  }

  /**
   * The public fields are assigned directly, with no validation or copying. Accessors read and
   * write the same fields, so both paths see the same values.
   */
  @Deprecated public java.lang.Integer total_downloaded;
  @Deprecated public java.lang.Integer total_download_duration;
  @Deprecated public java.lang.Integer setup_time;
  @Deprecated public java.lang.Integer download_rate_min;
  @Deprecated public java.lang.Integer download_rate_max;
  @Deprecated public java.lang.Integer download_rate_avg;
  @Deprecated public java.lang.CharSequence url;
  @Deprecated public HttpErrorCodeEnum error_code;
  /**
   * Stored by reference. A null list and an empty list encode differently: a null list takes the
   * null union branch, while an empty list takes the array branch with zero items.
   */
  @Deprecated public java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> tests;
  @Deprecated public java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> download_points;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventVideostreamtestRecord() {}

  /**
   * All-args constructor.
   * @param total_downloaded The new value for total_downloaded
   * @param total_download_duration The new value for total_download_duration
   * @param setup_time The new value for setup_time
   * @param download_rate_min The new value for download_rate_min
   * @param download_rate_max The new value for download_rate_max
   * @param download_rate_avg The new value for download_rate_avg
   * @param url The new value for url
   * @param error_code The new value for error_code
   * @param tests The new value for tests
   * @param download_points The new value for download_points
   */
  public EventVideostreamtestRecord(java.lang.Integer total_downloaded, java.lang.Integer total_download_duration, java.lang.Integer setup_time, java.lang.Integer download_rate_min, java.lang.Integer download_rate_max, java.lang.Integer download_rate_avg, java.lang.CharSequence url, HttpErrorCodeEnum error_code, java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> tests, java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> download_points) {
    // Arguments are stored as given. Nothing is validated or copied, so the record shares any
    // lists passed in.
    this.total_downloaded = total_downloaded;
    this.total_download_duration = total_download_duration;
    this.setup_time = setup_time;
    this.download_rate_min = download_rate_min;
    this.download_rate_max = download_rate_max;
    this.download_rate_avg = download_rate_avg;
    this.url = url;
    this.error_code = error_code;
    this.tests = tests;
    this.download_points = download_points;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // The case numbers are the schema field positions. For example, index 6 is url, because url is
    // the seventh field in SCHEMA$.
    switch (field$) {
    case 0: return total_downloaded;
    case 1: return total_download_duration;
    case 2: return setup_time;
    case 3: return download_rate_min;
    case 4: return download_rate_max;
    case 5: return download_rate_avg;
    case 6: return url;
    case 7: return error_code;
    case 8: return tests;
    case 9: return download_points;
    // An index outside 0 to 9 means the caller and SCHEMA$ disagree about the field count.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The casts are unchecked. A value of the wrong type fails here with ClassCastException,
    // except that list element types are not checked until those elements are used.
    switch (field$) {
    case 0: total_downloaded = (java.lang.Integer)value$; break;
    case 1: total_download_duration = (java.lang.Integer)value$; break;
    case 2: setup_time = (java.lang.Integer)value$; break;
    case 3: download_rate_min = (java.lang.Integer)value$; break;
    case 4: download_rate_max = (java.lang.Integer)value$; break;
    case 5: download_rate_avg = (java.lang.Integer)value$; break;
    // When this record is filled by Avro's specific reader, the string may arrive as
    // org.apache.avro.util.Utf8 rather than String. Compare it through toString(), not equals
    // against a String.
    case 6: url = (java.lang.CharSequence)value$; break;
    case 7: error_code = (HttpErrorCodeEnum)value$; break;
    case 8: tests = (java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord>)value$; break;
    case 9: download_points = (java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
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
   * Gets the value of the 'setup_time' field.
   * @return The value of the 'setup_time' field.
   */
  public java.lang.Integer getSetupTime() {
    return setup_time;
  }

  /**
   * Sets the value of the 'setup_time' field.
   * @param value the value to set.
   */
  public void setSetupTime(java.lang.Integer value) {
    this.setup_time = value;
  }

  /**
   * Gets the value of the 'download_rate_min' field.
   * @return The value of the 'download_rate_min' field.
   */
  public java.lang.Integer getDownloadRateMin() {
    return download_rate_min;
  }

  /**
   * Sets the value of the 'download_rate_min' field.
   * @param value the value to set.
   */
  public void setDownloadRateMin(java.lang.Integer value) {
    this.download_rate_min = value;
  }

  /**
   * Gets the value of the 'download_rate_max' field.
   * @return The value of the 'download_rate_max' field.
   */
  public java.lang.Integer getDownloadRateMax() {
    return download_rate_max;
  }

  /**
   * Sets the value of the 'download_rate_max' field.
   * @param value the value to set.
   */
  public void setDownloadRateMax(java.lang.Integer value) {
    this.download_rate_max = value;
  }

  /**
   * Gets the value of the 'download_rate_avg' field.
   * @return The value of the 'download_rate_avg' field.
   */
  public java.lang.Integer getDownloadRateAvg() {
    return download_rate_avg;
  }

  /**
   * Sets the value of the 'download_rate_avg' field.
   * @param value the value to set.
   */
  public void setDownloadRateAvg(java.lang.Integer value) {
    this.download_rate_avg = value;
  }

  /**
   * Gets the value of the 'url' field.
   * @return The value of the 'url' field.
   */
  public java.lang.CharSequence getUrl() {
    return url;
  }

  /**
   * Sets the value of the 'url' field.
   * @param value the value to set.
   */
  public void setUrl(java.lang.CharSequence value) {
    this.url = value;
  }

  /**
   * Gets the value of the 'error_code' field.
   * @return The value of the 'error_code' field.
   */
  public HttpErrorCodeEnum getErrorCode() {
    return error_code;
  }

  /**
   * Sets the value of the 'error_code' field.
   * @param value the value to set.
   */
  public void setErrorCode(HttpErrorCodeEnum value) {
    this.error_code = value;
  }

  /**
   * Gets the value of the 'tests' field.
   * @return The value of the 'tests' field.
   */
  public java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> getTests() {
    // Returns the live list, so changing it changes this record.
    return tests;
  }

  /**
   * Sets the value of the 'tests' field.
   * @param value the value to set.
   */
  public void setTests(java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> value) {
    // No copy is made. The record keeps the caller's list.
    this.tests = value;
  }

  /**
   * Gets the value of the 'download_points' field.
   * @return The value of the 'download_points' field.
   */
  public java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> getDownloadPoints() {
    return download_points;
  }

  /**
   * Sets the value of the 'download_points' field.
   * @param value the value to set.
   */
  public void setDownloadPoints(java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> value) {
    this.download_points = value;
  }

  /**
   * Creates a new EventVideostreamtestRecord RecordBuilder.
   * @return A new EventVideostreamtestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder newBuilder() {
    // A new builder starts with no fields set. Unset fields fall back to the schema default, null,
    // at build().
    return new com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder();
  }

  /**
   * Creates a new EventVideostreamtestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventVideostreamtestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder other) {
    // Changes to the returned builder do not affect the other builder, because values are
    // deep-copied.
    return new com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder(other);
  }

  /**
   * Creates a new EventVideostreamtestRecord RecordBuilder by copying an existing EventVideostreamtestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventVideostreamtestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventVideostreamtestRecord other) {
    // Values are deep-copied, so later edits to the built record do not reach the source record.
    return new com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventVideostreamtestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventVideostreamtestRecord>
    implements org.apache.avro.data.RecordBuilder<EventVideostreamtestRecord> {

    /**
     * Each value here is paired with a flag in fieldSetFlags() at the same index. Assigning these
     * fields directly without updating the flag makes build() ignore the value.
     */
    private java.lang.Integer total_downloaded;
    private java.lang.Integer total_download_duration;
    private java.lang.Integer setup_time;
    private java.lang.Integer download_rate_min;
    private java.lang.Integer download_rate_max;
    private java.lang.Integer download_rate_avg;
    private java.lang.CharSequence url;
    private HttpErrorCodeEnum error_code;
    private java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> tests;
    private java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> download_points;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder other) {
      // super(other) takes over the schema and the flag state of the other builder before the
      // per-field copy runs.
      super(other);
      // The values are deep-copied, so lists in the new builder are not shared with the source
      // builder.
      if (isValidValue(fields()[0], other.total_downloaded)) {
        this.total_downloaded = data().deepCopy(fields()[0].schema(), other.total_downloaded);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.total_download_duration)) {
        this.total_download_duration = data().deepCopy(fields()[1].schema(), other.total_download_duration);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.setup_time)) {
        this.setup_time = data().deepCopy(fields()[2].schema(), other.setup_time);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.download_rate_min)) {
        this.download_rate_min = data().deepCopy(fields()[3].schema(), other.download_rate_min);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.download_rate_max)) {
        this.download_rate_max = data().deepCopy(fields()[4].schema(), other.download_rate_max);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.download_rate_avg)) {
        this.download_rate_avg = data().deepCopy(fields()[5].schema(), other.download_rate_avg);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.url)) {
        this.url = data().deepCopy(fields()[6].schema(), other.url);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.error_code)) {
        this.error_code = data().deepCopy(fields()[7].schema(), other.error_code);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.tests)) {
        this.tests = data().deepCopy(fields()[8].schema(), other.tests);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.download_points)) {
        this.download_points = data().deepCopy(fields()[9].schema(), other.download_points);
        fieldSetFlags()[9] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventVideostreamtestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventVideostreamtestRecord other) {
            // Starts with all flags false. Each flag is then set only for values that pass
            // isValidValue.
            super(SCHEMA$);
      // Copying from a record marks a field as set whenever isValidValue accepts it. Because every
      // field here is nullable, null passes too, so all ten flags end up true and hasX() returns
      // true even for fields that were null.
      if (isValidValue(fields()[0], other.total_downloaded)) {
        this.total_downloaded = data().deepCopy(fields()[0].schema(), other.total_downloaded);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.total_download_duration)) {
        this.total_download_duration = data().deepCopy(fields()[1].schema(), other.total_download_duration);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.setup_time)) {
        this.setup_time = data().deepCopy(fields()[2].schema(), other.setup_time);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.download_rate_min)) {
        this.download_rate_min = data().deepCopy(fields()[3].schema(), other.download_rate_min);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.download_rate_max)) {
        this.download_rate_max = data().deepCopy(fields()[4].schema(), other.download_rate_max);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.download_rate_avg)) {
        this.download_rate_avg = data().deepCopy(fields()[5].schema(), other.download_rate_avg);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.url)) {
        this.url = data().deepCopy(fields()[6].schema(), other.url);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.error_code)) {
        this.error_code = data().deepCopy(fields()[7].schema(), other.error_code);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.tests)) {
        this.tests = data().deepCopy(fields()[8].schema(), other.tests);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.download_points)) {
        this.download_points = data().deepCopy(fields()[9].schema(), other.download_points);
        fieldSetFlags()[9] = true;
      }
    }

    /**
      * Gets the value of the 'total_downloaded' field.
      * @return The value.
      */
    public java.lang.Integer getTotalDownloaded() {
      return total_downloaded;
    }

    /**
      * Sets the value of the 'total_downloaded' field.
      * @param value The value of 'total_downloaded'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setTotalDownloaded(java.lang.Integer value) {
      // validate only rejects null for a field whose schema does not accept null. Every field here
      // accepts null, so this never throws for this schema.
      validate(fields()[0], value);
      // The reference is stored without copying. Later changes the caller makes to the object show
      // up in this builder and in any record built from it.
      this.total_downloaded = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'total_downloaded' field has been set.
      * @return True if the 'total_downloaded' field has been set, false otherwise.
      */
    public boolean hasTotalDownloaded() {
      // True after a set call or a copy, even if the value is null. False only at the start or
      // after clear.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'total_downloaded' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearTotalDownloaded() {
      // Clearing differs from setting null only in hasX(). build() fills an unset field with its
      // schema default, which is null for every field here.
      total_downloaded = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'total_download_duration' field.
      * @return The value.
      */
    public java.lang.Integer getTotalDownloadDuration() {
      return total_download_duration;
    }

    /**
      * Sets the value of the 'total_download_duration' field.
      * @param value The value of 'total_download_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setTotalDownloadDuration(java.lang.Integer value) {
      validate(fields()[1], value);
      this.total_download_duration = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'total_download_duration' field has been set.
      * @return True if the 'total_download_duration' field has been set, false otherwise.
      */
    public boolean hasTotalDownloadDuration() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'total_download_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearTotalDownloadDuration() {
      total_download_duration = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'setup_time' field.
      * @return The value.
      */
    public java.lang.Integer getSetupTime() {
      return setup_time;
    }

    /**
      * Sets the value of the 'setup_time' field.
      * @param value The value of 'setup_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setSetupTime(java.lang.Integer value) {
      validate(fields()[2], value);
      this.setup_time = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'setup_time' field has been set.
      * @return True if the 'setup_time' field has been set, false otherwise.
      */
    public boolean hasSetupTime() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'setup_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearSetupTime() {
      setup_time = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_rate_min' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadRateMin() {
      return download_rate_min;
    }

    /**
      * Sets the value of the 'download_rate_min' field.
      * @param value The value of 'download_rate_min'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setDownloadRateMin(java.lang.Integer value) {
      validate(fields()[3], value);
      this.download_rate_min = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'download_rate_min' field has been set.
      * @return True if the 'download_rate_min' field has been set, false otherwise.
      */
    public boolean hasDownloadRateMin() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'download_rate_min' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearDownloadRateMin() {
      download_rate_min = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_rate_max' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadRateMax() {
      return download_rate_max;
    }

    /**
      * Sets the value of the 'download_rate_max' field.
      * @param value The value of 'download_rate_max'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setDownloadRateMax(java.lang.Integer value) {
      validate(fields()[4], value);
      this.download_rate_max = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'download_rate_max' field has been set.
      * @return True if the 'download_rate_max' field has been set, false otherwise.
      */
    public boolean hasDownloadRateMax() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'download_rate_max' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearDownloadRateMax() {
      download_rate_max = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_rate_avg' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadRateAvg() {
      return download_rate_avg;
    }

    /**
      * Sets the value of the 'download_rate_avg' field.
      * @param value The value of 'download_rate_avg'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setDownloadRateAvg(java.lang.Integer value) {
      validate(fields()[5], value);
      this.download_rate_avg = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'download_rate_avg' field has been set.
      * @return True if the 'download_rate_avg' field has been set, false otherwise.
      */
    public boolean hasDownloadRateAvg() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'download_rate_avg' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearDownloadRateAvg() {
      download_rate_avg = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'url' field.
      * @return The value.
      */
    public java.lang.CharSequence getUrl() {
      return url;
    }

    /**
      * Sets the value of the 'url' field.
      * @param value The value of 'url'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setUrl(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.url = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'url' field has been set.
      * @return True if the 'url' field has been set, false otherwise.
      */
    public boolean hasUrl() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearUrl() {
      url = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'error_code' field.
      * @return The value.
      */
    public HttpErrorCodeEnum getErrorCode() {
      return error_code;
    }

    /**
      * Sets the value of the 'error_code' field.
      * @param value The value of 'error_code'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setErrorCode(HttpErrorCodeEnum value) {
      validate(fields()[7], value);
      this.error_code = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'error_code' field has been set.
      * @return True if the 'error_code' field has been set, false otherwise.
      */
    public boolean hasErrorCode() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'error_code' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearErrorCode() {
      error_code = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'tests' field.
      * @return The value.
      */
    public java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> getTests() {
      return tests;
    }

    /**
      * Sets the value of the 'tests' field.
      * @param value The value of 'tests'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setTests(java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord> value) {
      validate(fields()[8], value);
      this.tests = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'tests' field has been set.
      * @return True if the 'tests' field has been set, false otherwise.
      */
    public boolean hasTests() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'tests' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearTests() {
      tests = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_points' field.
      * @return The value.
      */
    public java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> getDownloadPoints() {
      return download_points;
    }

    /**
      * Sets the value of the 'download_points' field.
      * @param value The value of 'download_points'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder setDownloadPoints(java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord> value) {
      validate(fields()[9], value);
      this.download_points = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'download_points' field has been set.
      * @return True if the 'download_points' field has been set, false otherwise.
      */
    public boolean hasDownloadPoints() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'download_points' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestRecord.Builder clearDownloadPoints() {
      download_points = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
     * For each field, the builder's value is used if its flag is set, otherwise the schema
     * default. Set values are passed on by reference, so records built from the same builder share
     * the same lists.
     */
    @Override
    public EventVideostreamtestRecord build() {
      try {
        // The plain constructor is used here, and every field is then assigned explicitly, so no
        // field is left to that constructor.
        EventVideostreamtestRecord record = new EventVideostreamtestRecord();
        record.total_downloaded = fieldSetFlags()[0] ? this.total_downloaded : (java.lang.Integer) defaultValue(fields()[0]);
        record.total_download_duration = fieldSetFlags()[1] ? this.total_download_duration : (java.lang.Integer) defaultValue(fields()[1]);
        record.setup_time = fieldSetFlags()[2] ? this.setup_time : (java.lang.Integer) defaultValue(fields()[2]);
        record.download_rate_min = fieldSetFlags()[3] ? this.download_rate_min : (java.lang.Integer) defaultValue(fields()[3]);
        record.download_rate_max = fieldSetFlags()[4] ? this.download_rate_max : (java.lang.Integer) defaultValue(fields()[4]);
        record.download_rate_avg = fieldSetFlags()[5] ? this.download_rate_avg : (java.lang.Integer) defaultValue(fields()[5]);
        record.url = fieldSetFlags()[6] ? this.url : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.error_code = fieldSetFlags()[7] ? this.error_code : (HttpErrorCodeEnum) defaultValue(fields()[7]);
        record.tests = fieldSetFlags()[8] ? this.tests : (java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord>) defaultValue(fields()[8]);
        record.download_points = fieldSetFlags()[9] ? this.download_points : (java.util.List<com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord>) defaultValue(fields()[9]);
        return record;
      } catch (Exception e) {
        // Any failure while filling in defaults or casting is rethrown as an unchecked
        // AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * The cast is unchecked because createDatumWriter returns a raw writer. It is correct only while
   * the model and SCHEMA$ describe this class.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventVideostreamtestRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventVideostreamtestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes plain Avro binary with no marker or fingerprint. The reading side must use the same
   * SCHEMA$ field order to decode it.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // SpecificData.getEncoder wraps the ObjectOutput, so the Avro bytes go straight into the Java
    // serialization stream.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * The same holds here as for WRITER$, but for the reader created from MODEL$.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventVideostreamtestRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventVideostreamtestRecord>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Fills this instance in place from plain Avro binary that was written against SCHEMA$.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // A stream that ends early or holds data for another schema makes this throw IOException or
    // leaves fields partly filled.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
