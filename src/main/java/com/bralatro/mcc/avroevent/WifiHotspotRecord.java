package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class WifiHotspotRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Changing this value makes streams written under the old value fail to deserialize. The field
   * data itself goes through writeExternal and readExternal.
   */
  private static final long serialVersionUID = 827614522493009931L;
  /**
   * The field order here fixes the indexes 0 to 5 used by get, put, fields() and fieldSetFlags().
   * Binary data carries no field names, so reordering or inserting fields must be matched in every
   * switch and array index below. Unlike the other four, is_connected and wifi_security have no
   * "default", so a Builder must be given them explicitly. Enum values are written as their
   * position in the symbols list, so reordering OPEN, WEP, WPA changes the meaning of stored data.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"WifiHotspotRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"is_connected\",\"type\":[\"null\",\"boolean\"]},{\"name\":\"bssid\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"ssid\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"wifi_security\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"WifiSecurityEnum\",\"symbols\":[\"OPEN\",\"WEP\",\"WPA\"]}]},{\"name\":\"frequency_band\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  private static SpecificData MODEL$ = new SpecificData();

  /**
   * This uses single-object encoding: each message starts with a header holding the schema
   * fingerprint, which the decoder checks before reading fields.
   */
  private static final BinaryMessageEncoder<WifiHotspotRecord> ENCODER =
      new BinaryMessageEncoder<WifiHotspotRecord>(MODEL$, SCHEMA$);

  /**
   * This decoder recognises only messages written with SCHEMA$. Use createDecoder with a
   * SchemaStore to read messages written under other schemas.
   */
  private static final BinaryMessageDecoder<WifiHotspotRecord> DECODER =
      new BinaryMessageDecoder<WifiHotspotRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<WifiHotspotRecord> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<WifiHotspotRecord> createDecoder(SchemaStore resolver) {
    // Each call builds a new decoder. Messages whose fingerprint is not that of SCHEMA$ are looked
    // up in resolver and resolved into SCHEMA$.
    return new BinaryMessageDecoder<WifiHotspotRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this WifiHotspotRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /** Deserializes a WifiHotspotRecord from a ByteBuffer. */
  public static WifiHotspotRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // The buffer must begin with the single-object header that toByteBuffer writes; plain Avro
    // binary without it is rejected.
    return DECODER.decode(b);
  }

  /**
   * Direct writes to these public fields, like the record setters below, skip the schema
   * validation the Builder performs. The string fields may hold org.apache.avro.util.Utf8 rather
   * than String after decoding, so compare them through toString().
   */
  @Deprecated public java.lang.Boolean is_connected;
  @Deprecated public java.lang.CharSequence bssid;
  @Deprecated public java.lang.CharSequence ssid;
  @Deprecated public java.lang.Integer signal;
  @Deprecated public com.bralatro.mcc.avroevent.WifiSecurityEnum wifi_security;
  @Deprecated public java.lang.Integer frequency_band;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public WifiHotspotRecord() {}

  /**
   * All-args constructor.
   * @param is_connected The new value for is_connected
   * @param bssid The new value for bssid
   * @param ssid The new value for ssid
   * @param signal The new value for signal
   * @param wifi_security The new value for wifi_security
   * @param frequency_band The new value for frequency_band
   */
  public WifiHotspotRecord(java.lang.Boolean is_connected, java.lang.CharSequence bssid, java.lang.CharSequence ssid, java.lang.Integer signal, com.bralatro.mcc.avroevent.WifiSecurityEnum wifi_security, java.lang.Integer frequency_band) {
    this.is_connected = is_connected;
    this.bssid = bssid;
    this.ssid = ssid;
    this.signal = signal;
    this.wifi_security = wifi_security;
    this.frequency_band = frequency_band;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // The index must follow the field order in SCHEMA$; any other index throws.
    switch (field$) {
    case 0: return is_connected;
    case 1: return bssid;
    case 2: return ssid;
    case 3: return signal;
    case 4: return wifi_security;
    case 5: return frequency_band;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The casts are unchecked against the schema, so a value of the wrong type fails with
    // ClassCastException. Null is accepted for every field, matching the nullable unions.
    switch (field$) {
    case 0: is_connected = (java.lang.Boolean)value$; break;
    case 1: bssid = (java.lang.CharSequence)value$; break;
    case 2: ssid = (java.lang.CharSequence)value$; break;
    case 3: signal = (java.lang.Integer)value$; break;
    case 4: wifi_security = (com.bralatro.mcc.avroevent.WifiSecurityEnum)value$; break;
    case 5: frequency_band = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'is_connected' field.
   * @return The value of the 'is_connected' field.
   */
  public java.lang.Boolean getIsConnected() {
    return is_connected;
  }

  /**
   * Sets the value of the 'is_connected' field.
   * @param value the value to set.
   */
  public void setIsConnected(java.lang.Boolean value) {
    this.is_connected = value;
  }

  /**
   * Gets the value of the 'bssid' field.
   * @return The value of the 'bssid' field.
   */
  public java.lang.CharSequence getBssid() {
    return bssid;
  }

  /**
   * Sets the value of the 'bssid' field.
   * @param value the value to set.
   */
  public void setBssid(java.lang.CharSequence value) {
    this.bssid = value;
  }

  /**
   * Gets the value of the 'ssid' field.
   * @return The value of the 'ssid' field.
   */
  public java.lang.CharSequence getSsid() {
    return ssid;
  }

  /**
   * Sets the value of the 'ssid' field.
   * @param value the value to set.
   */
  public void setSsid(java.lang.CharSequence value) {
    this.ssid = value;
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
   * Gets the value of the 'wifi_security' field.
   * @return The value of the 'wifi_security' field.
   */
  public com.bralatro.mcc.avroevent.WifiSecurityEnum getWifiSecurity() {
    return wifi_security;
  }

  /**
   * Sets the value of the 'wifi_security' field.
   * @param value the value to set.
   */
  public void setWifiSecurity(com.bralatro.mcc.avroevent.WifiSecurityEnum value) {
    this.wifi_security = value;
  }

  /**
   * Gets the value of the 'frequency_band' field.
   * @return The value of the 'frequency_band' field.
   */
  public java.lang.Integer getFrequencyBand() {
    return frequency_band;
  }

  /**
   * Sets the value of the 'frequency_band' field.
   * @param value the value to set.
   */
  public void setFrequencyBand(java.lang.Integer value) {
    this.frequency_band = value;
  }

  /**
   * Creates a new WifiHotspotRecord RecordBuilder.
   * @return A new WifiHotspotRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder newBuilder() {
    return new com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder();
  }

  /**
   * Creates a new WifiHotspotRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new WifiHotspotRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder newBuilder(com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder(other);
  }

  /**
   * Creates a new WifiHotspotRecord RecordBuilder by copying an existing WifiHotspotRecord instance.
   * @param other The existing instance to copy.
   * @return A new WifiHotspotRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder newBuilder(com.bralatro.mcc.avroevent.WifiHotspotRecord other) {
    return new com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder(other);
  }

  /**
   * RecordBuilder for WifiHotspotRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<WifiHotspotRecord>
    implements org.apache.avro.data.RecordBuilder<WifiHotspotRecord> {

    private java.lang.Boolean is_connected;
    private java.lang.CharSequence bssid;
    private java.lang.CharSequence ssid;
    private java.lang.Integer signal;
    private com.bralatro.mcc.avroevent.WifiSecurityEnum wifi_security;
    private java.lang.Integer frequency_band;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder other) {
      // This copies the other builder's set flags. Each field is then deep-copied, so the two
      // builders share no mutable values. Every field is a union with null, so a null value also
      // passes isValidValue and is marked set.
      super(other);
      if (isValidValue(fields()[0], other.is_connected)) {
        this.is_connected = data().deepCopy(fields()[0].schema(), other.is_connected);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.bssid)) {
        this.bssid = data().deepCopy(fields()[1].schema(), other.bssid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.ssid)) {
        this.ssid = data().deepCopy(fields()[2].schema(), other.ssid);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.signal)) {
        this.signal = data().deepCopy(fields()[3].schema(), other.signal);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.wifi_security)) {
        this.wifi_security = data().deepCopy(fields()[4].schema(), other.wifi_security);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.frequency_band)) {
        this.frequency_band = data().deepCopy(fields()[5].schema(), other.frequency_band);
        fieldSetFlags()[5] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing WifiHotspotRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.WifiHotspotRecord other) {
      // Every field's union admits null, so copying from a record marks all six fields set, nulls
      // included. build() on this builder therefore never falls back to schema defaults, even when
      // is_connected or wifi_security is null.
      super(SCHEMA$);
      if (isValidValue(fields()[0], other.is_connected)) {
        this.is_connected = data().deepCopy(fields()[0].schema(), other.is_connected);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.bssid)) {
        this.bssid = data().deepCopy(fields()[1].schema(), other.bssid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.ssid)) {
        this.ssid = data().deepCopy(fields()[2].schema(), other.ssid);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.signal)) {
        this.signal = data().deepCopy(fields()[3].schema(), other.signal);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.wifi_security)) {
        this.wifi_security = data().deepCopy(fields()[4].schema(), other.wifi_security);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.frequency_band)) {
        this.frequency_band = data().deepCopy(fields()[5].schema(), other.frequency_band);
        fieldSetFlags()[5] = true;
      }
    }

    /**
      * Gets the value of the 'is_connected' field.
      * @return The value.
      */
    public java.lang.Boolean getIsConnected() {
      return is_connected;
    }

    /**
      * Sets the value of the 'is_connected' field.
      * @param value The value of 'is_connected'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder setIsConnected(java.lang.Boolean value) {
      // validate rejects a value the field's schema does not accept; null passes for all six
      // fields here.
      validate(fields()[0], value);
      this.is_connected = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'is_connected' field has been set.
      * @return True if the 'is_connected' field has been set, false otherwise.
      */
    public boolean hasIsConnected() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'is_connected' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder clearIsConnected() {
      // Clearing drops the flag, so build() falls back to the schema default. This field has no
      // default, so build() will then throw.
      is_connected = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'bssid' field.
      * @return The value.
      */
    public java.lang.CharSequence getBssid() {
      return bssid;
    }

    /**
      * Sets the value of the 'bssid' field.
      * @param value The value of 'bssid'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder setBssid(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.bssid = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'bssid' field has been set.
      * @return True if the 'bssid' field has been set, false otherwise.
      */
    public boolean hasBssid() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'bssid' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder clearBssid() {
      // After a clear, build() takes the schema default, which is null.
      bssid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'ssid' field.
      * @return The value.
      */
    public java.lang.CharSequence getSsid() {
      return ssid;
    }

    /**
      * Sets the value of the 'ssid' field.
      * @param value The value of 'ssid'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder setSsid(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.ssid = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'ssid' field has been set.
      * @return True if the 'ssid' field has been set, false otherwise.
      */
    public boolean hasSsid() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'ssid' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder clearSsid() {
      ssid = null;
      fieldSetFlags()[2] = false;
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
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder setSignal(java.lang.Integer value) {
      validate(fields()[3], value);
      this.signal = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'signal' field has been set.
      * @return True if the 'signal' field has been set, false otherwise.
      */
    public boolean hasSignal() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'signal' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder clearSignal() {
      signal = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'wifi_security' field.
      * @return The value.
      */
    public com.bralatro.mcc.avroevent.WifiSecurityEnum getWifiSecurity() {
      return wifi_security;
    }

    /**
      * Sets the value of the 'wifi_security' field.
      * @param value The value of 'wifi_security'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder setWifiSecurity(com.bralatro.mcc.avroevent.WifiSecurityEnum value) {
      validate(fields()[4], value);
      this.wifi_security = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'wifi_security' field has been set.
      * @return True if the 'wifi_security' field has been set, false otherwise.
      */
    public boolean hasWifiSecurity() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'wifi_security' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder clearWifiSecurity() {
      // As with is_connected, this field has no schema default, so build() throws after a clear.
      wifi_security = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'frequency_band' field.
      * @return The value.
      */
    public java.lang.Integer getFrequencyBand() {
      return frequency_band;
    }

    /**
      * Sets the value of the 'frequency_band' field.
      * @param value The value of 'frequency_band'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder setFrequencyBand(java.lang.Integer value) {
      validate(fields()[5], value);
      this.frequency_band = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'frequency_band' field has been set.
      * @return True if the 'frequency_band' field has been set, false otherwise.
      */
    public boolean hasFrequencyBand() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'frequency_band' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.WifiHotspotRecord.Builder clearFrequencyBand() {
      frequency_band = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    @Override
    public WifiHotspotRecord build() {
      // An unset field takes its schema default. For is_connected and wifi_security there is none,
      // so defaultValue throws and the catch rethrows it as AvroRuntimeException.
      try {
        WifiHotspotRecord record = new WifiHotspotRecord();
        // The set flag, not the value, decides here, so a field explicitly set to null stays null
        // even if the schema has a default.
        record.is_connected = fieldSetFlags()[0] ? this.is_connected : (java.lang.Boolean) defaultValue(fields()[0]);
        record.bssid = fieldSetFlags()[1] ? this.bssid : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.ssid = fieldSetFlags()[2] ? this.ssid : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.signal = fieldSetFlags()[3] ? this.signal : (java.lang.Integer) defaultValue(fields()[3]);
        record.wifi_security = fieldSetFlags()[4] ? this.wifi_security : (com.bralatro.mcc.avroevent.WifiSecurityEnum) defaultValue(fields()[4]);
        record.frequency_band = fieldSetFlags()[5] ? this.frequency_band : (java.lang.Integer) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Java serialization of this Externalizable class goes through Avro binary encoding of SCHEMA$,
   * not through the default field-by-field serialization. The stream follows the schema's field
   * order and carries no fingerprint header.
   */
  private static final org.apache.avro.io.DatumWriter<WifiHotspotRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<WifiHotspotRecord>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<WifiHotspotRecord>
    READER$ = (org.apache.avro.io.DatumReader<WifiHotspotRecord>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * The read fills this instance in place. No fingerprint is read, so it assumes the stream was
   * written with this same SCHEMA$.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
