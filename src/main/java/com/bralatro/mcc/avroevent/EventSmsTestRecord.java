package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class EventSmsTestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Used by Java serialization through writeExternal/readExternal. Changing it makes previously
   * serialized streams unreadable.
   */
  private static final long serialVersionUID = -1151929873137206697L;
  /**
   * Field order in this schema fixes indices 0 to 6, used by get, put, fields() and
   * fieldSetFlags(). Avro binary data carries no field names, so reordering, inserting or retyping
   * a field changes how existing bytes decode. Enum values are written as their position in the
   * symbols list, so reordering the symbols changes what stored values mean. Each field is a union
   * with null as the first branch and a default of null, so a missing value is always represented
   * as null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventSmsTestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"message\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"status\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventSmsTestTypeEnum\",\"symbols\":[\"SUCCESS_SENT\",\"FAILED_SENT\",\"FAILED_SENT_NO_SERVICE\",\"FAILED_SENT_RADIO_OFF\",\"FAILED_TEST_TIMED_OUT\"]}],\"default\":null},{\"name\":\"error_code\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"originating_number\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"service_centre_timestamp\",\"type\":[\"null\",\"long\"],\"default\":null},{\"name\":\"send_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"smsc_delivery_time\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * One model shared by the encoder, decoder, writer and reader, so all four agree on how this
   * class maps to the schema.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * Produces the single-object encoding: a header carrying the schema fingerprint, then the binary
   * body. Messages from this encoder decode only with a decoder that knows that fingerprint.
   */
  private static final BinaryMessageEncoder<EventSmsTestRecord> ENCODER =
      new BinaryMessageEncoder<EventSmsTestRecord>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<EventSmsTestRecord> DECODER =
      new BinaryMessageDecoder<EventSmsTestRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventSmsTestRecord> getDecoder() {
    // This shared decoder knows only SCHEMA$. Messages written with a different schema fingerprint
    // fail unless a decoder from createDecoder is used.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventSmsTestRecord> createDecoder(SchemaStore resolver) {
    // The SchemaStore supplies writer schemas by fingerprint. Data written by other schema
    // versions is then resolved into this class's schema.
    return new BinaryMessageDecoder<EventSmsTestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventSmsTestRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /** Deserializes a EventSmsTestRecord from a ByteBuffer. */
  public static EventSmsTestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Fails if the bytes lack the single-object header or carry a fingerprint the shared decoder
    // does not know.
    return DECODER.decode(b);
  }

  /**
   * Public fields bypass the builder's validation and set flags. Null means the value is absent.
   */
  @Deprecated public java.lang.CharSequence message;
  @Deprecated public com.bralatro.mcc.avroevent.EventSmsTestTypeEnum status;
  @Deprecated public java.lang.Integer error_code;
  @Deprecated public java.lang.CharSequence originating_number;
  /**
   * Long because the schema declares this field as long. The other numeric fields are int.
   */
  @Deprecated public java.lang.Long service_centre_timestamp;
  @Deprecated public java.lang.Integer send_time;
  @Deprecated public java.lang.Integer smsc_delivery_time;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventSmsTestRecord() {}

  /**
   * All-args constructor.
   * @param message The new value for message
   * @param status The new value for status
   * @param error_code The new value for error_code
   * @param originating_number The new value for originating_number
   * @param service_centre_timestamp The new value for service_centre_timestamp
   * @param send_time The new value for send_time
   * @param smsc_delivery_time The new value for smsc_delivery_time
   */
  public EventSmsTestRecord(java.lang.CharSequence message, com.bralatro.mcc.avroevent.EventSmsTestTypeEnum status, java.lang.Integer error_code, java.lang.CharSequence originating_number, java.lang.Long service_centre_timestamp, java.lang.Integer send_time, java.lang.Integer smsc_delivery_time) {
    // No validation is done. Any argument may be null, which every field's union allows.
    this.message = message;
    this.status = status;
    this.error_code = error_code;
    this.originating_number = originating_number;
    this.service_centre_timestamp = service_centre_timestamp;
    this.send_time = send_time;
    this.smsc_delivery_time = smsc_delivery_time;
  }

  /**
   * Every instance returns the same static schema.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Indices must match the schema field order, and the writer reads fields by these positions.
    switch (field$) {
    case 0: return message;
    case 1: return status;
    case 2: return error_code;
    case 3: return originating_number;
    case 4: return service_centre_timestamp;
    case 5: return send_time;
    case 6: return smsc_delivery_time;
    // Reached only for an index outside 0 to 6.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The casts are unchecked. A value of the wrong type fails here with ClassCastException. The
    // index must follow the schema field order.
    switch (field$) {
    // Strings decoded by Avro arrive as whatever CharSequence the reader builds, often
    // org.apache.avro.util.Utf8 rather than String. Compare them through toString(), not equals
    // against a String.
    case 0: message = (java.lang.CharSequence)value$; break;
    case 1: status = (com.bralatro.mcc.avroevent.EventSmsTestTypeEnum)value$; break;
    case 2: error_code = (java.lang.Integer)value$; break;
    case 3: originating_number = (java.lang.CharSequence)value$; break;
    case 4: service_centre_timestamp = (java.lang.Long)value$; break;
    case 5: send_time = (java.lang.Integer)value$; break;
    case 6: smsc_delivery_time = (java.lang.Integer)value$; break;
    // Reached only for an index outside 0 to 6.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'message' field.
   * @return The value of the 'message' field.
   */
  public java.lang.CharSequence getMessage() {
    // After decoding this may be a Utf8 rather than a String.
    return message;
  }

  /**
   * Sets the value of the 'message' field.
   * @param value the value to set.
   */
  public void setMessage(java.lang.CharSequence value) {
    this.message = value;
  }

  /**
   * Gets the value of the 'status' field.
   * @return The value of the 'status' field.
   */
  public com.bralatro.mcc.avroevent.EventSmsTestTypeEnum getStatus() {
    return status;
  }

  /**
   * Sets the value of the 'status' field.
   * @param value the value to set.
   */
  public void setStatus(com.bralatro.mcc.avroevent.EventSmsTestTypeEnum value) {
    this.status = value;
  }

  /**
   * Gets the value of the 'error_code' field.
   * @return The value of the 'error_code' field.
   */
  public java.lang.Integer getErrorCode() {
    return error_code;
  }

  /**
   * Sets the value of the 'error_code' field.
   * @param value the value to set.
   */
  public void setErrorCode(java.lang.Integer value) {
    this.error_code = value;
  }

  /**
   * Gets the value of the 'originating_number' field.
   * @return The value of the 'originating_number' field.
   */
  public java.lang.CharSequence getOriginatingNumber() {
    return originating_number;
  }

  /**
   * Sets the value of the 'originating_number' field.
   * @param value the value to set.
   */
  public void setOriginatingNumber(java.lang.CharSequence value) {
    this.originating_number = value;
  }

  /**
   * Gets the value of the 'service_centre_timestamp' field.
   * @return The value of the 'service_centre_timestamp' field.
   */
  public java.lang.Long getServiceCentreTimestamp() {
    return service_centre_timestamp;
  }

  /**
   * Sets the value of the 'service_centre_timestamp' field.
   * @param value the value to set.
   */
  public void setServiceCentreTimestamp(java.lang.Long value) {
    this.service_centre_timestamp = value;
  }

  /**
   * Gets the value of the 'send_time' field.
   * @return The value of the 'send_time' field.
   */
  public java.lang.Integer getSendTime() {
    return send_time;
  }

  /**
   * Sets the value of the 'send_time' field.
   * @param value the value to set.
   */
  public void setSendTime(java.lang.Integer value) {
    this.send_time = value;
  }

  /**
   * Gets the value of the 'smsc_delivery_time' field.
   * @return The value of the 'smsc_delivery_time' field.
   */
  public java.lang.Integer getSmscDeliveryTime() {
    return smsc_delivery_time;
  }

  /**
   * Sets the value of the 'smsc_delivery_time' field.
   * @param value the value to set.
   */
  public void setSmscDeliveryTime(java.lang.Integer value) {
    this.smsc_delivery_time = value;
  }

  /**
   * Creates a new EventSmsTestRecord RecordBuilder.
   * @return A new EventSmsTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder newBuilder() {
    return new com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder();
  }

  /**
   * Creates a new EventSmsTestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventSmsTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder(other);
  }

  /**
   * Creates a new EventSmsTestRecord RecordBuilder by copying an existing EventSmsTestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventSmsTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventSmsTestRecord other) {
    return new com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventSmsTestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventSmsTestRecord>
    implements org.apache.avro.data.RecordBuilder<EventSmsTestRecord> {

    /**
     * These hold builder state separately from a record. fieldSetFlags() tracks which of them
     * build() uses instead of the schema default.
     */
    private java.lang.CharSequence message;
    private com.bralatro.mcc.avroevent.EventSmsTestTypeEnum status;
    private java.lang.Integer error_code;
    private java.lang.CharSequence originating_number;
    private java.lang.Long service_centre_timestamp;
    private java.lang.Integer send_time;
    private java.lang.Integer smsc_delivery_time;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder other) {
      // super(other) copies the other builder's set flags. Every field's union admits null, so
      // isValidValue accepts a null here too, and each copied field ends up flagged as set. Values
      // are deep-copied, so later changes to mutable values in the other builder do not reach this
      // one.
      super(other);
      if (isValidValue(fields()[0], other.message)) {
        this.message = data().deepCopy(fields()[0].schema(), other.message);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.status)) {
        this.status = data().deepCopy(fields()[1].schema(), other.status);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.error_code)) {
        this.error_code = data().deepCopy(fields()[2].schema(), other.error_code);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.originating_number)) {
        this.originating_number = data().deepCopy(fields()[3].schema(), other.originating_number);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.service_centre_timestamp)) {
        this.service_centre_timestamp = data().deepCopy(fields()[4].schema(), other.service_centre_timestamp);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.send_time)) {
        this.send_time = data().deepCopy(fields()[5].schema(), other.send_time);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.smsc_delivery_time)) {
        this.smsc_delivery_time = data().deepCopy(fields()[6].schema(), other.smsc_delivery_time);
        fieldSetFlags()[6] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventSmsTestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventSmsTestRecord other) {
            // Starts from fresh flags, then copies each record field. Because null is valid for
            // every field, all seven end up flagged as set. Deep copies keep the builder
            // independent of the record.
            super(SCHEMA$);
      if (isValidValue(fields()[0], other.message)) {
        this.message = data().deepCopy(fields()[0].schema(), other.message);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.status)) {
        this.status = data().deepCopy(fields()[1].schema(), other.status);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.error_code)) {
        this.error_code = data().deepCopy(fields()[2].schema(), other.error_code);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.originating_number)) {
        this.originating_number = data().deepCopy(fields()[3].schema(), other.originating_number);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.service_centre_timestamp)) {
        this.service_centre_timestamp = data().deepCopy(fields()[4].schema(), other.service_centre_timestamp);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.send_time)) {
        this.send_time = data().deepCopy(fields()[5].schema(), other.send_time);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.smsc_delivery_time)) {
        this.smsc_delivery_time = data().deepCopy(fields()[6].schema(), other.smsc_delivery_time);
        fieldSetFlags()[6] = true;
      }
    }

    /**
      * Gets the value of the 'message' field.
      * @return The value.
      */
    public java.lang.CharSequence getMessage() {
      return message;
    }

    /**
      * Sets the value of the 'message' field.
      * @param value The value of 'message'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setMessage(java.lang.CharSequence value) {
      // validate rejects a null only for non-nullable fields. Every field here is nullable, so
      // null is accepted and still marks the field as set.
      validate(fields()[0], value);
      this.message = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'message' field has been set.
      * @return True if the 'message' field has been set, false otherwise.
      */
    public boolean hasMessage() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'message' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearMessage() {
      // Resetting the flag makes build() fall back to the schema default, which is null.
      message = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'status' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestTypeEnum getStatus() {
      return status;
    }

    /**
      * Sets the value of the 'status' field.
      * @param value The value of 'status'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setStatus(com.bralatro.mcc.avroevent.EventSmsTestTypeEnum value) {
      validate(fields()[1], value);
      this.status = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'status' field has been set.
      * @return True if the 'status' field has been set, false otherwise.
      */
    public boolean hasStatus() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'status' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearStatus() {
      // Resetting the flag makes build() fall back to the schema default of null.
      status = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'error_code' field.
      * @return The value.
      */
    public java.lang.Integer getErrorCode() {
      return error_code;
    }

    /**
      * Sets the value of the 'error_code' field.
      * @param value The value of 'error_code'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setErrorCode(java.lang.Integer value) {
      validate(fields()[2], value);
      this.error_code = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'error_code' field has been set.
      * @return True if the 'error_code' field has been set, false otherwise.
      */
    public boolean hasErrorCode() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'error_code' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearErrorCode() {
      error_code = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'originating_number' field.
      * @return The value.
      */
    public java.lang.CharSequence getOriginatingNumber() {
      return originating_number;
    }

    /**
      * Sets the value of the 'originating_number' field.
      * @param value The value of 'originating_number'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setOriginatingNumber(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.originating_number = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'originating_number' field has been set.
      * @return True if the 'originating_number' field has been set, false otherwise.
      */
    public boolean hasOriginatingNumber() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'originating_number' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearOriginatingNumber() {
      originating_number = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'service_centre_timestamp' field.
      * @return The value.
      */
    public java.lang.Long getServiceCentreTimestamp() {
      return service_centre_timestamp;
    }

    /**
      * Sets the value of the 'service_centre_timestamp' field.
      * @param value The value of 'service_centre_timestamp'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setServiceCentreTimestamp(java.lang.Long value) {
      validate(fields()[4], value);
      this.service_centre_timestamp = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'service_centre_timestamp' field has been set.
      * @return True if the 'service_centre_timestamp' field has been set, false otherwise.
      */
    public boolean hasServiceCentreTimestamp() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'service_centre_timestamp' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearServiceCentreTimestamp() {
      service_centre_timestamp = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'send_time' field.
      * @return The value.
      */
    public java.lang.Integer getSendTime() {
      return send_time;
    }

    /**
      * Sets the value of the 'send_time' field.
      * @param value The value of 'send_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setSendTime(java.lang.Integer value) {
      validate(fields()[5], value);
      this.send_time = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'send_time' field has been set.
      * @return True if the 'send_time' field has been set, false otherwise.
      */
    public boolean hasSendTime() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'send_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearSendTime() {
      send_time = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'smsc_delivery_time' field.
      * @return The value.
      */
    public java.lang.Integer getSmscDeliveryTime() {
      return smsc_delivery_time;
    }

    /**
      * Sets the value of the 'smsc_delivery_time' field.
      * @param value The value of 'smsc_delivery_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder setSmscDeliveryTime(java.lang.Integer value) {
      validate(fields()[6], value);
      this.smsc_delivery_time = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'smsc_delivery_time' field has been set.
      * @return True if the 'smsc_delivery_time' field has been set, false otherwise.
      */
    public boolean hasSmscDeliveryTime() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'smsc_delivery_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventSmsTestRecord.Builder clearSmscDeliveryTime() {
      smsc_delivery_time = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventSmsTestRecord build() {
      try {
        // The no-argument constructor leaves every field null. Each field is then assigned from
        // its flag or default below.
        EventSmsTestRecord record = new EventSmsTestRecord();
        // An unset field takes the schema default, which is null for every field here. A field
        // explicitly set to null gives the same result.
        record.message = fieldSetFlags()[0] ? this.message : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.status = fieldSetFlags()[1] ? this.status : (com.bralatro.mcc.avroevent.EventSmsTestTypeEnum) defaultValue(fields()[1]);
        record.error_code = fieldSetFlags()[2] ? this.error_code : (java.lang.Integer) defaultValue(fields()[2]);
        record.originating_number = fieldSetFlags()[3] ? this.originating_number : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.service_centre_timestamp = fieldSetFlags()[4] ? this.service_centre_timestamp : (java.lang.Long) defaultValue(fields()[4]);
        record.send_time = fieldSetFlags()[5] ? this.send_time : (java.lang.Integer) defaultValue(fields()[5]);
        record.smsc_delivery_time = fieldSetFlags()[6] ? this.smsc_delivery_time : (java.lang.Integer) defaultValue(fields()[6]);
        return record;
      } catch (java.lang.Exception e) {
        // Any failure while reading defaults is rethrown unchecked, so build() declares no checked
        // exception.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Used only by writeExternal. It must stay in step with READER$, since neither carries a
   * fingerprint.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventSmsTestRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventSmsTestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // This writes plain Avro binary with no header or fingerprint, unlike toByteBuffer. The reader
    // therefore has to assume exactly this schema.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * Reads with SCHEMA$ as both writer and reader schema, so no schema resolution takes place.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventSmsTestRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventSmsTestRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Decodes into this instance, and the reader overwrites every field through put. The stream
    // must have been written with this same schema, because no fingerprint is checked here.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
