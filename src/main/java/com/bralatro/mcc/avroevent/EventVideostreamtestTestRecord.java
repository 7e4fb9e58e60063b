package com.bralatro.mcc.avroevent;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/**
 * Holds six optional integer measures, each of which may be null. The position of each field in
 * SCHEMA$ is its index in get, put, fields() and fieldSetFlags(), so adding, removing or
 * reordering a field means changing the schema string, both switches and every Builder index
 * together.
 */
@org.apache.avro.specific.AvroGenerated
public class EventVideostreamtestTestRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = -5030939804949032739L;
  /**
   * Every field is a union of null and int with a null default, so a record with all six fields
   * null is valid to encode. Field order here sets indices 0 to 5, and encoded data depends on
   * that order.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventVideostreamtestTestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"buffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"play_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"buffer_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"resolution\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rebuffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rebuffer_count\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * Shared by the encoder, the decoders, WRITER$ and READER$. Static fields start in textual
   * order, so this must stay above those declarations, including WRITER$ and READER$ near the end
   * of the file.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * One static instance is shared by every call to toByteBuffer.
   */
  private static final BinaryMessageEncoder<EventVideostreamtestTestRecord> ENCODER =
      new BinaryMessageEncoder<EventVideostreamtestTestRecord>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<EventVideostreamtestTestRecord> DECODER =
      new BinaryMessageDecoder<EventVideostreamtestTestRecord>(MODEL$, SCHEMA$);

  /**
   * Reads only messages written with this exact schema; use createDecoder to accept other writer
   * schemas.
   */
  public static BinaryMessageDecoder<EventVideostreamtestTestRecord> getDecoder() {
    return DECODER;
  }

  /**
   * The resolver supplies writer schemas by fingerprint, so messages written with a different but
   * compatible schema can be decoded into this class.
   */
  public static BinaryMessageDecoder<EventVideostreamtestTestRecord> createDecoder(SchemaStore resolver) {
    return new BinaryMessageDecoder<EventVideostreamtestTestRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventVideostreamtestTestRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // Uses Avro single-object encoding: a header with the schema fingerprint, then the binary
    // fields. fromByteBuffer or a matching decoder must read it, not a plain DatumReader.
    return ENCODER.encode(this);
  }

  /** Deserializes a EventVideostreamtestTestRecord from a ByteBuffer. */
  public static EventVideostreamtestTestRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Throws IOException when the buffer's header does not name this schema or the data is
    // truncated.
    return DECODER.decode(b);
  }

  /**
   * Null means the value is absent; every field is a nullable Integer, never a primitive int.
   */
  @Deprecated public java.lang.Integer buffer_time;
  @Deprecated public java.lang.Integer play_time;
  @Deprecated public java.lang.Integer buffer_size;
  @Deprecated public java.lang.Integer resolution;
  @Deprecated public java.lang.Integer rebuffer_time;
  @Deprecated public java.lang.Integer rebuffer_count;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventVideostreamtestTestRecord() {}

  /**
   * All-args constructor.
   * @param buffer_time The new value for buffer_time
   * @param play_time The new value for play_time
   * @param buffer_size The new value for buffer_size
   * @param resolution The new value for resolution
   * @param rebuffer_time The new value for rebuffer_time
   * @param rebuffer_count The new value for rebuffer_count
   */
  public EventVideostreamtestTestRecord(java.lang.Integer buffer_time, java.lang.Integer play_time, java.lang.Integer buffer_size, java.lang.Integer resolution, java.lang.Integer rebuffer_time, java.lang.Integer rebuffer_count) {
    this.buffer_time = buffer_time;
    this.play_time = play_time;
    this.buffer_size = buffer_size;
    this.resolution = resolution;
    this.rebuffer_time = rebuffer_time;
    this.rebuffer_count = rebuffer_count;
  }

  /**
   * Always returns the compiled-in schema, never a writer schema from decoded data.
   */
  @Override
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public java.lang.Object get(int field$) {
    // Indices must follow the field order in SCHEMA$; DatumWriter reads fields by position.
    switch (field$) {
    case 0: return buffer_time;
    case 1: return play_time;
    case 2: return buffer_size;
    case 3: return resolution;
    case 4: return rebuffer_time;
    case 5: return rebuffer_count;
    // Any index outside 0 to 5 throws instead of returning null, so a schema with more fields than
    // this class fails loudly.
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @Override
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Null is accepted for every index. A non-Integer value throws ClassCastException before the
    // field changes.
    switch (field$) {
    case 0: buffer_time = (java.lang.Integer)value$; break;
    case 1: play_time = (java.lang.Integer)value$; break;
    case 2: buffer_size = (java.lang.Integer)value$; break;
    case 3: resolution = (java.lang.Integer)value$; break;
    case 4: rebuffer_time = (java.lang.Integer)value$; break;
    case 5: rebuffer_count = (java.lang.Integer)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'buffer_time' field.
   * @return The value of the 'buffer_time' field.
   */
  public java.lang.Integer getBufferTime() {
    return buffer_time;
  }

  /**
   * Sets the value of the 'buffer_time' field.
   * @param value the value to set.
   */
  public void setBufferTime(java.lang.Integer value) {
    this.buffer_time = value;
  }

  /**
   * Gets the value of the 'play_time' field.
   * @return The value of the 'play_time' field.
   */
  public java.lang.Integer getPlayTime() {
    return play_time;
  }

  /**
   * Sets the value of the 'play_time' field.
   * @param value the value to set.
   */
  public void setPlayTime(java.lang.Integer value) {
    this.play_time = value;
  }

  /**
   * Gets the value of the 'buffer_size' field.
   * @return The value of the 'buffer_size' field.
   */
  public java.lang.Integer getBufferSize() {
    return buffer_size;
  }

  /**
   * Sets the value of the 'buffer_size' field.
   * @param value the value to set.
   */
  public void setBufferSize(java.lang.Integer value) {
    this.buffer_size = value;
  }

  /**
   * Gets the value of the 'resolution' field.
   * @return The value of the 'resolution' field.
   */
  public java.lang.Integer getResolution() {
    return resolution;
  }

  /**
   * Sets the value of the 'resolution' field.
   * @param value the value to set.
   */
  public void setResolution(java.lang.Integer value) {
    this.resolution = value;
  }

  /**
   * Gets the value of the 'rebuffer_time' field.
   * @return The value of the 'rebuffer_time' field.
   */
  public java.lang.Integer getRebufferTime() {
    return rebuffer_time;
  }

  /**
   * Sets the value of the 'rebuffer_time' field.
   * @param value the value to set.
   */
  public void setRebufferTime(java.lang.Integer value) {
    this.rebuffer_time = value;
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
   * Creates a new EventVideostreamtestTestRecord RecordBuilder.
   * @return A new EventVideostreamtestTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder newBuilder() {
    return new com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder();
  }

  /**
   * Creates a new EventVideostreamtestTestRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventVideostreamtestTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder(other);
  }

  /**
   * Creates a new EventVideostreamtestTestRecord RecordBuilder by copying an existing EventVideostreamtestTestRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventVideostreamtestTestRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord other) {
    return new com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventVideostreamtestTestRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventVideostreamtestTestRecord>
    implements org.apache.avro.data.RecordBuilder<EventVideostreamtestTestRecord> {

    private java.lang.Integer buffer_time;
    private java.lang.Integer play_time;
    private java.lang.Integer buffer_size;
    private java.lang.Integer resolution;
    private java.lang.Integer rebuffer_time;
    private java.lang.Integer rebuffer_count;

    /** Creates a new Builder */
    private Builder() {
      // All six set-flags start false, so build gives null for any field not set.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder other) {
      // Copies the other builder's state first; the checks below then copy the field values.
      super(other);
      // A value is copied and marked set only if it fits the field's schema. Because each schema
      // here allows null, null values can pass too.
      if (isValidValue(fields()[0], other.buffer_time)) {
        this.buffer_time = data().deepCopy(fields()[0].schema(), other.buffer_time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.play_time)) {
        this.play_time = data().deepCopy(fields()[1].schema(), other.play_time);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.buffer_size)) {
        this.buffer_size = data().deepCopy(fields()[2].schema(), other.buffer_size);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.resolution)) {
        this.resolution = data().deepCopy(fields()[3].schema(), other.resolution);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.rebuffer_time)) {
        this.rebuffer_time = data().deepCopy(fields()[4].schema(), other.rebuffer_time);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.rebuffer_count)) {
        this.rebuffer_count = data().deepCopy(fields()[5].schema(), other.rebuffer_count);
        fieldSetFlags()[5] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventVideostreamtestTestRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord other) {
      // Works from the record's public fields, which have no set-flags, so any value that passes
      // the check counts as set, even null.
      super(SCHEMA$);
      if (isValidValue(fields()[0], other.buffer_time)) {
        this.buffer_time = data().deepCopy(fields()[0].schema(), other.buffer_time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.play_time)) {
        this.play_time = data().deepCopy(fields()[1].schema(), other.play_time);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.buffer_size)) {
        this.buffer_size = data().deepCopy(fields()[2].schema(), other.buffer_size);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.resolution)) {
        this.resolution = data().deepCopy(fields()[3].schema(), other.resolution);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.rebuffer_time)) {
        this.rebuffer_time = data().deepCopy(fields()[4].schema(), other.rebuffer_time);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.rebuffer_count)) {
        this.rebuffer_count = data().deepCopy(fields()[5].schema(), other.rebuffer_count);
        fieldSetFlags()[5] = true;
      }
    }

    /**
      * Gets the value of the 'buffer_time' field.
      * @return The value.
      */
    public java.lang.Integer getBufferTime() {
      return buffer_time;
    }

    /**
      * Sets the value of the 'buffer_time' field.
      * @param value The value of 'buffer_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder setBufferTime(java.lang.Integer value) {
      // Checks the value against the field schema before storing it, so a rejected value leaves
      // the builder unchanged. Null passes because the field is a nullable union.
      validate(fields()[0], value);
      this.buffer_time = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'buffer_time' field has been set.
      * @return True if the 'buffer_time' field has been set, false otherwise.
      */
    public boolean hasBufferTime() {
      // Stays true after setBufferTime(null); only clearBufferTime resets it.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'buffer_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder clearBufferTime() {
      // Resets the flag as well as the value, so build uses the schema default instead of an
      // explicit value.
      buffer_time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'play_time' field.
      * @return The value.
      */
    public java.lang.Integer getPlayTime() {
      return play_time;
    }

    /**
      * Sets the value of the 'play_time' field.
      * @param value The value of 'play_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder setPlayTime(java.lang.Integer value) {
      validate(fields()[1], value);
      this.play_time = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'play_time' field has been set.
      * @return True if the 'play_time' field has been set, false otherwise.
      */
    public boolean hasPlayTime() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'play_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder clearPlayTime() {
      play_time = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'buffer_size' field.
      * @return The value.
      */
    public java.lang.Integer getBufferSize() {
      return buffer_size;
    }

    /**
      * Sets the value of the 'buffer_size' field.
      * @param value The value of 'buffer_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder setBufferSize(java.lang.Integer value) {
      validate(fields()[2], value);
      this.buffer_size = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'buffer_size' field has been set.
      * @return True if the 'buffer_size' field has been set, false otherwise.
      */
    public boolean hasBufferSize() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'buffer_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder clearBufferSize() {
      buffer_size = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'resolution' field.
      * @return The value.
      */
    public java.lang.Integer getResolution() {
      return resolution;
    }

    /**
      * Sets the value of the 'resolution' field.
      * @param value The value of 'resolution'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder setResolution(java.lang.Integer value) {
      validate(fields()[3], value);
      this.resolution = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'resolution' field has been set.
      * @return True if the 'resolution' field has been set, false otherwise.
      */
    public boolean hasResolution() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'resolution' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder clearResolution() {
      resolution = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'rebuffer_time' field.
      * @return The value.
      */
    public java.lang.Integer getRebufferTime() {
      return rebuffer_time;
    }

    /**
      * Sets the value of the 'rebuffer_time' field.
      * @param value The value of 'rebuffer_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder setRebufferTime(java.lang.Integer value) {
      validate(fields()[4], value);
      this.rebuffer_time = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'rebuffer_time' field has been set.
      * @return True if the 'rebuffer_time' field has been set, false otherwise.
      */
    public boolean hasRebufferTime() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'rebuffer_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder clearRebufferTime() {
      rebuffer_time = null;
      fieldSetFlags()[4] = false;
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
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder setRebufferCount(java.lang.Integer value) {
      validate(fields()[5], value);
      this.rebuffer_count = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'rebuffer_count' field has been set.
      * @return True if the 'rebuffer_count' field has been set, false otherwise.
      */
    public boolean hasRebufferCount() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'rebuffer_count' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideostreamtestTestRecord.Builder clearRebufferCount() {
      rebuffer_count = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventVideostreamtestTestRecord build() {
      // Any failure while reading defaults is rethrown unchecked as AvroRuntimeException.
      try {
        EventVideostreamtestTestRecord record = new EventVideostreamtestTestRecord();
        record.buffer_time = fieldSetFlags()[0] ? this.buffer_time : (java.lang.Integer) defaultValue(fields()[0]);
        record.play_time = fieldSetFlags()[1] ? this.play_time : (java.lang.Integer) defaultValue(fields()[1]);
        record.buffer_size = fieldSetFlags()[2] ? this.buffer_size : (java.lang.Integer) defaultValue(fields()[2]);
        record.resolution = fieldSetFlags()[3] ? this.resolution : (java.lang.Integer) defaultValue(fields()[3]);
        record.rebuffer_time = fieldSetFlags()[4] ? this.rebuffer_time : (java.lang.Integer) defaultValue(fields()[4]);
        record.rebuffer_count = fieldSetFlags()[5] ? this.rebuffer_count : (java.lang.Integer) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }

  /**
   * Declared after the Builder but still initialised after MODEL$ and SCHEMA$, which come first in
   * textual order.
   */
  @SuppressWarnings("unchecked")
  private static final DatumWriter<EventVideostreamtestTestRecord>
    WRITER$ = (DatumWriter<EventVideostreamtestTestRecord>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes plain Avro binary in schema field order, with no fingerprint header, unlike
   * toByteBuffer. Only readExternal with the same schema can read it back.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final DatumReader<EventVideostreamtestTestRecord>
    READER$ = (DatumReader<EventVideostreamtestTestRecord>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Must read exactly what writeExternal wrote; a schema change between the write and the read
   * corrupts the result or throws.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Overwrites every field of this instance in place instead of creating a new record.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
