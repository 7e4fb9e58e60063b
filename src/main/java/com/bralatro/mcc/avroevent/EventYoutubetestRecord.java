package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class EventYoutubetestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization goes through writeExternal and readExternal, so this id only guards class
   * compatibility; the payload itself is the Avro binary form.
   */
  private static final long serialVersionUID = -6898357997499977116L;
  /**
   * The order of fields in this schema fixes the indices 0 to 7 used by get, put, fieldSetFlags()
   * and fields(). Reordering fields, or the enum symbols, changes the binary layout and breaks
   * data already written. Every field is a union with "null" first and default null, so a reader
   * using this schema fills absent fields with null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventYoutubetestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"initial_buffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_buffering_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rebuffer_count\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"initial_buffer_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"url\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"error_code\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"HttpErrorCodeEnum\",\"symbols\":[\"NO_ERROR\",\"FILE_NOT_FOUND\",\"NETWORK_ERROR\",\"NETWORK_TIMEOUT\",\"INTERNAL_ERROR\"]}],\"default\":null},{\"name\":\"setup_time\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  /**
   * ENCODER, DECODER, WRITER$ and READER$ all use this one instance, so its settings apply to
   * every encode and decode path of the class.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * Static fields initialise in textual order, so ENCODER and DECODER must stay below SCHEMA$ and
   * MODEL$. Moved above them, they would be built with null arguments.
   */
  private static final BinaryMessageEncoder<EventYoutubetestRecord> ENCODER =
      new BinaryMessageEncoder<EventYoutubetestRecord>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<EventYoutubetestRecord> DECODER =
      new BinaryMessageDecoder<EventYoutubetestRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventYoutubetestRecord> getDecoder() {
    // The same shared instance is returned on every call, and it recognises only messages written
    // with SCHEMA$.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventYoutubetestRecord> createDecoder(SchemaStore resolver) {
    // The resolver is consulted for writer schemas whose fingerprint does not match SCHEMA$. Their
    // data is then resolved into this class's fields.
    return new BinaryMessageDecoder<EventYoutubetestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this EventYoutubetestRecord to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The result uses Avro single-object encoding: a marker header and the fingerprint of SCHEMA$
    // come before the record bytes. The buffer is therefore not a bare binary datum, and only a
    // BinaryMessageDecoder reads it back.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a EventYoutubetestRecord from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a EventYoutubetestRecord instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static EventYoutubetestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // DECODER knows only SCHEMA$. A message whose schema fingerprint differs fails with an
    // exception, unless a decoder from createDecoder is used with a SchemaStore that holds the
    // writer schema.
    return DECODER.decode(b);
  }

  /**
   * get reads these public fields directly during encoding, so whatever is assigned here is what
   * gets written. Direct assignment bypasses the builder's validation.
   */
  @Deprecated public java.lang.Integer initial_buffer_time;
  @Deprecated public java.lang.Integer duration;
  @Deprecated public java.lang.Integer total_buffering_time;
  @Deprecated public java.lang.Integer rebuffer_count;
  @Deprecated public java.lang.Integer initial_buffer_size;
  /**
   * Decoded strings arrive as org.apache.avro.util.Utf8 rather than String. Compare them through
   * toString(), because equals against a String returns false.
   */
  @Deprecated public java.lang.CharSequence url;
  /**
   * Enum values are encoded by their position in the schema's symbol list. Reordering or removing
   * symbols changes what stored values decode to.
   */
  @Deprecated public com.bralatro.mcc.avroevent.HttpErrorCodeEnum error_code;
  @Deprecated public java.lang.Integer setup_time;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventYoutubetestRecord() {}

  /**
   * All-args constructor.
   * @param initial_buffer_time The new value for initial_buffer_time
   * @param duration The new value for duration
   * @param total_buffering_time The new value for total_buffering_time
   * @param rebuffer_count The new value for rebuffer_count
   * @param initial_buffer_size The new value for initial_buffer_size
   * @param url The new value for url
   * @param error_code The new value for error_code
   * @param setup_time The new value for setup_time
   */
  public EventYoutubetestRecord(java.lang.Integer initial_buffer_time, java.lang.Integer duration, java.lang.Integer total_buffering_time, java.lang.Integer rebuffer_count, java.lang.Integer initial_buffer_size, java.lang.CharSequence url, com.bralatro.mcc.avroevent.HttpErrorCodeEnum error_code, java.lang.Integer setup_time) {
    // Arguments are stored without validation, including null, which every field's schema allows.
    this.initial_buffer_time = initial_buffer_time;
    this.duration = duration;
    this.total_buffering_time = total_buffering_time;
    this.rebuffer_count = rebuffer_count;
    this.initial_buffer_size = initial_buffer_size;
    this.url = url;
    this.error_code = error_code;
    this.setup_time = setup_time;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return initial_buffer_time;
    case 1: return duration;
    case 2: return total_buffering_time;
    case 3: return rebuffer_count;
    case 4: return initial_buffer_size;
    case 5: return url;
    case 6: return error_code;
    case 7: return setup_time;
    // The index must be 0 to 7 in schema order; any other value throws AvroRuntimeException.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Values are cast without checks, so a value of the wrong type for its index throws
    // ClassCastException here. A null is stored as it is, which every field allows.
    switch (field$) {
    case 0: initial_buffer_time = (java.lang.Integer)value$; break;
    case 1: duration = (java.lang.Integer)value$; break;
    case 2: total_buffering_time = (java.lang.Integer)value$; break;
    case 3: rebuffer_count = (java.lang.Integer)value$; break;
    case 4: initial_buffer_size = (java.lang.Integer)value$; break;
    case 5: url = (java.lang.CharSequence)value$; break;
    case 6: error_code = (com.bralatro.mcc.avroevent.HttpErrorCodeEnum)value$; break;
    case 7: setup_time = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'initial_buffer_time' field.
   * @return The value of the 'initial_buffer_time' field.
   */
  public java.lang.Integer getInitialBufferTime() {
    return initial_buffer_time;
  }

  /**
   * Sets the value of the 'initial_buffer_time' field.
   * @param value the value to set.
   */
  public void setInitialBufferTime(java.lang.Integer value) {
    this.initial_buffer_time = value;
  }

  /**
   * Gets the value of the 'duration' field.
   * @return The value of the 'duration' field.
   */
  public java.lang.Integer getDuration() {
    return duration;
  }

  /**
   * Sets the value of the 'duration' field.
   * @param value the value to set.
   */
  public void setDuration(java.lang.Integer value) {
    this.duration = value;
  }

  /**
   * Gets the value of the 'total_buffering_time' field.
   * @return The value of the 'total_buffering_time' field.
   */
  public java.lang.Integer getTotalBufferingTime() {
    return total_buffering_time;
  }

  /**
   * Sets the value of the 'total_buffering_time' field.
   * @param value the value to set.
   */
  public void setTotalBufferingTime(java.lang.Integer value) {
    this.total_buffering_time = value;
  }

  /**
   * Gets the value of the 'rebuffer_count' field.
   * @return The value of the 'rebuffer_count' field.
   */
  public java.lang.Integer getRebufferCount() {
    return rebuffer_count;
  }

  /**
   * Sets the value of the 'rebuffer_count' field.
   * @param value the value to set.
   */
  public void setRebufferCount(java.lang.Integer value) {
    this.rebuffer_count = value;
  }

  /**
   * Gets the value of the 'initial_buffer_size' field.
   * @return The value of the 'initial_buffer_size' field.
   */
  public java.lang.Integer getInitialBufferSize() {
    return initial_buffer_size;
  }

  /**
   * Sets the value of the 'initial_buffer_size' field.
   * @param value the value to set.
   */
  public void setInitialBufferSize(java.lang.Integer value) {
    this.initial_buffer_size = value;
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
  public com.bralatro.mcc.avroevent.HttpErrorCodeEnum getErrorCode() {
    return error_code;
  }

  /**
   * Sets the value of the 'error_code' field.
   * @param value the value to set.
   */
  public void setErrorCode(com.bralatro.mcc.avroevent.HttpErrorCodeEnum value) {
    this.error_code = value;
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
   * Creates a new EventYoutubetestRecord RecordBuilder.
   * @return A new EventYoutubetestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder newBuilder() {
    return new com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder();
  }

  /**
   * Creates a new EventYoutubetestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventYoutubetestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder(other);
  }

  /**
   * Creates a new EventYoutubetestRecord RecordBuilder by copying an existing EventYoutubetestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventYoutubetestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventYoutubetestRecord other) {
    return new com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventYoutubetestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventYoutubetestRecord>
    implements org.apache.avro.data.RecordBuilder<EventYoutubetestRecord> {

    /**
     * Builder values stay apart from any record until build(). The fieldSetFlags() array in the
     * base class records which of them were set, indexed in schema order.
     */
    private java.lang.Integer initial_buffer_time;
    private java.lang.Integer duration;
    private java.lang.Integer total_buffering_time;
    private java.lang.Integer rebuffer_count;
    private java.lang.Integer initial_buffer_size;
    private java.lang.CharSequence url;
    private com.bralatro.mcc.avroevent.HttpErrorCodeEnum error_code;
    private java.lang.Integer setup_time;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder other) {
      // super(other) copies the other builder's set flags, and the checks below then set a flag
      // for each field copied.
      super(other);
      // isValidValue accepts null for these nullable unions, so every field is copied and flagged
      // as set, even when the source held null. hasX() on the copy then reports true for all eight
      // fields.
      if (isValidValue(fields()[0], other.initial_buffer_time)) {
        this.initial_buffer_time = data().deepCopy(fields()[0].schema(), other.initial_buffer_time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.duration)) {
        this.duration = data().deepCopy(fields()[1].schema(), other.duration);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.total_buffering_time)) {
        this.total_buffering_time = data().deepCopy(fields()[2].schema(), other.total_buffering_time);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.rebuffer_count)) {
        this.rebuffer_count = data().deepCopy(fields()[3].schema(), other.rebuffer_count);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.initial_buffer_size)) {
        this.initial_buffer_size = data().deepCopy(fields()[4].schema(), other.initial_buffer_size);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.url)) {
        this.url = data().deepCopy(fields()[5].schema(), other.url);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.error_code)) {
        this.error_code = data().deepCopy(fields()[6].schema(), other.error_code);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.setup_time)) {
        this.setup_time = data().deepCopy(fields()[7].schema(), other.setup_time);
        fieldSetFlags()[7] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventYoutubetestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventYoutubetestRecord other) {
      // Starts with every set flag false, as a new builder does, because the source is a record
      // and has no flags.
      super(SCHEMA$);
      // As with the builder copy, every field accepts null, so all eight flags end up true.
      // build() on this builder never falls back to schema defaults.
      if (isValidValue(fields()[0], other.initial_buffer_time)) {
        this.initial_buffer_time = data().deepCopy(fields()[0].schema(), other.initial_buffer_time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.duration)) {
        this.duration = data().deepCopy(fields()[1].schema(), other.duration);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.total_buffering_time)) {
        this.total_buffering_time = data().deepCopy(fields()[2].schema(), other.total_buffering_time);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.rebuffer_count)) {
        this.rebuffer_count = data().deepCopy(fields()[3].schema(), other.rebuffer_count);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.initial_buffer_size)) {
        this.initial_buffer_size = data().deepCopy(fields()[4].schema(), other.initial_buffer_size);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.url)) {
        this.url = data().deepCopy(fields()[5].schema(), other.url);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.error_code)) {
        this.error_code = data().deepCopy(fields()[6].schema(), other.error_code);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.setup_time)) {
        this.setup_time = data().deepCopy(fields()[7].schema(), other.setup_time);
        fieldSetFlags()[7] = true;
      }
    }

    /**
      * Gets the value of the 'initial_buffer_time' field.
      * @return The value.
      */
    public java.lang.Integer getInitialBufferTime() {
      return initial_buffer_time;
    }

    /**
      * Sets the value of the 'initial_buffer_time' field.
      * @param value The value of 'initial_buffer_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setInitialBufferTime(java.lang.Integer value) {
      // validate rejects null only for fields whose schema excludes it. Each field here is a union
      // with null, so null is accepted and still marks the field as set.
      validate(fields()[0], value);
      this.initial_buffer_time = value;
      fieldSetFlags()[0] = true;
      return this; 
    }

    /**
      * Checks whether the 'initial_buffer_time' field has been set.
      * @return True if the 'initial_buffer_time' field has been set, false otherwise.
      */
    public boolean hasInitialBufferTime() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'initial_buffer_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearInitialBufferTime() {
      // Clearing drops the set flag, so build() uses the schema default. With this schema that
      // default is null, the same value setInitialBufferTime(null) would leave, but
      // hasInitialBufferTime() now returns false.
      initial_buffer_time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'duration' field.
      * @return The value.
      */
    public java.lang.Integer getDuration() {
      return duration;
    }

    /**
      * Sets the value of the 'duration' field.
      * @param value The value of 'duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setDuration(java.lang.Integer value) {
      validate(fields()[1], value);
      this.duration = value;
      fieldSetFlags()[1] = true;
      return this; 
    }

    /**
      * Checks whether the 'duration' field has been set.
      * @return True if the 'duration' field has been set, false otherwise.
      */
    public boolean hasDuration() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearDuration() {
      duration = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'total_buffering_time' field.
      * @return The value.
      */
    public java.lang.Integer getTotalBufferingTime() {
      return total_buffering_time;
    }

    /**
      * Sets the value of the 'total_buffering_time' field.
      * @param value The value of 'total_buffering_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setTotalBufferingTime(java.lang.Integer value) {
      validate(fields()[2], value);
      this.total_buffering_time = value;
      fieldSetFlags()[2] = true;
      return this; 
    }

    /**
      * Checks whether the 'total_buffering_time' field has been set.
      * @return True if the 'total_buffering_time' field has been set, false otherwise.
      */
    public boolean hasTotalBufferingTime() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'total_buffering_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearTotalBufferingTime() {
      total_buffering_time = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'rebuffer_count' field.
      * @return The value.
      */
    public java.lang.Integer getRebufferCount() {
      return rebuffer_count;
    }

    /**
      * Sets the value of the 'rebuffer_count' field.
      * @param value The value of 'rebuffer_count'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setRebufferCount(java.lang.Integer value) {
      validate(fields()[3], value);
      this.rebuffer_count = value;
      fieldSetFlags()[3] = true;
      return this; 
    }

    /**
      * Checks whether the 'rebuffer_count' field has been set.
      * @return True if the 'rebuffer_count' field has been set, false otherwise.
      */
    public boolean hasRebufferCount() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'rebuffer_count' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearRebufferCount() {
      rebuffer_count = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'initial_buffer_size' field.
      * @return The value.
      */
    public java.lang.Integer getInitialBufferSize() {
      return initial_buffer_size;
    }

    /**
      * Sets the value of the 'initial_buffer_size' field.
      * @param value The value of 'initial_buffer_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setInitialBufferSize(java.lang.Integer value) {
      validate(fields()[4], value);
      this.initial_buffer_size = value;
      fieldSetFlags()[4] = true;
      return this; 
    }

    /**
      * Checks whether the 'initial_buffer_size' field has been set.
      * @return True if the 'initial_buffer_size' field has been set, false otherwise.
      */
    public boolean hasInitialBufferSize() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'initial_buffer_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearInitialBufferSize() {
      initial_buffer_size = null;
      fieldSetFlags()[4] = false;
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
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setUrl(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.url = value;
      fieldSetFlags()[5] = true;
      return this; 
    }

    /**
      * Checks whether the 'url' field has been set.
      * @return True if the 'url' field has been set, false otherwise.
      */
    public boolean hasUrl() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'url' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearUrl() {
      url = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'error_code' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.HttpErrorCodeEnum getErrorCode() {
      return error_code;
    }

    /**
      * Sets the value of the 'error_code' field.
      * @param value The value of 'error_code'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setErrorCode(com.bralatro.mcc.avroevent.HttpErrorCodeEnum value) {
      validate(fields()[6], value);
      this.error_code = value;
      fieldSetFlags()[6] = true;
      return this; 
    }

    /**
      * Checks whether the 'error_code' field has been set.
      * @return True if the 'error_code' field has been set, false otherwise.
      */
    public boolean hasErrorCode() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'error_code' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearErrorCode() {
      error_code = null;
      fieldSetFlags()[6] = false;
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
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder setSetupTime(java.lang.Integer value) {
      validate(fields()[7], value);
      this.setup_time = value;
      fieldSetFlags()[7] = true;
      return this; 
    }

    /**
      * Checks whether the 'setup_time' field has been set.
      * @return True if the 'setup_time' field has been set, false otherwise.
      */
    public boolean hasSetupTime() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'setup_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventYoutubetestRecord.Builder clearSetupTime() {
      setup_time = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    @Override
    public EventYoutubetestRecord build() {
      // Failures while resolving defaults are rethrown unchecked as AvroRuntimeException, so
      // build() declares no checked exception.
      try {
        EventYoutubetestRecord record = new EventYoutubetestRecord();
        // An unset flag takes the schema default, which is null for every field here. A field set
        // to null explicitly also ends as null, so the two cases differ only in what hasX()
        // reported.
        record.initial_buffer_time = fieldSetFlags()[0] ? this.initial_buffer_time : (java.lang.Integer) defaultValue(fields()[0]);
        record.duration = fieldSetFlags()[1] ? this.duration : (java.lang.Integer) defaultValue(fields()[1]);
        record.total_buffering_time = fieldSetFlags()[2] ? this.total_buffering_time : (java.lang.Integer) defaultValue(fields()[2]);
        record.rebuffer_count = fieldSetFlags()[3] ? this.rebuffer_count : (java.lang.Integer) defaultValue(fields()[3]);
        record.initial_buffer_size = fieldSetFlags()[4] ? this.initial_buffer_size : (java.lang.Integer) defaultValue(fields()[4]);
        record.url = fieldSetFlags()[5] ? this.url : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.error_code = fieldSetFlags()[6] ? this.error_code : (com.bralatro.mcc.avroevent.HttpErrorCodeEnum) defaultValue(fields()[6]);
        record.setup_time = fieldSetFlags()[7] ? this.setup_time : (java.lang.Integer) defaultValue(fields()[7]);
        return record;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * The unchecked cast holds because MODEL$ builds this writer from SCHEMA$, the schema of this
   * class.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventYoutubetestRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventYoutubetestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Writes the plain binary encoding of SCHEMA$ with no header or fingerprint, unlike
    // toByteBuffer. The stream can therefore be read back only by readExternal with a matching
    // schema.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventYoutubetestRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventYoutubetestRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Reads into this existing instance and overwrites every field. Externalizable needs the
    // public no-argument constructor to create the instance first. READER$ does no resolution
    // against any other writer schema, so the bytes must come from writeExternal with the same
    // schema.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
