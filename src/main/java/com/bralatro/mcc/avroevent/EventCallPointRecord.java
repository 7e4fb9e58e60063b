package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class EventCallPointRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization goes through writeExternal/readExternal, but the stream still records this
   * UID. Changing it makes previously serialized instances unreadable by ObjectInputStream.
   */
  private static final long serialVersionUID = 1611236573165781853L;
  /**
   * The field order here fixes every index used below. get, put, fields()[i] and
   * fieldSetFlags()[i] all assume utc_timestamp is 0 and mcc is 12. The binary form writes the
   * fields in this order with no names. Reordering, inserting a field before the end, or renaming
   * one changes how existing bytes decode and breaks the index switches unless all are changed
   * together. Each field is a union with "null" listed first, which is what lets its default be
   * null; moving "null" to second place would make those defaults invalid. Enum values travel as
   * their symbol position, so reordering or removing symbols changes what stored data means. Union
   * branch indexes and ints are zig-zag varints, so ping = 5 is written as 0x02 (branch 1) then
   * 0x0A. technology = T4G is written as 0x02 then 0x04, and a null field is a single 0x00. A
   * record with all thirteen fields null is 13 zero bytes.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventCallPointRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"utc_timestamp\",\"type\":[\"null\",\"long\"],\"default\":null},{\"name\":\"service_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServiceStateEnum\",\"symbols\":[\"IN_SERVICE\",\"OUT_OF_SERVICE\",\"EMERGENCY_ONLY\",\"TELEPHONY_OFF\",\"SEARCHING\",\"DENIED\"]}],\"default\":null},{\"name\":\"technology\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServingCellTechnologyEnum\",\"symbols\":[\"T2G\",\"T3G\",\"T4G\",\"T5G\"]}],\"default\":null},{\"name\":\"mobile_data_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"MobileDataStateEnum\",\"symbols\":[\"DISCONNECTED\",\"CONNECTED\",\"DISABLED\",\"DISABLED_AVAILABLE\",\"DISCONNECTED_AVAILABLE\",\"UNAVAILABLE\"]}],\"default\":null},{\"name\":\"call_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"CallStateEnum\",\"symbols\":[\"IDLE\",\"RINGING\",\"OFF_HOOK\"]}],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mos_score\",\"type\":[\"null\",\"float\"],\"default\":null},{\"name\":\"ping\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"jitter\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"cid\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mnc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mcc\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * Shared by the encoder, decoder, writer and reader, which use it to map this record and its
   * enum fields to their Java classes.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * Writes the single-object form: the two-byte marker 0xC3 0x01, the 8-byte little-endian
   * fingerprint of SCHEMA$, then the plain binary body. An all-null record therefore encodes to 10
   * + 13 = 23 bytes.
   */
  private static final BinaryMessageEncoder<EventCallPointRecord> ENCODER =
      new BinaryMessageEncoder<EventCallPointRecord>(MODEL$, SCHEMA$);

  /**
   * Knows only SCHEMA$. It accepts messages whose header fingerprint matches this schema and
   * rejects others with an exception rather than misreading them. Use createDecoder to read
   * messages written under other schemas.
   */
  private static final BinaryMessageDecoder<EventCallPointRecord> DECODER =
      new BinaryMessageDecoder<EventCallPointRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventCallPointRecord> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventCallPointRecord> createDecoder(SchemaStore resolver) {
    // Each call builds a new decoder. Fingerprints other than SCHEMA$'s are looked up in resolver,
    // and data written under a schema it finds is resolved to SCHEMA$ by field name. Fields the
    // writer lacked take their null defaults.
    return new BinaryMessageDecoder<EventCallPointRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventCallPointRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The result carries the header described at ENCODER. A plain DatumReader over these bytes
    // will not read it; use fromByteBuffer or a BinaryMessageDecoder.
    return ENCODER.encode(this);
  }

  /** Deserializes a EventCallPointRecord from a ByteBuffer. */
  public static EventCallPointRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Reads from b's current position. A buffer without the single-object marker, or with a
    // fingerprint DECODER does not know, fails instead of returning a record.
    return DECODER.decode(b);
  }

  /**
   * Every field may be null, meaning absent, and null is also each field's schema default. Writes
   * to these fields, and the plain setters below, store values without any check.
   */
  @Deprecated public java.lang.Long utc_timestamp;
  @Deprecated public com.bralatro.mcc.avroevent.ServiceStateEnum service_state;
  @Deprecated public com.bralatro.mcc.avroevent.ServingCellTechnologyEnum technology;
  @Deprecated public com.bralatro.mcc.avroevent.MobileDataStateEnum mobile_data_state;
  @Deprecated public com.bralatro.mcc.avroevent.CallStateEnum call_state;
  @Deprecated public java.lang.Integer signal;
  @Deprecated public java.lang.Float mos_score;
  @Deprecated public java.lang.Integer ping;
  @Deprecated public java.lang.Integer jitter;
  @Deprecated public java.lang.Integer cid;
  @Deprecated public java.lang.Integer lac;
  @Deprecated public java.lang.Integer mnc;
  @Deprecated public java.lang.Integer mcc;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventCallPointRecord() {}

  /**
   * All-args constructor.
   * @param utc_timestamp The new value for utc_timestamp
   * @param service_state The new value for service_state
   * @param technology The new value for technology
   * @param mobile_data_state The new value for mobile_data_state
   * @param call_state The new value for call_state
   * @param signal The new value for signal
   * @param mos_score The new value for mos_score
   * @param ping The new value for ping
   * @param jitter The new value for jitter
   * @param cid The new value for cid
   * @param lac The new value for lac
   * @param mnc The new value for mnc
   * @param mcc The new value for mcc
   */
  public EventCallPointRecord(java.lang.Long utc_timestamp, com.bralatro.mcc.avroevent.ServiceStateEnum service_state, com.bralatro.mcc.avroevent.ServingCellTechnologyEnum technology, com.bralatro.mcc.avroevent.MobileDataStateEnum mobile_data_state, com.bralatro.mcc.avroevent.CallStateEnum call_state, java.lang.Integer signal, java.lang.Float mos_score, java.lang.Integer ping, java.lang.Integer jitter, java.lang.Integer cid, java.lang.Integer lac, java.lang.Integer mnc, java.lang.Integer mcc) {
    // Parameters follow SCHEMA$ field order. Swapping two arguments of the same type, such as cid
    // and lac or mnc and mcc, still compiles but stores the values in the wrong fields.
    this.utc_timestamp = utc_timestamp;
    this.service_state = service_state;
    this.technology = technology;
    this.mobile_data_state = mobile_data_state;
    this.call_state = call_state;
    this.signal = signal;
    this.mos_score = mos_score;
    this.ping = ping;
    this.jitter = jitter;
    this.cid = cid;
    this.lac = lac;
    this.mnc = mnc;
    this.mcc = mcc;
  }

  /**
   * Returns the same instance as getClassSchema(). Serialization resolves field positions through
   * it, so it must match the index switches below.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Index order must match SCHEMA$ field order. Any index outside 0..12 throws
    // AvroRuntimeException rather than returning null.
    switch (field$) {
    case 0: return utc_timestamp;
    case 1: return service_state;
    case 2: return technology;
    case 3: return mobile_data_state;
    case 4: return call_state;
    case 5: return signal;
    case 6: return mos_score;
    case 7: return ping;
    case 8: return jitter;
    case 9: return cid;
    case 10: return lac;
    case 11: return mnc;
    case 12: return mcc;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Each cast throws ClassCastException when the value's type does not match the field, for
    // example an Integer given for index 0, which holds a Long. null is accepted for every index
    // and clears that field.
    switch (field$) {
    case 0: utc_timestamp = (java.lang.Long)value$; break;
    case 1: service_state = (com.bralatro.mcc.avroevent.ServiceStateEnum)value$; break;
    case 2: technology = (com.bralatro.mcc.avroevent.ServingCellTechnologyEnum)value$; break;
    case 3: mobile_data_state = (com.bralatro.mcc.avroevent.MobileDataStateEnum)value$; break;
    case 4: call_state = (com.bralatro.mcc.avroevent.CallStateEnum)value$; break;
    case 5: signal = (java.lang.Integer)value$; break;
    case 6: mos_score = (java.lang.Float)value$; break;
    case 7: ping = (java.lang.Integer)value$; break;
    case 8: jitter = (java.lang.Integer)value$; break;
    case 9: cid = (java.lang.Integer)value$; break;
    case 10: lac = (java.lang.Integer)value$; break;
    case 11: mnc = (java.lang.Integer)value$; break;
    case 12: mcc = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'utc_timestamp' field.
   * @return The value of the 'utc_timestamp' field.
   */
  public java.lang.Long getUtcTimestamp() {
    // Returns the boxed value, or null when absent. Unboxing it straight into a long throws
    // NullPointerException, and the same holds for every numeric getter here.
    return utc_timestamp;
  }

  /**
   * Sets the value of the 'utc_timestamp' field.
   * @param value the value to set.
   */
  public void setUtcTimestamp(java.lang.Long value) {
    this.utc_timestamp = value;
  }

  /**
   * Gets the value of the 'service_state' field.
   * @return The value of the 'service_state' field.
   */
  public com.bralatro.mcc.avroevent.ServiceStateEnum getServiceState() {
    return service_state;
  }

  /**
   * Sets the value of the 'service_state' field.
   * @param value the value to set.
   */
  public void setServiceState(com.bralatro.mcc.avroevent.ServiceStateEnum value) {
    this.service_state = value;
  }

  /**
   * Gets the value of the 'technology' field.
   * @return The value of the 'technology' field.
   */
  public com.bralatro.mcc.avroevent.ServingCellTechnologyEnum getTechnology() {
    return technology;
  }

  /**
   * Sets the value of the 'technology' field.
   * @param value the value to set.
   */
  public void setTechnology(com.bralatro.mcc.avroevent.ServingCellTechnologyEnum value) {
    this.technology = value;
  }

  /**
   * Gets the value of the 'mobile_data_state' field.
   * @return The value of the 'mobile_data_state' field.
   */
  public com.bralatro.mcc.avroevent.MobileDataStateEnum getMobileDataState() {
    return mobile_data_state;
  }

  /**
   * Sets the value of the 'mobile_data_state' field.
   * @param value the value to set.
   */
  public void setMobileDataState(com.bralatro.mcc.avroevent.MobileDataStateEnum value) {
    this.mobile_data_state = value;
  }

  /**
   * Gets the value of the 'call_state' field.
   * @return The value of the 'call_state' field.
   */
  public com.bralatro.mcc.avroevent.CallStateEnum getCallState() {
    return call_state;
  }

  /**
   * Sets the value of the 'call_state' field.
   * @param value the value to set.
   */
  public void setCallState(com.bralatro.mcc.avroevent.CallStateEnum value) {
    this.call_state = value;
  }

  /**
   * Gets the value of the 'signal' field.
   * @return The value of the 'signal' field.
   */
  public java.lang.Integer getSignal() {
    return signal;
  }

  /**
   * Sets the value of the 'signal' field.
   * @param value the value to set.
   */
  public void setSignal(java.lang.Integer value) {
    this.signal = value;
  }

  /**
   * Gets the value of the 'mos_score' field.
   * @return The value of the 'mos_score' field.
   */
  public java.lang.Float getMosScore() {
    return mos_score;
  }

  /**
   * Sets the value of the 'mos_score' field.
   * @param value the value to set.
   */
  public void setMosScore(java.lang.Float value) {
    this.mos_score = value;
  }

  /**
   * Gets the value of the 'ping' field.
   * @return The value of the 'ping' field.
   */
  public java.lang.Integer getPing() {
    return ping;
  }

  /**
   * Sets the value of the 'ping' field.
   * @param value the value to set.
   */
  public void setPing(java.lang.Integer value) {
    this.ping = value;
  }

  /**
   * Gets the value of the 'jitter' field.
   * @return The value of the 'jitter' field.
   */
  public java.lang.Integer getJitter() {
    return jitter;
  }

  /**
   * Sets the value of the 'jitter' field.
   * @param value the value to set.
   */
  public void setJitter(java.lang.Integer value) {
    this.jitter = value;
  }

  /**
   * Gets the value of the 'cid' field.
   * @return The value of the 'cid' field.
   */
  public java.lang.Integer getCid() {
    return cid;
  }

  /**
   * Sets the value of the 'cid' field.
   * @param value the value to set.
   */
  public void setCid(java.lang.Integer value) {
    this.cid = value;
  }

  /**
   * Gets the value of the 'lac' field.
   * @return The value of the 'lac' field.
   */
  public java.lang.Integer getLac() {
    return lac;
  }

  /**
   * Sets the value of the 'lac' field.
   * @param value the value to set.
   */
  public void setLac(java.lang.Integer value) {
    this.lac = value;
  }

  /**
   * Gets the value of the 'mnc' field.
   * @return The value of the 'mnc' field.
   */
  public java.lang.Integer getMnc() {
    return mnc;
  }

  /**
   * Sets the value of the 'mnc' field.
   * @param value the value to set.
   */
  public void setMnc(java.lang.Integer value) {
    this.mnc = value;
  }

  /**
   * Gets the value of the 'mcc' field.
   * @return The value of the 'mcc' field.
   */
  public java.lang.Integer getMcc() {
    return mcc;
  }

  /**
   * Sets the value of the 'mcc' field.
   * @param value the value to set.
   */
  public void setMcc(java.lang.Integer value) {
    this.mcc = value;
  }

  /**
   * Creates a new EventCallPointRecord RecordBuilder.
   * @return A new EventCallPointRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventCallPointRecord.Builder newBuilder() {
    return new com.bralatro.mcc.avroevent.EventCallPointRecord.Builder();
  }

  /**
   * Creates a new EventCallPointRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventCallPointRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventCallPointRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventCallPointRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.EventCallPointRecord.Builder(other);
  }

  /**
   * Creates a new EventCallPointRecord RecordBuilder by copying an existing EventCallPointRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventCallPointRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventCallPointRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventCallPointRecord other) {
    return new com.bralatro.mcc.avroevent.EventCallPointRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventCallPointRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventCallPointRecord>
    implements org.apache.avro.data.RecordBuilder<EventCallPointRecord> {

    private java.lang.Long utc_timestamp;
    private com.bralatro.mcc.avroevent.ServiceStateEnum service_state;
    private com.bralatro.mcc.avroevent.ServingCellTechnologyEnum technology;
    private com.bralatro.mcc.avroevent.MobileDataStateEnum mobile_data_state;
    private com.bralatro.mcc.avroevent.CallStateEnum call_state;
    private java.lang.Integer signal;
    private java.lang.Float mos_score;
    private java.lang.Integer ping;
    private java.lang.Integer jitter;
    private java.lang.Integer cid;
    private java.lang.Integer lac;
    private java.lang.Integer mnc;
    private java.lang.Integer mcc;

    /** Creates a new Builder */
    private Builder() {
      // All set flags start false, so a record built straight away has every field null.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventCallPointRecord.Builder other) {
      // Takes the other builder's set flags along with its schema before the per-field copies
      // below run.
      super(other);
      // isValidValue accepts null for any field whose schema is a union containing null, which is
      // every field here. So this copy marks all thirteen fields as set, even where the source
      // builder never set them, and every hasXxx() on the copy returns true. super(other) has
      // already copied the source's flags, and these branches only ever add to them.
      if (isValidValue(fields()[0], other.utc_timestamp)) {
        // deepCopy follows the field's union schema. For the boxed numbers and enums used here,
        // the copy holds the same value as the source.
        this.utc_timestamp = data().deepCopy(fields()[0].schema(), other.utc_timestamp);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.service_state)) {
        this.service_state = data().deepCopy(fields()[1].schema(), other.service_state);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.technology)) {
        this.technology = data().deepCopy(fields()[2].schema(), other.technology);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.mobile_data_state)) {
        this.mobile_data_state = data().deepCopy(fields()[3].schema(), other.mobile_data_state);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.call_state)) {
        this.call_state = data().deepCopy(fields()[4].schema(), other.call_state);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.signal)) {
        this.signal = data().deepCopy(fields()[5].schema(), other.signal);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.mos_score)) {
        this.mos_score = data().deepCopy(fields()[6].schema(), other.mos_score);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.ping)) {
        this.ping = data().deepCopy(fields()[7].schema(), other.ping);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.jitter)) {
        this.jitter = data().deepCopy(fields()[8].schema(), other.jitter);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.cid)) {
        this.cid = data().deepCopy(fields()[9].schema(), other.cid);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.lac)) {
        this.lac = data().deepCopy(fields()[10].schema(), other.lac);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.mnc)) {
        this.mnc = data().deepCopy(fields()[11].schema(), other.mnc);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.mcc)) {
        this.mcc = data().deepCopy(fields()[12].schema(), other.mcc);
        fieldSetFlags()[12] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventCallPointRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventCallPointRecord other) {
      super(SCHEMA$);
      // Same rule as the builder copy: every field passes isValidValue even when null, so a
      // builder made from a record reports every field as set. Values are taken from the record's
      // public fields as they stand, nulls included.
      if (isValidValue(fields()[0], other.utc_timestamp)) {
        this.utc_timestamp = data().deepCopy(fields()[0].schema(), other.utc_timestamp);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.service_state)) {
        this.service_state = data().deepCopy(fields()[1].schema(), other.service_state);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.technology)) {
        this.technology = data().deepCopy(fields()[2].schema(), other.technology);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.mobile_data_state)) {
        this.mobile_data_state = data().deepCopy(fields()[3].schema(), other.mobile_data_state);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.call_state)) {
        this.call_state = data().deepCopy(fields()[4].schema(), other.call_state);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.signal)) {
        this.signal = data().deepCopy(fields()[5].schema(), other.signal);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.mos_score)) {
        this.mos_score = data().deepCopy(fields()[6].schema(), other.mos_score);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.ping)) {
        this.ping = data().deepCopy(fields()[7].schema(), other.ping);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.jitter)) {
        this.jitter = data().deepCopy(fields()[8].schema(), other.jitter);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.cid)) {
        this.cid = data().deepCopy(fields()[9].schema(), other.cid);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.lac)) {
        this.lac = data().deepCopy(fields()[10].schema(), other.lac);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.mnc)) {
        this.mnc = data().deepCopy(fields()[11].schema(), other.mnc);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.mcc)) {
        this.mcc = data().deepCopy(fields()[12].schema(), other.mcc);
        fieldSetFlags()[12] = true;
      }
    }

    /**
      * Gets the value of the 'utc_timestamp' field.
      * @return The value.
      */
    public java.lang.Long getUtcTimestamp() {
      return utc_timestamp;
    }

    /**
      * Sets the value of the 'utc_timestamp' field.
      * @param value The value of 'utc_timestamp'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setUtcTimestamp(java.lang.Long value) {
      // validate rejects null only for fields that cannot hold it. Every field here is nullable,
      // so a null value is accepted and the field is still marked as set.
      validate(fields()[0], value);
      this.utc_timestamp = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'utc_timestamp' field has been set.
      * @return True if the 'utc_timestamp' field has been set, false otherwise.
      */
    public boolean hasUtcTimestamp() {
      // True after any setter call, including one with null. Only clearUtcTimestamp() or a fresh
      // builder leaves it false.
      return fieldSetFlags()[0];
    }

    /**
      * Clears the value of the 'utc_timestamp' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearUtcTimestamp() {
      // After clearing, build() falls back to the schema default, which is null. The built record
      // is then identical to one after setUtcTimestamp(null); only hasUtcTimestamp() tells the two
      // apart.
      utc_timestamp = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'service_state' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.ServiceStateEnum getServiceState() {
      return service_state;
    }

    /**
      * Sets the value of the 'service_state' field.
      * @param value The value of 'service_state'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setServiceState(com.bralatro.mcc.avroevent.ServiceStateEnum value) {
      validate(fields()[1], value);
      this.service_state = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'service_state' field has been set.
      * @return True if the 'service_state' field has been set, false otherwise.
      */
    public boolean hasServiceState() {
      return fieldSetFlags()[1];
    }

    /**
      * Clears the value of the 'service_state' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearServiceState() {
      service_state = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'technology' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.ServingCellTechnologyEnum getTechnology() {
      return technology;
    }

    /**
      * Sets the value of the 'technology' field.
      * @param value The value of 'technology'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setTechnology(com.bralatro.mcc.avroevent.ServingCellTechnologyEnum value) {
      validate(fields()[2], value);
      this.technology = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'technology' field has been set.
      * @return True if the 'technology' field has been set, false otherwise.
      */
    public boolean hasTechnology() {
      return fieldSetFlags()[2];
    }

    /**
      * Clears the value of the 'technology' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearTechnology() {
      technology = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'mobile_data_state' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.MobileDataStateEnum getMobileDataState() {
      return mobile_data_state;
    }

    /**
      * Sets the value of the 'mobile_data_state' field.
      * @param value The value of 'mobile_data_state'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setMobileDataState(com.bralatro.mcc.avroevent.MobileDataStateEnum value) {
      validate(fields()[3], value);
      this.mobile_data_state = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'mobile_data_state' field has been set.
      * @return True if the 'mobile_data_state' field has been set, false otherwise.
      */
    public boolean hasMobileDataState() {
      return fieldSetFlags()[3];
    }

    /**
      * Clears the value of the 'mobile_data_state' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearMobileDataState() {
      mobile_data_state = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'call_state' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.CallStateEnum getCallState() {
      return call_state;
    }

    /**
      * Sets the value of the 'call_state' field.
      * @param value The value of 'call_state'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setCallState(com.bralatro.mcc.avroevent.CallStateEnum value) {
      validate(fields()[4], value);
      this.call_state = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'call_state' field has been set.
      * @return True if the 'call_state' field has been set, false otherwise.
      */
    public boolean hasCallState() {
      return fieldSetFlags()[4];
    }

    /**
      * Clears the value of the 'call_state' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearCallState() {
      call_state = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'signal' field.
      * @return The value.
      */
    public java.lang.Integer getSignal() {
      return signal;
    }

    /**
      * Sets the value of the 'signal' field.
      * @param value The value of 'signal'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setSignal(java.lang.Integer value) {
      validate(fields()[5], value);
      this.signal = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'signal' field has been set.
      * @return True if the 'signal' field has been set, false otherwise.
      */
    public boolean hasSignal() {
      return fieldSetFlags()[5];
    }

    /**
      * Clears the value of the 'signal' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearSignal() {
      signal = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'mos_score' field.
      * @return The value.
      */
    public java.lang.Float getMosScore() {
      return mos_score;
    }

    /**
      * Sets the value of the 'mos_score' field.
      * @param value The value of 'mos_score'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setMosScore(java.lang.Float value) {
      validate(fields()[6], value);
      this.mos_score = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'mos_score' field has been set.
      * @return True if the 'mos_score' field has been set, false otherwise.
      */
    public boolean hasMosScore() {
      return fieldSetFlags()[6];
    }

    /**
      * Clears the value of the 'mos_score' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearMosScore() {
      mos_score = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'ping' field.
      * @return The value.
      */
    public java.lang.Integer getPing() {
      return ping;
    }

    /**
      * Sets the value of the 'ping' field.
      * @param value The value of 'ping'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setPing(java.lang.Integer value) {
      validate(fields()[7], value);
      this.ping = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'ping' field has been set.
      * @return True if the 'ping' field has been set, false otherwise.
      */
    public boolean hasPing() {
      return fieldSetFlags()[7];
    }

    /**
      * Clears the value of the 'ping' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearPing() {
      ping = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'jitter' field.
      * @return The value.
      */
    public java.lang.Integer getJitter() {
      return jitter;
    }

    /**
      * Sets the value of the 'jitter' field.
      * @param value The value of 'jitter'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setJitter(java.lang.Integer value) {
      validate(fields()[8], value);
      this.jitter = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'jitter' field has been set.
      * @return True if the 'jitter' field has been set, false otherwise.
      */
    public boolean hasJitter() {
      return fieldSetFlags()[8];
    }

    /**
      * Clears the value of the 'jitter' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearJitter() {
      jitter = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'cid' field.
      * @return The value.
      */
    public java.lang.Integer getCid() {
      return cid;
    }

    /**
      * Sets the value of the 'cid' field.
      * @param value The value of 'cid'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setCid(java.lang.Integer value) {
      validate(fields()[9], value);
      this.cid = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'cid' field has been set.
      * @return True if the 'cid' field has been set, false otherwise.
      */
    public boolean hasCid() {
      return fieldSetFlags()[9];
    }

    /**
      * Clears the value of the 'cid' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearCid() {
      cid = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'lac' field.
      * @return The value.
      */
    public java.lang.Integer getLac() {
      return lac;
    }

    /**
      * Sets the value of the 'lac' field.
      * @param value The value of 'lac'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setLac(java.lang.Integer value) {
      validate(fields()[10], value);
      this.lac = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'lac' field has been set.
      * @return True if the 'lac' field has been set, false otherwise.
      */
    public boolean hasLac() {
      return fieldSetFlags()[10];
    }

    /**
      * Clears the value of the 'lac' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearLac() {
      lac = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'mnc' field.
      * @return The value.
      */
    public java.lang.Integer getMnc() {
      return mnc;
    }

    /**
      * Sets the value of the 'mnc' field.
      * @param value The value of 'mnc'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setMnc(java.lang.Integer value) {
      validate(fields()[11], value);
      this.mnc = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'mnc' field has been set.
      * @return True if the 'mnc' field has been set, false otherwise.
      */
    public boolean hasMnc() {
      return fieldSetFlags()[11];
    }

    /**
      * Clears the value of the 'mnc' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearMnc() {
      mnc = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'mcc' field.
      * @return The value.
      */
    public java.lang.Integer getMcc() {
      return mcc;
    }

    /**
      * Sets the value of the 'mcc' field.
      * @param value The value of 'mcc'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder setMcc(java.lang.Integer value) {
      validate(fields()[12], value);
      this.mcc = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'mcc' field has been set.
      * @return True if the 'mcc' field has been set, false otherwise.
      */
    public boolean hasMcc() {
      return fieldSetFlags()[12];
    }

    /**
      * Clears the value of the 'mcc' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventCallPointRecord.Builder clearMcc() {
      mcc = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    @Override
    public EventCallPointRecord build() {
      try {
        EventCallPointRecord record = new EventCallPointRecord();
        // Unset fields take the schema default from defaultValue, which is null for all thirteen.
        // Set fields pass through as stored, including those set to null. Each call creates a new
        // record, so the builder can be reused after build().
        record.utc_timestamp = fieldSetFlags()[0] ? this.utc_timestamp : (java.lang.Long) defaultValue(fields()[0]);
        record.service_state = fieldSetFlags()[1] ? this.service_state : (com.bralatro.mcc.avroevent.ServiceStateEnum) defaultValue(fields()[1]);
        record.technology = fieldSetFlags()[2] ? this.technology : (com.bralatro.mcc.avroevent.ServingCellTechnologyEnum) defaultValue(fields()[2]);
        record.mobile_data_state = fieldSetFlags()[3] ? this.mobile_data_state : (com.bralatro.mcc.avroevent.MobileDataStateEnum) defaultValue(fields()[3]);
        record.call_state = fieldSetFlags()[4] ? this.call_state : (com.bralatro.mcc.avroevent.CallStateEnum) defaultValue(fields()[4]);
        record.signal = fieldSetFlags()[5] ? this.signal : (java.lang.Integer) defaultValue(fields()[5]);
        record.mos_score = fieldSetFlags()[6] ? this.mos_score : (java.lang.Float) defaultValue(fields()[6]);
        record.ping = fieldSetFlags()[7] ? this.ping : (java.lang.Integer) defaultValue(fields()[7]);
        record.jitter = fieldSetFlags()[8] ? this.jitter : (java.lang.Integer) defaultValue(fields()[8]);
        record.cid = fieldSetFlags()[9] ? this.cid : (java.lang.Integer) defaultValue(fields()[9]);
        record.lac = fieldSetFlags()[10] ? this.lac : (java.lang.Integer) defaultValue(fields()[10]);
        record.mnc = fieldSetFlags()[11] ? this.mnc : (java.lang.Integer) defaultValue(fields()[11]);
        record.mcc = fieldSetFlags()[12] ? this.mcc : (java.lang.Integer) defaultValue(fields()[12]);
        return record;
      } catch (Exception e) {
        // Any failure while filling the record, such as resolving a default, is rethrown unchecked
        // as AvroRuntimeException with the original as its cause.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * createDatumWriter returns an untyped DatumWriter, hence the unchecked cast. A single writer is
   * shared by every instance.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventCallPointRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventCallPointRecord>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes only the plain binary body under SCHEMA$, with no marker or fingerprint. readExternal
   * can read it back only while the field and symbol order is unchanged.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * Same unchecked cast as WRITER$. The reader resolves against SCHEMA$ only, with no fingerprint
   * lookup.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventCallPointRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventCallPointRecord>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Overwrites this instance's fields in place from the stream. Externalizable creates the
   * instance through the public no-argument constructor first, so that constructor must stay
   * public.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
