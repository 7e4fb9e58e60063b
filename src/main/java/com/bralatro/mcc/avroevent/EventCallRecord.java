package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class EventCallRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
    /**
     * Keep this value when the fields change if instances already serialized through Java
     * serialization must still be readable.
     */
    private static final long serialVersionUID = -7964886289091383231L;
    /**
     * Field order in this schema fixes the indices 0 to 12 used by get, put, fieldSetFlags and
     * fields(). Avro binary data carries no field names, only values in schema order, so
     * reordering, inserting or removing a field shifts every index and breaks decoding of data
     * already written. Every field is a union with null listed first and a default of null, so any
     * field may be left unset or null. Enum symbols are written by position, so a symbol added
     * anywhere but at the end changes the meaning of stored values.
     */
    public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventCallRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"linked_event_uid\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"type\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventCallTypeEnum\",\"symbols\":[\"CALL_START\",\"CALL_END_SUCCESS\",\"CALL_END_DROPPED\",\"CALL_SETUP_FAIL\",\"CALL_END_PROBLEM\"]}],\"default\":null},{\"name\":\"call_setup_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"incoming_number\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"outgoing_number\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"modem_error_code\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"call_cause_code\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"redial_attempts\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"csfb_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lte_return_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"is_wifi_call\",\"type\":[\"null\",\"boolean\"],\"default\":null},{\"name\":\"points\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"EventCallPointRecord\",\"fields\":[{\"name\":\"utc_timestamp\",\"type\":[\"null\",\"long\"],\"default\":null},{\"name\":\"service_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServiceStateEnum\",\"symbols\":[\"IN_SERVICE\",\"OUT_OF_SERVICE\",\"EMERGENCY_ONLY\",\"TELEPHONY_OFF\",\"SEARCHING\",\"DENIED\"]}],\"default\":null},{\"name\":\"technology\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServingCellTechnologyEnum\",\"symbols\":[\"T2G\",\"T3G\",\"T4G\",\"T5G\"]}],\"default\":null},{\"name\":\"mobile_data_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"MobileDataStateEnum\",\"symbols\":[\"DISCONNECTED\",\"CONNECTED\",\"DISABLED\",\"DISABLED_AVAILABLE\",\"DISCONNECTED_AVAILABLE\",\"UNAVAILABLE\"]}],\"default\":null},{\"name\":\"call_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"CallStateEnum\",\"symbols\":[\"IDLE\",\"RINGING\",\"OFF_HOOK\"]}],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mos_score\",\"type\":[\"null\",\"float\"],\"default\":null},{\"name\":\"ping\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"jitter\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"cid\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mnc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mcc\",\"type\":[\"null\",\"int\"],\"default\":null}]}}],\"default\":null}]}");
    /**
     * This record owns its own SpecificData instance rather than the shared default one, and the
     * encoder, decoder, writer and reader below are all built from it. Java runs static
     * initializers in text order, so these must stay below SCHEMA$.
     */
    private static org.apache.avro.specific.SpecificData MODEL$ = new org.apache.avro.specific.SpecificData();
    /**
     * Writes the single-object encoding: a header that carries the schema fingerprint, then the
     * binary body. This is not the same layout writeExternal produces, so the two byte forms
     * cannot be read by each other's reader.
     */
    private static final BinaryMessageEncoder<EventCallRecord> ENCODER =
            new BinaryMessageEncoder<EventCallRecord>(MODEL$, SCHEMA$);
    /**
     * This decoder knows only SCHEMA$. A message whose header names any other schema fingerprint
     * fails to decode. Use createDecoder when older or newer writer schemas must be accepted.
     */
    private static final BinaryMessageDecoder<EventCallRecord> DECODER =
            new BinaryMessageDecoder<EventCallRecord>(MODEL$, SCHEMA$);
    /**
     * Returns the one shared decoder, not a new instance.
     */
    public static BinaryMessageDecoder<EventCallRecord> getDecoder() {
        return DECODER;
    }
    /**
     * The SchemaStore resolves writer schemas by fingerprint. Data written with a schema found
     * there is resolved into SCHEMA$ field order, and fields missing from that writer schema take
     * their null default.
     */
    public static BinaryMessageDecoder<EventCallRecord> createDecoder(SchemaStore resolver) {
        return new BinaryMessageDecoder<EventCallRecord>(MODEL$, SCHEMA$, resolver);
    }
    /**
     * Produces the header-prefixed single-object form. Read it back with fromByteBuffer or a
     * decoder from createDecoder, not with readExternal.
     */
    public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
        return ENCODER.encode(this);
    }
    /**
     * Expects the header written by toByteBuffer. A buffer from any other encoding, or from an
     * unknown schema, is rejected rather than read.
     */
    public static EventCallRecord fromByteBuffer(
            java.nio.ByteBuffer b) throws java.io.IOException {
        return DECODER.decode(b);
    }
    /**
     * These public fields can be assigned directly. Doing so bypasses the Builder's validation and
     * set-flag tracking. Null is a legal value for every one of them.
     */
    @Deprecated
    public java.lang.Integer duration;
    /**
     * Strings read by the decoder or reader may arrive as org.apache.avro.util.Utf8 rather than
     * String. Compare them through toString(), not equals() against a String.
     */
    @Deprecated
    public java.lang.CharSequence linked_event_uid;
    @Deprecated
    public com.bralatro.mcc.avroevent.EventCallTypeEnum type;
    @Deprecated
    public java.lang.Integer call_setup_time;
    @Deprecated
    public java.lang.CharSequence incoming_number;
    @Deprecated
    public java.lang.CharSequence outgoing_number;
    @Deprecated
    public java.lang.Integer modem_error_code;
    @Deprecated public java.lang.Integer call_cause_code;
    @Deprecated public java.lang.Integer redial_attempts;
    @Deprecated public java.lang.Integer csfb_time;
    @Deprecated public java.lang.Integer lte_return_time;
    @Deprecated public java.lang.Boolean is_wifi_call;
    /**
     * Each element must be an EventCallPointRecord. A null list and an empty list are both legal,
     * and they encode differently: one as the null branch, the other as an empty array.
     */
    @Deprecated public java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> points;
    /**
     * Java deserialization of this record calls the public no-argument constructor before
     * readExternal fills the fields, so it must stay.
     */
    public EventCallRecord() {}
    /**
     * Arguments follow schema order and are stored as given, with no validation and no copying.
     * The record shares the caller's list and strings.
     */
    public EventCallRecord(java.lang.Integer duration, java.lang.CharSequence linked_event_uid, com.bralatro.mcc.avroevent.EventCallTypeEnum type, java.lang.Integer call_setup_time, java.lang.CharSequence incoming_number, java.lang.CharSequence outgoing_number, java.lang.Integer modem_error_code, java.lang.Integer call_cause_code, java.lang.Integer redial_attempts, java.lang.Integer csfb_time, java.lang.Integer lte_return_time, java.lang.Boolean is_wifi_call, java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> points) {
        this.duration = duration;
        this.linked_event_uid = linked_event_uid;
        this.type = type;
        this.call_setup_time = call_setup_time;
        this.incoming_number = incoming_number;
        this.outgoing_number = outgoing_number;
        this.modem_error_code = modem_error_code;
        this.call_cause_code = call_cause_code;
        this.redial_attempts = redial_attempts;
        this.csfb_time = csfb_time;
        this.lte_return_time = lte_return_time;
        this.is_wifi_call = is_wifi_call;
        this.points = points;
    }
    public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
    public org.apache.avro.Schema getSchema() { return SCHEMA$; }
    /**
     * The index is the field's position in SCHEMA$. The Avro writer reads fields through this
     * switch while encoding, so each case must match the schema order exactly.
     */
    public java.lang.Object get(int field$) {
        switch (field$) {
            case 0: return duration;
            case 1: return linked_event_uid;
            case 2: return type;
            case 3: return call_setup_time;
            case 4: return incoming_number;
            case 5: return outgoing_number;
            case 6: return modem_error_code;
            case 7: return call_cause_code;
            case 8: return redial_attempts;
            case 9: return csfb_time;
            case 10: return lte_return_time;
            case 11: return is_wifi_call;
            case 12: return points;
            // Any index outside 0..12 is rejected, including negative indices.
            default: throw new org.apache.avro.AvroRuntimeException("Bad index");
        }
    }
    /**
     * The Avro reader fills decoded values through this switch. A value of the wrong type fails
     * with ClassCastException. The List cast cannot check element types, so wrong elements in
     * points show up only when they are used.
     */
    @SuppressWarnings("unchecked")
    public void put(int field$, java.lang.Object value$) {
        switch (field$) {
            case 0: duration = (java.lang.Integer)value$; break;
            case 1: linked_event_uid = (java.lang.CharSequence)value$; break;
            case 2: type = (com.bralatro.mcc.avroevent.EventCallTypeEnum)value$; break;
            case 3: call_setup_time = (java.lang.Integer)value$; break;
            case 4: incoming_number = (java.lang.CharSequence)value$; break;
            case 5: outgoing_number = (java.lang.CharSequence)value$; break;
            case 6: modem_error_code = (java.lang.Integer)value$; break;
            case 7: call_cause_code = (java.lang.Integer)value$; break;
            case 8: redial_attempts = (java.lang.Integer)value$; break;
            case 9: csfb_time = (java.lang.Integer)value$; break;
            case 10: lte_return_time = (java.lang.Integer)value$; break;
            case 11: is_wifi_call = (java.lang.Boolean)value$; break;
            case 12: points = (java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord>)value$; break;
            default: throw new org.apache.avro.AvroRuntimeException("Bad index");
        }
    }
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
     * Gets the value of the 'type' field.
     * @return The value of the 'type' field.
     */
    public EventCallTypeEnum getType() {
        return type;
    }

    /**
     * Sets the value of the 'type' field.
     * @param value the value to set.
     */
    public void setType(EventCallTypeEnum value) {
        this.type = value;
    }

    /**
     * Gets the value of the 'call_setup_time' field.
     * @return The value of the 'call_setup_time' field.
     */
    public java.lang.Integer getCallSetupTime() {
        return call_setup_time;
    }

    /**
     * Sets the value of the 'call_setup_time' field.
     * @param value the value to set.
     */
    public void setCallSetupTime(java.lang.Integer value) {
        this.call_setup_time = value;
    }

    /**
     * Gets the value of the 'incoming_number' field.
     * @return The value of the 'incoming_number' field.
     */
    public java.lang.CharSequence getIncomingNumber() {
        return incoming_number;
    }

    /**
     * Sets the value of the 'incoming_number' field.
     * @param value the value to set.
     */
    public void setIncomingNumber(java.lang.CharSequence value) {
        this.incoming_number = value;
    }

    /**
     * Gets the value of the 'outgoing_number' field.
     * @return The value of the 'outgoing_number' field.
     */
    public java.lang.CharSequence getOutgoingNumber() {
        return outgoing_number;
    }

    /**
     * Sets the value of the 'outgoing_number' field.
     * @param value the value to set.
     */
    public void setOutgoingNumber(java.lang.CharSequence value) {
        this.outgoing_number = value;
    }

    /**
     * Gets the value of the 'modem_error_code' field.
     * @return The value of the 'modem_error_code' field.
     */
    public java.lang.Integer getModemErrorCode() {
        return modem_error_code;
    }

    /**
     * Sets the value of the 'modem_error_code' field.
     * @param value the value to set.
     */
    public void setModemErrorCode(java.lang.Integer value) {
        this.modem_error_code = value;
    }

    /**
     * Gets the value of the 'call_cause_code' field.
     * @return The value of the 'call_cause_code' field.
     */
    public java.lang.Integer getCallCauseCode() {
        return call_cause_code;
    }

    /**
     * Sets the value of the 'call_cause_code' field.
     * @param value the value to set.
     */
    public void setCallCauseCode(java.lang.Integer value) {
        this.call_cause_code = value;
    }

    /**
     * Gets the value of the 'redial_attempts' field.
     * @return The value of the 'redial_attempts' field.
     */
    public java.lang.Integer getRedialAttempts() {
        return redial_attempts;
    }

    /**
     * Sets the value of the 'redial_attempts' field.
     * @param value the value to set.
     */
    public void setRedialAttempts(java.lang.Integer value) {
        this.redial_attempts = value;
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
     * Gets the value of the 'points' field.
     * @return The value of the 'points' field.
     */
    public java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> getPoints() {
        return points;
    }

    /**
     * Sets the value of the 'points' field.
     * @param value the value to set.
     */
    public void setPoints(java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> value) {
        this.points = value;
    }

    /**
     * Creates a new EventCallRecord RecordBuilder.
     * @return A new EventCallRecord RecordBuilder
     */
    public static com.bralatro.mcc.avroevent.EventCallRecord.Builder newBuilder() {
        return new com.bralatro.mcc.avroevent.EventCallRecord.Builder();
    }

    /**
     * Creates a new EventCallRecord RecordBuilder by copying an existing Builder.
     * @param other The existing builder to copy.
     * @return A new EventCallRecord RecordBuilder
     */
    public static com.bralatro.mcc.avroevent.EventCallRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventCallRecord.Builder other) {
        return new com.bralatro.mcc.avroevent.EventCallRecord.Builder(other);
    }

    /**
     * Creates a new EventCallRecord RecordBuilder by copying an existing EventCallRecord instance.
     * @param other The existing instance to copy.
     * @return A new EventCallRecord RecordBuilder
     */
    public static com.bralatro.mcc.avroevent.EventCallRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventCallRecord other) {
        return new com.bralatro.mcc.avroevent.EventCallRecord.Builder(other);
    }

    /**
     * RecordBuilder for EventCallRecord instances.
     */
    public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventCallRecord>
            implements org.apache.avro.data.RecordBuilder<EventCallRecord> {

        /**
         * Builder copies of the record fields. Each one is paired by index with a flag in
         * fieldSetFlags(), which records whether that field was set explicitly. build() falls back
         * to the schema default only for fields whose flag is still false.
         */
        private java.lang.Integer duration;
        private java.lang.CharSequence linked_event_uid;
        private EventCallTypeEnum type;
        private java.lang.Integer call_setup_time;
        private java.lang.CharSequence incoming_number;
        private java.lang.CharSequence outgoing_number;
        private java.lang.Integer modem_error_code;
        private java.lang.Integer call_cause_code;
        private java.lang.Integer redial_attempts;
        private java.lang.Integer csfb_time;
        private java.lang.Integer lte_return_time;
        private java.lang.Boolean is_wifi_call;
        private java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> points;

        /** Creates a new Builder */
        private Builder() {
            // Starts with every flag false, so a Builder built with no setters yields a record
            // whose fields are all null.
            super(SCHEMA$);
        }

        /**
         * Creates a Builder by copying an existing Builder.
         * @param other The existing Builder to copy.
         */
        private Builder(com.bralatro.mcc.avroevent.EventCallRecord.Builder other) {
            // super(other) copies the other builder's set flags as well as its schema. The values
            // below are then deep-copied, so the new builder shares no lists or strings with the
            // old one.
            super(other);
            // Every field's schema admits null, so a null source value still passes this check.
            // Each field is therefore copied and marked as set, whether or not the source builder
            // had set it.
            if (isValidValue(fields()[0], other.duration)) {
                // The deep copy follows the field schema. For points, the list and every
                // EventCallPointRecord inside it are duplicated.
                this.duration = data().deepCopy(fields()[0].schema(), other.duration);
                fieldSetFlags()[0] = true;
            }
            if (isValidValue(fields()[1], other.linked_event_uid)) {
                this.linked_event_uid = data().deepCopy(fields()[1].schema(), other.linked_event_uid);
                fieldSetFlags()[1] = true;
            }
            if (isValidValue(fields()[2], other.type)) {
                this.type = data().deepCopy(fields()[2].schema(), other.type);
                fieldSetFlags()[2] = true;
            }
            if (isValidValue(fields()[3], other.call_setup_time)) {
                this.call_setup_time = data().deepCopy(fields()[3].schema(), other.call_setup_time);
                fieldSetFlags()[3] = true;
            }
            if (isValidValue(fields()[4], other.incoming_number)) {
                this.incoming_number = data().deepCopy(fields()[4].schema(), other.incoming_number);
                fieldSetFlags()[4] = true;
            }
            if (isValidValue(fields()[5], other.outgoing_number)) {
                this.outgoing_number = data().deepCopy(fields()[5].schema(), other.outgoing_number);
                fieldSetFlags()[5] = true;
            }
            if (isValidValue(fields()[6], other.modem_error_code)) {
                this.modem_error_code = data().deepCopy(fields()[6].schema(), other.modem_error_code);
                fieldSetFlags()[6] = true;
            }
            if (isValidValue(fields()[7], other.call_cause_code)) {
                this.call_cause_code = data().deepCopy(fields()[7].schema(), other.call_cause_code);
                fieldSetFlags()[7] = true;
            }
            if (isValidValue(fields()[8], other.redial_attempts)) {
                this.redial_attempts = data().deepCopy(fields()[8].schema(), other.redial_attempts);
                fieldSetFlags()[8] = true;
            }
            if (isValidValue(fields()[9], other.csfb_time)) {
                this.csfb_time = data().deepCopy(fields()[9].schema(), other.csfb_time);
                fieldSetFlags()[9] = true;
            }
            if (isValidValue(fields()[10], other.lte_return_time)) {
                this.lte_return_time = data().deepCopy(fields()[10].schema(), other.lte_return_time);
                fieldSetFlags()[10] = true;
            }
            if (isValidValue(fields()[11], other.is_wifi_call)) {
                this.is_wifi_call = data().deepCopy(fields()[11].schema(), other.is_wifi_call);
                fieldSetFlags()[11] = true;
            }
            if (isValidValue(fields()[12], other.points)) {
                this.points = data().deepCopy(fields()[12].schema(), other.points);
                fieldSetFlags()[12] = true;
            }
        }

        /**
         * Creates a Builder by copying an existing EventCallRecord instance
         * @param other The existing instance to copy.
         */
        private Builder(com.bralatro.mcc.avroevent.EventCallRecord other) {
            // Copying from a record starts with fresh flags. Every field is then marked as set
            // below, because each value, null included, is valid for its nullable schema.
            super(SCHEMA$);
            if (isValidValue(fields()[0], other.duration)) {
                this.duration = data().deepCopy(fields()[0].schema(), other.duration);
                fieldSetFlags()[0] = true;
            }
            if (isValidValue(fields()[1], other.linked_event_uid)) {
                this.linked_event_uid = data().deepCopy(fields()[1].schema(), other.linked_event_uid);
                fieldSetFlags()[1] = true;
            }
            if (isValidValue(fields()[2], other.type)) {
                this.type = data().deepCopy(fields()[2].schema(), other.type);
                fieldSetFlags()[2] = true;
            }
            if (isValidValue(fields()[3], other.call_setup_time)) {
                this.call_setup_time = data().deepCopy(fields()[3].schema(), other.call_setup_time);
                fieldSetFlags()[3] = true;
            }
            if (isValidValue(fields()[4], other.incoming_number)) {
                this.incoming_number = data().deepCopy(fields()[4].schema(), other.incoming_number);
                fieldSetFlags()[4] = true;
            }
            if (isValidValue(fields()[5], other.outgoing_number)) {
                this.outgoing_number = data().deepCopy(fields()[5].schema(), other.outgoing_number);
                fieldSetFlags()[5] = true;
            }
            if (isValidValue(fields()[6], other.modem_error_code)) {
                this.modem_error_code = data().deepCopy(fields()[6].schema(), other.modem_error_code);
                fieldSetFlags()[6] = true;
            }
            if (isValidValue(fields()[7], other.call_cause_code)) {
                this.call_cause_code = data().deepCopy(fields()[7].schema(), other.call_cause_code);
                fieldSetFlags()[7] = true;
            }
            if (isValidValue(fields()[8], other.redial_attempts)) {
                this.redial_attempts = data().deepCopy(fields()[8].schema(), other.redial_attempts);
                fieldSetFlags()[8] = true;
            }
            if (isValidValue(fields()[9], other.csfb_time)) {
                this.csfb_time = data().deepCopy(fields()[9].schema(), other.csfb_time);
                fieldSetFlags()[9] = true;
            }
            if (isValidValue(fields()[10], other.lte_return_time)) {
                this.lte_return_time = data().deepCopy(fields()[10].schema(), other.lte_return_time);
                fieldSetFlags()[10] = true;
            }
            if (isValidValue(fields()[11], other.is_wifi_call)) {
                this.is_wifi_call = data().deepCopy(fields()[11].schema(), other.is_wifi_call);
                fieldSetFlags()[11] = true;
            }
            if (isValidValue(fields()[12], other.points)) {
                this.points = data().deepCopy(fields()[12].schema(), other.points);
                fieldSetFlags()[12] = true;
            }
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
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setDuration(java.lang.Integer value) {
            // validate rejects null only for fields whose schema does not admit null. Every field
            // here is nullable, so setters accept null. The value is stored by reference, not
            // copied.
            validate(fields()[0], value);
            this.duration = value;
            fieldSetFlags()[0] = true;
            return this;
        }

        /**
         * Checks whether the 'duration' field has been set.
         * @return True if the 'duration' field has been set, false otherwise.
         */
        public boolean hasDuration() {
            // Reports only whether a setter or copy marked the field. A field set explicitly to
            // null still reports true.
            return fieldSetFlags()[0];
        }

        /**
         * Clears the value of the 'duration' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearDuration() {
            // Clearing both nulls the value and unsets the flag, so build() uses the schema
            // default. For this schema that default is null as well.
            duration = null;
            fieldSetFlags()[0] = false;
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
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setLinkedEventUid(java.lang.CharSequence value) {
            validate(fields()[1], value);
            this.linked_event_uid = value;
            fieldSetFlags()[1] = true;
            return this;
        }

        /**
         * Checks whether the 'linked_event_uid' field has been set.
         * @return True if the 'linked_event_uid' field has been set, false otherwise.
         */
        public boolean hasLinkedEventUid() {
            return fieldSetFlags()[1];
        }

        /**
         * Clears the value of the 'linked_event_uid' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearLinkedEventUid() {
            linked_event_uid = null;
            fieldSetFlags()[1] = false;
            return this;
        }

        /**
         * Gets the value of the 'type' field.
         * @return The value.
         */
        public EventCallTypeEnum getType() {
            return type;
        }

        /**
         * Sets the value of the 'type' field.
         * @param value The value of 'type'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setType(EventCallTypeEnum value) {
            validate(fields()[2], value);
            this.type = value;
            fieldSetFlags()[2] = true;
            return this;
        }

        /**
         * Checks whether the 'type' field has been set.
         * @return True if the 'type' field has been set, false otherwise.
         */
        public boolean hasType() {
            return fieldSetFlags()[2];
        }

        /**
         * Clears the value of the 'type' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearType() {
            type = null;
            fieldSetFlags()[2] = false;
            return this;
        }

        /**
         * Gets the value of the 'call_setup_time' field.
         * @return The value.
         */
        public java.lang.Integer getCallSetupTime() {
            return call_setup_time;
        }

        /**
         * Sets the value of the 'call_setup_time' field.
         * @param value The value of 'call_setup_time'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setCallSetupTime(java.lang.Integer value) {
            validate(fields()[3], value);
            this.call_setup_time = value;
            fieldSetFlags()[3] = true;
            return this;
        }

        /**
         * Checks whether the 'call_setup_time' field has been set.
         * @return True if the 'call_setup_time' field has been set, false otherwise.
         */
        public boolean hasCallSetupTime() {
            return fieldSetFlags()[3];
        }

        /**
         * Clears the value of the 'call_setup_time' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearCallSetupTime() {
            call_setup_time = null;
            fieldSetFlags()[3] = false;
            return this;
        }

        /**
         * Gets the value of the 'incoming_number' field.
         * @return The value.
         */
        public java.lang.CharSequence getIncomingNumber() {
            return incoming_number;
        }

        /**
         * Sets the value of the 'incoming_number' field.
         * @param value The value of 'incoming_number'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setIncomingNumber(java.lang.CharSequence value) {
            validate(fields()[4], value);
            this.incoming_number = value;
            fieldSetFlags()[4] = true;
            return this;
        }

        /**
         * Checks whether the 'incoming_number' field has been set.
         * @return True if the 'incoming_number' field has been set, false otherwise.
         */
        public boolean hasIncomingNumber() {
            return fieldSetFlags()[4];
        }

        /**
         * Clears the value of the 'incoming_number' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearIncomingNumber() {
            incoming_number = null;
            fieldSetFlags()[4] = false;
            return this;
        }

        /**
         * Gets the value of the 'outgoing_number' field.
         * @return The value.
         */
        public java.lang.CharSequence getOutgoingNumber() {
            return outgoing_number;
        }

        /**
         * Sets the value of the 'outgoing_number' field.
         * @param value The value of 'outgoing_number'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setOutgoingNumber(java.lang.CharSequence value) {
            validate(fields()[5], value);
            this.outgoing_number = value;
            fieldSetFlags()[5] = true;
            return this;
        }

        /**
         * Checks whether the 'outgoing_number' field has been set.
         * @return True if the 'outgoing_number' field has been set, false otherwise.
         */
        public boolean hasOutgoingNumber() {
            return fieldSetFlags()[5];
        }

        /**
         * Clears the value of the 'outgoing_number' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearOutgoingNumber() {
            outgoing_number = null;
            fieldSetFlags()[5] = false;
            return this;
        }

        /**
         * Gets the value of the 'modem_error_code' field.
         * @return The value.
         */
        public java.lang.Integer getModemErrorCode() {
            return modem_error_code;
        }

        /**
         * Sets the value of the 'modem_error_code' field.
         * @param value The value of 'modem_error_code'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setModemErrorCode(java.lang.Integer value) {
            validate(fields()[6], value);
            this.modem_error_code = value;
            fieldSetFlags()[6] = true;
            return this;
        }

        /**
         * Checks whether the 'modem_error_code' field has been set.
         * @return True if the 'modem_error_code' field has been set, false otherwise.
         */
        public boolean hasModemErrorCode() {
            return fieldSetFlags()[6];
        }

        /**
         * Clears the value of the 'modem_error_code' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearModemErrorCode() {
            modem_error_code = null;
            fieldSetFlags()[6] = false;
            return this;
        }

        /**
         * Gets the value of the 'call_cause_code' field.
         * @return The value.
         */
        public java.lang.Integer getCallCauseCode() {
            return call_cause_code;
        }

        /**
         * Sets the value of the 'call_cause_code' field.
         * @param value The value of 'call_cause_code'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setCallCauseCode(java.lang.Integer value) {
            validate(fields()[7], value);
            this.call_cause_code = value;
            fieldSetFlags()[7] = true;
            return this;
        }

        /**
         * Checks whether the 'call_cause_code' field has been set.
         * @return True if the 'call_cause_code' field has been set, false otherwise.
         */
        public boolean hasCallCauseCode() {
            return fieldSetFlags()[7];
        }

        /**
         * Clears the value of the 'call_cause_code' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearCallCauseCode() {
            call_cause_code = null;
            fieldSetFlags()[7] = false;
            return this;
        }

        /**
         * Gets the value of the 'redial_attempts' field.
         * @return The value.
         */
        public java.lang.Integer getRedialAttempts() {
            return redial_attempts;
        }

        /**
         * Sets the value of the 'redial_attempts' field.
         * @param value The value of 'redial_attempts'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setRedialAttempts(java.lang.Integer value) {
            validate(fields()[8], value);
            this.redial_attempts = value;
            fieldSetFlags()[8] = true;
            return this;
        }

        /**
         * Checks whether the 'redial_attempts' field has been set.
         * @return True if the 'redial_attempts' field has been set, false otherwise.
         */
        public boolean hasRedialAttempts() {
            return fieldSetFlags()[8];
        }

        /**
         * Clears the value of the 'redial_attempts' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearRedialAttempts() {
            redial_attempts = null;
            fieldSetFlags()[8] = false;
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
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setCsfbTime(java.lang.Integer value) {
            validate(fields()[9], value);
            this.csfb_time = value;
            fieldSetFlags()[9] = true;
            return this;
        }

        /**
         * Checks whether the 'csfb_time' field has been set.
         * @return True if the 'csfb_time' field has been set, false otherwise.
         */
        public boolean hasCsfbTime() {
            return fieldSetFlags()[9];
        }

        /**
         * Clears the value of the 'csfb_time' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearCsfbTime() {
            csfb_time = null;
            fieldSetFlags()[9] = false;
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
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setLteReturnTime(java.lang.Integer value) {
            validate(fields()[10], value);
            this.lte_return_time = value;
            fieldSetFlags()[10] = true;
            return this;
        }

        /**
         * Checks whether the 'lte_return_time' field has been set.
         * @return True if the 'lte_return_time' field has been set, false otherwise.
         */
        public boolean hasLteReturnTime() {
            return fieldSetFlags()[10];
        }

        /**
         * Clears the value of the 'lte_return_time' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearLteReturnTime() {
            lte_return_time = null;
            fieldSetFlags()[10] = false;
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
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setIsWifiCall(java.lang.Boolean value) {
            validate(fields()[11], value);
            this.is_wifi_call = value;
            fieldSetFlags()[11] = true;
            return this;
        }

        /**
         * Checks whether the 'is_wifi_call' field has been set.
         * @return True if the 'is_wifi_call' field has been set, false otherwise.
         */
        public boolean hasIsWifiCall() {
            return fieldSetFlags()[11];
        }

        /**
         * Clears the value of the 'is_wifi_call' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearIsWifiCall() {
            is_wifi_call = null;
            fieldSetFlags()[11] = false;
            return this;
        }

        /**
         * Gets the value of the 'points' field.
         * @return The value.
         */
        public java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> getPoints() {
            return points;
        }

        /**
         * Sets the value of the 'points' field.
         * @param value The value of 'points'.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder setPoints(java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord> value) {
            // The builder keeps the caller's list itself. Later changes to that list show in any
            // record built afterwards.
            validate(fields()[12], value);
            this.points = value;
            fieldSetFlags()[12] = true;
            return this;
        }

        /**
         * Checks whether the 'points' field has been set.
         * @return True if the 'points' field has been set, false otherwise.
         */
        public boolean hasPoints() {
            return fieldSetFlags()[12];
        }

        /**
         * Clears the value of the 'points' field.
         * @return This builder.
         */
        public com.bralatro.mcc.avroevent.EventCallRecord.Builder clearPoints() {
            points = null;
            fieldSetFlags()[12] = false;
            return this;
        }

        /**
         * Copies values into a new record without copying them. Two records built from the same
         * builder share the same points list and string objects.
         */
        @Override
        @SuppressWarnings("unchecked")
        public EventCallRecord build() {
            try {
                EventCallRecord record = new EventCallRecord();
                // An unset field takes the default declared in SCHEMA$ rather than the builder's
                // value, so a cleared field does not keep a stale value.
                record.duration = fieldSetFlags()[0] ? this.duration : (java.lang.Integer) defaultValue(fields()[0]);
                record.linked_event_uid = fieldSetFlags()[1] ? this.linked_event_uid : (java.lang.CharSequence) defaultValue(fields()[1]);
                record.type = fieldSetFlags()[2] ? this.type : (EventCallTypeEnum) defaultValue(fields()[2]);
                record.call_setup_time = fieldSetFlags()[3] ? this.call_setup_time : (java.lang.Integer) defaultValue(fields()[3]);
                record.incoming_number = fieldSetFlags()[4] ? this.incoming_number : (java.lang.CharSequence) defaultValue(fields()[4]);
                record.outgoing_number = fieldSetFlags()[5] ? this.outgoing_number : (java.lang.CharSequence) defaultValue(fields()[5]);
                record.modem_error_code = fieldSetFlags()[6] ? this.modem_error_code : (java.lang.Integer) defaultValue(fields()[6]);
                record.call_cause_code = fieldSetFlags()[7] ? this.call_cause_code : (java.lang.Integer) defaultValue(fields()[7]);
                record.redial_attempts = fieldSetFlags()[8] ? this.redial_attempts : (java.lang.Integer) defaultValue(fields()[8]);
                record.csfb_time = fieldSetFlags()[9] ? this.csfb_time : (java.lang.Integer) defaultValue(fields()[9]);
                record.lte_return_time = fieldSetFlags()[10] ? this.lte_return_time : (java.lang.Integer) defaultValue(fields()[10]);
                record.is_wifi_call = fieldSetFlags()[11] ? this.is_wifi_call : (java.lang.Boolean) defaultValue(fields()[11]);
                // The default for points is null, not an empty list. Code reading points must
                // handle null.
                record.points = fieldSetFlags()[12] ? this.points : (java.util.List<com.bralatro.mcc.avroevent.EventCallPointRecord>) defaultValue(fields()[12]);
                return record;
            } catch (java.lang.Exception e) {
                // Any failure while resolving a default is rethrown unchecked, so callers of
                // build() see AvroRuntimeException rather than a checked exception.
                throw new org.apache.avro.AvroRuntimeException(e);
            }
        }
    }

    /**
     * This writer must be declared below MODEL$ and SCHEMA$, since static initializers run in text
     * order. It walks fields through get().
     */
    @SuppressWarnings("unchecked")
    private static final org.apache.avro.io.DatumWriter<EventCallRecord>
            WRITER$ = (org.apache.avro.io.DatumWriter<EventCallRecord>)MODEL$.createDatumWriter(SCHEMA$);

    /**
     * Java serialization hook. It writes plain Avro binary for SCHEMA$ with no header or
     * fingerprint, so the reader must use this same schema.
     */
    @Override public void writeExternal(java.io.ObjectOutput out)
            throws java.io.IOException {
        // Null fields are written as the null branch of their union. The stream therefore stays
        // readable as long as both ends share SCHEMA$.
        WRITER$.write(this, SpecificData.getEncoder(out));
    }

    /**
     * Decodes with SCHEMA$ as both writer and reader schema, so data from any other field layout
     * is misread rather than resolved.
     */
    @SuppressWarnings("unchecked")
    private static final org.apache.avro.io.DatumReader<EventCallRecord>
            READER$ = (org.apache.avro.io.DatumReader<EventCallRecord>)MODEL$.createDatumReader(SCHEMA$);

    /**
     * Fills this existing instance in place through put(). Fields are overwritten in schema order.
     */
    @Override public void readExternal(java.io.ObjectInput in)
            throws java.io.IOException {
        // Passing this as the reuse target lets the reader recycle existing objects, such as the
        // points list, instead of allocating new ones.
        READER$.read(this, SpecificData.getDecoder(in));
    }

}
