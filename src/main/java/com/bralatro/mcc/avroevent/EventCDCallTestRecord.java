package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class EventCDCallTestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * This ties Java serialization compatibility to the class. The serialized form is itself Avro
   * binary, written by writeExternal and read by readExternal.
   */
  private static final long serialVersionUID = 8239636922971802471L;


  /**
   * Field order in this schema fixes the index of every field: msisdn is 0 and linked_event_uid is
   * 10. The same indices are hard-coded in get, put, fields()[i] and fieldSetFlags()[i], so
   * reordering, inserting or removing a field here means renumbering all of them together. Every
   * field is a union of null and one type with a null default, so any field may be null on a built
   * or decoded record.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventCDCallTestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"msisdn\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"failure\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"setup_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"connection_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"disconnection_cause_code\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"failure_type\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"csfb_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lte_return_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"is_wifi_call\",\"type\":[\"null\",\"boolean\"],\"default\":null},{\"name\":\"linked_event_uid\",\"type\":[\"null\",\"string\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * One SpecificData instance backs the encoder, the decoders, WRITER$ and READER$, so all of them
   * map the schema to this class the same way.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * The encoder writes Avro single-object encoding: a header holding the fingerprint of SCHEMA$,
   * then the binary record. Any change to the schema changes that fingerprint, which decoders use
   * to decide which schema to read with.
   */
  private static final BinaryMessageEncoder<EventCDCallTestRecord> ENCODER =
      new BinaryMessageEncoder<EventCDCallTestRecord>(MODEL$, SCHEMA$);

  /**
   * The shared decoder only accepts single-object messages whose fingerprint matches SCHEMA$. A
   * message written with any other schema fails to decode unless it comes through a decoder from
   * createDecoder with a SchemaStore that holds the writer's schema.
   */
  private static final BinaryMessageDecoder<EventCDCallTestRecord> DECODER =
      new BinaryMessageDecoder<EventCDCallTestRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventCDCallTestRecord> getDecoder() {
    // This instance is shared by all callers and only decodes messages written with SCHEMA$.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventCDCallTestRecord> createDecoder(SchemaStore resolver) {
    // Each call builds a new decoder. Use this instead of getDecoder when messages may have been
    // written with an older or newer schema, which the resolver must be able to supply by
    // fingerprint.
    return new BinaryMessageDecoder<EventCDCallTestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this EventCDCallTestRecord to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The resulting buffer starts with the single-object header. It can be read by fromByteBuffer
    // or getDecoder, but not by a plain binary DatumReader.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a EventCDCallTestRecord from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a EventCDCallTestRecord instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static EventCDCallTestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // This throws IOException when the header is missing or names a fingerprint this decoder
    // cannot resolve, and also when the payload is truncated.
    return DECODER.decode(b);
  }

  /**
   * Decoded string fields are usually Avro Utf8 values rather than java.lang.String. Compare them
   * through toString(), not equals against a String.
   */
  @Deprecated public java.lang.CharSequence msisdn;
  /**
   * The Integer and Boolean fields are boxed, and null means the value is absent. Unboxing a null
   * into int or boolean throws NullPointerException.
   */
  @Deprecated public java.lang.Integer duration;
  @Deprecated public java.lang.Integer failure;
  @Deprecated public java.lang.Integer setup_time;
  @Deprecated public java.lang.Integer connection_time;
  @Deprecated public java.lang.CharSequence disconnection_cause_code;
  @Deprecated public java.lang.CharSequence failure_type;
  @Deprecated public java.lang.Integer csfb_time;
  @Deprecated public java.lang.Integer lte_return_time;
  @Deprecated public java.lang.Boolean is_wifi_call;
  @Deprecated public java.lang.CharSequence linked_event_uid;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventCDCallTestRecord() {}

  /**
   * All-args constructor.
   * @param msisdn The new value for msisdn
   * @param duration The new value for duration
   * @param failure The new value for failure
   * @param setup_time The new value for setup_time
   * @param connection_time The new value for connection_time
   * @param disconnection_cause_code The new value for disconnection_cause_code
   * @param failure_type The new value for failure_type
   * @param csfb_time The new value for csfb_time
   * @param lte_return_time The new value for lte_return_time
   * @param is_wifi_call The new value for is_wifi_call
   * @param linked_event_uid The new value for linked_event_uid
   */
  public EventCDCallTestRecord(java.lang.CharSequence msisdn, java.lang.Integer duration, java.lang.Integer failure, java.lang.Integer setup_time, java.lang.Integer connection_time, java.lang.CharSequence disconnection_cause_code, java.lang.CharSequence failure_type, java.lang.Integer csfb_time, java.lang.Integer lte_return_time, java.lang.Boolean is_wifi_call, java.lang.CharSequence linked_event_uid) {
    // Values are stored as given, with no validation and no copying. Mutable CharSequence
    // arguments stay shared with the caller.
    this.msisdn = msisdn;
    this.duration = duration;
    this.failure = failure;
    this.setup_time = setup_time;
    this.connection_time = connection_time;
    this.disconnection_cause_code = disconnection_cause_code;
    this.failure_type = failure_type;
    this.csfb_time = csfb_time;
    this.lte_return_time = lte_return_time;
    this.is_wifi_call = is_wifi_call;
    this.linked_event_uid = linked_event_uid;
  }

  /**
   * Returns the same static schema for every instance. Readers and writers rely on it to map field
   * positions to get and put.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return msisdn;
    case 1: return duration;
    case 2: return failure;
    case 3: return setup_time;
    case 4: return connection_time;
    case 5: return disconnection_cause_code;
    case 6: return failure_type;
    case 7: return csfb_time;
    case 8: return lte_return_time;
    case 9: return is_wifi_call;
    case 10: return linked_event_uid;
    // Any index outside 0 to 10 is rejected. Adding a schema field requires a new case here and in
    // put.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // Each cast must match the type at the same index in SCHEMA$. A value of the wrong type fails
    // here with ClassCastException instead of at write time.
    case 0: msisdn = (java.lang.CharSequence)value$; break;
    case 1: duration = (java.lang.Integer)value$; break;
    case 2: failure = (java.lang.Integer)value$; break;
    case 3: setup_time = (java.lang.Integer)value$; break;
    case 4: connection_time = (java.lang.Integer)value$; break;
    case 5: disconnection_cause_code = (java.lang.CharSequence)value$; break;
    case 6: failure_type = (java.lang.CharSequence)value$; break;
    case 7: csfb_time = (java.lang.Integer)value$; break;
    case 8: lte_return_time = (java.lang.Integer)value$; break;
    case 9: is_wifi_call = (java.lang.Boolean)value$; break;
    case 10: linked_event_uid = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'msisdn' field.
   * @return The value of the 'msisdn' field.
   */
  public java.lang.CharSequence getMsisdn() {
    return msisdn;
  }

  /**
   * Sets the value of the 'msisdn' field.
   * @param value the value to set.
   */
  public void setMsisdn(java.lang.CharSequence value) {
    this.msisdn = value;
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
   * Gets the value of the 'failure' field.
   * @return The value of the 'failure' field.
   */
  public java.lang.Integer getFailure() {
    return failure;
  }

  /**
   * Sets the value of the 'failure' field.
   * @param value the value to set.
   */
  public void setFailure(java.lang.Integer value) {
    this.failure = value;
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
   * Gets the value of the 'connection_time' field.
   * @return The value of the 'connection_time' field.
   */
  public java.lang.Integer getConnectionTime() {
    return connection_time;
  }

  /**
   * Sets the value of the 'connection_time' field.
   * @param value the value to set.
   */
  public void setConnectionTime(java.lang.Integer value) {
    this.connection_time = value;
  }

  /**
   * Gets the value of the 'disconnection_cause_code' field.
   * @return The value of the 'disconnection_cause_code' field.
   */
  public java.lang.CharSequence getDisconnectionCauseCode() {
    return disconnection_cause_code;
  }

  /**
   * Sets the value of the 'disconnection_cause_code' field.
   * @param value the value to set.
   */
  public void setDisconnectionCauseCode(java.lang.CharSequence value) {
    this.disconnection_cause_code = value;
  }

  /**
   * Gets the value of the 'failure_type' field.
   * @return The value of the 'failure_type' field.
   */
  public java.lang.CharSequence getFailureType() {
    return failure_type;
  }

  /**
   * Sets the value of the 'failure_type' field.
   * @param value the value to set.
   */
  public void setFailureType(java.lang.CharSequence value) {
    this.failure_type = value;
  }

  /**
   * Gets the value of the 'csfb_time' field.
   * @return The value of the 'csfb_time' field.
   */
  public java.lang.Integer getCsfbTime() {
    return csfb_time;
  }

  /**
   * Sets the value of the 'csfb_time' field.
   * @param value the value to set.
   */
  public void setCsfbTime(java.lang.Integer value) {
    this.csfb_time = value;
  }

  /**
   * Gets the value of the 'lte_return_time' field.
   * @return The value of the 'lte_return_time' field.
   */
  public java.lang.Integer getLteReturnTime() {
    return lte_return_time;
  }

  /**
   * Sets the value of the 'lte_return_time' field.
   * @param value the value to set.
   */
  public void setLteReturnTime(java.lang.Integer value) {
    this.lte_return_time = value;
  }

  /**
   * Gets the value of the 'is_wifi_call' field.
   * @return The value of the 'is_wifi_call' field.
   */
  public java.lang.Boolean getIsWifiCall() {
    return is_wifi_call;
  }

  /**
   * Sets the value of the 'is_wifi_call' field.
   * @param value the value to set.
   */
  public void setIsWifiCall(java.lang.Boolean value) {
    this.is_wifi_call = value;
  }

  /**
   * Gets the value of the 'linked_event_uid' field.
   * @return The value of the 'linked_event_uid' field.
   */
  public java.lang.CharSequence getLinkedEventUid() {
    return linked_event_uid;
  }

  /**
   * Sets the value of the 'linked_event_uid' field.
   * @param value the value to set.
   */
  public void setLinkedEventUid(java.lang.CharSequence value) {
    this.linked_event_uid = value;
  }

  /**
   * Creates a new EventCDCallTestRecord RecordBuilder.
   * @return A new EventCDCallTestRecord RecordBuilder
   */
  public static EventCDCallTestRecord.Builder newBuilder() {
    // A new builder starts with no field set. Any field left unset gets the schema default, null,
    // when build is called.
    return new EventCDCallTestRecord.Builder();
  }

  /**
   * Creates a new EventCDCallTestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventCDCallTestRecord RecordBuilder
   */
  public static EventCDCallTestRecord.Builder newBuilder(EventCDCallTestRecord.Builder other) {
    return new EventCDCallTestRecord.Builder(other);
  }

  /**
   * Creates a new EventCDCallTestRecord RecordBuilder by copying an existing EventCDCallTestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventCDCallTestRecord RecordBuilder
   */
  public static EventCDCallTestRecord.Builder newBuilder(EventCDCallTestRecord other) {
    return new EventCDCallTestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventCDCallTestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventCDCallTestRecord>
    implements org.apache.avro.data.RecordBuilder<EventCDCallTestRecord> {

    private java.lang.CharSequence msisdn;
    private java.lang.Integer duration;
    private java.lang.Integer failure;
    private java.lang.Integer setup_time;
    private java.lang.Integer connection_time;
    private java.lang.CharSequence disconnection_cause_code;
    private java.lang.CharSequence failure_type;
    private java.lang.Integer csfb_time;
    private java.lang.Integer lte_return_time;
    private java.lang.Boolean is_wifi_call;
    private java.lang.CharSequence linked_event_uid;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(EventCDCallTestRecord.Builder other) {
      super(other);
      // For each field the copy happens only when the value is valid for its schema. When a value
      // is skipped, its set flag keeps whatever super(other) copied, and build then decides
      // between the value and the default. Because every field here accepts null, in practice
      // every field is copied and flagged.
      if (isValidValue(fields()[0], other.msisdn)) {
        // deepCopy keeps later changes to mutable values held by the source builder, such as Utf8
        // strings, from reaching this builder.
        this.msisdn = data().deepCopy(fields()[0].schema(), other.msisdn);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.duration)) {
        this.duration = data().deepCopy(fields()[1].schema(), other.duration);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.failure)) {
        this.failure = data().deepCopy(fields()[2].schema(), other.failure);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.setup_time)) {
        this.setup_time = data().deepCopy(fields()[3].schema(), other.setup_time);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.connection_time)) {
        this.connection_time = data().deepCopy(fields()[4].schema(), other.connection_time);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.disconnection_cause_code)) {
        this.disconnection_cause_code = data().deepCopy(fields()[5].schema(), other.disconnection_cause_code);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.failure_type)) {
        this.failure_type = data().deepCopy(fields()[6].schema(), other.failure_type);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.csfb_time)) {
        this.csfb_time = data().deepCopy(fields()[7].schema(), other.csfb_time);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.lte_return_time)) {
        this.lte_return_time = data().deepCopy(fields()[8].schema(), other.lte_return_time);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.is_wifi_call)) {
        this.is_wifi_call = data().deepCopy(fields()[9].schema(), other.is_wifi_call);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.linked_event_uid)) {
        this.linked_event_uid = data().deepCopy(fields()[10].schema(), other.linked_event_uid);
        fieldSetFlags()[10] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventCDCallTestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(EventCDCallTestRecord other) {
            // This starts from a fresh schema with every flag cleared. Only the checks below mark
            // fields as set, and every field passes them because all fields are nullable, so a
            // built copy carries over even the null values.
            super(SCHEMA$);
      if (isValidValue(fields()[0], other.msisdn)) {
        this.msisdn = data().deepCopy(fields()[0].schema(), other.msisdn);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.duration)) {
        this.duration = data().deepCopy(fields()[1].schema(), other.duration);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.failure)) {
        this.failure = data().deepCopy(fields()[2].schema(), other.failure);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.setup_time)) {
        this.setup_time = data().deepCopy(fields()[3].schema(), other.setup_time);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.connection_time)) {
        this.connection_time = data().deepCopy(fields()[4].schema(), other.connection_time);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.disconnection_cause_code)) {
        this.disconnection_cause_code = data().deepCopy(fields()[5].schema(), other.disconnection_cause_code);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.failure_type)) {
        this.failure_type = data().deepCopy(fields()[6].schema(), other.failure_type);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.csfb_time)) {
        this.csfb_time = data().deepCopy(fields()[7].schema(), other.csfb_time);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.lte_return_time)) {
        this.lte_return_time = data().deepCopy(fields()[8].schema(), other.lte_return_time);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.is_wifi_call)) {
        this.is_wifi_call = data().deepCopy(fields()[9].schema(), other.is_wifi_call);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.linked_event_uid)) {
        this.linked_event_uid = data().deepCopy(fields()[10].schema(), other.linked_event_uid);
        fieldSetFlags()[10] = true;
      }
    }

    /**
      * Gets the value of the 'msisdn' field.
      * @return The value.
      */
    public java.lang.CharSequence getMsisdn() {
      return msisdn;
    }

    /**
      * Sets the value of the 'msisdn' field.
      * @param value The value of 'msisdn'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setMsisdn(java.lang.CharSequence value) {
      // validate rejects a null only when the field schema does not allow null. Every field here
      // is a null union, so passing null is accepted and still marks the field as set.
      validate(fields()[0], value);
      this.msisdn = value;
      // The set flag, not the value itself, decides whether build uses this value or the schema
      // default. Setting null explicitly still counts as set.
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'msisdn' field has been set.
      * @return True if the 'msisdn' field has been set, false otherwise.
      */
    public boolean hasMsisdn() {
      // This reports whether the field was set through a setter or a copy. It does not report
      // whether the value is non-null, because a field set to null returns true.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'msisdn' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearMsisdn() {
      // Clearing resets the flag, so build falls back to the schema default. For this schema that
      // default is null, so the result matches setting null, except that the has-method now
      // returns false.
      msisdn = null;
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
    public EventCDCallTestRecord.Builder setDuration(java.lang.Integer value) {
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
    public EventCDCallTestRecord.Builder clearDuration() {
      duration = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'failure' field.
      * @return The value.
      */
    public java.lang.Integer getFailure() {
      return failure;
    }

    /**
      * Sets the value of the 'failure' field.
      * @param value The value of 'failure'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setFailure(java.lang.Integer value) {
      validate(fields()[2], value);
      this.failure = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'failure' field has been set.
      * @return True if the 'failure' field has been set, false otherwise.
      */
    public boolean hasFailure() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'failure' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearFailure() {
      failure = null;
      fieldSetFlags()[2] = false;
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
    public EventCDCallTestRecord.Builder setSetupTime(java.lang.Integer value) {
      validate(fields()[3], value);
      this.setup_time = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'setup_time' field has been set.
      * @return True if the 'setup_time' field has been set, false otherwise.
      */
    public boolean hasSetupTime() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'setup_time' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearSetupTime() {
      setup_time = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'connection_time' field.
      * @return The value.
      */
    public java.lang.Integer getConnectionTime() {
      return connection_time;
    }

    /**
      * Sets the value of the 'connection_time' field.
      * @param value The value of 'connection_time'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setConnectionTime(java.lang.Integer value) {
      validate(fields()[4], value);
      this.connection_time = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'connection_time' field has been set.
      * @return True if the 'connection_time' field has been set, false otherwise.
      */
    public boolean hasConnectionTime() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'connection_time' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearConnectionTime() {
      connection_time = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'disconnection_cause_code' field.
      * @return The value.
      */
    public java.lang.CharSequence getDisconnectionCauseCode() {
      return disconnection_cause_code;
    }

    /**
      * Sets the value of the 'disconnection_cause_code' field.
      * @param value The value of 'disconnection_cause_code'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setDisconnectionCauseCode(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.disconnection_cause_code = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'disconnection_cause_code' field has been set.
      * @return True if the 'disconnection_cause_code' field has been set, false otherwise.
      */
    public boolean hasDisconnectionCauseCode() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'disconnection_cause_code' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearDisconnectionCauseCode() {
      disconnection_cause_code = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'failure_type' field.
      * @return The value.
      */
    public java.lang.CharSequence getFailureType() {
      return failure_type;
    }

    /**
      * Sets the value of the 'failure_type' field.
      * @param value The value of 'failure_type'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setFailureType(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.failure_type = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'failure_type' field has been set.
      * @return True if the 'failure_type' field has been set, false otherwise.
      */
    public boolean hasFailureType() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'failure_type' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearFailureType() {
      failure_type = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'csfb_time' field.
      * @return The value.
      */
    public java.lang.Integer getCsfbTime() {
      return csfb_time;
    }

    /**
      * Sets the value of the 'csfb_time' field.
      * @param value The value of 'csfb_time'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setCsfbTime(java.lang.Integer value) {
      validate(fields()[7], value);
      this.csfb_time = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'csfb_time' field has been set.
      * @return True if the 'csfb_time' field has been set, false otherwise.
      */
    public boolean hasCsfbTime() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'csfb_time' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearCsfbTime() {
      csfb_time = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'lte_return_time' field.
      * @return The value.
      */
    public java.lang.Integer getLteReturnTime() {
      return lte_return_time;
    }

    /**
      * Sets the value of the 'lte_return_time' field.
      * @param value The value of 'lte_return_time'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setLteReturnTime(java.lang.Integer value) {
      validate(fields()[8], value);
      this.lte_return_time = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'lte_return_time' field has been set.
      * @return True if the 'lte_return_time' field has been set, false otherwise.
      */
    public boolean hasLteReturnTime() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'lte_return_time' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearLteReturnTime() {
      lte_return_time = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'is_wifi_call' field.
      * @return The value.
      */
    public java.lang.Boolean getIsWifiCall() {
      return is_wifi_call;
    }

    /**
      * Sets the value of the 'is_wifi_call' field.
      * @param value The value of 'is_wifi_call'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setIsWifiCall(java.lang.Boolean value) {
      validate(fields()[9], value);
      this.is_wifi_call = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'is_wifi_call' field has been set.
      * @return True if the 'is_wifi_call' field has been set, false otherwise.
      */
    public boolean hasIsWifiCall() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'is_wifi_call' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearIsWifiCall() {
      is_wifi_call = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'linked_event_uid' field.
      * @return The value.
      */
    public java.lang.CharSequence getLinkedEventUid() {
      return linked_event_uid;
    }

    /**
      * Sets the value of the 'linked_event_uid' field.
      * @param value The value of 'linked_event_uid'.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder setLinkedEventUid(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.linked_event_uid = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'linked_event_uid' field has been set.
      * @return True if the 'linked_event_uid' field has been set, false otherwise.
      */
    public boolean hasLinkedEventUid() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'linked_event_uid' field.
      * @return This builder.
      */
    public EventCDCallTestRecord.Builder clearLinkedEventUid() {
      linked_event_uid = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    @Override
    public EventCDCallTestRecord build() {
      try {
        EventCDCallTestRecord record = new EventCDCallTestRecord();
        // For each field, an unset flag means the schema default is used rather than the builder's
        // value. Because every default here is null, newBuilder().build() gives the same all-null
        // record as the no-argument constructor.
        record.msisdn = fieldSetFlags()[0] ? this.msisdn : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.duration = fieldSetFlags()[1] ? this.duration : (java.lang.Integer) defaultValue(fields()[1]);
        record.failure = fieldSetFlags()[2] ? this.failure : (java.lang.Integer) defaultValue(fields()[2]);
        record.setup_time = fieldSetFlags()[3] ? this.setup_time : (java.lang.Integer) defaultValue(fields()[3]);
        record.connection_time = fieldSetFlags()[4] ? this.connection_time : (java.lang.Integer) defaultValue(fields()[4]);
        record.disconnection_cause_code = fieldSetFlags()[5] ? this.disconnection_cause_code : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.failure_type = fieldSetFlags()[6] ? this.failure_type : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.csfb_time = fieldSetFlags()[7] ? this.csfb_time : (java.lang.Integer) defaultValue(fields()[7]);
        record.lte_return_time = fieldSetFlags()[8] ? this.lte_return_time : (java.lang.Integer) defaultValue(fields()[8]);
        record.is_wifi_call = fieldSetFlags()[9] ? this.is_wifi_call : (java.lang.Boolean) defaultValue(fields()[9]);
        record.linked_event_uid = fieldSetFlags()[10] ? this.linked_event_uid : (java.lang.CharSequence) defaultValue(fields()[10]);
        return record;
      } catch (Exception e) {
        // Any failure while resolving defaults or casting them surfaces as an unchecked
        // AvroRuntimeException, so callers of build never see a checked exception.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * The factory returns a raw DatumWriter, so the cast is unchecked. It is correct only while
   * SCHEMA$ is the schema of this class.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventCDCallTestRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventCDCallTestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // This writes plain Avro binary with SCHEMA$ and no schema fingerprint or header. Only a
    // reader using the same schema and field order can read it back, which is why readExternal
    // uses READER$ built from the same SCHEMA$.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * The factory returns a raw DatumReader, so the cast is unchecked. Decoded string fields arrive
   * as CharSequence values in whatever form MODEL$ produces.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventCDCallTestRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventCDCallTestRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // The stream carries no schema, so the bytes must have been written with this exact SCHEMA$.
    // Reading fills this instance in place and overwrites whatever field values it held before.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
