/*
 * Holds one record of nine nullable values (port, timings, a secure flag, host and address
 * strings, size and error code) and converts it to and from Avro binary using the schema parsed at
 * class load. The static encoder, decoder, writer and reader all share MODEL$ and SCHEMA$, so the
 * field order in that schema is the index order that get, put, the builder flags and build all
 * rely on. Records are made either through the constructors and setters, which store values
 * unchecked, or through Builder, which validates each value, tracks which fields were set and
 * fills unset ones from schema defaults in build. Serialization goes through toByteBuffer and
 * fromByteBuffer for the single-object format with a fingerprint header, or through writeExternal
 * and readExternal for a bare binary body.
 */
package com.bralatro.mcc.avroevent;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * SpecificRecordBase bases equals, hashCode, toString and its Java serialization hooks on
 * getSchema, get and put, so those three must agree with SCHEMA$.
 */
@AvroGenerated
public class EventEmailTestRecord extends SpecificRecordBase implements SpecificRecord
{
    /**
     * Fixed serial id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 471829949569303730L;

    /**
     * Static fields initialize top to bottom, so SCHEMA$ must stay above MODEL$ and the codec
     * fields, which read it during class initialization. Every field is a union of null with one
     * type and defaults to null, which is what build falls back to for unset builder fields.
     */
    public static final Schema SCHEMA$ = new Schema.Parser()
            .parse("{\"type\":\"record\",\"name\":\"EventEmailTestRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"port\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"total_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"ping_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"secure\",\"type\":[\"null\",\"boolean\"],\"default\":null},{\"name\":\"hostname\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"email_to\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"email_from\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"error_code\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
    /**
     * Shared by the encoder, decoder, writer and reader below so all four resolve Java types
     * through the same model.
     */
    private static SpecificData MODEL$ = new SpecificData();
    /**
     * Single-object encoder: each payload starts with a header carrying the schema fingerprint,
     * followed by the binary body.
     */
    private static final BinaryMessageEncoder<EventEmailTestRecord> ENCODER = new BinaryMessageEncoder(MODEL$, SCHEMA$);
    /**
     * Knows SCHEMA$ through its constructor, so it accepts payloads whose header fingerprint
     * matches this schema.
     */
    private static final BinaryMessageDecoder<EventEmailTestRecord> DECODER = new BinaryMessageDecoder(MODEL$, SCHEMA$);
    /**
     * Header-less binary writer and reader, used here only by writeExternal and readExternal.
     */
    private static final DatumWriter<EventEmailTestRecord> WRITER$ = MODEL$.createDatumWriter(SCHEMA$);
    private static final DatumReader<EventEmailTestRecord> READER$ = MODEL$.createDatumReader(SCHEMA$);

    /**
     * Static access to the schema without an instance; returns the same object as getSchema.
     */
    public static Schema getClassSchema()
    {
        return SCHEMA$;
    }

    public static BinaryMessageDecoder<EventEmailTestRecord> getDecoder()
    {
        return DECODER;
    }

    /**
     * Returns a new decoder that, besides SCHEMA$, asks the given SchemaStore for the writer
     * schema by fingerprint, so data written with a different but compatible schema can be
     * resolved into this class.
     */
    public static BinaryMessageDecoder<EventEmailTestRecord> createDecoder(SchemaStore resolver)
    {
        return new BinaryMessageDecoder(MODEL$, SCHEMA$, resolver);
    }

    /**
     * Decodes a buffer produced by toByteBuffer; a payload with a malformed header or a
     * fingerprint the shared decoder does not know fails instead of being read.
     */
    public static EventEmailTestRecord fromByteBuffer(ByteBuffer b) throws IOException {
        return DECODER.decode(b);
    }

    /**
     * Public fields hold the values directly under their schema names; nothing on this class
     * checks them, so any field may be null.
     */
    @Deprecated
    public Integer port;
    @Deprecated
    public Integer total_time;
    @Deprecated
    public Integer ping_time;
    @Deprecated
    public Boolean secure;
    /**
     * Strings are typed CharSequence and the schema names no Java string type, so values filled by
     * the decoder are Avro Utf8 objects, and comparing them with a String needs toString().
     */
    @Deprecated
    public CharSequence hostname;
    @Deprecated
    public CharSequence email_to;
    @Deprecated
    public CharSequence email_from;
    @Deprecated
    public Integer size;
    @Deprecated
    public Integer error_code;

    /**
     * Leaves every field null, matching the schema defaults; Avro's reflective instantiation needs
     * this no-argument constructor when decoding.
     */
    public EventEmailTestRecord() {}

    /**
     * Arguments follow schema order and are stored as given, with no validation.
     */
    public EventEmailTestRecord(Integer port, Integer total_time, Integer ping_time, Boolean secure, CharSequence hostname, CharSequence email_to, CharSequence email_from, Integer size, Integer error_code) {
        this.port = port;
        this.total_time = total_time;
        this.ping_time = ping_time;
        this.secure = secure;
        this.hostname = hostname;
        this.email_to = email_to;
        this.email_from = email_from;
        this.size = size;
        this.error_code = error_code;
    }

    /**
     * Index-based read used by the Avro writer; indexes follow schema field order, so get(0) is
     * port and get(8) is error_code. Any other index, for example 9 or -1, throws
     * AvroRuntimeException.
     */
    public Object get(int field$)
    {
        switch(field$) {
            case 0:
                return this.port;
            case 1:
                return this.total_time;
            case 2:
                return this.ping_time;
            case 3:
                return this.secure;
            case 4:
                return this.hostname;
            case 5:
                return this.email_to;
            case 6:
                return this.email_from;
            case 7:
                return this.size;
            case 8:
                return this.error_code;
            default:
                throw new AvroRuntimeException("Bad index");
        }
    }

    /**
     * Index-based write used by the Avro reader while decoding. Each value is cast to the field's
     * Java type, so put(3, 1) fails with ClassCastException while put(3, null) sets secure to
     * null; an index outside 0..8 throws AvroRuntimeException.
     */
    public void put(int field$, Object value$)
    {
        switch(field$) {
            case 0:
                this.port = (Integer) value$;
                break;
            case 1:
                this.total_time = (Integer) value$;
                break;
            case 2:
                this.ping_time = (Integer) value$;
                break;
            case 3:
                this.secure = (Boolean) value$;
                break;
            case 4:
                this.hostname = (CharSequence) value$;
                break;
            case 5:
                this.email_to = (CharSequence) value$;
                break;
            case 6:
                this.email_from = (CharSequence) value$;
                break;
            case 7:
                this.size = (Integer) value$;
                break;
            case 8:
                this.error_code = (Integer) value$;
                break;
            default:
                throw new AvroRuntimeException("Bad index");
        }

    }

    /**
     * Getters expose the snake_case fields under camelCase names and return the stored references
     * as they are.
     */
    public Integer getPort() {
        return this.port;
    }

    public Integer getTotalTime() {
        return this.total_time;
    }

    public Integer getPingTime() {
        return this.ping_time;
    }

    public Boolean getSecure() {
        return this.secure;
    }

    public CharSequence getHostname() {
        return this.hostname;
    }

    public CharSequence getEmailTo() {
        return this.email_to;
    }

    public CharSequence getEmailFrom() {
        return this.email_from;
    }

    public Integer getSize() {
        return this.size;
    }

    public Integer getErrorCode() {
        return this.error_code;
    }

    /**
     * Unlike the Builder's setters, these run no validation and set no flags; any value, including
     * null, is stored directly.
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    public void setTotalTime(Integer value) {
        this.total_time = value;
    }

    public void setPingTime(Integer value) {
        this.ping_time = value;
    }

    public void setSecure(Boolean value) {
        this.secure = value;
    }

    public void setHostname(CharSequence value) {
        this.hostname = value;
    }

    public void setEmailTo(CharSequence value) {
        this.email_to = value;
    }

    public void setEmailFrom(CharSequence value) {
        this.email_from = value;
    }

    public void setSize(Integer value) {
        this.size = value;
    }

    public void setErrorCode(Integer value) {
        this.error_code = value;
    }

    /**
     * Builder constructors are private, so these overloads are the way to get one from outside;
     * the copying overloads deep-copy the source's values.
     */
    public static EventEmailTestRecord.Builder newBuilder() {
        return new EventEmailTestRecord.Builder();
    }

    public static EventEmailTestRecord.Builder newBuilder(EventEmailTestRecord.Builder other) {
        return new EventEmailTestRecord.Builder(other);
    }

    public static EventEmailTestRecord.Builder newBuilder(EventEmailTestRecord other) {
        return new EventEmailTestRecord.Builder(other);
    }

    /**
     * Encodes with the fingerprint header, so fromByteBuffer or a decoder from createDecoder can
     * read the result back.
     */
    public ByteBuffer toByteBuffer() throws IOException {
        return ENCODER.encode(this);
    }

    /**
     * Instance schema consulted by SpecificRecordBase for equals, hashCode and toString; it is the
     * same SCHEMA$ the codecs use.
     */
    public Schema getSchema()
    {
        return SCHEMA$;
    }

    /**
     * Java serialization hook that writes the bare Avro binary body through WRITER$ with no header
     * or schema, so the reading side must use this same schema.
     */
    public void writeExternal(ObjectOutput out)
            throws IOException
    {
        WRITER$.write(this, SpecificData.getEncoder(out));
    }

    /**
     * Fills this instance in place, reading fields in SCHEMA$ order; no schema travels with the
     * stream, so data written under a different schema would be misread.
     */
    public void readExternal(ObjectInput in)
            throws IOException
    {
        READER$.read(this, SpecificData.getDecoder(in));
    }

    /**
     * Mutable staging object: each value has a set flag in fieldSetFlags, indexed like the schema,
     * and build turns unset fields into schema defaults. Builder fields are camelCase while the
     * record's are snake_case.
     */
    public static class Builder extends SpecificRecordBuilderBase<EventEmailTestRecord> implements RecordBuilder<EventEmailTestRecord> {
        private Integer port;
        private Integer totalTime;
        private Integer pingTime;
        private Boolean secure;
        private CharSequence hostname;
        private CharSequence emailTo;
        private CharSequence emailFrom;
        private Integer size;
        private Integer errorCode;

        /**
         * Starts with all flags false, so building right away yields a record whose fields are all
         * the null defaults.
         */
        private Builder()
        {
            super(EventEmailTestRecord.SCHEMA$);
        }

        /**
         * super(other) copies the source builder's flags; each value is then deep-copied so the
         * two builders do not share mutable values such as Utf8. isValidValue accepts null for a
         * field whose schema is a union with null, which holds for all nine here, so every field
         * ends flagged as set even if the source left it unset, and build yields the same nulls
         * either way.
         */
        private Builder(EventEmailTestRecord.Builder other)
        {
            super(other);
            if (isValidValue(this.fields()[0], other.port)) {
                this.port = data().deepCopy(this.fields()[0].schema(), other.port);
                this.fieldSetFlags()[0] = true;
            }
            if (isValidValue(this.fields()[1], other.totalTime)) {
                this.totalTime = data().deepCopy(this.fields()[1].schema(), other.totalTime);
                this.fieldSetFlags()[1] = true;
            }
            if (isValidValue(this.fields()[2], other.pingTime)) {
                this.pingTime = data().deepCopy(this.fields()[2].schema(), other.pingTime);
                this.fieldSetFlags()[2] = true;
            }
            if (isValidValue(this.fields()[3], other.secure)) {
                this.secure = data().deepCopy(this.fields()[3].schema(), other.secure);
                this.fieldSetFlags()[3] = true;
            }
            if (isValidValue(this.fields()[4], other.hostname)) {
                this.hostname = data().deepCopy(this.fields()[4].schema(), other.hostname);
                this.fieldSetFlags()[4] = true;
            }
            if (isValidValue(this.fields()[5], other.emailTo)) {
                this.emailTo = data().deepCopy(this.fields()[5].schema(), other.emailTo);
                this.fieldSetFlags()[5] = true;
            }
            if (isValidValue(this.fields()[6], other.emailFrom)) {
                this.emailFrom = data().deepCopy(this.fields()[6].schema(), other.emailFrom);
                this.fieldSetFlags()[6] = true;
            }
            if (isValidValue(this.fields()[7], other.size)) {
                this.size = data().deepCopy(this.fields()[7].schema(), other.size);
                this.fieldSetFlags()[7] = true;
            }
            if (isValidValue(this.fields()[8], other.errorCode)) {
                this.errorCode = data().deepCopy(this.fields()[8].schema(), other.errorCode);
                this.fieldSetFlags()[8] = true;
            }
        }

        /**
         * Copies from a record, mapping snake_case record fields to camelCase builder fields;
         * under the same null-accepting check each field is flagged as set, so build reproduces
         * the record's values rather than defaults.
         */
        private Builder(EventEmailTestRecord other)
        {
            super(EventEmailTestRecord.SCHEMA$);
            if (isValidValue(this.fields()[0], other.port)) {
                this.port = data().deepCopy(this.fields()[0].schema(), other.port);
                this.fieldSetFlags()[0] = true;
            }
            if (isValidValue(this.fields()[1], other.total_time)) {
                this.totalTime = data().deepCopy(this.fields()[1].schema(), other.total_time);
                this.fieldSetFlags()[1] = true;
            }
            if (isValidValue(this.fields()[2], other.ping_time)) {
                this.pingTime = data().deepCopy(this.fields()[2].schema(), other.ping_time);
                this.fieldSetFlags()[2] = true;
            }
            if (isValidValue(this.fields()[3], other.secure)) {
                this.secure = data().deepCopy(this.fields()[3].schema(), other.secure);
                this.fieldSetFlags()[3] = true;
            }
            if (isValidValue(this.fields()[4], other.hostname)) {
                this.hostname = data().deepCopy(this.fields()[4].schema(), other.hostname);
                this.fieldSetFlags()[4] = true;
            }
            if (isValidValue(this.fields()[5], other.email_to)) {
                this.emailTo = data().deepCopy(this.fields()[5].schema(), other.email_to);
                this.fieldSetFlags()[5] = true;
            }
            if (isValidValue(this.fields()[6], other.email_from)) {
                this.emailFrom = data().deepCopy(this.fields()[6].schema(), other.email_from);
                this.fieldSetFlags()[6] = true;
            }
            if (isValidValue(this.fields()[7], other.size)) {
                this.size = data().deepCopy(this.fields()[7].schema(), other.size);
                this.fieldSetFlags()[7] = true;
            }
            if (isValidValue(this.fields()[8], other.error_code)) {
                this.errorCode = data().deepCopy(this.fields()[8].schema(), other.error_code);
                this.fieldSetFlags()[8] = true;
            }
        }

        public Integer getPort() {
            return this.port;
        }

        /**
         * validate rejects null only for fields that disallow it, so setPort(null) passes here and
         * still marks the field as set.
         */
        public EventEmailTestRecord.Builder setPort(Integer value) {
            validate(this.fields()[0], value);
            this.port = value;
            this.fieldSetFlags()[0] = true;
            return this;
        }

        /**
         * Reports the flag, not the value: true after setPort(null), false after clearPort.
         */
        public boolean hasPort() {
            return this.fieldSetFlags()[0];
        }

        /**
         * Nulls the value and drops the flag, so build takes the schema default, which is also
         * null here.
         */
        public EventEmailTestRecord.Builder clearPort() {
            this.port = null;
            this.fieldSetFlags()[0] = false;
            return this;
        }

        public Integer getTotalTime() {
            return this.totalTime;
        }

        /**
         * Same pattern as port at index 1; each index must match the field's position in SCHEMA$.
         */
        public EventEmailTestRecord.Builder setTotalTime(Integer value) {
            validate(this.fields()[1], value);
            this.totalTime = value;
            this.fieldSetFlags()[1] = true;
            return this;
        }

        public boolean hasTotalTime() {
            return this.fieldSetFlags()[1];
        }

        public EventEmailTestRecord.Builder clearTotalTime() {
            this.totalTime = null;
            this.fieldSetFlags()[1] = false;
            return this;
        }

        public Integer getPingTime() {
            return this.pingTime;
        }

        public EventEmailTestRecord.Builder setPingTime(Integer value) {
            validate(this.fields()[2], value);
            this.pingTime = value;
            this.fieldSetFlags()[2] = true;
            return this;
        }

        public boolean hasPingTime() {
            return this.fieldSetFlags()[2];
        }

        public EventEmailTestRecord.Builder clearPingTime() {
            this.pingTime = null;
            this.fieldSetFlags()[2] = false;
            return this;
        }

        public Boolean getSecure() {
            return this.secure;
        }

        /**
         * Takes a boxed Boolean, so null is allowed and stays distinct from false.
         */
        public EventEmailTestRecord.Builder setSecure(Boolean value) {
            validate(this.fields()[3], value);
            this.secure = value;
            this.fieldSetFlags()[3] = true;
            return this;
        }

        public boolean hasSecure() {
            return this.fieldSetFlags()[3];
        }

        public EventEmailTestRecord.Builder clearSecure() {
            this.secure = null;
            this.fieldSetFlags()[3] = false;
            return this;
        }

        public CharSequence getHostname() {
            return this.hostname;
        }

        /**
         * Stores the CharSequence reference without copying, so later changes to a mutable
         * sequence show up in records built afterwards.
         */
        public EventEmailTestRecord.Builder setHostname(CharSequence value) {
            validate(this.fields()[4], value);
            this.hostname = value;
            this.fieldSetFlags()[4] = true;
            return this;
        }

        public boolean hasHostname() {
            return this.fieldSetFlags()[4];
        }

        public EventEmailTestRecord.Builder clearHostname() {
            this.hostname = null;
            this.fieldSetFlags()[4] = false;
            return this;
        }

        public CharSequence getEmailTo() {
            return this.emailTo;
        }

        public EventEmailTestRecord.Builder setEmailTo(CharSequence value) {
            validate(this.fields()[5], value);
            this.emailTo = value;
            this.fieldSetFlags()[5] = true;
            return this;
        }

        public boolean hasEmailTo() {
            return this.fieldSetFlags()[5];
        }

        public EventEmailTestRecord.Builder clearEmailTo() {
            this.emailTo = null;
            this.fieldSetFlags()[5] = false;
            return this;
        }

        public CharSequence getEmailFrom() {
            return this.emailFrom;
        }

        public EventEmailTestRecord.Builder setEmailFrom(CharSequence value) {
            validate(this.fields()[6], value);
            this.emailFrom = value;
            this.fieldSetFlags()[6] = true;
            return this;
        }

        public boolean hasEmailFrom() {
            return this.fieldSetFlags()[6];
        }

        public EventEmailTestRecord.Builder clearEmailFrom() {
            this.emailFrom = null;
            this.fieldSetFlags()[6] = false;
            return this;
        }

        public Integer getSize() {
            return this.size;
        }

        public EventEmailTestRecord.Builder setSize(Integer value) {
            validate(this.fields()[7], value);
            this.size = value;
            this.fieldSetFlags()[7] = true;
            return this;
        }

        public boolean hasSize() {
            return this.fieldSetFlags()[7];
        }

        public EventEmailTestRecord.Builder clearSize() {
            this.size = null;
            this.fieldSetFlags()[7] = false;
            return this;
        }

        public Integer getErrorCode() {
            return this.errorCode;
        }

        /**
         * Index 8 is the last schema field, matching case 8 in get and put.
         */
        public EventEmailTestRecord.Builder setErrorCode(Integer value) {
            validate(this.fields()[8], value);
            this.errorCode = value;
            this.fieldSetFlags()[8] = true;
            return this;
        }

        public boolean hasErrorCode() {
            return this.fieldSetFlags()[8];
        }

        public EventEmailTestRecord.Builder clearErrorCode() {
            this.errorCode = null;
            this.fieldSetFlags()[8] = false;
            return this;
        }

        /**
         * Each field takes the builder value if its flag is set, otherwise the schema default;
         * defaultValue can raise a checked exception, which is wrapped in AvroRuntimeException so
         * build throws only unchecked. Example: newBuilder().setPort(42).build() gives port 42 and
         * every other field null.
         */
        @Override
        public EventEmailTestRecord build()
        {
            try
            {
                // A fresh record on each call, so one builder can produce several records, though
                // they share the builder's CharSequence references.
                EventEmailTestRecord record = new EventEmailTestRecord();
                // The cast is needed because defaultValue returns Object; for these null defaults
                // the cast of null always succeeds.
                record.port = (fieldSetFlags()[0] ? this.port : (Integer)defaultValue(fields()[0]));
                record.total_time = (fieldSetFlags()[1] ? this.totalTime : (Integer)defaultValue(fields()[1]));
                record.ping_time = (fieldSetFlags()[2] ? this.pingTime : (Integer)defaultValue(fields()[2]));
                record.secure = (fieldSetFlags()[3] ? this.secure : (Boolean)defaultValue(fields()[3]));
                record.hostname = (fieldSetFlags()[4] ? this.hostname : (CharSequence)defaultValue(fields()[4]));
                record.email_to = (fieldSetFlags()[5] ? this.emailTo : (CharSequence)defaultValue(fields()[5]));
                record.email_from = (fieldSetFlags()[6] ? this.emailFrom : (CharSequence)defaultValue(fields()[6]));
                record.size = (fieldSetFlags()[7] ? this.size : (Integer)defaultValue(fields()[7]));
                record.error_code = (fieldSetFlags()[8] ? this.errorCode : (Integer)defaultValue(fields()[8]));
                return record;
            } catch (Exception e) {
                throw new AvroRuntimeException(e);
            }
        }
    }
}
