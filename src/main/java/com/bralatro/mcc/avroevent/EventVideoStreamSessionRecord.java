package com.bralatro.mcc.avroevent;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

/**
 * This is an Avro specific record with 28 fields, each nullable, in the order given by SCHEMA$. It
 * has three separate wire paths. toByteBuffer and fromByteBuffer carry a schema fingerprint
 * header. writeExternal and readExternal carry the bare body. get and put serve any DatumWriter or
 * DatumReader. Instances are mutable and have no synchronization.
 */
@org.apache.avro.specific.AvroGenerated
public class EventVideoStreamSessionRecord extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * This value only affects Java serialization through writeExternal and readExternal. Because
   * those methods write bare Avro binary tied to SCHEMA$, keeping this number unchanged does not
   * make data written under a different field list readable.
   */
  private static final long serialVersionUID = -5740664225772287868L;


  /**
   * The order of fields in this schema fixes the position used everywhere else in the class. get
   * and put switch on it, the Builder indexes fields() and fieldSetFlags() with it, and the binary
   * encoding writes fields in exactly this order with no names. session_uid is position 0 and
   * average_bitrate is position 27, 28 fields in all. Most fields share the same union of null and
   * int, so moving, inserting or removing one without shifting every index in step still compiles
   * and still decodes, but puts values under the wrong names. Each union lists null first, which
   * is what lets "default":null be valid. session_uid is the only field without a default, which
   * is why an unset session_uid in the Builder fails at build(). Enum symbols are written by
   * position, so their order in each symbols list is also part of the format.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"EventVideoStreamSessionRecord\",\"namespace\":\"com.bralatro.mcc.avroevent\",\"fields\":[{\"name\":\"session_uid\",\"type\":[\"null\",\"string\"]},{\"name\":\"sequence_number\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"sequence_duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"sequence_position\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionSequencePositionEnum\",\"symbols\":[\"START\",\"PROGRESS\",\"END\"]}],\"default\":null},{\"name\":\"media_type\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionMediaTypeEnum\",\"symbols\":[\"AUDIO\",\"VIDEO\",\"AUDIO_VIDEO\"]}],\"default\":null},{\"name\":\"media_stream_type\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionMediaStreamTypeEnum\",\"symbols\":[\"ON_DEMAND\",\"LIVE\"]}],\"default\":null},{\"name\":\"media_duration\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"video_width\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"video_height\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"video_framerate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"video_bitrate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"audio_sampling_rate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"audio_num_of_channels\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"audio_bitrate\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"init_buffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"init_buffer_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"playback_buffer_count\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"playback_buffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"playback_buffer_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"seek_buffer_count\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"seek_buffer_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"seek_buffer_size\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"pause_count\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"pause_time\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"seek_count\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"close_reason\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EventVideoStreamSessionCloseReasonEnum\",\"symbols\":[\"QUIT\",\"END_OF_CONTENT\",\"NETWORK_ERROR\",\"OTHER\"]}],\"default\":null},{\"name\":\"playback_position\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"average_bitrate\",\"type\":[\"null\",\"int\"],\"default\":null}]}");
  /**
   * This returns the same schema object as getSchema(), without needing an instance.
   */
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * This is a SpecificData instance owned by this class, not the shared one returned by
   * SpecificData.get(). The encoder, decoder, datum reader and datum writer below are all built
   * from it, so conversions registered on the shared instance are not seen here.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * BinaryMessageEncoder writes Avro's single-object format: a 10-byte header (a 2-byte marker
   * plus the 8-byte fingerprint of SCHEMA$) followed by the record body. With every field null the
   * body is 28 bytes, one union-branch byte of 0 per field, so the whole message is 38 bytes.
   * Setting session_uid to "abc" replaces its single byte with 5: branch byte 2, length byte 6,
   * then 3 bytes of text. That makes 42 bytes.
   */
  private static final BinaryMessageEncoder<EventVideoStreamSessionRecord> ENCODER =
      new BinaryMessageEncoder<EventVideoStreamSessionRecord>(MODEL$, SCHEMA$);

  /**
   * This shared decoder recognises only the fingerprint of SCHEMA$. A message whose header carries
   * the fingerprint of any other schema, including an earlier field list for this same record,
   * fails here. To read such messages, use createDecoder with a SchemaStore that can return the
   * writer's schema.
   */
  private static final BinaryMessageDecoder<EventVideoStreamSessionRecord> DECODER =
      new BinaryMessageDecoder<EventVideoStreamSessionRecord>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<EventVideoStreamSessionRecord> getDecoder() {
    // The same static instance is returned to every caller.
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<EventVideoStreamSessionRecord> createDecoder(SchemaStore resolver) {
    // Each call builds a new decoder. Messages carrying the fingerprint of SCHEMA$ decode
    // directly. For any other fingerprint the decoder asks the resolver for the writer's schema
    // and resolves it against SCHEMA$. Fields missing from that writer schema take their default,
    // which is null here. session_uid has no default, so a writer schema lacking it cannot be
    // resolved into this class.
    return new BinaryMessageDecoder<EventVideoStreamSessionRecord>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this EventVideoStreamSessionRecord to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The returned buffer holds the header and the body described at ENCODER. Each call encodes
    // the current field values of this instance.
    return ENCODER.encode(this);
  }

  /** Deserializes a EventVideoStreamSessionRecord from a ByteBuffer. */
  public static EventVideoStreamSessionRecord fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // This fails if the bytes lack the single-object header or carry a fingerprint other than that
    // of SCHEMA$. On success it returns a new instance in which session_uid, when present, is an
    // Avro Utf8.
    return DECODER.decode(b);
  }

  /**
   * These public fields are the record's actual storage. Writing them directly bypasses the
   * Builder's validation and set flags, and the all-args constructor does no checks either. Field
   * names here match the schema names, while the accessors and the Builder use camel-case forms of
   * them.
   */
  @Deprecated public java.lang.CharSequence session_uid;
  @Deprecated public java.lang.Integer sequence_number;
  @Deprecated public java.lang.Integer sequence_duration;
  /**
   * An enum is written as its symbol position, after the union branch. END is position 2, so it is
   * written as 2 then 4 after zig-zag encoding. A null value costs a single 0 byte.
   */
  @Deprecated public EventVideoStreamSessionSequencePositionEnum sequence_position;
  @Deprecated public EventVideoStreamSessionMediaTypeEnum media_type;
  @Deprecated public EventVideoStreamSessionMediaStreamTypeEnum media_stream_type;
  @Deprecated public java.lang.Integer media_duration;
  /**
   * A set int inside a union is written as branch byte 2 (branch 1, zig-zag encoded) followed by
   * the zig-zag varint of the value. For example, 1920 becomes 3840, written as the two bytes 0x80
   * 0x1E. The field then takes 3 bytes, against 1 byte when it is null.
   */
  @Deprecated public java.lang.Integer video_width;
  @Deprecated public java.lang.Integer video_height;
  @Deprecated public java.lang.Integer video_framerate;
  @Deprecated public java.lang.Integer video_bitrate;
  @Deprecated public java.lang.Integer audio_sampling_rate;
  @Deprecated public java.lang.Integer audio_num_of_channels;
  @Deprecated public java.lang.Integer audio_bitrate;
  @Deprecated public java.lang.Integer init_buffer_time;
  @Deprecated public java.lang.Integer init_buffer_size;
  @Deprecated public java.lang.Integer playback_buffer_count;
  @Deprecated public java.lang.Integer playback_buffer_time;
  @Deprecated public java.lang.Integer playback_buffer_size;
  @Deprecated public java.lang.Integer seek_buffer_count;
  @Deprecated public java.lang.Integer seek_buffer_time;
  @Deprecated public java.lang.Integer seek_buffer_size;
  @Deprecated public java.lang.Integer pause_count;
  @Deprecated public java.lang.Integer pause_time;
  @Deprecated public java.lang.Integer seek_count;
  /**
   * OTHER is position 3 of 4 in its symbols list, so it is written as branch byte 2 and then 6. A
   * reader whose list has fewer symbols cannot map that position.
   */
  @Deprecated public EventVideoStreamSessionCloseReasonEnum close_reason;
  @Deprecated public java.lang.Integer playback_position;
  @Deprecated public java.lang.Integer average_bitrate;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public EventVideoStreamSessionRecord() {}

  /**
   * All-args constructor.
   */
  public EventVideoStreamSessionRecord(java.lang.CharSequence session_uid, java.lang.Integer sequence_number, java.lang.Integer sequence_duration, EventVideoStreamSessionSequencePositionEnum sequence_position, EventVideoStreamSessionMediaTypeEnum media_type, EventVideoStreamSessionMediaStreamTypeEnum media_stream_type, java.lang.Integer media_duration, java.lang.Integer video_width, java.lang.Integer video_height, java.lang.Integer video_framerate, java.lang.Integer video_bitrate, java.lang.Integer audio_sampling_rate, java.lang.Integer audio_num_of_channels, java.lang.Integer audio_bitrate, java.lang.Integer init_buffer_time, java.lang.Integer init_buffer_size, java.lang.Integer playback_buffer_count, java.lang.Integer playback_buffer_time, java.lang.Integer playback_buffer_size, java.lang.Integer seek_buffer_count, java.lang.Integer seek_buffer_time, java.lang.Integer seek_buffer_size, java.lang.Integer pause_count, java.lang.Integer pause_time, java.lang.Integer seek_count, EventVideoStreamSessionCloseReasonEnum close_reason, java.lang.Integer playback_position, java.lang.Integer average_bitrate) {
    // This stores each argument by reference, with no validation and no copying. Null is accepted
    // for every field, including session_uid. The parameters follow schema order, and most are
    // Integer, so passing two of them in the wrong order still compiles.
    this.session_uid = session_uid;
    this.sequence_number = sequence_number;
    this.sequence_duration = sequence_duration;
    this.sequence_position = sequence_position;
    this.media_type = media_type;
    this.media_stream_type = media_stream_type;
    this.media_duration = media_duration;
    this.video_width = video_width;
    this.video_height = video_height;
    this.video_framerate = video_framerate;
    this.video_bitrate = video_bitrate;
    this.audio_sampling_rate = audio_sampling_rate;
    this.audio_num_of_channels = audio_num_of_channels;
    this.audio_bitrate = audio_bitrate;
    this.init_buffer_time = init_buffer_time;
    this.init_buffer_size = init_buffer_size;
    this.playback_buffer_count = playback_buffer_count;
    this.playback_buffer_time = playback_buffer_time;
    this.playback_buffer_size = playback_buffer_size;
    this.seek_buffer_count = seek_buffer_count;
    this.seek_buffer_time = seek_buffer_time;
    this.seek_buffer_size = seek_buffer_size;
    this.pause_count = pause_count;
    this.pause_time = pause_time;
    this.seek_count = seek_count;
    this.close_reason = close_reason;
    this.playback_position = playback_position;
    this.average_bitrate = average_bitrate;
  }

  /**
   * Avro's readers and writers take the field order and types from this schema.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // field$ must be the position in SCHEMA$, 0 to 27. Anything outside that range, negative
    // included, throws AvroRuntimeException. The case order must match both put and the schema, or
    // writers will emit one field's value under another's position.
    switch (field$) {
    case 0: return session_uid;
    case 1: return sequence_number;
    case 2: return sequence_duration;
    case 3: return sequence_position;
    case 4: return media_type;
    case 5: return media_stream_type;
    case 6: return media_duration;
    case 7: return video_width;
    case 8: return video_height;
    case 9: return video_framerate;
    case 10: return video_bitrate;
    case 11: return audio_sampling_rate;
    case 12: return audio_num_of_channels;
    case 13: return audio_bitrate;
    case 14: return init_buffer_time;
    case 15: return init_buffer_size;
    case 16: return playback_buffer_count;
    case 17: return playback_buffer_time;
    case 18: return playback_buffer_size;
    case 19: return seek_buffer_count;
    case 20: return seek_buffer_time;
    case 21: return seek_buffer_size;
    case 22: return pause_count;
    case 23: return pause_time;
    case 24: return seek_count;
    case 25: return close_reason;
    case 26: return playback_position;
    case 27: return average_bitrate;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The casts are unchecked against the schema. A value of the wrong Java type for the position
    // throws ClassCastException here, not an Avro error. Positions must match get exactly, or a
    // decode followed by an encode will swap fields.
    switch (field$) {
    // A CharSequence field accepts both String and the Utf8 that Avro's reader supplies.
    case 0: session_uid = (java.lang.CharSequence)value$; break;
    case 1: sequence_number = (java.lang.Integer)value$; break;
    case 2: sequence_duration = (java.lang.Integer)value$; break;
    case 3: sequence_position = (EventVideoStreamSessionSequencePositionEnum)value$; break;
    case 4: media_type = (EventVideoStreamSessionMediaTypeEnum)value$; break;
    case 5: media_stream_type = (EventVideoStreamSessionMediaStreamTypeEnum)value$; break;
    case 6: media_duration = (java.lang.Integer)value$; break;
    case 7: video_width = (java.lang.Integer)value$; break;
    case 8: video_height = (java.lang.Integer)value$; break;
    case 9: video_framerate = (java.lang.Integer)value$; break;
    case 10: video_bitrate = (java.lang.Integer)value$; break;
    case 11: audio_sampling_rate = (java.lang.Integer)value$; break;
    case 12: audio_num_of_channels = (java.lang.Integer)value$; break;
    case 13: audio_bitrate = (java.lang.Integer)value$; break;
    case 14: init_buffer_time = (java.lang.Integer)value$; break;
    case 15: init_buffer_size = (java.lang.Integer)value$; break;
    case 16: playback_buffer_count = (java.lang.Integer)value$; break;
    case 17: playback_buffer_time = (java.lang.Integer)value$; break;
    case 18: playback_buffer_size = (java.lang.Integer)value$; break;
    case 19: seek_buffer_count = (java.lang.Integer)value$; break;
    case 20: seek_buffer_time = (java.lang.Integer)value$; break;
    case 21: seek_buffer_size = (java.lang.Integer)value$; break;
    case 22: pause_count = (java.lang.Integer)value$; break;
    case 23: pause_time = (java.lang.Integer)value$; break;
    case 24: seek_count = (java.lang.Integer)value$; break;
    case 25: close_reason = (EventVideoStreamSessionCloseReasonEnum)value$; break;
    case 26: playback_position = (java.lang.Integer)value$; break;
    case 27: average_bitrate = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'session_uid' field.
   * @return The value.
   */
  public java.lang.CharSequence getSessionUid() {
    // After decoding, this returns an org.apache.avro.util.Utf8 rather than a String, so equals
    // against a String is false. Compare through toString().
    return session_uid;
  }

  /**
   * Sets the value of the 'session_uid' field.
   * @param value the value to set.
   */
  public void setSessionUid(java.lang.CharSequence value) {
    // The value is stored as given. No schema check runs here, unlike the Builder's setter.
    this.session_uid = value;
  }

  /**
   * Gets the value of the 'sequence_number' field.
   * @return The value.
   */
  public java.lang.Integer getSequenceNumber() {
    return sequence_number;
  }

  /**
   * Sets the value of the 'sequence_number' field.
   * @param value the value to set.
   */
  public void setSequenceNumber(java.lang.Integer value) {
    this.sequence_number = value;
  }

  /**
   * Gets the value of the 'sequence_duration' field.
   * @return The value.
   */
  public java.lang.Integer getSequenceDuration() {
    return sequence_duration;
  }

  /**
   * Sets the value of the 'sequence_duration' field.
   * @param value the value to set.
   */
  public void setSequenceDuration(java.lang.Integer value) {
    this.sequence_duration = value;
  }

  /**
   * Gets the value of the 'sequence_position' field.
   * @return The value.
   */
  public EventVideoStreamSessionSequencePositionEnum getSequencePosition() {
    return sequence_position;
  }

  /**
   * Sets the value of the 'sequence_position' field.
   * @param value the value to set.
   */
  public void setSequencePosition(EventVideoStreamSessionSequencePositionEnum value) {
    this.sequence_position = value;
  }

  /**
   * Gets the value of the 'media_type' field.
   * @return The value.
   */
  public EventVideoStreamSessionMediaTypeEnum getMediaType() {
    return media_type;
  }

  /**
   * Sets the value of the 'media_type' field.
   * @param value the value to set.
   */
  public void setMediaType(EventVideoStreamSessionMediaTypeEnum value) {
    this.media_type = value;
  }

  /**
   * Gets the value of the 'media_stream_type' field.
   * @return The value.
   */
  public EventVideoStreamSessionMediaStreamTypeEnum getMediaStreamType() {
    return media_stream_type;
  }

  /**
   * Sets the value of the 'media_stream_type' field.
   * @param value the value to set.
   */
  public void setMediaStreamType(EventVideoStreamSessionMediaStreamTypeEnum value) {
    this.media_stream_type = value;
  }

  /**
   * Gets the value of the 'media_duration' field.
   * @return The value.
   */
  public java.lang.Integer getMediaDuration() {
    return media_duration;
  }

  /**
   * Sets the value of the 'media_duration' field.
   * @param value the value to set.
   */
  public void setMediaDuration(java.lang.Integer value) {
    this.media_duration = value;
  }

  /**
   * Gets the value of the 'video_width' field.
   * @return The value.
   */
  public java.lang.Integer getVideoWidth() {
    return video_width;
  }

  /**
   * Sets the value of the 'video_width' field.
   * @param value the value to set.
   */
  public void setVideoWidth(java.lang.Integer value) {
    this.video_width = value;
  }

  /**
   * Gets the value of the 'video_height' field.
   * @return The value.
   */
  public java.lang.Integer getVideoHeight() {
    return video_height;
  }

  /**
   * Sets the value of the 'video_height' field.
   * @param value the value to set.
   */
  public void setVideoHeight(java.lang.Integer value) {
    this.video_height = value;
  }

  /**
   * Gets the value of the 'video_framerate' field.
   * @return The value.
   */
  public java.lang.Integer getVideoFramerate() {
    return video_framerate;
  }

  /**
   * Sets the value of the 'video_framerate' field.
   * @param value the value to set.
   */
  public void setVideoFramerate(java.lang.Integer value) {
    this.video_framerate = value;
  }

  /**
   * Gets the value of the 'video_bitrate' field.
   * @return The value.
   */
  public java.lang.Integer getVideoBitrate() {
    return video_bitrate;
  }

  /**
   * Sets the value of the 'video_bitrate' field.
   * @param value the value to set.
   */
  public void setVideoBitrate(java.lang.Integer value) {
    this.video_bitrate = value;
  }

  /**
   * Gets the value of the 'audio_sampling_rate' field.
   * @return The value.
   */
  public java.lang.Integer getAudioSamplingRate() {
    return audio_sampling_rate;
  }

  /**
   * Sets the value of the 'audio_sampling_rate' field.
   * @param value the value to set.
   */
  public void setAudioSamplingRate(java.lang.Integer value) {
    this.audio_sampling_rate = value;
  }

  /**
   * Gets the value of the 'audio_num_of_channels' field.
   * @return The value.
   */
  public java.lang.Integer getAudioNumOfChannels() {
    return audio_num_of_channels;
  }

  /**
   * Sets the value of the 'audio_num_of_channels' field.
   * @param value the value to set.
   */
  public void setAudioNumOfChannels(java.lang.Integer value) {
    this.audio_num_of_channels = value;
  }

  /**
   * Gets the value of the 'audio_bitrate' field.
   * @return The value.
   */
  public java.lang.Integer getAudioBitrate() {
    return audio_bitrate;
  }

  /**
   * Sets the value of the 'audio_bitrate' field.
   * @param value the value to set.
   */
  public void setAudioBitrate(java.lang.Integer value) {
    this.audio_bitrate = value;
  }

  /**
   * Gets the value of the 'init_buffer_time' field.
   * @return The value.
   */
  public java.lang.Integer getInitBufferTime() {
    return init_buffer_time;
  }

  /**
   * Sets the value of the 'init_buffer_time' field.
   * @param value the value to set.
   */
  public void setInitBufferTime(java.lang.Integer value) {
    this.init_buffer_time = value;
  }

  /**
   * Gets the value of the 'init_buffer_size' field.
   * @return The value.
   */
  public java.lang.Integer getInitBufferSize() {
    return init_buffer_size;
  }

  /**
   * Sets the value of the 'init_buffer_size' field.
   * @param value the value to set.
   */
  public void setInitBufferSize(java.lang.Integer value) {
    this.init_buffer_size = value;
  }

  /**
   * Gets the value of the 'playback_buffer_count' field.
   * @return The value.
   */
  public java.lang.Integer getPlaybackBufferCount() {
    return playback_buffer_count;
  }

  /**
   * Sets the value of the 'playback_buffer_count' field.
   * @param value the value to set.
   */
  public void setPlaybackBufferCount(java.lang.Integer value) {
    this.playback_buffer_count = value;
  }

  /**
   * Gets the value of the 'playback_buffer_time' field.
   * @return The value.
   */
  public java.lang.Integer getPlaybackBufferTime() {
    return playback_buffer_time;
  }

  /**
   * Sets the value of the 'playback_buffer_time' field.
   * @param value the value to set.
   */
  public void setPlaybackBufferTime(java.lang.Integer value) {
    this.playback_buffer_time = value;
  }

  /**
   * Gets the value of the 'playback_buffer_size' field.
   * @return The value.
   */
  public java.lang.Integer getPlaybackBufferSize() {
    return playback_buffer_size;
  }

  /**
   * Sets the value of the 'playback_buffer_size' field.
   * @param value the value to set.
   */
  public void setPlaybackBufferSize(java.lang.Integer value) {
    this.playback_buffer_size = value;
  }

  /**
   * Gets the value of the 'seek_buffer_count' field.
   * @return The value.
   */
  public java.lang.Integer getSeekBufferCount() {
    return seek_buffer_count;
  }

  /**
   * Sets the value of the 'seek_buffer_count' field.
   * @param value the value to set.
   */
  public void setSeekBufferCount(java.lang.Integer value) {
    this.seek_buffer_count = value;
  }

  /**
   * Gets the value of the 'seek_buffer_time' field.
   * @return The value.
   */
  public java.lang.Integer getSeekBufferTime() {
    return seek_buffer_time;
  }

  /**
   * Sets the value of the 'seek_buffer_time' field.
   * @param value the value to set.
   */
  public void setSeekBufferTime(java.lang.Integer value) {
    this.seek_buffer_time = value;
  }

  /**
   * Gets the value of the 'seek_buffer_size' field.
   * @return The value.
   */
  public java.lang.Integer getSeekBufferSize() {
    return seek_buffer_size;
  }

  /**
   * Sets the value of the 'seek_buffer_size' field.
   * @param value the value to set.
   */
  public void setSeekBufferSize(java.lang.Integer value) {
    this.seek_buffer_size = value;
  }

  /**
   * Gets the value of the 'pause_count' field.
   * @return The value.
   */
  public java.lang.Integer getPauseCount() {
    return pause_count;
  }

  /**
   * Sets the value of the 'pause_count' field.
   * @param value the value to set.
   */
  public void setPauseCount(java.lang.Integer value) {
    this.pause_count = value;
  }

  /**
   * Gets the value of the 'pause_time' field.
   * @return The value.
   */
  public java.lang.Integer getPauseTime() {
    return pause_time;
  }

  /**
   * Sets the value of the 'pause_time' field.
   * @param value the value to set.
   */
  public void setPauseTime(java.lang.Integer value) {
    this.pause_time = value;
  }

  /**
   * Gets the value of the 'seek_count' field.
   * @return The value.
   */
  public java.lang.Integer getSeekCount() {
    return seek_count;
  }

  /**
   * Sets the value of the 'seek_count' field.
   * @param value the value to set.
   */
  public void setSeekCount(java.lang.Integer value) {
    this.seek_count = value;
  }

  /**
   * Gets the value of the 'close_reason' field.
   * @return The value.
   */
  public EventVideoStreamSessionCloseReasonEnum getCloseReason() {
    return close_reason;
  }

  /**
   * Sets the value of the 'close_reason' field.
   * @param value the value to set.
   */
  public void setCloseReason(EventVideoStreamSessionCloseReasonEnum value) {
    this.close_reason = value;
  }

  /**
   * Gets the value of the 'playback_position' field.
   * @return The value.
   */
  public java.lang.Integer getPlaybackPosition() {
    return playback_position;
  }

  /**
   * Sets the value of the 'playback_position' field.
   * @param value the value to set.
   */
  public void setPlaybackPosition(java.lang.Integer value) {
    this.playback_position = value;
  }

  /**
   * Gets the value of the 'average_bitrate' field.
   * @return The value.
   */
  public java.lang.Integer getAverageBitrate() {
    return average_bitrate;
  }

  /**
   * Sets the value of the 'average_bitrate' field.
   * @param value the value to set.
   */
  public void setAverageBitrate(java.lang.Integer value) {
    this.average_bitrate = value;
  }

  /**
   * Creates a new EventVideoStreamSessionRecord RecordBuilder.
   * @return A new EventVideoStreamSessionRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder newBuilder() {
    // A new Builder has every flag false. build() then takes null for every field except
    // session_uid, which must be set before build() succeeds.
    return new com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder();
  }

  /**
   * Creates a new EventVideoStreamSessionRecord RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new EventVideoStreamSessionRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder other) {
    // The new Builder holds deep copies of the source's values. After this, changing either
    // Builder does not affect the other.
    return new com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder(other);
  }

  /**
   * Creates a new EventVideoStreamSessionRecord RecordBuilder by copying an existing EventVideoStreamSessionRecord instance.
   * @param other The existing instance to copy.
   * @return A new EventVideoStreamSessionRecord RecordBuilder
   */
  public static com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder newBuilder(com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord other) {
    // Values are deep-copied from the record, so the Builder does not share mutable strings with
    // it. See the constructor below for how flags are set.
    return new com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder(other);
  }

  /**
   * RecordBuilder for EventVideoStreamSessionRecord instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<EventVideoStreamSessionRecord>
    implements org.apache.avro.data.RecordBuilder<EventVideoStreamSessionRecord> {

    /**
     * The Builder keeps its own copy of each value plus one set flag per schema position. build()
     * reads the stored value when the flag is true and the schema default when it is false.
     */
    private java.lang.CharSequence sessionUid;
    private java.lang.Integer sequenceNumber;
    private java.lang.Integer sequenceDuration;
    private EventVideoStreamSessionSequencePositionEnum sequencePosition;
    private EventVideoStreamSessionMediaTypeEnum mediaType;
    private EventVideoStreamSessionMediaStreamTypeEnum mediaStreamType;
    private java.lang.Integer mediaDuration;
    private java.lang.Integer videoWidth;
    private java.lang.Integer videoHeight;
    private java.lang.Integer videoFramerate;
    private java.lang.Integer videoBitrate;
    private java.lang.Integer audioSamplingRate;
    private java.lang.Integer audioNumOfChannels;
    private java.lang.Integer audioBitrate;
    private java.lang.Integer initBufferTime;
    private java.lang.Integer initBufferSize;
    private java.lang.Integer playbackBufferCount;
    private java.lang.Integer playbackBufferTime;
    private java.lang.Integer playbackBufferSize;
    private java.lang.Integer seekBufferCount;
    private java.lang.Integer seekBufferTime;
    private java.lang.Integer seekBufferSize;
    private java.lang.Integer pauseCount;
    private java.lang.Integer pauseTime;
    private java.lang.Integer seekCount;
    private EventVideoStreamSessionCloseReasonEnum closeReason;
    private java.lang.Integer playbackPosition;
    private java.lang.Integer averageBitrate;

    /** Creates a new Builder */
    private Builder() {
      // This creates a flag array of length 28, one per schema field, with every entry false.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder other) {
      // super(other) takes the schema and flag state from other. The checks below then set a flag
      // for each field whose value passes isValidValue.
      super(other);
      // Every field here is a union that includes null, so isValidValue accepts null. This branch
      // therefore runs for all 28 fields, and the copy ends up with every flag true even where the
      // source Builder never set the field. For session_uid this means build() on the copy stores
      // null instead of looking up a default and failing, while build() on the source would fail.
      if (isValidValue(fields()[0], other.sessionUid)) {
        // deepCopy leaves Integer and enum values as they are, since they are immutable. A
        // CharSequence is copied, so later changes to a mutable Utf8 in the source Builder do not
        // reach this one.
        this.sessionUid = data().deepCopy(fields()[0].schema(), other.sessionUid);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.sequenceNumber)) {
        this.sequenceNumber = data().deepCopy(fields()[1].schema(), other.sequenceNumber);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.sequenceDuration)) {
        this.sequenceDuration = data().deepCopy(fields()[2].schema(), other.sequenceDuration);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.sequencePosition)) {
        this.sequencePosition = data().deepCopy(fields()[3].schema(), other.sequencePosition);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.mediaType)) {
        this.mediaType = data().deepCopy(fields()[4].schema(), other.mediaType);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.mediaStreamType)) {
        this.mediaStreamType = data().deepCopy(fields()[5].schema(), other.mediaStreamType);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.mediaDuration)) {
        this.mediaDuration = data().deepCopy(fields()[6].schema(), other.mediaDuration);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.videoWidth)) {
        this.videoWidth = data().deepCopy(fields()[7].schema(), other.videoWidth);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.videoHeight)) {
        this.videoHeight = data().deepCopy(fields()[8].schema(), other.videoHeight);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.videoFramerate)) {
        this.videoFramerate = data().deepCopy(fields()[9].schema(), other.videoFramerate);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.videoBitrate)) {
        this.videoBitrate = data().deepCopy(fields()[10].schema(), other.videoBitrate);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.audioSamplingRate)) {
        this.audioSamplingRate = data().deepCopy(fields()[11].schema(), other.audioSamplingRate);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.audioNumOfChannels)) {
        this.audioNumOfChannels = data().deepCopy(fields()[12].schema(), other.audioNumOfChannels);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.audioBitrate)) {
        this.audioBitrate = data().deepCopy(fields()[13].schema(), other.audioBitrate);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.initBufferTime)) {
        this.initBufferTime = data().deepCopy(fields()[14].schema(), other.initBufferTime);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.initBufferSize)) {
        this.initBufferSize = data().deepCopy(fields()[15].schema(), other.initBufferSize);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.playbackBufferCount)) {
        this.playbackBufferCount = data().deepCopy(fields()[16].schema(), other.playbackBufferCount);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.playbackBufferTime)) {
        this.playbackBufferTime = data().deepCopy(fields()[17].schema(), other.playbackBufferTime);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.playbackBufferSize)) {
        this.playbackBufferSize = data().deepCopy(fields()[18].schema(), other.playbackBufferSize);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.seekBufferCount)) {
        this.seekBufferCount = data().deepCopy(fields()[19].schema(), other.seekBufferCount);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.seekBufferTime)) {
        this.seekBufferTime = data().deepCopy(fields()[20].schema(), other.seekBufferTime);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.seekBufferSize)) {
        this.seekBufferSize = data().deepCopy(fields()[21].schema(), other.seekBufferSize);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.pauseCount)) {
        this.pauseCount = data().deepCopy(fields()[22].schema(), other.pauseCount);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.pauseTime)) {
        this.pauseTime = data().deepCopy(fields()[23].schema(), other.pauseTime);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.seekCount)) {
        this.seekCount = data().deepCopy(fields()[24].schema(), other.seekCount);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.closeReason)) {
        this.closeReason = data().deepCopy(fields()[25].schema(), other.closeReason);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.playbackPosition)) {
        this.playbackPosition = data().deepCopy(fields()[26].schema(), other.playbackPosition);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.averageBitrate)) {
        this.averageBitrate = data().deepCopy(fields()[27].schema(), other.averageBitrate);
        fieldSetFlags()[27] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing EventVideoStreamSessionRecord instance
     * @param other The existing instance to copy.
     */
    private Builder(com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord other) {
            // This starts from fresh flags, all false. Because every field is nullable, each check
            // below passes even for null values, so every flag ends up true. build() on this
            // Builder therefore reproduces the record's values, nulls included, and never falls
            // back to defaults.
            super(SCHEMA$);
      // A null session_uid in the source record still passes this check. The copied Builder then
      // builds with null instead of throwing.
      if (isValidValue(fields()[0], other.session_uid)) {
        this.sessionUid = data().deepCopy(fields()[0].schema(), other.session_uid);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.sequence_number)) {
        this.sequenceNumber = data().deepCopy(fields()[1].schema(), other.sequence_number);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.sequence_duration)) {
        this.sequenceDuration = data().deepCopy(fields()[2].schema(), other.sequence_duration);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.sequence_position)) {
        this.sequencePosition = data().deepCopy(fields()[3].schema(), other.sequence_position);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.media_type)) {
        this.mediaType = data().deepCopy(fields()[4].schema(), other.media_type);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.media_stream_type)) {
        this.mediaStreamType = data().deepCopy(fields()[5].schema(), other.media_stream_type);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.media_duration)) {
        this.mediaDuration = data().deepCopy(fields()[6].schema(), other.media_duration);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.video_width)) {
        this.videoWidth = data().deepCopy(fields()[7].schema(), other.video_width);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.video_height)) {
        this.videoHeight = data().deepCopy(fields()[8].schema(), other.video_height);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.video_framerate)) {
        this.videoFramerate = data().deepCopy(fields()[9].schema(), other.video_framerate);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.video_bitrate)) {
        this.videoBitrate = data().deepCopy(fields()[10].schema(), other.video_bitrate);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.audio_sampling_rate)) {
        this.audioSamplingRate = data().deepCopy(fields()[11].schema(), other.audio_sampling_rate);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.audio_num_of_channels)) {
        this.audioNumOfChannels = data().deepCopy(fields()[12].schema(), other.audio_num_of_channels);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.audio_bitrate)) {
        this.audioBitrate = data().deepCopy(fields()[13].schema(), other.audio_bitrate);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.init_buffer_time)) {
        this.initBufferTime = data().deepCopy(fields()[14].schema(), other.init_buffer_time);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.init_buffer_size)) {
        this.initBufferSize = data().deepCopy(fields()[15].schema(), other.init_buffer_size);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.playback_buffer_count)) {
        this.playbackBufferCount = data().deepCopy(fields()[16].schema(), other.playback_buffer_count);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.playback_buffer_time)) {
        this.playbackBufferTime = data().deepCopy(fields()[17].schema(), other.playback_buffer_time);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.playback_buffer_size)) {
        this.playbackBufferSize = data().deepCopy(fields()[18].schema(), other.playback_buffer_size);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.seek_buffer_count)) {
        this.seekBufferCount = data().deepCopy(fields()[19].schema(), other.seek_buffer_count);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.seek_buffer_time)) {
        this.seekBufferTime = data().deepCopy(fields()[20].schema(), other.seek_buffer_time);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.seek_buffer_size)) {
        this.seekBufferSize = data().deepCopy(fields()[21].schema(), other.seek_buffer_size);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.pause_count)) {
        this.pauseCount = data().deepCopy(fields()[22].schema(), other.pause_count);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.pause_time)) {
        this.pauseTime = data().deepCopy(fields()[23].schema(), other.pause_time);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.seek_count)) {
        this.seekCount = data().deepCopy(fields()[24].schema(), other.seek_count);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.close_reason)) {
        this.closeReason = data().deepCopy(fields()[25].schema(), other.close_reason);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.playback_position)) {
        this.playbackPosition = data().deepCopy(fields()[26].schema(), other.playback_position);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.average_bitrate)) {
        this.averageBitrate = data().deepCopy(fields()[27].schema(), other.average_bitrate);
        fieldSetFlags()[27] = true;
      }
    }

    /**
      * Gets the value of the 'session_uid' field.
      * @return The value.
      */
    public java.lang.CharSequence getSessionUid() {
      return sessionUid;
    }

    /**
      * Sets the value of the 'session_uid' field.
      * @param value The value of 'session_uid'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSessionUid(java.lang.CharSequence value) {
      // Since every field is nullable, validate accepts null. The argument's type is already fixed
      // by the method signature. Passing null still marks the field as set, which is the only way
      // to build with a null session_uid.
      validate(fields()[0], value);
      this.sessionUid = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'session_uid' field has been set.
      * @return True if the 'session_uid' field has been set, false otherwise.
      */
    public boolean hasSessionUid() {
      // This reports the set flag, not whether the value is non-null. It is true after
      // setSessionUid(null) and false after clearSessionUid() or on a fresh Builder. build()
      // chooses between the stored value and the schema default by this flag alone.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'session_uid' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSessionUid() {
      // After clearing, build() falls back to the schema default for this field. For session_uid
      // there is no default, so a cleared session_uid makes build() throw.
      sessionUid = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'sequence_number' field.
      * @return The value.
      */
    public java.lang.Integer getSequenceNumber() {
      return sequenceNumber;
    }

    /**
      * Sets the value of the 'sequence_number' field.
      * @param value The value of 'sequence_number'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSequenceNumber(java.lang.Integer value) {
      // Setting null here marks the field as set. The built record then holds null, the same
      // result as leaving the field unset, because the default is also null.
      validate(fields()[1], value);
      this.sequenceNumber = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'sequence_number' field has been set.
      * @return True if the 'sequence_number' field has been set, false otherwise.
      */
    public boolean hasSequenceNumber() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'sequence_number' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSequenceNumber() {
      sequenceNumber = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'sequence_duration' field.
      * @return The value.
      */
    public java.lang.Integer getSequenceDuration() {
      return sequenceDuration;
    }

    /**
      * Sets the value of the 'sequence_duration' field.
      * @param value The value of 'sequence_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSequenceDuration(java.lang.Integer value) {
      validate(fields()[2], value);
      this.sequenceDuration = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'sequence_duration' field has been set.
      * @return True if the 'sequence_duration' field has been set, false otherwise.
      */
    public boolean hasSequenceDuration() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'sequence_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSequenceDuration() {
      sequenceDuration = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'sequence_position' field.
      * @return The value.
      */
    public EventVideoStreamSessionSequencePositionEnum getSequencePosition() {
      return sequencePosition;
    }

    /**
      * Sets the value of the 'sequence_position' field.
      * @param value The value of 'sequence_position'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSequencePosition(EventVideoStreamSessionSequencePositionEnum value) {
      // Null is accepted and marks the field as set. The Java enum type prevents symbols that are
      // not in the schema.
      validate(fields()[3], value);
      this.sequencePosition = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'sequence_position' field has been set.
      * @return True if the 'sequence_position' field has been set, false otherwise.
      */
    public boolean hasSequencePosition() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'sequence_position' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSequencePosition() {
      sequencePosition = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'media_type' field.
      * @return The value.
      */
    public EventVideoStreamSessionMediaTypeEnum getMediaType() {
      return mediaType;
    }

    /**
      * Sets the value of the 'media_type' field.
      * @param value The value of 'media_type'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setMediaType(EventVideoStreamSessionMediaTypeEnum value) {
      validate(fields()[4], value);
      this.mediaType = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'media_type' field has been set.
      * @return True if the 'media_type' field has been set, false otherwise.
      */
    public boolean hasMediaType() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'media_type' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearMediaType() {
      mediaType = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'media_stream_type' field.
      * @return The value.
      */
    public EventVideoStreamSessionMediaStreamTypeEnum getMediaStreamType() {
      return mediaStreamType;
    }

    /**
      * Sets the value of the 'media_stream_type' field.
      * @param value The value of 'media_stream_type'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setMediaStreamType(EventVideoStreamSessionMediaStreamTypeEnum value) {
      validate(fields()[5], value);
      this.mediaStreamType = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'media_stream_type' field has been set.
      * @return True if the 'media_stream_type' field has been set, false otherwise.
      */
    public boolean hasMediaStreamType() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'media_stream_type' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearMediaStreamType() {
      mediaStreamType = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'media_duration' field.
      * @return The value.
      */
    public java.lang.Integer getMediaDuration() {
      return mediaDuration;
    }

    /**
      * Sets the value of the 'media_duration' field.
      * @param value The value of 'media_duration'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setMediaDuration(java.lang.Integer value) {
      validate(fields()[6], value);
      this.mediaDuration = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'media_duration' field has been set.
      * @return True if the 'media_duration' field has been set, false otherwise.
      */
    public boolean hasMediaDuration() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'media_duration' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearMediaDuration() {
      mediaDuration = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'video_width' field.
      * @return The value.
      */
    public java.lang.Integer getVideoWidth() {
      return videoWidth;
    }

    /**
      * Sets the value of the 'video_width' field.
      * @param value The value of 'video_width'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setVideoWidth(java.lang.Integer value) {
      validate(fields()[7], value);
      this.videoWidth = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'video_width' field has been set.
      * @return True if the 'video_width' field has been set, false otherwise.
      */
    public boolean hasVideoWidth() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'video_width' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearVideoWidth() {
      videoWidth = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'video_height' field.
      * @return The value.
      */
    public java.lang.Integer getVideoHeight() {
      return videoHeight;
    }

    /**
      * Sets the value of the 'video_height' field.
      * @param value The value of 'video_height'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setVideoHeight(java.lang.Integer value) {
      validate(fields()[8], value);
      this.videoHeight = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'video_height' field has been set.
      * @return True if the 'video_height' field has been set, false otherwise.
      */
    public boolean hasVideoHeight() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'video_height' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearVideoHeight() {
      videoHeight = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'video_framerate' field.
      * @return The value.
      */
    public java.lang.Integer getVideoFramerate() {
      return videoFramerate;
    }

    /**
      * Sets the value of the 'video_framerate' field.
      * @param value The value of 'video_framerate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setVideoFramerate(java.lang.Integer value) {
      validate(fields()[9], value);
      this.videoFramerate = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'video_framerate' field has been set.
      * @return True if the 'video_framerate' field has been set, false otherwise.
      */
    public boolean hasVideoFramerate() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'video_framerate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearVideoFramerate() {
      videoFramerate = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'video_bitrate' field.
      * @return The value.
      */
    public java.lang.Integer getVideoBitrate() {
      return videoBitrate;
    }

    /**
      * Sets the value of the 'video_bitrate' field.
      * @param value The value of 'video_bitrate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setVideoBitrate(java.lang.Integer value) {
      validate(fields()[10], value);
      this.videoBitrate = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'video_bitrate' field has been set.
      * @return True if the 'video_bitrate' field has been set, false otherwise.
      */
    public boolean hasVideoBitrate() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'video_bitrate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearVideoBitrate() {
      videoBitrate = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'audio_sampling_rate' field.
      * @return The value.
      */
    public java.lang.Integer getAudioSamplingRate() {
      return audioSamplingRate;
    }

    /**
      * Sets the value of the 'audio_sampling_rate' field.
      * @param value The value of 'audio_sampling_rate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setAudioSamplingRate(java.lang.Integer value) {
      validate(fields()[11], value);
      this.audioSamplingRate = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'audio_sampling_rate' field has been set.
      * @return True if the 'audio_sampling_rate' field has been set, false otherwise.
      */
    public boolean hasAudioSamplingRate() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'audio_sampling_rate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearAudioSamplingRate() {
      audioSamplingRate = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'audio_num_of_channels' field.
      * @return The value.
      */
    public java.lang.Integer getAudioNumOfChannels() {
      return audioNumOfChannels;
    }

    /**
      * Sets the value of the 'audio_num_of_channels' field.
      * @param value The value of 'audio_num_of_channels'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setAudioNumOfChannels(java.lang.Integer value) {
      validate(fields()[12], value);
      this.audioNumOfChannels = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'audio_num_of_channels' field has been set.
      * @return True if the 'audio_num_of_channels' field has been set, false otherwise.
      */
    public boolean hasAudioNumOfChannels() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'audio_num_of_channels' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearAudioNumOfChannels() {
      audioNumOfChannels = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'audio_bitrate' field.
      * @return The value.
      */
    public java.lang.Integer getAudioBitrate() {
      return audioBitrate;
    }

    /**
      * Sets the value of the 'audio_bitrate' field.
      * @param value The value of 'audio_bitrate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setAudioBitrate(java.lang.Integer value) {
      validate(fields()[13], value);
      this.audioBitrate = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'audio_bitrate' field has been set.
      * @return True if the 'audio_bitrate' field has been set, false otherwise.
      */
    public boolean hasAudioBitrate() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'audio_bitrate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearAudioBitrate() {
      audioBitrate = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'init_buffer_time' field.
      * @return The value.
      */
    public java.lang.Integer getInitBufferTime() {
      return initBufferTime;
    }

    /**
      * Sets the value of the 'init_buffer_time' field.
      * @param value The value of 'init_buffer_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setInitBufferTime(java.lang.Integer value) {
      validate(fields()[14], value);
      this.initBufferTime = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /**
      * Checks whether the 'init_buffer_time' field has been set.
      * @return True if the 'init_buffer_time' field has been set, false otherwise.
      */
    public boolean hasInitBufferTime() {
      return fieldSetFlags()[14];
    }


    /**
      * Clears the value of the 'init_buffer_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearInitBufferTime() {
      initBufferTime = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /**
      * Gets the value of the 'init_buffer_size' field.
      * @return The value.
      */
    public java.lang.Integer getInitBufferSize() {
      return initBufferSize;
    }

    /**
      * Sets the value of the 'init_buffer_size' field.
      * @param value The value of 'init_buffer_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setInitBufferSize(java.lang.Integer value) {
      validate(fields()[15], value);
      this.initBufferSize = value;
      fieldSetFlags()[15] = true;
      return this;
    }

    /**
      * Checks whether the 'init_buffer_size' field has been set.
      * @return True if the 'init_buffer_size' field has been set, false otherwise.
      */
    public boolean hasInitBufferSize() {
      return fieldSetFlags()[15];
    }


    /**
      * Clears the value of the 'init_buffer_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearInitBufferSize() {
      initBufferSize = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /**
      * Gets the value of the 'playback_buffer_count' field.
      * @return The value.
      */
    public java.lang.Integer getPlaybackBufferCount() {
      return playbackBufferCount;
    }

    /**
      * Sets the value of the 'playback_buffer_count' field.
      * @param value The value of 'playback_buffer_count'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setPlaybackBufferCount(java.lang.Integer value) {
      validate(fields()[16], value);
      this.playbackBufferCount = value;
      fieldSetFlags()[16] = true;
      return this;
    }

    /**
      * Checks whether the 'playback_buffer_count' field has been set.
      * @return True if the 'playback_buffer_count' field has been set, false otherwise.
      */
    public boolean hasPlaybackBufferCount() {
      return fieldSetFlags()[16];
    }


    /**
      * Clears the value of the 'playback_buffer_count' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearPlaybackBufferCount() {
      playbackBufferCount = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /**
      * Gets the value of the 'playback_buffer_time' field.
      * @return The value.
      */
    public java.lang.Integer getPlaybackBufferTime() {
      return playbackBufferTime;
    }

    /**
      * Sets the value of the 'playback_buffer_time' field.
      * @param value The value of 'playback_buffer_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setPlaybackBufferTime(java.lang.Integer value) {
      validate(fields()[17], value);
      this.playbackBufferTime = value;
      fieldSetFlags()[17] = true;
      return this;
    }

    /**
      * Checks whether the 'playback_buffer_time' field has been set.
      * @return True if the 'playback_buffer_time' field has been set, false otherwise.
      */
    public boolean hasPlaybackBufferTime() {
      return fieldSetFlags()[17];
    }


    /**
      * Clears the value of the 'playback_buffer_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearPlaybackBufferTime() {
      playbackBufferTime = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /**
      * Gets the value of the 'playback_buffer_size' field.
      * @return The value.
      */
    public java.lang.Integer getPlaybackBufferSize() {
      return playbackBufferSize;
    }

    /**
      * Sets the value of the 'playback_buffer_size' field.
      * @param value The value of 'playback_buffer_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setPlaybackBufferSize(java.lang.Integer value) {
      validate(fields()[18], value);
      this.playbackBufferSize = value;
      fieldSetFlags()[18] = true;
      return this;
    }

    /**
      * Checks whether the 'playback_buffer_size' field has been set.
      * @return True if the 'playback_buffer_size' field has been set, false otherwise.
      */
    public boolean hasPlaybackBufferSize() {
      return fieldSetFlags()[18];
    }


    /**
      * Clears the value of the 'playback_buffer_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearPlaybackBufferSize() {
      playbackBufferSize = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /**
      * Gets the value of the 'seek_buffer_count' field.
      * @return The value.
      */
    public java.lang.Integer getSeekBufferCount() {
      return seekBufferCount;
    }

    /**
      * Sets the value of the 'seek_buffer_count' field.
      * @param value The value of 'seek_buffer_count'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSeekBufferCount(java.lang.Integer value) {
      validate(fields()[19], value);
      this.seekBufferCount = value;
      fieldSetFlags()[19] = true;
      return this;
    }

    /**
      * Checks whether the 'seek_buffer_count' field has been set.
      * @return True if the 'seek_buffer_count' field has been set, false otherwise.
      */
    public boolean hasSeekBufferCount() {
      return fieldSetFlags()[19];
    }


    /**
      * Clears the value of the 'seek_buffer_count' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSeekBufferCount() {
      seekBufferCount = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /**
      * Gets the value of the 'seek_buffer_time' field.
      * @return The value.
      */
    public java.lang.Integer getSeekBufferTime() {
      return seekBufferTime;
    }

    /**
      * Sets the value of the 'seek_buffer_time' field.
      * @param value The value of 'seek_buffer_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSeekBufferTime(java.lang.Integer value) {
      validate(fields()[20], value);
      this.seekBufferTime = value;
      fieldSetFlags()[20] = true;
      return this;
    }

    /**
      * Checks whether the 'seek_buffer_time' field has been set.
      * @return True if the 'seek_buffer_time' field has been set, false otherwise.
      */
    public boolean hasSeekBufferTime() {
      return fieldSetFlags()[20];
    }


    /**
      * Clears the value of the 'seek_buffer_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSeekBufferTime() {
      seekBufferTime = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /**
      * Gets the value of the 'seek_buffer_size' field.
      * @return The value.
      */
    public java.lang.Integer getSeekBufferSize() {
      return seekBufferSize;
    }

    /**
      * Sets the value of the 'seek_buffer_size' field.
      * @param value The value of 'seek_buffer_size'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSeekBufferSize(java.lang.Integer value) {
      validate(fields()[21], value);
      this.seekBufferSize = value;
      fieldSetFlags()[21] = true;
      return this;
    }

    /**
      * Checks whether the 'seek_buffer_size' field has been set.
      * @return True if the 'seek_buffer_size' field has been set, false otherwise.
      */
    public boolean hasSeekBufferSize() {
      return fieldSetFlags()[21];
    }


    /**
      * Clears the value of the 'seek_buffer_size' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSeekBufferSize() {
      seekBufferSize = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /**
      * Gets the value of the 'pause_count' field.
      * @return The value.
      */
    public java.lang.Integer getPauseCount() {
      return pauseCount;
    }

    /**
      * Sets the value of the 'pause_count' field.
      * @param value The value of 'pause_count'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setPauseCount(java.lang.Integer value) {
      validate(fields()[22], value);
      this.pauseCount = value;
      fieldSetFlags()[22] = true;
      return this;
    }

    /**
      * Checks whether the 'pause_count' field has been set.
      * @return True if the 'pause_count' field has been set, false otherwise.
      */
    public boolean hasPauseCount() {
      return fieldSetFlags()[22];
    }


    /**
      * Clears the value of the 'pause_count' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearPauseCount() {
      pauseCount = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /**
      * Gets the value of the 'pause_time' field.
      * @return The value.
      */
    public java.lang.Integer getPauseTime() {
      return pauseTime;
    }

    /**
      * Sets the value of the 'pause_time' field.
      * @param value The value of 'pause_time'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setPauseTime(java.lang.Integer value) {
      validate(fields()[23], value);
      this.pauseTime = value;
      fieldSetFlags()[23] = true;
      return this;
    }

    /**
      * Checks whether the 'pause_time' field has been set.
      * @return True if the 'pause_time' field has been set, false otherwise.
      */
    public boolean hasPauseTime() {
      return fieldSetFlags()[23];
    }


    /**
      * Clears the value of the 'pause_time' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearPauseTime() {
      pauseTime = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /**
      * Gets the value of the 'seek_count' field.
      * @return The value.
      */
    public java.lang.Integer getSeekCount() {
      return seekCount;
    }

    /**
      * Sets the value of the 'seek_count' field.
      * @param value The value of 'seek_count'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setSeekCount(java.lang.Integer value) {
      validate(fields()[24], value);
      this.seekCount = value;
      fieldSetFlags()[24] = true;
      return this;
    }

    /**
      * Checks whether the 'seek_count' field has been set.
      * @return True if the 'seek_count' field has been set, false otherwise.
      */
    public boolean hasSeekCount() {
      return fieldSetFlags()[24];
    }


    /**
      * Clears the value of the 'seek_count' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearSeekCount() {
      seekCount = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /**
      * Gets the value of the 'close_reason' field.
      * @return The value.
      */
    public EventVideoStreamSessionCloseReasonEnum getCloseReason() {
      return closeReason;
    }

    /**
      * Sets the value of the 'close_reason' field.
      * @param value The value of 'close_reason'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setCloseReason(EventVideoStreamSessionCloseReasonEnum value) {
      validate(fields()[25], value);
      this.closeReason = value;
      fieldSetFlags()[25] = true;
      return this;
    }

    /**
      * Checks whether the 'close_reason' field has been set.
      * @return True if the 'close_reason' field has been set, false otherwise.
      */
    public boolean hasCloseReason() {
      return fieldSetFlags()[25];
    }


    /**
      * Clears the value of the 'close_reason' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearCloseReason() {
      closeReason = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /**
      * Gets the value of the 'playback_position' field.
      * @return The value.
      */
    public java.lang.Integer getPlaybackPosition() {
      return playbackPosition;
    }

    /**
      * Sets the value of the 'playback_position' field.
      * @param value The value of 'playback_position'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setPlaybackPosition(java.lang.Integer value) {
      validate(fields()[26], value);
      this.playbackPosition = value;
      fieldSetFlags()[26] = true;
      return this;
    }

    /**
      * Checks whether the 'playback_position' field has been set.
      * @return True if the 'playback_position' field has been set, false otherwise.
      */
    public boolean hasPlaybackPosition() {
      return fieldSetFlags()[26];
    }


    /**
      * Clears the value of the 'playback_position' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearPlaybackPosition() {
      playbackPosition = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /**
      * Gets the value of the 'average_bitrate' field.
      * @return The value.
      */
    public java.lang.Integer getAverageBitrate() {
      return averageBitrate;
    }

    /**
      * Sets the value of the 'average_bitrate' field.
      * @param value The value of 'average_bitrate'.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder setAverageBitrate(java.lang.Integer value) {
      validate(fields()[27], value);
      this.averageBitrate = value;
      fieldSetFlags()[27] = true;
      return this;
    }

    /**
      * Checks whether the 'average_bitrate' field has been set.
      * @return True if the 'average_bitrate' field has been set, false otherwise.
      */
    public boolean hasAverageBitrate() {
      return fieldSetFlags()[27];
    }


    /**
      * Clears the value of the 'average_bitrate' field.
      * @return This builder.
      */
    public com.bralatro.mcc.avroevent.EventVideoStreamSessionRecord.Builder clearAverageBitrate() {
      averageBitrate = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventVideoStreamSessionRecord build() {
      // Any exception raised while filling the record, such as the missing default for
      // session_uid, is turned into an unchecked AvroRuntimeException. Callers therefore get no
      // checked exception from build().
      try {
        // Each call creates a new record. The record receives the Builder's value objects by
        // reference, so two records built from one Builder share the same CharSequence for
        // session_uid.
        EventVideoStreamSessionRecord record = new EventVideoStreamSessionRecord();
        // session_uid has no default in SCHEMA$, so when its flag is false defaultValue throws an
        // AvroRuntimeException instead of returning null. The catch below wraps that exception, so
        // a Builder that never set session_uid cannot build. Setting it to null explicitly is
        // accepted and builds a record with a null session_uid.
        record.session_uid = fieldSetFlags()[0] ? this.sessionUid : (java.lang.CharSequence) defaultValue(fields()[0]);
        // defaultValue returns a copy of the schema default, which is null for every field from
        // position 1 to 27.
        record.sequence_number = fieldSetFlags()[1] ? this.sequenceNumber : (java.lang.Integer) defaultValue(fields()[1]);
        record.sequence_duration = fieldSetFlags()[2] ? this.sequenceDuration : (java.lang.Integer) defaultValue(fields()[2]);
        // The cast matches the value returned for this position, which is null since the schema
        // default for this field is null.
        record.sequence_position = fieldSetFlags()[3] ? this.sequencePosition : (EventVideoStreamSessionSequencePositionEnum) defaultValue(fields()[3]);
        record.media_type = fieldSetFlags()[4] ? this.mediaType : (EventVideoStreamSessionMediaTypeEnum) defaultValue(fields()[4]);
        record.media_stream_type = fieldSetFlags()[5] ? this.mediaStreamType : (EventVideoStreamSessionMediaStreamTypeEnum) defaultValue(fields()[5]);
        record.media_duration = fieldSetFlags()[6] ? this.mediaDuration : (java.lang.Integer) defaultValue(fields()[6]);
        record.video_width = fieldSetFlags()[7] ? this.videoWidth : (java.lang.Integer) defaultValue(fields()[7]);
        record.video_height = fieldSetFlags()[8] ? this.videoHeight : (java.lang.Integer) defaultValue(fields()[8]);
        record.video_framerate = fieldSetFlags()[9] ? this.videoFramerate : (java.lang.Integer) defaultValue(fields()[9]);
        record.video_bitrate = fieldSetFlags()[10] ? this.videoBitrate : (java.lang.Integer) defaultValue(fields()[10]);
        record.audio_sampling_rate = fieldSetFlags()[11] ? this.audioSamplingRate : (java.lang.Integer) defaultValue(fields()[11]);
        record.audio_num_of_channels = fieldSetFlags()[12] ? this.audioNumOfChannels : (java.lang.Integer) defaultValue(fields()[12]);
        record.audio_bitrate = fieldSetFlags()[13] ? this.audioBitrate : (java.lang.Integer) defaultValue(fields()[13]);
        record.init_buffer_time = fieldSetFlags()[14] ? this.initBufferTime : (java.lang.Integer) defaultValue(fields()[14]);
        record.init_buffer_size = fieldSetFlags()[15] ? this.initBufferSize : (java.lang.Integer) defaultValue(fields()[15]);
        record.playback_buffer_count = fieldSetFlags()[16] ? this.playbackBufferCount : (java.lang.Integer) defaultValue(fields()[16]);
        record.playback_buffer_time = fieldSetFlags()[17] ? this.playbackBufferTime : (java.lang.Integer) defaultValue(fields()[17]);
        record.playback_buffer_size = fieldSetFlags()[18] ? this.playbackBufferSize : (java.lang.Integer) defaultValue(fields()[18]);
        record.seek_buffer_count = fieldSetFlags()[19] ? this.seekBufferCount : (java.lang.Integer) defaultValue(fields()[19]);
        record.seek_buffer_time = fieldSetFlags()[20] ? this.seekBufferTime : (java.lang.Integer) defaultValue(fields()[20]);
        record.seek_buffer_size = fieldSetFlags()[21] ? this.seekBufferSize : (java.lang.Integer) defaultValue(fields()[21]);
        record.pause_count = fieldSetFlags()[22] ? this.pauseCount : (java.lang.Integer) defaultValue(fields()[22]);
        record.pause_time = fieldSetFlags()[23] ? this.pauseTime : (java.lang.Integer) defaultValue(fields()[23]);
        record.seek_count = fieldSetFlags()[24] ? this.seekCount : (java.lang.Integer) defaultValue(fields()[24]);
        record.close_reason = fieldSetFlags()[25] ? this.closeReason : (EventVideoStreamSessionCloseReasonEnum) defaultValue(fields()[25]);
        record.playback_position = fieldSetFlags()[26] ? this.playbackPosition : (java.lang.Integer) defaultValue(fields()[26]);
        record.average_bitrate = fieldSetFlags()[27] ? this.averageBitrate : (java.lang.Integer) defaultValue(fields()[27]);
        return record;
      } catch (Exception e) {
        // The original exception is kept as the cause.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * WRITER$ is one writer shared by all instances and created from MODEL$ and SCHEMA$.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<EventVideoStreamSessionRecord>
    WRITER$ = (org.apache.avro.io.DatumWriter<EventVideoStreamSessionRecord>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // This path writes only the record body, with no marker or fingerprint, unlike toByteBuffer.
    // Whoever reads the stream must therefore use exactly this field order and these types. A
    // reader that differs in any field cannot detect the mismatch and will simply misread the
    // bytes.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * READER$ is one reader shared by all instances. It reads with SCHEMA$ as both the writer and
   * the reader schema, so no resolution takes place.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<EventVideoStreamSessionRecord>
    READER$ = (org.apache.avro.io.DatumReader<EventVideoStreamSessionRecord>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // This overwrites all 28 fields of this instance in place. It reads exactly the bytes
    // writeExternal produces with the same schema. Input that was written under any other field
    // list misaligns, because there is no header to detect the difference.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}
