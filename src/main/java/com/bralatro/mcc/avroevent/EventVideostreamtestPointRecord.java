package com.bralatro.mcc.avroevent;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

@AvroGenerated
@SuppressWarnings("all")
public class EventVideostreamtestPointRecord extends SpecificRecordBase implements SpecificRecord {

	/**
	 * Java serialization checks this value, but the field content itself is written by
	 * writeExternal, so compatibility also depends on the schema staying the same.
	 */
	private static final long serialVersionUID = 5929947868318119362L;

	/**
	 * The schema is parsed once, when the class loads, and it fixes the field positions: elapsed
	 * is 0 and mcc is 11. get, put, fields() and fieldSetFlags() all index by that order. Every
	 * field is a union with null listed first. The Avro spec requires this for a null default, so
	 * "null" must stay first while the defaults stay null. Binary data carries each enum symbol's
	 * position in its list, so reordering or inserting symbols changes how data already written
	 * decodes.
	 */
	public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse(
			"{\"type\":\"record\",\"name\":\"EventVideostreamtestPointRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"elapsed\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"rate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"service_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServiceStateEnum\",\"symbols\":[\"IN_SERVICE\",\"OUT_OF_SERVICE\",\"EMERGENCY_ONLY\",\"TELEPHONY_OFF\",\"SEARCHING\",\"DENIED\"]}],\"default\":null},{\"name\":\"technology\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"ServingCellTechnologyEnum\",\"symbols\":[\"T2G\",\"T3G\",\"T4G\",\"T5G\"]}],\"default\":null},{\"name\":\"mobile_data_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"MobileDataStateEnum\",\"symbols\":[\"DISCONNECTED\",\"CONNECTED\",\"DISABLED\",\"DISABLED_AVAILABLE\",\"DISCONNECTED_AVAILABLE\",\"UNAVAILABLE\"]}],\"default\":null},{\"name\":\"call_state\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"CallStateEnum\",\"symbols\":[\"IDLE\",\"RINGING\",\"OFF_HOOK\"]}],\"default\":null},{\"name\":\"signal\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"cid\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"lac\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mnc\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"mcc\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
	/**
	 * Returns the same object as getSchema(), but needs no instance.
	 */
	public static org.apache.avro.Schema getClassSchema() {
		return SCHEMA$;
	}

	/**
	 * The encoder, decoder, writer and reader all use this shared data model. The field is not
	 * final, and the four are built from it during class initialisation, so reassigning it later
	 * would not change them.
	 */
	private static SpecificData MODEL$ = new SpecificData();

	/**
	 * Every instance shares one encoder and one decoder, both built from the same MODEL$ and
	 * SCHEMA$. The encoder writes Avro single-object encoding, which puts a marker and the schema
	 * fingerprint ahead of the binary body. Its output is therefore not interchangeable with the
	 * plain binary written by writeExternal.
	 */
	private static final BinaryMessageEncoder<EventVideostreamtestPointRecord> ENCODER = new BinaryMessageEncoder<EventVideostreamtestPointRecord>(
			MODEL$, SCHEMA$);

	/**
	 * This decoder knows only SCHEMA$. A buffer written under any other schema fingerprint, or
	 * lacking the single-object header, fails to decode. Use createDecoder with a SchemaStore to
	 * accept other writer schemas.
	 */
	private static final BinaryMessageDecoder<EventVideostreamtestPointRecord> DECODER = new BinaryMessageDecoder<EventVideostreamtestPointRecord>(
			MODEL$, SCHEMA$);

	public static BinaryMessageDecoder<EventVideostreamtestPointRecord> getDecoder() {
		return DECODER;
	}

	/**
	 * Returns a fresh decoder rather than the shared one. The resolver is consulted for
	 * fingerprints that do not match SCHEMA$, and the data is resolved into this class's fields.
	 */
	public static BinaryMessageDecoder<EventVideostreamtestPointRecord> createDecoder(SchemaStore resolver) {
		return new BinaryMessageDecoder<EventVideostreamtestPointRecord>(MODEL$, SCHEMA$, resolver);
	}

	/**
	 * Each call encodes a new buffer from the current field values, and a null field is written as
	 * the union's null branch.
	 */
	public ByteBuffer toByteBuffer() throws IOException {
		return ENCODER.encode(this);
	}

	/**
	 * Expects the single-object format produced by toByteBuffer. A bare Avro binary body, such as
	 * the one writeExternal writes, is rejected.
	 */
	public static EventVideostreamtestPointRecord fromByteBuffer(ByteBuffer b) throws IOException {
		return DECODER.decode(b);
	}

	/**
	 * The public fields are marked deprecated in favour of the accessors. Their names follow the
	 * schema, underscores included, while the Builder uses camelCase names for the same fields.
	 */
	@Deprecated
	public java.lang.Integer elapsed;

	@Deprecated
	public java.lang.Integer rate;

	@Deprecated
	public ServiceStateEnum service_state;

	@Deprecated
	public ServingCellTechnologyEnum technology;

	@Deprecated
	public MobileDataStateEnum mobile_data_state;

	@Deprecated
	public CallStateEnum call_state;

	@Deprecated
	public java.lang.Integer signal;

	@Deprecated
	public java.lang.Integer size;

	@Deprecated
	public java.lang.Integer cid;

	@Deprecated
	public java.lang.Integer lac;

	@Deprecated
	public java.lang.Integer mnc;

	@Deprecated
	public java.lang.Integer mcc;

	/**
	 * Leaves every field null. Externalizable requires a public no-argument constructor, and
	 * readExternal fills the instance after it is created this way.
	 */
	public EventVideostreamtestPointRecord() {
	}

	/**
	 * Arguments follow the schema order. Values are stored as given with no validation, so null is
	 * accepted for any field.
	 */
	public EventVideostreamtestPointRecord(java.lang.Integer elapsed, java.lang.Integer rate,
			ServiceStateEnum service_state, ServingCellTechnologyEnum technology, MobileDataStateEnum mobile_data_state,
			CallStateEnum call_state, java.lang.Integer signal, java.lang.Integer size, java.lang.Integer cid,
			java.lang.Integer lac, java.lang.Integer mnc, java.lang.Integer mcc) {
		this.elapsed = elapsed;
		this.rate = rate;
		this.service_state = service_state;
		this.technology = technology;
		this.mobile_data_state = mobile_data_state;
		this.call_state = call_state;
		this.signal = signal;
		this.size = size;
		this.cid = cid;
		this.lac = lac;
		this.mnc = mnc;
		this.mcc = mcc;
	}

	public org.apache.avro.Schema getSchema() {
		return SCHEMA$;
	}

	/**
	 * Positional access used by Avro's writers. The index must follow the schema order, and any
	 * index outside 0 to 11 throws AvroRuntimeException.
	 */
	public java.lang.Object get(int field$) {
		switch (field$) {
		case 0:
			return elapsed;
		case 1:
			return rate;
		case 2:
			return service_state;
		case 3:
			return technology;
		case 4:
			return mobile_data_state;
		case 5:
			return call_state;
		case 6:
			return signal;
		case 7:
			return size;
		case 8:
			return cid;
		case 9:
			return lac;
		case 10:
			return mnc;
		case 11:
			return mcc;
		default:
			throw new AvroRuntimeException("Bad index");
		}
	}

	@SuppressWarnings(value = "unchecked")
	public void put(int field$, java.lang.Object value$) {
		switch (field$) {
		case 0:
			elapsed = (java.lang.Integer) value$;
			break;
		case 1:
			rate = (java.lang.Integer) value$;
			break;
		case 2:
			service_state = (ServiceStateEnum) value$;
			break;
		case 3:
			technology = (ServingCellTechnologyEnum) value$;
			break;
		case 4:
			mobile_data_state = (MobileDataStateEnum) value$;
			break;
		case 5:
			call_state = (CallStateEnum) value$;
			break;
		case 6:
			signal = (java.lang.Integer) value$;
			break;
		case 7:
			size = (java.lang.Integer) value$;
			break;
		case 8:
			cid = (java.lang.Integer) value$;
			break;
		case 9:
			lac = (java.lang.Integer) value$;
			break;
		case 10:
			mnc = (java.lang.Integer) value$;
			break;
		case 11:
			mcc = (java.lang.Integer) value$;
			break;
		default:
			throw new AvroRuntimeException("Bad index");
		}
	}

	/**
	 * Gets the value of the 'elapsed' field.
	 * 
	 * @return The value of the 'elapsed' field.
	 */
	public java.lang.Integer getElapsed() {
		return elapsed;
	}

	/**
	 * Sets the value of the 'elapsed' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setElapsed(java.lang.Integer value) {
		this.elapsed = value;
	}

	/**
	 * Gets the value of the 'rate' field.
	 * 
	 * @return The value of the 'rate' field.
	 */
	public java.lang.Integer getRate() {
		return rate;
	}

	/**
	 * Sets the value of the 'rate' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setRate(java.lang.Integer value) {
		this.rate = value;
	}

	/**
	 * Gets the value of the 'service_state' field.
	 * 
	 * @return The value of the 'service_state' field.
	 */
	public ServiceStateEnum getServiceState() {
		return service_state;
	}

	/**
	 * Sets the value of the 'service_state' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setServiceState(ServiceStateEnum value) {
		this.service_state = value;
	}

	/**
	 * Gets the value of the 'technology' field.
	 * 
	 * @return The value of the 'technology' field.
	 */
	public ServingCellTechnologyEnum getTechnology() {
		return technology;
	}

	/**
	 * Sets the value of the 'technology' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setTechnology(ServingCellTechnologyEnum value) {
		this.technology = value;
	}

	/**
	 * Gets the value of the 'mobile_data_state' field.
	 * 
	 * @return The value of the 'mobile_data_state' field.
	 */
	public MobileDataStateEnum getMobileDataState() {
		return mobile_data_state;
	}

	/**
	 * Sets the value of the 'mobile_data_state' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setMobileDataState(MobileDataStateEnum value) {
		this.mobile_data_state = value;
	}

	/**
	 * Gets the value of the 'call_state' field.
	 * 
	 * @return The value of the 'call_state' field.
	 */
	public CallStateEnum getCallState() {
		return call_state;
	}

	/**
	 * Sets the value of the 'call_state' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setCallState(CallStateEnum value) {
		this.call_state = value;
	}

	/**
	 * Gets the value of the 'signal' field.
	 * 
	 * @return The value of the 'signal' field.
	 */
	public java.lang.Integer getSignal() {
		return signal;
	}

	/**
	 * Sets the value of the 'signal' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setSignal(java.lang.Integer value) {
		this.signal = value;
	}

	/**
	 * Gets the value of the 'size' field.
	 * 
	 * @return The value of the 'size' field.
	 */
	public java.lang.Integer getSize() {
		return size;
	}

	/**
	 * Sets the value of the 'size' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setSize(java.lang.Integer value) {
		this.size = value;
	}

	/**
	 * Gets the value of the 'cid' field.
	 * 
	 * @return The value of the 'cid' field.
	 */
	public java.lang.Integer getCid() {
		return cid;
	}

	/**
	 * Sets the value of the 'cid' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setCid(java.lang.Integer value) {
		this.cid = value;
	}

	/**
	 * Gets the value of the 'lac' field.
	 * 
	 * @return The value of the 'lac' field.
	 */
	public java.lang.Integer getLac() {
		return lac;
	}

	/**
	 * Sets the value of the 'lac' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setLac(java.lang.Integer value) {
		this.lac = value;
	}

	/**
	 * Gets the value of the 'mnc' field.
	 * 
	 * @return The value of the 'mnc' field.
	 */
	public java.lang.Integer getMnc() {
		return mnc;
	}

	/**
	 * Sets the value of the 'mnc' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setMnc(java.lang.Integer value) {
		this.mnc = value;
	}

	/**
	 * Gets the value of the 'mcc' field.
	 * 
	 * @return The value of the 'mcc' field.
	 */
	public java.lang.Integer getMcc() {
		return mcc;
	}

	/**
	 * Sets the value of the 'mcc' field.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setMcc(java.lang.Integer value) {
		this.mcc = value;
	}

	/**
	 * Creates a new EventVideostreamtestPointRecord RecordBuilder.
	 * 
	 * @return A new EventVideostreamtestPointRecord RecordBuilder
	 */
	public static com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder newBuilder() {
		return new com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder();
	}

	/**
	 * Creates a new EventVideostreamtestPointRecord RecordBuilder by copying an
	 * existing Builder.
	 * 
	 * @param other
	 *            The existing builder to copy.
	 * @return A new EventVideostreamtestPointRecord RecordBuilder
	 */
	public static com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder newBuilder(
			com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder other) {
		return new com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder(other);
	}

	/**
	 * Creates a new EventVideostreamtestPointRecord RecordBuilder by copying an
	 * existing EventVideostreamtestPointRecord instance.
	 * 
	 * @param other
	 *            The existing instance to copy.
	 * @return A new EventVideostreamtestPointRecord RecordBuilder
	 */
	public static com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder newBuilder(
			com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord other) {
		return new com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder(other);
	}

	/**
	 * RecordBuilder for EventVideostreamtestPointRecord instances.
	 */
	public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventVideostreamtestPointRecord>
			implements org.apache.avro.data.RecordBuilder<EventVideostreamtestPointRecord> {

		/**
		 * Builder state is kept apart from any record and reaches one only through build(). Each
		 * field's set flag lives in fieldSetFlags() at that field's schema position.
		 */
		private java.lang.Integer elapsed;
		private java.lang.Integer rate;
		private ServiceStateEnum serviceState;
		private ServingCellTechnologyEnum technology;
		private MobileDataStateEnum mobileDataState;
		private CallStateEnum callState;
		private java.lang.Integer signal;
		private java.lang.Integer size;
		private java.lang.Integer cid;
		private java.lang.Integer lac;
		private java.lang.Integer mnc;
		private java.lang.Integer mcc;

		/** Creates a new Builder */
		private Builder() {
			// No field starts out marked set, so build() uses the schema defaults until a setter
			// runs.
			super(SCHEMA$);
		}

		/**
		 * Creates a Builder by copying an existing Builder.
		 * 
		 * @param other
		 *            The existing Builder to copy.
		 */
		private Builder(com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder other) {
			// super(other) copies the schema and the other builder's set flags. For each field
			// here isValidValue accepts null as well as a value, because every union admits null.
			// So every branch runs and every flag ends up true. hasElapsed() and the rest then
			// report true on the copy even where the source never set the field. build() takes
			// these values instead of the defaults, which are null anyway.
			super(other);
			if (isValidValue(fields()[0], other.elapsed)) {
				this.elapsed = data().deepCopy(fields()[0].schema(), other.elapsed);
				fieldSetFlags()[0] = true;
			}
			if (isValidValue(fields()[1], other.rate)) {
				this.rate = data().deepCopy(fields()[1].schema(), other.rate);
				fieldSetFlags()[1] = true;
			}
			if (isValidValue(fields()[2], other.serviceState)) {
				this.serviceState = data().deepCopy(fields()[2].schema(), other.serviceState);
				fieldSetFlags()[2] = true;
			}
			if (isValidValue(fields()[3], other.technology)) {
				this.technology = data().deepCopy(fields()[3].schema(), other.technology);
				fieldSetFlags()[3] = true;
			}
			if (isValidValue(fields()[4], other.mobileDataState)) {
				this.mobileDataState = data().deepCopy(fields()[4].schema(), other.mobileDataState);
				fieldSetFlags()[4] = true;
			}
			if (isValidValue(fields()[5], other.callState)) {
				this.callState = data().deepCopy(fields()[5].schema(), other.callState);
				fieldSetFlags()[5] = true;
			}
			if (isValidValue(fields()[6], other.signal)) {
				this.signal = data().deepCopy(fields()[6].schema(), other.signal);
				fieldSetFlags()[6] = true;
			}
			if (isValidValue(fields()[7], other.size)) {
				this.size = data().deepCopy(fields()[7].schema(), other.size);
				fieldSetFlags()[7] = true;
			}
			if (isValidValue(fields()[8], other.cid)) {
				this.cid = data().deepCopy(fields()[8].schema(), other.cid);
				fieldSetFlags()[8] = true;
			}
			if (isValidValue(fields()[9], other.lac)) {
				this.lac = data().deepCopy(fields()[9].schema(), other.lac);
				fieldSetFlags()[9] = true;
			}
			if (isValidValue(fields()[10], other.mnc)) {
				this.mnc = data().deepCopy(fields()[10].schema(), other.mnc);
				fieldSetFlags()[10] = true;
			}
			if (isValidValue(fields()[11], other.mcc)) {
				this.mcc = data().deepCopy(fields()[11].schema(), other.mcc);
				fieldSetFlags()[11] = true;
			}
		}

		/**
		 * Creates a Builder by copying an existing EventVideostreamtestPointRecord
		 * instance
		 * 
		 * @param other
		 *            The existing instance to copy.
		 */
		private Builder(com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord other) {
			// Unlike the builder copy, this starts from fresh flags for SCHEMA$. The same null
			// acceptance applies, so a builder made from a record reports every field as set,
			// carrying over null wherever the record held null.
			super(SCHEMA$);
			if (isValidValue(fields()[0], other.elapsed)) {
				this.elapsed = data().deepCopy(fields()[0].schema(), other.elapsed);
				fieldSetFlags()[0] = true;
			}
			if (isValidValue(fields()[1], other.rate)) {
				this.rate = data().deepCopy(fields()[1].schema(), other.rate);
				fieldSetFlags()[1] = true;
			}
			if (isValidValue(fields()[2], other.service_state)) {
				this.serviceState = data().deepCopy(fields()[2].schema(), other.service_state);
				fieldSetFlags()[2] = true;
			}
			if (isValidValue(fields()[3], other.technology)) {
				this.technology = data().deepCopy(fields()[3].schema(), other.technology);
				fieldSetFlags()[3] = true;
			}
			if (isValidValue(fields()[4], other.mobile_data_state)) {
				this.mobileDataState = data().deepCopy(fields()[4].schema(), other.mobile_data_state);
				fieldSetFlags()[4] = true;
			}
			if (isValidValue(fields()[5], other.call_state)) {
				this.callState = data().deepCopy(fields()[5].schema(), other.call_state);
				fieldSetFlags()[5] = true;
			}
			if (isValidValue(fields()[6], other.signal)) {
				this.signal = data().deepCopy(fields()[6].schema(), other.signal);
				fieldSetFlags()[6] = true;
			}
			if (isValidValue(fields()[7], other.size)) {
				this.size = data().deepCopy(fields()[7].schema(), other.size);
				fieldSetFlags()[7] = true;
			}
			if (isValidValue(fields()[8], other.cid)) {
				this.cid = data().deepCopy(fields()[8].schema(), other.cid);
				fieldSetFlags()[8] = true;
			}
			if (isValidValue(fields()[9], other.lac)) {
				this.lac = data().deepCopy(fields()[9].schema(), other.lac);
				fieldSetFlags()[9] = true;
			}
			if (isValidValue(fields()[10], other.mnc)) {
				this.mnc = data().deepCopy(fields()[10].schema(), other.mnc);
				fieldSetFlags()[10] = true;
			}
			if (isValidValue(fields()[11], other.mcc)) {
				this.mcc = data().deepCopy(fields()[11].schema(), other.mcc);
				fieldSetFlags()[11] = true;
			}
		}

		/**
		 * Gets the value of the 'elapsed' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getElapsed() {
			return elapsed;
		}

		/**
		 * Sets the value of the 'elapsed' field.
		 * 
		 * @param value
		 *            The value of 'elapsed'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setElapsed(
				java.lang.Integer value) {
			// validate throws only for a value the field's schema rejects. Each field here accepts
			// null, so setElapsed(null) succeeds and still marks the field set, which is not the
			// same as clearElapsed().
			validate(fields()[0], value);
			this.elapsed = value;
			fieldSetFlags()[0] = true;
			return this;
		}

		/**
		 * Checks whether the 'elapsed' field has been set.
		 * 
		 * @return True if the 'elapsed' field has been set, false otherwise.
		 */
		public boolean hasElapsed() {
			return fieldSetFlags()[0];
		}

		/**
		 * Clears the value of the 'elapsed' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearElapsed() {
			// The flag is reset as well, so build() falls back to the schema default instead of a
			// held value. Both are null for this schema, but hasElapsed() now reports false.
			elapsed = null;
			fieldSetFlags()[0] = false;
			return this;
		}

		/**
		 * Gets the value of the 'rate' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getRate() {
			return rate;
		}

		/**
		 * Sets the value of the 'rate' field.
		 * 
		 * @param value
		 *            The value of 'rate'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setRate(java.lang.Integer value) {
			validate(fields()[1], value);
			this.rate = value;
			fieldSetFlags()[1] = true;
			return this;
		}

		/**
		 * Checks whether the 'rate' field has been set.
		 * 
		 * @return True if the 'rate' field has been set, false otherwise.
		 */
		public boolean hasRate() {
			return fieldSetFlags()[1];
		}

		/**
		 * Clears the value of the 'rate' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearRate() {
			rate = null;
			fieldSetFlags()[1] = false;
			return this;
		}

		/**
		 * Gets the value of the 'service_state' field.
		 * 
		 * @return The value.
		 */
		public ServiceStateEnum getServiceState() {
			return serviceState;
		}

		/**
		 * Sets the value of the 'service_state' field.
		 * 
		 * @param value
		 *            The value of 'service_state'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setServiceState(
				ServiceStateEnum value) {
			validate(fields()[2], value);
			this.serviceState = value;
			fieldSetFlags()[2] = true;
			return this;
		}

		/**
		 * Checks whether the 'service_state' field has been set.
		 * 
		 * @return True if the 'service_state' field has been set, false otherwise.
		 */
		public boolean hasServiceState() {
			return fieldSetFlags()[2];
		}

		/**
		 * Clears the value of the 'service_state' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearServiceState() {
			serviceState = null;
			fieldSetFlags()[2] = false;
			return this;
		}

		/**
		 * Gets the value of the 'technology' field.
		 * 
		 * @return The value.
		 */
		public ServingCellTechnologyEnum getTechnology() {
			return technology;
		}

		/**
		 * Sets the value of the 'technology' field.
		 * 
		 * @param value
		 *            The value of 'technology'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setTechnology(
				ServingCellTechnologyEnum value) {
			validate(fields()[3], value);
			this.technology = value;
			fieldSetFlags()[3] = true;
			return this;
		}

		/**
		 * Checks whether the 'technology' field has been set.
		 * 
		 * @return True if the 'technology' field has been set, false otherwise.
		 */
		public boolean hasTechnology() {
			return fieldSetFlags()[3];
		}

		/**
		 * Clears the value of the 'technology' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearTechnology() {
			technology = null;
			fieldSetFlags()[3] = false;
			return this;
		}

		/**
		 * Gets the value of the 'mobileDataState' field.
		 * 
		 * @return The value.
		 */
		public MobileDataStateEnum getMobileDataState() {
			return mobileDataState;
		}

		/**
		 * Sets the value of the 'mobileDataState' field.
		 * 
		 * @param value
		 *            The value of 'mobileDataState'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setMobileDataState(
				MobileDataStateEnum value) {
			validate(fields()[4], value);
			this.mobileDataState = value;
			fieldSetFlags()[4] = true;
			return this;
		}

		/**
		 * Checks whether the 'mobileDataState' field has been set.
		 * 
		 * @return True if the 'mobileDataState' field has been set, false otherwise.
		 */
		public boolean hasMobileDataState() {
			return fieldSetFlags()[4];
		}

		/**
		 * Clears the value of the 'mobileDataState' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearMobileDataState() {
			mobileDataState = null;
			fieldSetFlags()[4] = false;
			return this;
		}

		/**
		 * Gets the value of the 'callState' field.
		 * 
		 * @return The value.
		 */
		public CallStateEnum getCallState() {
			return callState;
		}

		/**
		 * Sets the value of the 'callState' field.
		 * 
		 * @param value
		 *            The value of 'callState'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setCallState(CallStateEnum value) {
			validate(fields()[5], value);
			this.callState = value;
			fieldSetFlags()[5] = true;
			return this;
		}

		/**
		 * Checks whether the 'callState' field has been set.
		 * 
		 * @return True if the 'callState' field has been set, false otherwise.
		 */
		public boolean hasCallState() {
			return fieldSetFlags()[5];
		}

		/**
		 * Clears the value of the 'callState' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearCallState() {
			callState = null;
			fieldSetFlags()[5] = false;
			return this;
		}

		/**
		 * Gets the value of the 'signal' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getSignal() {
			return signal;
		}

		/**
		 * Sets the value of the 'signal' field.
		 * 
		 * @param value
		 *            The value of 'signal'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setSignal(java.lang.Integer value) {
			validate(fields()[6], value);
			this.signal = value;
			fieldSetFlags()[6] = true;
			return this;
		}

		/**
		 * Checks whether the 'signal' field has been set.
		 * 
		 * @return True if the 'signal' field has been set, false otherwise.
		 */
		public boolean hasSignal() {
			return fieldSetFlags()[6];
		}

		/**
		 * Clears the value of the 'signal' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearSignal() {
			signal = null;
			fieldSetFlags()[6] = false;
			return this;
		}

		/**
		 * Gets the value of the 'size' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getSize() {
			return size;
		}

		/**
		 * Sets the value of the 'size' field.
		 * 
		 * @param value
		 *            The value of 'size'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setSize(java.lang.Integer value) {
			validate(fields()[7], value);
			this.size = value;
			fieldSetFlags()[7] = true;
			return this;
		}

		/**
		 * Checks whether the 'size' field has been set.
		 * 
		 * @return True if the 'size' field has been set, false otherwise.
		 */
		public boolean hasSize() {
			return fieldSetFlags()[7];
		}

		/**
		 * Clears the value of the 'size' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearSize() {
			size = null;
			fieldSetFlags()[7] = false;
			return this;
		}

		/**
		 * Gets the value of the 'cid' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getCid() {
			return cid;
		}

		/**
		 * Sets the value of the 'cid' field.
		 * 
		 * @param value
		 *            The value of 'cid'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setCid(java.lang.Integer value) {
			validate(fields()[8], value);
			this.cid = value;
			fieldSetFlags()[8] = true;
			return this;
		}

		/**
		 * Checks whether the 'cid' field has been set.
		 * 
		 * @return True if the 'cid' field has been set, false otherwise.
		 */
		public boolean hasCid() {
			return fieldSetFlags()[8];
		}

		/**
		 * Clears the value of the 'cid' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearCid() {
			cid = null;
			fieldSetFlags()[8] = false;
			return this;
		}

		/**
		 * Gets the value of the 'lac' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getLac() {
			return lac;
		}

		/**
		 * Sets the value of the 'lac' field.
		 * 
		 * @param value
		 *            The value of 'lac'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setLac(java.lang.Integer value) {
			validate(fields()[9], value);
			this.lac = value;
			fieldSetFlags()[9] = true;
			return this;
		}

		/**
		 * Checks whether the 'lac' field has been set.
		 * 
		 * @return True if the 'lac' field has been set, false otherwise.
		 */
		public boolean hasLac() {
			return fieldSetFlags()[9];
		}

		/**
		 * Clears the value of the 'lac' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearLac() {
			lac = null;
			fieldSetFlags()[9] = false;
			return this;
		}

		/**
		 * Gets the value of the 'mnc' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getMnc() {
			return mnc;
		}

		/**
		 * Sets the value of the 'mnc' field.
		 * 
		 * @param value
		 *            The value of 'mnc'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setMnc(java.lang.Integer value) {
			validate(fields()[10], value);
			this.mnc = value;
			fieldSetFlags()[10] = true;
			return this;
		}

		/**
		 * Checks whether the 'mnc' field has been set.
		 * 
		 * @return True if the 'mnc' field has been set, false otherwise.
		 */
		public boolean hasMnc() {
			return fieldSetFlags()[10];
		}

		/**
		 * Clears the value of the 'mnc' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearMnc() {
			mnc = null;
			fieldSetFlags()[10] = false;
			return this;
		}

		/**
		 * Gets the value of the 'mcc' field.
		 * 
		 * @return The value.
		 */
		public java.lang.Integer getMcc() {
			return mcc;
		}

		/**
		 * Sets the value of the 'mcc' field.
		 * 
		 * @param value
		 *            The value of 'mcc'.
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder setMcc(java.lang.Integer value) {
			validate(fields()[11], value);
			this.mcc = value;
			fieldSetFlags()[11] = true;
			return this;
		}

		/**
		 * Checks whether the 'mcc' field has been set.
		 * 
		 * @return True if the 'mcc' field has been set, false otherwise.
		 */
		public boolean hasMcc() {
			return fieldSetFlags()[11];
		}

		/**
		 * Clears the value of the 'mcc' field.
		 * 
		 * @return This builder.
		 */
		public com.bralatro.mcc.avroevent.EventVideostreamtestPointRecord.Builder clearMcc() {
			mcc = null;
			fieldSetFlags()[11] = false;
			return this;
		}

		/**
		 * A field whose flag is unset takes the schema default, which is null for every field
		 * here, so newBuilder().build() yields a record with all twelve fields null. Set values
		 * are assigned as held and the builder keeps them, so it can build again. Any exception
		 * from reading a schema default, checked or not, is rethrown wrapped in
		 * AvroRuntimeException.
		 */
		@Override
		public EventVideostreamtestPointRecord build() {
			try {
				EventVideostreamtestPointRecord record = new EventVideostreamtestPointRecord();
				// The cast is needed because defaultValue returns Object; for this schema the
				// default is null.
				record.elapsed = fieldSetFlags()[0] ? this.elapsed
						: (java.lang.Integer) defaultValue(fields()[0]);
				record.rate = fieldSetFlags()[1] ? this.rate
						: (java.lang.Integer) defaultValue(fields()[1]);
				record.service_state = fieldSetFlags()[2] ? this.serviceState
						: (ServiceStateEnum) defaultValue(fields()[2]);
				record.technology = fieldSetFlags()[3] ? this.technology
						: (ServingCellTechnologyEnum) defaultValue(fields()[3]);
				record.mobile_data_state = fieldSetFlags()[4] ? this.mobileDataState
						: (MobileDataStateEnum) defaultValue(fields()[4]);
				record.call_state = fieldSetFlags()[5] ? this.callState
						: (CallStateEnum) defaultValue(fields()[5]);
				record.signal = fieldSetFlags()[6] ? this.signal
						: (java.lang.Integer) defaultValue(fields()[6]);
				record.size = fieldSetFlags()[7] ? this.size : (java.lang.Integer) defaultValue(fields()[7]);
				record.cid = fieldSetFlags()[8] ? this.cid : (java.lang.Integer) defaultValue(fields()[8]);
				record.lac = fieldSetFlags()[9] ? this.lac : (java.lang.Integer) defaultValue(fields()[9]);
				record.mnc = fieldSetFlags()[10] ? this.mnc : (java.lang.Integer) defaultValue(fields()[10]);
				record.mcc = fieldSetFlags()[11] ? this.mcc : (java.lang.Integer) defaultValue(fields()[11]);
				return record;
			} catch (Exception e) {
				throw new AvroRuntimeException(e);
			}
		}
	}

	/**
	 * This writer and the reader below serve Java serialization through writeExternal and
	 * readExternal. They write the bare binary body with no fingerprint, so both ends must hold
	 * this same schema. Any change to field order or enum symbols breaks objects serialized
	 * earlier.
	 */
	private static final DatumWriter<EventVideostreamtestPointRecord> WRITER$ = MODEL$.createDatumWriter(SCHEMA$);

	@Override
	public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
		WRITER$.write(this, SpecificData.getEncoder(out));
	}

	private static final DatumReader<EventVideostreamtestPointRecord> READER$ = MODEL$
			.createDatumReader(SCHEMA$);

	@Override
	public void readExternal(java.io.ObjectInput in) throws java.io.IOException {
		// Decoding fills this instance in place, overwriting every field from the stream.
		READER$.read(this, SpecificData.getDecoder(in));
	}

}
