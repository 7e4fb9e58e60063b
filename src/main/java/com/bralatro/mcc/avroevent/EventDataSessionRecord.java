package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class EventDataSessionRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization checks this value. Changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = -2809853816024665246L;
  /**
   * Field order here fixes the indices 0 to 4 used by get, put, fieldSetFlags and fields().
   * Reordering, inserting or removing a field means updating every switch and index in this class
   * together. Every field is a union of null and its type with a null default, so any field may be
   * absent.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventDataSessionRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"package\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"download_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"download_duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"upload_duration\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * This is one private SpecificData instance shared by the encoder, decoder, writer and reader,
   * so all four resolve classes the same way.
   */
  private static SpecificData MODEL$ = new SpecificData();
  /**
   * Single-object encoding puts a header and the schema fingerprint before the record body, and
   * the decoder uses them to pick the writer schema.
   */
  private static final BinaryMessageEncoder<EventDataSessionRecord> ENCODER =
      new BinaryMessageEncoder<EventDataSessionRecord>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<EventDataSessionRecord> DECODER =
      new BinaryMessageDecoder<EventDataSessionRecord>(MODEL$, SCHEMA$);

  public static BinaryMessageDecoder<EventDataSessionRecord> getDecoder() {
    return DECODER;
  }

  /**
   * The resolver lets the decoder read buffers written with other schemas whose fingerprints it
   * can look up. The shared decoder knows only SCHEMA$.
   */
  public static BinaryMessageDecoder<EventDataSessionRecord> createDecoder(SchemaStore resolver) {
    return new BinaryMessageDecoder<EventDataSessionRecord>(MODEL$, SCHEMA$, resolver);
  }

  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  public static EventDataSessionRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // An unknown fingerprint or a bad header makes decode throw rather than return a partial
    // record.
    return DECODER.decode(b);
  }

  /**
   * Named package$ because package is a Java keyword; the schema name stays package. Strings
   * decoded under this schema may arrive as Avro Utf8 rather than String, so callers should use
   * toString() rather than casting. The Integer fields use null for absent, so unboxing them
   * without a null check can throw NullPointerException.
   */
  @Deprecated public java.lang.CharSequence package$;
  @Deprecated public java.lang.Integer download_size;
  @Deprecated public java.lang.Integer upload_size;
  @Deprecated public java.lang.Integer download_duration;
  @Deprecated public java.lang.Integer upload_duration;

  /**
   * All fields start as null, which matches the schema defaults.
   */
  public EventDataSessionRecord() {}

  public EventDataSessionRecord(java.lang.CharSequence package$, java.lang.Integer download_size, java.lang.Integer upload_size, java.lang.Integer download_duration, java.lang.Integer upload_duration) {
    this.package$ = package$;
    this.download_size = download_size;
    this.upload_size = upload_size;
    this.download_duration = download_duration;
    this.upload_duration = upload_duration;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * The index is the schema position. Anything outside 0 to 4 throws AvroRuntimeException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return package$;
    case 1: return download_size;
    case 2: return upload_size;
    case 3: return download_duration;
    case 4: return upload_duration;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  @Override
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The casts throw ClassCastException when a value of the wrong type is given for an index;
    // null passes every cast.
    case 0: package$ = (java.lang.CharSequence)value$; break;
    case 1: download_size = (java.lang.Integer)value$; break;
    case 2: upload_size = (java.lang.Integer)value$; break;
    case 3: download_duration = (java.lang.Integer)value$; break;
    case 4: upload_duration = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'package$' field.
   * @return The value of the 'package$' field.
   */
  public java.lang.CharSequence getPackage$() {
    return package$;
  }

  /**
   * Sets the value of the 'package$' field.
   * @param value the value to set.
   */
  public void setPackage$(java.lang.CharSequence value) {
    // Unlike the Builder setters, record setters store the value without validation.
    this.package$ = value;
  }

  /**
   * Gets the value of the 'download_size' field.
   * @return The value of the 'download_size' field.
   */
  public java.lang.Integer getDownloadSize() {
    return download_size;
  }

  /**
   * Sets the value of the 'download_size' field.
   * @param value the value to set.
   */
  public void setDownloadSize(java.lang.Integer value) {
    this.download_size = value;
  }

  /**
   * Gets the value of the 'upload_size' field.
   * @return The value of the 'upload_size' field.
   */
  public java.lang.Integer getUploadSize() {
    return upload_size;
  }

  /**
   * Sets the value of the 'upload_size' field.
   * @param value the value to set.
   */
  public void setUploadSize(java.lang.Integer value) {
    this.upload_size = value;
  }

  /**
   * Gets the value of the 'download_duration' field.
   * @return The value of the 'download_duration' field.
   */
  public java.lang.Integer getDownloadDuration() {
    return download_duration;
  }

  /**
   * Sets the value of the 'download_duration' field.
   * @param value the value to set.
   */
  public void setDownloadDuration(java.lang.Integer value) {
    this.download_duration = value;
  }

  /**
   * Gets the value of the 'upload_duration' field.
   * @return The value of the 'upload_duration' field.
   */
  public java.lang.Integer getUploadDuration() {
    return upload_duration;
  }

  /**
   * Sets the value of the 'upload_duration' field.
   * @param value the value to set.
   */
  public void setUploadDuration(java.lang.Integer value) {
    this.upload_duration = value;
  }

  /**
   * Creates a new EventDataSessionRecord RecordBuilder.
   * @return A new EventDataSessionRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder newBuilder() {
    return new com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder();
  }

  /**
   * Creates a new EventDataSessionRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventDataSessionRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder(other);
  }

  /**
   * Creates a new EventDataSessionRecord RecordBuilder by copying an existing EventDataSessionRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventDataSessionRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventDataSessionRecord other) {
    return new com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventDataSessionRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventDataSessionRecord>
    implements org.apache.avro.data.RecordBuilder<EventDataSessionRecord> {

    /**
     * These values stay separate from any record until build() copies them in.
     */
    private java.lang.CharSequence package$;
    private java.lang.Integer download_size;
    private java.lang.Integer upload_size;
    private java.lang.Integer download_duration;
    private java.lang.Integer upload_duration;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder other) {
      // The base copy takes schema and flags from other. Each field is then deep-copied so the new
      // builder does not share mutable string values with the old one.
      super(other);
      if (isValidValue(fields()[0], other.package$)) {
        this.package$ = data().deepCopy(fields()[0].schema(), other.package$);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.download_size)) {
        this.download_size = data().deepCopy(fields()[1].schema(), other.download_size);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.upload_size)) {
        this.upload_size = data().deepCopy(fields()[2].schema(), other.upload_size);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.download_duration)) {
        this.download_duration = data().deepCopy(fields()[3].schema(), other.download_duration);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.upload_duration)) {
        this.upload_duration = data().deepCopy(fields()[4].schema(), other.upload_duration);
        fieldSetFlags()[4] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventDataSessionRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventDataSessionRecord other) {
      super(SCHEMA$);
      // Every field's union includes null, so isValidValue accepts null values too. Every field is
      // therefore copied and marked set, and has...() returns true even for fields that were null
      // in the source record.
      if (isValidValue(fields()[0], other.package$)) {
        this.package$ = data().deepCopy(fields()[0].schema(), other.package$);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.download_size)) {
        this.download_size = data().deepCopy(fields()[1].schema(), other.download_size);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.upload_size)) {
        this.upload_size = data().deepCopy(fields()[2].schema(), other.upload_size);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.download_duration)) {
        this.download_duration = data().deepCopy(fields()[3].schema(), other.download_duration);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.upload_duration)) {
        this.upload_duration = data().deepCopy(fields()[4].schema(), other.upload_duration);
        fieldSetFlags()[4] = true;
      }
    }

    /**
      * Gets the value of the 'package$' field.
      * @return The value.
      */
    public java.lang.CharSequence getPackage$() {
      return package$;
    }

    /**
      * Sets the value of the 'package$' field.
      * @param value The value of 'package$'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder setPackage$(java.lang.CharSequence value) {
      // All fields accept null, so validation only rejects values the schema cannot hold and never
      // null.
      validate(fields()[0], value);
      this.package$ = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'package$' field has been set.
      * @return True if the 'package$' field has been set, false otherwise.
      */
    public boolean hasPackage$() {
      // This reports the flag, not the value: a field set to null still returns true.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'package$' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder clearPackage$() {
      package$ = null;
      // Clearing the flag makes build() fall back to the schema default, null.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_size' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadSize() {
      return download_size;
    }

    /**
      * Sets the value of the 'download_size' field.
      * @param value The value of 'download_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder setDownloadSize(java.lang.Integer value) {
      validate(fields()[1], value);
      this.download_size = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'download_size' field has been set.
      * @return True if the 'download_size' field has been set, false otherwise.
      */
    public boolean hasDownloadSize() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'download_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder clearDownloadSize() {
      download_size = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_size' field.
      * @return The value.
      */
    public java.lang.Integer getUploadSize() {
      return upload_size;
    }

    /**
      * Sets the value of the 'upload_size' field.
      * @param value The value of 'upload_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder setUploadSize(java.lang.Integer value) {
      validate(fields()[2], value);
      this.upload_size = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_size' field has been set.
      * @return True if the 'upload_size' field has been set, false otherwise.
      */
    public boolean hasUploadSize() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'upload_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder clearUploadSize() {
      upload_size = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'download_duration' field.
      * @return The value.
      */
    public java.lang.Integer getDownloadDuration() {
      return download_duration;
    }

    /**
      * Sets the value of the 'download_duration' field.
      * @param value The value of 'download_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder setDownloadDuration(java.lang.Integer value) {
      validate(fields()[3], value);
      this.download_duration = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'download_duration' field has been set.
      * @return True if the 'download_duration' field has been set, false otherwise.
      */
    public boolean hasDownloadDuration() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'download_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder clearDownloadDuration() {
      download_duration = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'upload_duration' field.
      * @return The value.
      */
    public java.lang.Integer getUploadDuration() {
      return upload_duration;
    }

    /**
      * Sets the value of the 'upload_duration' field.
      * @param value The value of 'upload_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder setUploadDuration(java.lang.Integer value) {
      validate(fields()[4], value);
      this.upload_duration = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'upload_duration' field has been set.
      * @return True if the 'upload_duration' field has been set, false otherwise.
      */
    public boolean hasUploadDuration() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'upload_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventDataSessionRecord.Builder clearUploadDuration() {
      upload_duration = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
     * The record receives the builder's references directly, so a mutable CharSequence is shared
     * until it is replaced.
     */
    @Override
    @SuppressWarnings("unchecked")
    public EventDataSessionRecord build() {
      try {
        EventDataSessionRecord record = new EventDataSessionRecord();
        // A field counts as set once its setter runs, even with null; an unset field takes the
        // schema default, which is null for all five fields. Unset and explicitly null fields
        // therefore build to the same record. Any failure while reading defaults is rethrown as
        // AvroRuntimeException.
        record.package$ = fieldSetFlags()[0] ? this.package$ : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.download_size = fieldSetFlags()[1] ? this.download_size : (java.lang.Integer) defaultValue(fields()[1]);
        record.upload_size = fieldSetFlags()[2] ? this.upload_size : (java.lang.Integer) defaultValue(fields()[2]);
        record.download_duration = fieldSetFlags()[3] ? this.download_duration : (java.lang.Integer) defaultValue(fields()[3]);
        record.upload_duration = fieldSetFlags()[4] ? this.upload_duration : (java.lang.Integer) defaultValue(fields()[4]);
        return record;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventDataSessionRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventDataSessionRecord>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes plain Avro binary with no header or fingerprint, so readExternal must use this same
   * schema to read it back.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventDataSessionRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventDataSessionRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place, overwriting all five fields.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
