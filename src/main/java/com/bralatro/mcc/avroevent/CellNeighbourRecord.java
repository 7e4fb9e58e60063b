package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/** Describes a cellular network neighbour cell. */
@org.apache.avro.specific.AvroGenerated
public class CellNeighbourRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The order of fields in this schema sets each field's index: arfcn is 0 and cid is 14. get,
   * put, fields() and fieldSetFlags() all depend on those positions. Reordering, inserting or
   * removing a field here needs the same change in every switch and builder index, and it changes
   * the binary layout other readers expect. Every field is a union of null and int with a null
   * default, so null is a legal value everywhere and an unset field encodes as null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"CellNeighbourRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"arfcn\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ecno\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ecio\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"snr\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rsrq\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"psc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rxqual\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rnc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"tac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"bsic\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"pci\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"cid\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * Java serialization goes through writeExternal and readExternal, but the stream still checks
   * this number. Changing it makes instances serialized before the change fail to deserialize.
   */
  private static final long serialVersionUID = 71798984086583356L;

  /**
   * ENCODER, DECODER, WRITER$ and READER$ all share this one model and read it in their
   * initializers. It must stay declared above them, just as SCHEMA$ must.
   */
  private static SpecificData MODEL$ = new SpecificData();
  /**
   * Writes Avro single-object encoding: a header carrying the schema fingerprint, followed by the
   * binary record.
   */
  private static final BinaryMessageEncoder<CellNeighbourRecord> ENCODER =
      new BinaryMessageEncoder<CellNeighbourRecord>(MODEL$, SCHEMA$);
  /**
   * Knows only SCHEMA$, so a buffer whose header names a different schema fingerprint cannot be
   * decoded here. Use createDecoder with a SchemaStore for those.
   */
  private static final BinaryMessageDecoder<CellNeighbourRecord> DECODER =
      new BinaryMessageDecoder<CellNeighbourRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<CellNeighbourRecord> getDecoder() {
    // Returns the same shared instance on every call.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<CellNeighbourRecord> createDecoder(SchemaStore resolver) {
    // Builds a new decoder on each call. The resolver is consulted when a header fingerprint does
    // not match SCHEMA$, and data written with the schema it finds is resolved into this class's
    // fields.
    return new BinaryMessageDecoder<CellNeighbourRecord>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this CellNeighbourRecord to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The result starts with the single-object header, so it pairs with fromByteBuffer and not
    // with a plain binary datum reader.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a CellNeighbourRecord from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a CellNeighbourRecord instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static CellNeighbourRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Expects the header written by toByteBuffer; raw Avro binary without it is rejected.
    return DECODER.decode(b);
  }

  /**
   * Still read and written directly by the constructors, build(), get and put. Assigning these
   * fields bypasses the builder's validation and set-flags. Any of them may be null.
   */
  @Deprecated public java.lang.Integer arfcn; // Absolute radio frequency channel number.
  @Deprecated public java.lang.Integer signal; // Signal strength.
  @Deprecated public java.lang.Integer ecno; // Signal quality to noise floor.
  @Deprecated public java.lang.Integer ecio; // Signal quality to the total interference across the used bandwidth.
  @Deprecated public java.lang.Integer snr; // Signal to noise ratio.
  @Deprecated public java.lang.Integer rsrq; // Reference signal received quality.
  @Deprecated public java.lang.Integer psc; // Primary scrambling code (WCDMA only).
  @Deprecated public java.lang.Integer rxqual; // Receive quality (GSM only).
  @Deprecated public java.lang.Integer rac; // Routing area code.
  @Deprecated public java.lang.Integer rnc; // Radio network controller identifier.
  @Deprecated public java.lang.Integer tac; // Tracking area code.
  @Deprecated public java.lang.Integer bsic; // Base station identity code.
  @Deprecated public java.lang.Integer pci; // Physical cell identifier.
  @Deprecated public java.lang.Integer lac; // Location area code.
  @Deprecated public java.lang.Integer cid; // Cell identifier.

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public CellNeighbourRecord() {}

  /**
   * All-args constructor.
   * @param arfcn Absolute radio frequency channel number.
   * @param signal Signal strength.
   * @param ecno Signal quality to noise floor.
   * @param ecio Signal quality to the total interference across the used bandwidth.
   * @param snr Signal to noise ratio.
   * @param rsrq Reference signal received quality.
   * @param psc Primary scrambling code (WCDMA only).
   * @param rxqual Receive quality (GSM only).
   * @param rac Routing area code.
   * @param rnc Radio network controller identifier.
   * @param tac Tracking area code.
   * @param bsic Base station identity code.
   * @param pci Physical cell identifier.
   * @param lac Location area code.
   * @param cid Cell identifier.
   */
  public CellNeighbourRecord(java.lang.Integer arfcn, java.lang.Integer signal, java.lang.Integer ecno, java.lang.Integer ecio, java.lang.Integer snr, java.lang.Integer rsrq, java.lang.Integer psc, java.lang.Integer rxqual, java.lang.Integer rac, java.lang.Integer rnc, java.lang.Integer tac, java.lang.Integer bsic, java.lang.Integer pci, java.lang.Integer lac, java.lang.Integer cid) {
    // No checks are made and null is accepted for every argument. All parameters are Integer in
    // schema order, so arguments passed in the wrong order still compile and land in the wrong
    // fields.
    this.arfcn = arfcn;
    this.signal = signal;
    this.ecno = ecno;
    this.ecio = ecio;
    this.snr = snr;
    this.rsrq = rsrq;
    this.psc = psc;
    this.rxqual = rxqual;
    this.rac = rac;
    this.rnc = rnc;
    this.tac = tac;
    this.bsic = bsic;
    this.pci = pci;
    this.lac = lac;
    this.cid = cid;
  }

  /**
   * Returns the one shared static schema for every instance.
   */
  @Override
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public java.lang.Object get(int field$) {
    // The index is the field's position in SCHEMA$. Anything outside 0 to 14 throws
    // AvroRuntimeException.
    switch (field$) {
    case 0: return arfcn;
    case 1: return signal;
    case 2: return ecno;
    case 3: return ecio;
    case 4: return snr;
    case 5: return rsrq;
    case 6: return psc;
    case 7: return rxqual;
    case 8: return rac;
    case 9: return rnc;
    case 10: return tac;
    case 11: return bsic;
    case 12: return pci;
    case 13: return lac;
    case 14: return cid;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @Override
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Null is stored as is. A value that is not an Integer fails the cast with ClassCastException
    // and leaves the field unchanged.
    switch (field$) {
    case 0: arfcn = (java.lang.Integer)value$; break;
    case 1: signal = (java.lang.Integer)value$; break;
    case 2: ecno = (java.lang.Integer)value$; break;
    case 3: ecio = (java.lang.Integer)value$; break;
    case 4: snr = (java.lang.Integer)value$; break;
    case 5: rsrq = (java.lang.Integer)value$; break;
    case 6: psc = (java.lang.Integer)value$; break;
    case 7: rxqual = (java.lang.Integer)value$; break;
    case 8: rac = (java.lang.Integer)value$; break;
    case 9: rnc = (java.lang.Integer)value$; break;
    case 10: tac = (java.lang.Integer)value$; break;
    case 11: bsic = (java.lang.Integer)value$; break;
    case 12: pci = (java.lang.Integer)value$; break;
    case 13: lac = (java.lang.Integer)value$; break;
    case 14: cid = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'arfcn' field.
   * @return Absolute radio frequency channel number.
   */
  public java.lang.Integer getArfcn() {
    return arfcn;
  }


  /**
   * Sets the value of the 'arfcn' field.
   * Absolute radio frequency channel number.
   * @param value the value to set.
   */
  public void setArfcn(java.lang.Integer value) {
    // Unlike the builder setters, the record setters store the value with no validation and keep
    // no set-flag.
    this.arfcn = value;
  }

  /**
   * Gets the value of the 'signal' field.
   * @return Signal strength.
   */
  public java.lang.Integer getSignal() {
    return signal;
  }


  /**
   * Sets the value of the 'signal' field.
   * Signal strength.
   * @param value the value to set.
   */
  public void setSignal(java.lang.Integer value) {
    this.signal = value;
  }

  /**
   * Gets the value of the 'ecno' field.
   * @return Signal quality to noise floor.
   */
  public java.lang.Integer getEcno() {
    return ecno;
  }


  /**
   * Sets the value of the 'ecno' field.
   * Signal quality to noise floor.
   * @param value the value to set.
   */
  public void setEcno(java.lang.Integer value) {
    this.ecno = value;
  }

  /**
   * Gets the value of the 'ecio' field.
   * @return Signal quality to the total interference across the used bandwidth.
   */
  public java.lang.Integer getEcio() {
    return ecio;
  }


  /**
   * Sets the value of the 'ecio' field.
   * Signal quality to the total interference across the used bandwidth.
   * @param value the value to set.
   */
  public void setEcio(java.lang.Integer value) {
    this.ecio = value;
  }

  /**
   * Gets the value of the 'snr' field.
   * @return Signal to noise ratio.
   */
  public java.lang.Integer getSnr() {
    return snr;
  }


  /**
   * Sets the value of the 'snr' field.
   * Signal to noise ratio.
   * @param value the value to set.
   */
  public void setSnr(java.lang.Integer value) {
    this.snr = value;
  }

  /**
   * Gets the value of the 'rsrq' field.
   * @return Reference signal received quality.
   */
  public java.lang.Integer getRsrq() {
    return rsrq;
  }


  /**
   * Sets the value of the 'rsrq' field.
   * Reference signal received quality.
   * @param value the value to set.
   */
  public void setRsrq(java.lang.Integer value) {
    this.rsrq = value;
  }

  /**
   * Gets the value of the 'psc' field.
   * @return Primary scrambling code (WCDMA only).
   */
  public java.lang.Integer getPsc() {
    return psc;
  }


  /**
   * Sets the value of the 'psc' field.
   * Primary scrambling code (WCDMA only).
   * @param value the value to set.
   */
  public void setPsc(java.lang.Integer value) {
    this.psc = value;
  }

  /**
   * Gets the value of the 'rxqual' field.
   * @return Receive quality (GSM only).
   */
  public java.lang.Integer getRxqual() {
    return rxqual;
  }


  /**
   * Sets the value of the 'rxqual' field.
   * Receive quality (GSM only).
   * @param value the value to set.
   */
  public void setRxqual(java.lang.Integer value) {
    this.rxqual = value;
  }

  /**
   * Gets the value of the 'rac' field.
   * @return Routing area code.
   */
  public java.lang.Integer getRac() {
    return rac;
  }


  /**
   * Sets the value of the 'rac' field.
   * Routing area code.
   * @param value the value to set.
   */
  public void setRac(java.lang.Integer value) {
    this.rac = value;
  }

  /**
   * Gets the value of the 'rnc' field.
   * @return Radio network controller identifier.
   */
  public java.lang.Integer getRnc() {
    return rnc;
  }


  /**
   * Sets the value of the 'rnc' field.
   * Radio network controller identifier.
   * @param value the value to set.
   */
  public void setRnc(java.lang.Integer value) {
    this.rnc = value;
  }

  /**
   * Gets the value of the 'tac' field.
   * @return Tracking area code.
   */
  public java.lang.Integer getTac() {
    return tac;
  }


  /**
   * Sets the value of the 'tac' field.
   * Tracking area code.
   * @param value the value to set.
   */
  public void setTac(java.lang.Integer value) {
    this.tac = value;
  }

  /**
   * Gets the value of the 'bsic' field.
   * @return Base station identity code.
   */
  public java.lang.Integer getBsic() {
    return bsic;
  }


  /**
   * Sets the value of the 'bsic' field.
   * Base station identity code.
   * @param value the value to set.
   */
  public void setBsic(java.lang.Integer value) {
    this.bsic = value;
  }

  /**
   * Gets the value of the 'pci' field.
   * @return Physical cell identifier.
   */
  public java.lang.Integer getPci() {
    return pci;
  }


  /**
   * Sets the value of the 'pci' field.
   * Physical cell identifier.
   * @param value the value to set.
   */
  public void setPci(java.lang.Integer value) {
    this.pci = value;
  }

  /**
   * Gets the value of the 'lac' field.
   * @return Location area code.
   */
  public java.lang.Integer getLac() {
    return lac;
  }


  /**
   * Sets the value of the 'lac' field.
   * Location area code.
   * @param value the value to set.
   */
  public void setLac(java.lang.Integer value) {
    this.lac = value;
  }

  /**
   * Gets the value of the 'cid' field.
   * @return Cell identifier.
   */
  public java.lang.Integer getCid() {
    return cid;
  }


  /**
   * Sets the value of the 'cid' field.
   * Cell identifier.
   * @param value the value to set.
   */
  public void setCid(java.lang.Integer value) {
    this.cid = value;
  }

  /**
   * Creates a new CellNeighbourRecord RecordBuilder.
   * @return A new CellNeighbourRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder newBuilder() {
    // Every set-flag starts false, so calling build() straight away gives a record with all fields
    // null from the schema defaults.
    return new com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder();
  }

  /**
   * Creates a new CellNeighbourRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new CellNeighbourRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder newBuilder(com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder other) {
    return new com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder(other);
  }

  /**
   * Creates a new CellNeighbourRecord RecordBuilder by copying an existing CellNeighbourRecord instance.
   * @param other The existing instance to copy.
   * @return A new CellNeighbourRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder newBuilder(com.bralatro.mcc.avroevent.CellNeighbourRecord other) {
    return new com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder(other);
  }

  /**
   * RecordBuilder for CellNeighbourRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<CellNeighbourRecord>
    implements org.apache.avro.data.RecordBuilder<CellNeighbourRecord> {

    /**
     * These values count only where the matching fieldSetFlags() entry is true; build() ignores
     * them otherwise.
     */
    private java.lang.Integer arfcn;
    private java.lang.Integer signal;
    private java.lang.Integer ecno;
    private java.lang.Integer ecio;
    private java.lang.Integer snr;
    private java.lang.Integer rsrq;
    private java.lang.Integer psc;
    private java.lang.Integer rxqual;
    private java.lang.Integer rac;
    private java.lang.Integer rnc;
    private java.lang.Integer tac;
    private java.lang.Integer bsic;
    private java.lang.Integer pci;
    private java.lang.Integer lac;
    private java.lang.Integer cid;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder other) {
      // super(other) carries over other's schema and set-flags before the per-field copies below.
      super(other);
      // Every field's union includes null, so isValidValue accepts a null value as well. Every
      // field is therefore copied and flagged as set here, even one never set on other.
      if (isValidValue(fields()[0], other.arfcn)) {
        this.arfcn = data().deepCopy(fields()[0].schema(), other.arfcn);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.signal)) {
        this.signal = data().deepCopy(fields()[1].schema(), other.signal);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.ecno)) {
        this.ecno = data().deepCopy(fields()[2].schema(), other.ecno);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.ecio)) {
        this.ecio = data().deepCopy(fields()[3].schema(), other.ecio);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.snr)) {
        this.snr = data().deepCopy(fields()[4].schema(), other.snr);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.rsrq)) {
        this.rsrq = data().deepCopy(fields()[5].schema(), other.rsrq);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.psc)) {
        this.psc = data().deepCopy(fields()[6].schema(), other.psc);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.rxqual)) {
        this.rxqual = data().deepCopy(fields()[7].schema(), other.rxqual);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.rac)) {
        this.rac = data().deepCopy(fields()[8].schema(), other.rac);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.rnc)) {
        this.rnc = data().deepCopy(fields()[9].schema(), other.rnc);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.tac)) {
        this.tac = data().deepCopy(fields()[10].schema(), other.tac);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.bsic)) {
        this.bsic = data().deepCopy(fields()[11].schema(), other.bsic);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.pci)) {
        this.pci = data().deepCopy(fields()[12].schema(), other.pci);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.lac)) {
        this.lac = data().deepCopy(fields()[13].schema(), other.lac);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.cid)) {
        this.cid = data().deepCopy(fields()[14].schema(), other.cid);
        fieldSetFlags()[14] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing CellNeighbourRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.CellNeighbourRecord other) {
      // Starts from fresh, all-false flags; the source record is only read.
      super(SCHEMA$);
      // As with the builder copy, a null field on the record still passes isValidValue. After
      // copying a record, hasX() is true for every field.
      if (isValidValue(fields()[0], other.arfcn)) {
        this.arfcn = data().deepCopy(fields()[0].schema(), other.arfcn);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.signal)) {
        this.signal = data().deepCopy(fields()[1].schema(), other.signal);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.ecno)) {
        this.ecno = data().deepCopy(fields()[2].schema(), other.ecno);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.ecio)) {
        this.ecio = data().deepCopy(fields()[3].schema(), other.ecio);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.snr)) {
        this.snr = data().deepCopy(fields()[4].schema(), other.snr);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.rsrq)) {
        this.rsrq = data().deepCopy(fields()[5].schema(), other.rsrq);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.psc)) {
        this.psc = data().deepCopy(fields()[6].schema(), other.psc);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.rxqual)) {
        this.rxqual = data().deepCopy(fields()[7].schema(), other.rxqual);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.rac)) {
        this.rac = data().deepCopy(fields()[8].schema(), other.rac);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.rnc)) {
        this.rnc = data().deepCopy(fields()[9].schema(), other.rnc);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.tac)) {
        this.tac = data().deepCopy(fields()[10].schema(), other.tac);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.bsic)) {
        this.bsic = data().deepCopy(fields()[11].schema(), other.bsic);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.pci)) {
        this.pci = data().deepCopy(fields()[12].schema(), other.pci);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.lac)) {
        this.lac = data().deepCopy(fields()[13].schema(), other.lac);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.cid)) {
        this.cid = data().deepCopy(fields()[14].schema(), other.cid);
        fieldSetFlags()[14] = true;
      }
    }

    /**
      * Gets the value of the 'arfcn' field.
      * Absolute radio frequency channel number.
      * @return The value.
      */
    public java.lang.Integer getArfcn() {
      // Returns the stored value whether or not the field's flag is set. After a clear this is
      // null.
      return arfcn;
    }


    /**
      * Sets the value of the 'arfcn' field.
      * Absolute radio frequency channel number.
      * @param value The value of 'arfcn'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setArfcn(java.lang.Integer value) {
      // validate only rejects a value the field's schema cannot hold when the field has no
      // default. Every field here allows null and is int, so no Integer or null is rejected.
      validate(fields()[0], value);
      this.arfcn = value;
      // Passing null still marks the field as set: hasArfcn() becomes true while getArfcn()
      // returns null.
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'arfcn' field has been set.
      * Absolute radio frequency channel number.
      * @return True if the 'arfcn' field has been set, false otherwise.
      */
    public boolean hasArfcn() {
      // Reports the flag, not the value. It is true after setArfcn(null) and after copying from a
      // record or builder.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'arfcn' field.
      * Absolute radio frequency channel number.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearArfcn() {
      // Resetting the flag makes build() fall back to the schema default, which is null. The built
      // record matches the one from setArfcn(null); only hasArfcn() differs.
      arfcn = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'signal' field.
      * Signal strength.
      * @return The value.
      */
    public java.lang.Integer getSignal() {
      return signal;
    }


    /**
      * Sets the value of the 'signal' field.
      * Signal strength.
      * @param value The value of 'signal'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setSignal(java.lang.Integer value) {
      validate(fields()[1], value);
      this.signal = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'signal' field has been set.
      * Signal strength.
      * @return True if the 'signal' field has been set, false otherwise.
      */
    public boolean hasSignal() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'signal' field.
      * Signal strength.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearSignal() {
      signal = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'ecno' field.
      * Signal quality to noise floor.
      * @return The value.
      */
    public java.lang.Integer getEcno() {
      return ecno;
    }


    /**
      * Sets the value of the 'ecno' field.
      * Signal quality to noise floor.
      * @param value The value of 'ecno'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setEcno(java.lang.Integer value) {
      validate(fields()[2], value);
      this.ecno = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'ecno' field has been set.
      * Signal quality to noise floor.
      * @return True if the 'ecno' field has been set, false otherwise.
      */
    public boolean hasEcno() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'ecno' field.
      * Signal quality to noise floor.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearEcno() {
      ecno = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'ecio' field.
      * Signal quality to the total interference across the used bandwidth.
      * @return The value.
      */
    public java.lang.Integer getEcio() {
      return ecio;
    }


    /**
      * Sets the value of the 'ecio' field.
      * Signal quality to the total interference across the used bandwidth.
      * @param value The value of 'ecio'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setEcio(java.lang.Integer value) {
      validate(fields()[3], value);
      this.ecio = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'ecio' field has been set.
      * Signal quality to the total interference across the used bandwidth.
      * @return True if the 'ecio' field has been set, false otherwise.
      */
    public boolean hasEcio() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'ecio' field.
      * Signal quality to the total interference across the used bandwidth.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearEcio() {
      ecio = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'snr' field.
      * Signal to noise ratio.
      * @return The value.
      */
    public java.lang.Integer getSnr() {
      return snr;
    }


    /**
      * Sets the value of the 'snr' field.
      * Signal to noise ratio.
      * @param value The value of 'snr'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setSnr(java.lang.Integer value) {
      validate(fields()[4], value);
      this.snr = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'snr' field has been set.
      * Signal to noise ratio.
      * @return True if the 'snr' field has been set, false otherwise.
      */
    public boolean hasSnr() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'snr' field.
      * Signal to noise ratio.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearSnr() {
      snr = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'rsrq' field.
      * Reference signal received quality.
      * @return The value.
      */
    public java.lang.Integer getRsrq() {
      return rsrq;
    }


    /**
      * Sets the value of the 'rsrq' field.
      * Reference signal received quality.
      * @param value The value of 'rsrq'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setRsrq(java.lang.Integer value) {
      validate(fields()[5], value);
      this.rsrq = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'rsrq' field has been set.
      * Reference signal received quality.
      * @return True if the 'rsrq' field has been set, false otherwise.
      */
    public boolean hasRsrq() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'rsrq' field.
      * Reference signal received quality.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearRsrq() {
      rsrq = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'psc' field.
      * Primary scrambling code (WCDMA only).
      * @return The value.
      */
    public java.lang.Integer getPsc() {
      return psc;
    }


    /**
      * Sets the value of the 'psc' field.
      * Primary scrambling code (WCDMA only).
      * @param value The value of 'psc'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setPsc(java.lang.Integer value) {
      validate(fields()[6], value);
      this.psc = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'psc' field has been set.
      * Primary scrambling code (WCDMA only).
      * @return True if the 'psc' field has been set, false otherwise.
      */
    public boolean hasPsc() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'psc' field.
      * Primary scrambling code (WCDMA only).
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearPsc() {
      psc = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'rxqual' field.
      * Receive quality (GSM only).
      * @return The value.
      */
    public java.lang.Integer getRxqual() {
      return rxqual;
    }


    /**
      * Sets the value of the 'rxqual' field.
      * Receive quality (GSM only).
      * @param value The value of 'rxqual'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setRxqual(java.lang.Integer value) {
      validate(fields()[7], value);
      this.rxqual = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'rxqual' field has been set.
      * Receive quality (GSM only).
      * @return True if the 'rxqual' field has been set, false otherwise.
      */
    public boolean hasRxqual() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'rxqual' field.
      * Receive quality (GSM only).
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearRxqual() {
      rxqual = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'rac' field.
      * Routing area code.
      * @return The value.
      */
    public java.lang.Integer getRac() {
      return rac;
    }


    /**
      * Sets the value of the 'rac' field.
      * Routing area code.
      * @param value The value of 'rac'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setRac(java.lang.Integer value) {
      validate(fields()[8], value);
      this.rac = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'rac' field has been set.
      * Routing area code.
      * @return True if the 'rac' field has been set, false otherwise.
      */
    public boolean hasRac() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'rac' field.
      * Routing area code.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearRac() {
      rac = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'rnc' field.
      * Radio network controller identifier.
      * @return The value.
      */
    public java.lang.Integer getRnc() {
      return rnc;
    }


    /**
      * Sets the value of the 'rnc' field.
      * Radio network controller identifier.
      * @param value The value of 'rnc'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setRnc(java.lang.Integer value) {
      validate(fields()[9], value);
      this.rnc = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'rnc' field has been set.
      * Radio network controller identifier.
      * @return True if the 'rnc' field has been set, false otherwise.
      */
    public boolean hasRnc() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'rnc' field.
      * Radio network controller identifier.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearRnc() {
      rnc = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'tac' field.
      * Tracking area code.
      * @return The value.
      */
    public java.lang.Integer getTac() {
      return tac;
    }


    /**
      * Sets the value of the 'tac' field.
      * Tracking area code.
      * @param value The value of 'tac'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setTac(java.lang.Integer value) {
      validate(fields()[10], value);
      this.tac = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'tac' field has been set.
      * Tracking area code.
      * @return True if the 'tac' field has been set, false otherwise.
      */
    public boolean hasTac() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'tac' field.
      * Tracking area code.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearTac() {
      tac = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'bsic' field.
      * Base station identity code.
      * @return The value.
      */
    public java.lang.Integer getBsic() {
      return bsic;
    }


    /**
      * Sets the value of the 'bsic' field.
      * Base station identity code.
      * @param value The value of 'bsic'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setBsic(java.lang.Integer value) {
      validate(fields()[11], value);
      this.bsic = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'bsic' field has been set.
      * Base station identity code.
      * @return True if the 'bsic' field has been set, false otherwise.
      */
    public boolean hasBsic() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'bsic' field.
      * Base station identity code.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearBsic() {
      bsic = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'pci' field.
      * Physical cell identifier.
      * @return The value.
      */
    public java.lang.Integer getPci() {
      return pci;
    }


    /**
      * Sets the value of the 'pci' field.
      * Physical cell identifier.
      * @param value The value of 'pci'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setPci(java.lang.Integer value) {
      validate(fields()[12], value);
      this.pci = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'pci' field has been set.
      * Physical cell identifier.
      * @return True if the 'pci' field has been set, false otherwise.
      */
    public boolean hasPci() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'pci' field.
      * Physical cell identifier.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearPci() {
      pci = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'lac' field.
      * Location area code.
      * @return The value.
      */
    public java.lang.Integer getLac() {
      return lac;
    }


    /**
      * Sets the value of the 'lac' field.
      * Location area code.
      * @param value The value of 'lac'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setLac(java.lang.Integer value) {
      validate(fields()[13], value);
      this.lac = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'lac' field has been set.
      * Location area code.
      * @return True if the 'lac' field has been set, false otherwise.
      */
    public boolean hasLac() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'lac' field.
      * Location area code.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearLac() {
      lac = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'cid' field.
      * Cell identifier.
      * @return The value.
      */
    public java.lang.Integer getCid() {
      return cid;
    }


    /**
      * Sets the value of the 'cid' field.
      * Cell identifier.
      * @param value The value of 'cid'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder setCid(java.lang.Integer value) {
      validate(fields()[14], value);
      this.cid = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'cid' field has been set.
      * Cell identifier.
      * @return True if the 'cid' field has been set, false otherwise.
      */
    public boolean hasCid() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'cid' field.
      * Cell identifier.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.CellNeighbourRecord.Builder clearCid() {
      cid = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    @Override
    public CellNeighbourRecord build() {
      // Any failure while filling fields, such as a default lookup, is turned into an unchecked
      // exception below.
      try {
        // Starts from the no-arg constructor; every field is then assigned explicitly, so none
        // keeps its constructor state by accident.
        CellNeighbourRecord record = new CellNeighbourRecord();
        // Unset fields take defaultValue for their schema field. Every default here is null, so
        // the cast only ever receives a set value or null.
        record.arfcn = fieldSetFlags()[0] ? this.arfcn : (java.lang.Integer) defaultValue(fields()[0]);
        record.signal = fieldSetFlags()[1] ? this.signal : (java.lang.Integer) defaultValue(fields()[1]);
        record.ecno = fieldSetFlags()[2] ? this.ecno : (java.lang.Integer) defaultValue(fields()[2]);
        record.ecio = fieldSetFlags()[3] ? this.ecio : (java.lang.Integer) defaultValue(fields()[3]);
        record.snr = fieldSetFlags()[4] ? this.snr : (java.lang.Integer) defaultValue(fields()[4]);
        record.rsrq = fieldSetFlags()[5] ? this.rsrq : (java.lang.Integer) defaultValue(fields()[5]);
        record.psc = fieldSetFlags()[6] ? this.psc : (java.lang.Integer) defaultValue(fields()[6]);
        record.rxqual = fieldSetFlags()[7] ? this.rxqual : (java.lang.Integer) defaultValue(fields()[7]);
        record.rac = fieldSetFlags()[8] ? this.rac : (java.lang.Integer) defaultValue(fields()[8]);
        record.rnc = fieldSetFlags()[9] ? this.rnc : (java.lang.Integer) defaultValue(fields()[9]);
        record.tac = fieldSetFlags()[10] ? this.tac : (java.lang.Integer) defaultValue(fields()[10]);
        record.bsic = fieldSetFlags()[11] ? this.bsic : (java.lang.Integer) defaultValue(fields()[11]);
        record.pci = fieldSetFlags()[12] ? this.pci : (java.lang.Integer) defaultValue(fields()[12]);
        record.lac = fieldSetFlags()[13] ? this.lac : (java.lang.Integer) defaultValue(fields()[13]);
        record.cid = fieldSetFlags()[14] ? this.cid : (java.lang.Integer) defaultValue(fields()[14]);
        // The builder is not reset. Calling build() again gives a separate record with the same
        // values, and later setter calls do not affect records already built.
        return record;
      } catch (Exception e) {
        // Checked and unchecked failures alike reach callers as AvroRuntimeException, so build()
        // declares no checked exception.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Unlike ENCODER, this writer emits plain Avro binary for SCHEMA$ with no header or fingerprint.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<CellNeighbourRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<CellNeighbourRecord>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // The output carries no schema information. Only readExternal against the same field layout
    // can read it back.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * Reads plain Avro binary for SCHEMA$, matching what WRITER$ writes.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<CellNeighbourRecord>
    READER$ = (org.apache.avro.io.DatumReader<CellNeighbourRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Reads into this instance in place, overwriting every field in schema order. A stream written
    // with a different field order or types misreads or fails.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
