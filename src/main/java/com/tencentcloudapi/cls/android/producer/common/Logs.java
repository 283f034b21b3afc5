/*
 * Protocol-buffer message classes for a nested log payload. A LogGroupList holds LogGroups. Each
 * LogGroup holds Logs plus three optional strings and a list of LogTag key/value pairs, and each
 * Log holds a time value and a list of Content key/value pairs. Every message follows the same
 * path: a PARSER runs its parsing constructor, its getters read the frozen result, y4 and Q0 walk
 * the fields in field-number order, and a Builder assembles a new instance through X() and
 * build(). The outer class resolves one descriptor and one accessor table per message in static
 * blocks, in textual order, all derived from fileDescriptor.
 */
package com.tencentcloudapi.cls.android.producer.common;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class: its static blocks run top to bottom, so fileDescriptor is assigned before every
 * block that reads it through getFileDescriptor(). The nested message classes reach their
 * descriptors and accessor tables only through the static getters declared here.
 */
public final class Logs {
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
    }

  /**
   * Assigned exactly once, in the static block below. logDescriptor, logTagDescriptor,
   * logGroupDescriptor and logGroupListDescriptor are all taken from the list that r() returns on
   * it.
   */
  public static Descriptors.FileDescriptor
          fileDescriptor;
  static {
    // The descriptor is built from descriptorData and an empty array of dependency descriptors, so
    // no other file descriptor has to be initialised before this class.
    String[] descriptorData = { "" };
    fileDescriptor = Descriptors.FileDescriptor.y(
            descriptorData, new Descriptors.FileDescriptor[] { });
  }
  /**
   * Delegates to the Lite variant, whose body is empty, so calling either method leaves the
   * registry exactly as it was passed in.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensionsLite(registry);
  }
  public static void registerAllExtensionsLite(ExtensionRegistryLite registry) {
  }

  /**
   * Message with a time value as field 1 and an ordered list of Content entries as field 2. e0
   * accepts it only when time is present and every Content entry has both key and value.
   */
  public static final class Log extends GeneratedMessageV3 implements

          LogOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Log.newBuilder() to construct.
    private Log(
            GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.X(), which then assigns time_, contents_ and bitField0_ directly on
      // the new object.
      super(builder);
      }

    private Log() {
      // Starts contents_ as the shared immutable empty list, so getContentsList never returns
      // null, even for DEFAULT_INSTANCE or a parse that stops before any Content.
      contents_ = Collections.emptyList();
      }

    /**
     * Parsing constructor, reached only through PARSER.t(). It fills the fields from the input and
     * keeps any tags it does not recognise in d.
     */
    private Log(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first, so every field already holds its default if the
      // loop below exits at the first tag.
      this();
      // A null registry is rejected before any input is read, so no bytes are consumed on this
      // failure.
      if (extensionRegistry == null) {
        throw new NullPointerException();
        }
      // Local flag, separate from bitField0_. Bit 0x2 is set once contents_ has been replaced by
      // this parse's own ArrayList, so only the first Content allocates the list and later ones
      // append to it.
      int mutable_bitField0_ = 0;
      // Collects every tag that the switch does not match; it is stored into d in the finally
      // block.
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.o2();
      try {
        boolean done = false;
        // Reads tagged fields until the end of input or a field that cannot be parsed.
        while (!done) {
          int tag;
          try {
            // The value from input.Y() is treated as a wire tag, that is field number times 8 plus
            // the wire type, and the switch below dispatches on it.
            tag = input.Y();
            switch (tag) {
              // Tag 0 ends the loop, leaving every field not yet seen at its default.
              case 0:
                done = true;
                break;
              // Tag 8 = 1*8+0, field 1 with varint wire type. It marks time present with bit 0x1.
              // If the field occurs twice, the later value overwrites the earlier one.
              case 8: {
                bitField0_ |= 0x00000001;
                time_ = input.G();
                break;
                }
              // Tag 18 = 2*8+2, field 2, length-delimited. Each occurrence is parsed by
              // Content.PARSER and appended, so list order follows wire order.
              case 18: {
                // On the first Content, the shared empty list from the constructor is swapped for
                // a fresh ArrayList, because appending to the empty list would fail.
                if ((mutable_bitField0_ & 0x00000002) == 0) {
                  contents_ = new ArrayList<Log.Content>();
                  mutable_bitField0_ |= 0x00000002;
                  }
                contents_.add(
                        input.H(Log.Content.PARSER, extensionRegistry));
                break;
                }
              // Any other tag is handed to q9 along with unknownFields. When q9 returns false, the
              // loop stops as if the input had ended.
              default: {
                if (!q9(
                        input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                  }
                break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
            // Parse errors are rethrown after j is applied to this partly filled object. The
            // finally block below still runs before the exception leaves the constructor.
            throw e.j(this);
            } catch (IOException e) {
            // A plain IOException is wrapped, so every read failure leaves the constructor as the
            // single declared InvalidProtocolBufferException type.
            throw new InvalidProtocolBufferException(
                    e).j(this);
            }
          }
        } finally {
        // Runs on success and on failure alike. The list is wrapped read-only only if this parse
        // created it; otherwise contents_ is still the shared empty list and needs no wrapping.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          contents_ = Collections.unmodifiableList(contents_);
          }
        // Unknown tags end up in d, which y4 writes back after the known fields and Q0 adds into
        // the size, so they survive a parse-then-write round trip.
        this.d = unknownFields.build();
        O6();
        }
      }

    /**
     * Returns a fresh empty Log on every call rather than DEFAULT_INSTANCE.
     */
    @Override
    public Object v8(UnusedPrivateParameter unused) {
      return new Log();
      }

    /**
     * Resolves to Logs.logDescriptor, which is entry 0 of the list that the file descriptor's r()
     * returns.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Logs.getLogDescriptor();
      }

    /**
     * Passes the Log and Log.Builder classes to d on the shared Log accessor table, the same table
     * the Builder's I9 uses.
     */
    @Override
    public FieldAccessorTable
    D6() {
      return Logs.getLogFieldAccessorTable().d(
              Log.class, Log.Builder.class);
      }

    /**
     * Key/value pair nested inside Log: key is field 1 and value is field 2, both strings. e0
     * requires both to be present.
     */
    public static final class Content extends GeneratedMessageV3
            implements ContentOrBuilder {

      private static final long serialVersionUID = 0L;
      // Use Content.newBuilder() to construct.
      private Content(
              GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        }

      /**
       * Both strings default to "", so getKey and getValue return "" when unset. Only hasKey and
       * hasValue tell an absent field from one explicitly set to "".
       */
      private Content() {
        key_ = "";
        value_ = "";
        }

      /**
       * Parsing constructor for a single Content, reached through Content.PARSER.t(), including
       * when Log's constructor reads tag 18.
       */
      private Content(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        // Sets key_ and value_ to "" first, so a Content read from input missing either field
        // still returns non-null strings.
        this();
        // The null registry is rejected before reading, the same rule as in Log's constructor.
        if (extensionRegistry == null) {
          throw new NullPointerException();
          }
        // Gathers tags other than 10 and 18; the finally block stores them into d.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.o2();
        try {
          boolean done = false;
          while (!done) {
            int tag;
            try {
              tag = input.Y();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 = 1*8+2, field 1, length-delimited. The raw ByteString is stored without
                // conversion; getKey turns it into a String only when first asked.
                case 10: {
                  ByteString bs = input.x();
                  bitField0_ |= 0x00000001;
                  key_ = bs;
                  break;
                  }
                // Tag 18 = 2*8+2, field 2. It is handled like the key, and a repeated occurrence
                // overwrites the earlier bytes.
                case 18: {
                  ByteString bs = input.x();
                  bitField0_ |= 0x00000002;
                  value_ = bs;
                  break;
                  }
                // Unrecognised tags go to q9 with unknownFields. When q9 returns false, reading
                // stops.
                default: {
                  if (!q9(
                          input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                    }
                  break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                throw e.j(this);
              } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).j(this);
              }
            }
          } finally {
            // Content has no list fields, so the finally block only has to store the unknown
            // fields and call O6.
            this.d = unknownFields.build();
            O6();
            }
          }

      /**
       * Returns a fresh empty Content on each call, not the shared default.
       */
      @Override
      public Object v8(UnusedPrivateParameter unused) {
        return new Content();
        }

      /**
       * Resolves to Logs.contentDescriptor, which is entry 0 of r() on logDescriptor rather than
       * on the file descriptor.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Logs.getContentDescriptor();
        }

      /**
       * Supplies the Content accessor table with the Content and Content.Builder classes passed to
       * d.
       */
      @Override
      public FieldAccessorTable
      D6() {
        return Logs.getContentFieldAccessorTable().d(
                Content.class, Content.Builder.class);
        }

      /**
       * Bit 0x1 marks key present and bit 0x2 marks value present. On a built Content, only the
       * parsing constructor and Builder.X set these bits.
       */
      public int bitField0_;
      public static final int KEY_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString. getKey and getKeyBytes swap in whichever form they
       * produce. The field is volatile, so a swapped reference written by one thread is visible to
       * reads in other threads.
       */
      public volatile Object key_;

      @Override
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) != 0);
        }

      @Override
      public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
          return (String) ref;
          } else {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            key_ = s;
            }
          return s;
          }
        }

      @Override
      public ByteString
      getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          key_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      public static final int VALUE_FIELD_NUMBER = 2;
      /**
       * Same two-form storage as key_, covering field 2.
       */
      public volatile Object value_;

      @Override
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
        }

      @Override
      public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
          return (String) ref;
          } else {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            value_ = s;
            }
          return s;
          }
        }

      @Override
      public ByteString
      getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          value_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      @Override
      public final UnknownFieldSet P8() {
        return d;
        }

      /**
       * Caches the outcome of e0: -1 means not yet computed, 0 means false, 1 means true. The
       * answer depends only on bitField0_, which no method of Content changes after construction.
       */
      public byte memoizedIsInitialized = -1;
      @Override
      public final boolean e0() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
          }
        if (isInitialized == 0) {
          return false;
          }

        if (!hasKey()) {
          memoizedIsInitialized = 0;
          return false;
          }
        if (!hasValue()) {
          memoizedIsInitialized = 0;
          return false;
          }
        memoizedIsInitialized = 1;
        return true;
        }

      @Override
      public void y4(CodedOutputStream output)
              throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          GeneratedMessageV3.C9(output, 1, key_);
          }
        if (((bitField0_ & 0x00000002) != 0)) {
          GeneratedMessageV3.C9(output, 2, value_);
          }
        d.y4(output);
        }

      @Override
      public int Q0() {
        int size = c;
        if (size != -1) {
          return size;
          }

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += GeneratedMessageV3.q5(1, key_);
          }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += GeneratedMessageV3.q5(2, value_);
          }
        size += d.Q0();
        c = size;
        return size;
        }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
          }
        if (!(obj instanceof Content)) {
          return super.equals(obj);
          }
        Content other = (Content) obj;

        if (hasKey() != other.hasKey()) {
          return false;
          }
        if (hasKey()) {
          if (!getKey()
                  .equals(other.getKey())) {
            return false;
            }
          }
        if (hasValue() != other.hasValue()) {
          return false;
          }
        if (hasValue()) {
          if (!getValue()
                  .equals(other.getValue())) {
            return false;
            }
          }
        if (!this.d.equals(other.d)) {
          return false;
          }
        return true;
        }

      @Override
      public int hashCode() {
        if (b != 0) {
          return b;
          }
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        if (hasKey()) {
          hash = (37 * hash) + KEY_FIELD_NUMBER;
          hash = (53 * hash) + getKey()
                  .hashCode();
          }
        if (hasValue()) {
          hash = (37 * hash) + VALUE_FIELD_NUMBER;
          hash = (53 * hash) + getValue()
                  .hashCode();
          }
        hash = (29 * hash) + this.d.hashCode();
        this.b = hash;
        return hash;
        }

      /**
       * All parseFrom overloads end at PARSER, whose t() runs the parsing constructor. The
       * byte-source overloads call methods on parser(), and the stream overloads call static
       * GeneratedMessageV3 helpers.
       */
      public static Content parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
        return parser().f(data);
        }
      public static Content parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return parser().u(data, extensionRegistry);
        }
      public static Content parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return parser().m(data);
        }
      public static Content parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return parser().j(data, extensionRegistry);
        }
      public static Content parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return parser().a(data);
        }
      public static Content parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return parser().w(data, extensionRegistry);
        }
      /**
       * The InputStream and CodedInputStream variants declare IOException instead of only
       * InvalidProtocolBufferException, because they read from a stream.
       */
      public static Content parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageV3
                .c9(PARSER, input);
        }
      public static Content parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageV3
                .l9(PARSER, input, extensionRegistry);
        }
      /**
       * Same entry into PARSER as parseFrom(InputStream), but through u9 instead of c9.
       */
      public static Content parseDelimitedFrom(InputStream input)
              throws IOException {
        return GeneratedMessageV3
                .u9(PARSER, input);
        }
      public static Content parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageV3
                .v9(PARSER, input, extensionRegistry);
        }
      public static Content parseFrom(CodedInputStream input)
              throws IOException {
        return GeneratedMessageV3
                .s9(PARSER, input);
        }
      public static Content parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageV3
                .t9(PARSER, input, extensionRegistry);
        }

      /**
       * Returns a fresh empty Builder through newBuilder(), so fields of this instance are not
       * copied.
       */
      @Override
      public Builder Q() {
        return newBuilder();
        }
      /**
       * DEFAULT_INSTANCE.N() takes the branch that skips merging, so the result is an empty
       * Builder.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.N();
        }
      /**
       * Starts from an empty Builder and merges the prototype, so fields present in the prototype
       * are copied and absent ones stay at their defaults.
       */
      public static Builder newBuilder(Content prototype) {
        return DEFAULT_INSTANCE.N().mergeContent(prototype);
        }
      /**
       * A non-default instance gets a new Builder with itself merged in. The default instance
       * skips the merge, since mergeContent would return early for it anyway.
       */
      @Override
      public Builder N() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeContent(this);
        }

      /**
       * Creates a Builder linked to the given parent and leaves its fields at their defaults.
       */
      @Override
      public Builder W7(
              BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
        }

      /**
       * Mutable counterpart of Content. It uses the same bit layout, 0x1 for key and 0x2 for
       * value, so X() can copy the bits one for one.
       */
      public static final class Builder extends
              GeneratedMessageV3.Builder<Builder> implements
              ContentOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
          return Logs.getContentDescriptor();
          }

        @Override
        public FieldAccessorTable
        I9() {
          return Logs.getContentFieldAccessorTable().d(
                  Content.class, Content.Builder.class);
          }

        /**
         * Both constructors end in maybeForceBuilderInitialization, which has no effect for
         * Content.
         */
        private Builder() {
          maybeForceBuilderInitialization();
          }

        private Builder(
                BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
          }
        /**
         * The body of the if is empty, so this method does nothing whatever Content.e holds.
         */
        public final void maybeForceBuilderInitialization() {
          if (Content.e) {
            }
          }
        /**
         * Puts both strings back to "" and clears both presence bits, so e0 fails until setKey and
         * setValue have been called again.
         */
        @Override
        public Builder clear() {
          super.clear();
          key_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          value_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
          }

        @Override
        public Descriptors.Descriptor
        T() {
          return Logs.getContentDescriptor();
          }

        @Override
        public Content z() {
          return Content.getDefaultInstance();
          }

        /**
         * Builds through X(), then checks e0 on the result. Example: after only setKey("a"), the
         * result has bit 0x1 only, e0 returns false, and the exception from z9 is thrown.
         */
        @Override
        public Content build() {
          Content result = X();
          if (!result.e0()) {
            throw AbstractMessage.Builder.z9(result);
            }
          return result;
          }

        @Override
        public Content X() {
          Content result = new Content(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
            }
          result.key_ = key_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
            }
          result.value_ = value_;
          result.bitField0_ = to_bitField0_;
          N9();
          return result;
          }

        /**
         * These overrides only call super and narrow the return type to Builder, so chained calls
         * keep the concrete type.
         */
        @Override
        public Builder clone() {
          return super.clone();
          }
        @Override
        public Builder s2(
                Descriptors.FieldDescriptor field,
                Object value) {
          return super.s2(field, value);
          }
        @Override
        public Builder B1(
                Descriptors.FieldDescriptor field, int index, Object value) {
          return super.B1(field, index, value);
          }
        @Override
        public Builder u2(Descriptors.FieldDescriptor field) {
          return super.u2(field);
          }
        @Override
        public Builder f2(Descriptors.OneofDescriptor oneof) {
          return super.f2(oneof);
          }
        @Override
        public Builder S1(
                Descriptors.FieldDescriptor field,
                Object value) {
          return super.S1(field, value);
          }

        /**
         * A Content argument takes the field-by-field mergeContent route; any other Message type
         * is passed to super.f5.
         */
        @Override
        public Builder f5(Message other) {
          if (other instanceof Content) {
            return mergeContent((Content)other);
            } else {
            super.f5(other);
            return this;
            }
          }

        /**
         * Present fields of other overwrite this builder's values and absent ones leave them
         * alone. The raw Object is copied, so whichever form other holds, String or ByteString, is
         * shared. Merging the default instance returns at once.
         */
        public Builder mergeContent(Content other) {
          if (other == Content.getDefaultInstance()) {
            return this;
            }
          if (other.hasKey()) {
            bitField0_ |= 0x00000001;
            key_ = other.key_;
            O9();
            }
          if (other.hasValue()) {
            bitField0_ |= 0x00000002;
            value_ = other.value_;
            O9();
            }
          // The unknown fields of other are passed to e3.
          this.e3(other.d);
          O9();
          return this;
          }

        /**
         * Same rule as Content.e0 but not cached, because builder fields keep changing between
         * calls.
         */
        @Override
        public final boolean e0() {
          if (!hasKey()) {
            return false;
            }
          if (!hasValue()) {
            return false;
            }
          return true;
          }

        /**
         * Parses a whole Content with PARSER.t and merges it in. On a parse error, the message
         * taken from e.a() is merged in the finally block before e.m() is thrown, so whatever was
         * read before the failure still reaches this builder.
         */
        @Override
        public Builder e2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          Content parsedMessage = null;
          try {
            parsedMessage = PARSER.t(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Content) e.a();
            throw e.m();
            } finally {
              if (parsedMessage != null) {
                mergeContent(parsedMessage);
                }
              }
          return this;
          }
        /**
         * Builder-side presence bits: 0x1 for key and 0x2 for value. setters set them and clear
         * methods reset them.
         */
        public int bitField0_;

        /**
         * Holds a String from setKey or a ByteString from setKeyBytes or a merge, and the getters
         * convert between them on demand. Unlike the message field, it is not volatile.
         */
        public Object
                key_ = "";

        public boolean hasKey() {
          return ((bitField0_ & 0x00000001) != 0);
          }

        /**
         * Same lazy conversion as Content.getKey, with the branches swapped: B0 converts the
         * bytes, and the String is cached only when c0() returns true.
         */
        public String getKey() {
          Object ref = key_;
          if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.B0();
            if (bs.c0()) {
              key_ = s;
              }
            return s;
            } else {
            return (String) ref;
            }
          }

        /**
         * Converts a held String with ByteString.L and keeps the bytes in place of the String.
         */
        public ByteString
        getKeyBytes() {
          Object ref = key_;
          if (ref instanceof String) {
            ByteString b =
                    ByteString.L(
                            (String) ref);
            key_ = b;
            return b;
            } else {
            return (ByteString) ref;
            }
          }

        /**
         * Null is rejected. The String is stored as given and bit 0x1 is set, so even setKey("")
         * makes hasKey true.
         */
        public Builder setKey(
                String value) {
          if (value == null) {
            throw new NullPointerException();
            }
          bitField0_ |= 0x00000001;
          key_ = value;
          O9();
          return this;
          }

        /**
         * Clears bit 0x1 and restores the default instance's key, which is "" from the no-argument
         * constructor.
         */
        public Builder clearKey() {
          bitField0_ = (bitField0_ & ~0x00000001);
          key_ = Content.getDefaultInstance().getKey();
          O9();
          return this;
          }

        /**
         * Stores the bytes without converting them; any conversion to a String happens later, in
         * getKey.
         */
        public Builder setKeyBytes(
                ByteString value) {
          if (value == null) {
            throw new NullPointerException();
            }
          bitField0_ |= 0x00000001;
          key_ = value;
          O9();
          return this;
          }

        /**
         * Same String-or-ByteString storage as key_, covering the value field.
         */
        public Object value_ = "";

        public boolean hasValue() {
          return ((bitField0_ & 0x00000002) != 0);
          }

        /**
         * Same conversion as getKey, caching the String only when c0() on the bytes is true.
         */
        public String getValue() {
          Object ref = value_;
          if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.B0();
            if (bs.c0()) {
              value_ = s;
              }
            return s;
            } else {
            return (String) ref;
            }
          }

        /**
         * Caches the ByteString form in value_ in place of a held String.
         */
        public ByteString
        getValueBytes() {
          Object ref = value_;
          if (ref instanceof String) {
            ByteString b =
                    ByteString.L(
                            (String) ref);
            value_ = b;
            return b;
            } else {
            return (ByteString) ref;
            }
          }

        /**
         * Null is rejected; setting any String, including "", marks value present with bit 0x2.
         */
        public Builder setValue(
                String value) {
          if (value == null) {
            throw new NullPointerException();
            }
          bitField0_ |= 0x00000002;
          value_ = value;
          O9();
          return this;
          }

        /**
         * Clears bit 0x2 and resets value_ to the default instance's "".
         */
        public Builder clearValue() {
          bitField0_ = (bitField0_ & ~0x00000002);
          value_ = Content.getDefaultInstance().getValue();
          O9();
          return this;
          }

        /**
         * Stores raw bytes for the value and sets bit 0x2. Conversion happens in getValue.
         */
        public Builder setValueBytes(
                ByteString value) {
          if (value == null) {
            throw new NullPointerException();
            }
          bitField0_ |= 0x00000002;
          value_ = value;
          O9();
          return this;
          }
        /**
         * Both overrides only call super and are final, returning Builder for chaining.
         */
        @Override
        public final Builder m9(
                final UnknownFieldSet unknownFields) {
          return super.m9(unknownFields);
          }

        @Override
        public final Builder e3(
                final UnknownFieldSet unknownFields) {
          return super.e3(unknownFields);
          }
        }

      /**
       * Built by the no-argument constructor, so neither bit is set and DEFAULT_INSTANCE.e0()
       * returns false: the default Content on its own would not pass build().
       */
      public static final Content DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Content();
        }

      public static Content getDefaultInstance() {
        return DEFAULT_INSTANCE;
        }

      /**
       * Every parseFrom overload and Builder.e2 end in t(), which runs the parsing constructor
       * once per message.
       */
      @Deprecated public static final Parser<Content>
              PARSER = new AbstractParser<Content>() {
        @Override
        public Content t(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new Content(input, extensionRegistry);
          }
        };

      public static Parser<Content> parser() {
        return PARSER;
        }

      /**
       * Returns the same PARSER that parser() returns.
       */
      @Override
      public Parser<Content> c0() {
        return PARSER;
        }

      /**
       * Returns the shared default instance, the object whose N() yields an unmerged Builder.
       */
      @Override
      public Content z() {
        return DEFAULT_INSTANCE;
        }

      }

    /**
     * Read-only view implemented by both Content and Content.Builder, so code can read key and
     * value from either without building.
     */
    public interface ContentOrBuilder extends

            MessageOrBuilder {

      boolean hasKey();
      String getKey();
      ByteString
      getKeyBytes();

      boolean hasValue();
      String getValue();
      ByteString
      getValueBytes();
      }
    /**
     * Only bit 0x1 (time present) is used on a built Log. Whether contents were set is shown by
     * the list being empty or not.
     */
    public int bitField0_;
    public static final int TIME_FIELD_NUMBER = 1;
    /**
     * Stays 0 when time was never set. hasTime is the only way to tell an unset time from an
     * explicit 0.
     */
    public long time_;
    @Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000001) != 0);
      }
    @Override
    public long getTime() {
      return time_;
      }

    public static final int CONTENTS_FIELD_NUMBER = 2;
    /**
     * After construction this holds the shared empty list, a read-only wrapper made by the parsing
     * constructor, or the list handed over by Builder.X. The getters return it directly, with no
     * copy.
     */
    public List<Content> contents_;
    @Override
    public List<Content> getContentsList() {
      return contents_;
      }
    @Override
    public List<? extends ContentOrBuilder>
    getContentsOrBuilderList() {
      return contents_;
      }
    @Override
    public int getContentsCount() {
      // Zero for DEFAULT_INSTANCE and for any Log parsed without a tag-18 field.
      return contents_.size();
      }
    @Override
    public Content getContents(int index) {
      return contents_.get(index);
      }
    @Override
    public ContentOrBuilder getContentsOrBuilder(
            int index) {
      return contents_.get(index);
      }

    @Override
    public final UnknownFieldSet P8() {
      return d;
      }

    /**
     * Cached result of e0: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e0() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
        }
      if (isInitialized == 0) {
        return false;
        }

      if (!hasTime()) {
        memoizedIsInitialized = 0;
        return false;
        }
      for (int i = 0; i < getContentsCount(); i++) {
        if (!getContents(i).e0()) {
          memoizedIsInitialized = 0;
          return false;
          }
        }
      memoizedIsInitialized = 1;
      return true;
      }

    @Override
    public void y4(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.F(1, time_);
        }
      for (int i = 0; i < contents_.size(); i++) {
        output.L1(2, contents_.get(i));
        }
      d.y4(output);
      }

    @Override
    public int Q0() {
      int size = c;
      if (size != -1) {
        return size;
        }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
                .y0(1, time_);
        }
      for (int i = 0; i < contents_.size(); i++) {
        size += CodedOutputStream
                .F0(2, contents_.get(i));
        }
      size += d.Q0();
      c = size;
      return size;
      }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
        }
      if (!(obj instanceof Log)) {
        return super.equals(obj);
        }
      Log other = (Log) obj;

      if (hasTime() != other.hasTime()) {
        return false;
        }
      if (hasTime()) {
        if (getTime()
                != other.getTime()) {
          return false;
          }
        }
      if (!getContentsList()
              .equals(other.getContentsList())) {
        return false;
        }
      if (!this.d.equals(other.d)) {
        return false;
        }
      return true;
      }

    @Override
    public int hashCode() {
      if (b != 0) {
        return b;
        }
      int hash = 779;
      hash = hash + getDescriptor().hashCode();
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.s(
                getTime());
        }
      if (getContentsCount() > 0) {
        hash = (37 * hash) + CONTENTS_FIELD_NUMBER;
        hash = (53 * hash) + getContentsList()
                .hashCode();
        }
      hash = (29 * hash) + this.d.hashCode();
      this.b = hash;
      return hash;
      }

    /**
     * All these parse entry points lead to Log.PARSER and so to the parsing constructor above.
     */
    public static Log parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parser().f(data);
      }
    public static Log parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().u(data, extensionRegistry);
      }
    public static Log parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parser().m(data);
      }
    public static Log parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().j(data, extensionRegistry);
      }
    public static Log parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parser().a(data);
      }
    public static Log parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().w(data, extensionRegistry);
      }
    public static Log parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .c9(PARSER, input);
      }
    public static Log parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .l9(PARSER, input, extensionRegistry);
      }
    public static Log parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .u9(PARSER, input);
      }
    public static Log parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .v9(PARSER, input, extensionRegistry);
      }
    public static Log parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .s9(PARSER, input);
      }
    public static Log parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .t9(PARSER, input, extensionRegistry);
      }

    /**
     * Returns an empty Builder; to copy this Log, use N() or newBuilder(prototype) instead.
     */
    @Override
    public Builder Q() {
      return newBuilder();
      }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.N();
      }
    /**
     * Creates an empty Builder and merges the prototype. Its contents list is aliased rather than
     * copied, because the empty builder list takes the alias branch in mergeLog.
     */
    public static Builder newBuilder(Log prototype) {
      return DEFAULT_INSTANCE.N().mergeLog(prototype);
      }
    /**
     * The default instance yields an unmerged Builder; any other Log merges itself into a new one.
     */
    @Override
    public Builder N() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeLog(this);
      }

    @Override
    public Builder W7(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
      }

    /**
     * Bit 0x1 marks time present and bit 0x2 marks contents_ as this builder's own mutable
     * ArrayList. Only bit 0x1 is carried over to a built Log.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LogOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Logs.getLogDescriptor();
        }

      @Override
      public FieldAccessorTable
      I9() {
        return Logs.getLogFieldAccessorTable().d(
                Log.class, Log.Builder.class);
        }

      private Builder() {
        maybeForceBuilderInitialization();
        }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
        }
      /**
       * When Log.e is true, the contents field builder is created at once; otherwise it is created
       * on the first call that needs it, such as getContentsBuilder or addContentsBuilder.
       */
      public final void maybeForceBuilderInitialization() {
        if (Log.e) {
          getContentsFieldBuilder();
          }
        }
      /**
       * Resets time to 0 and clears its bit. In list mode, contents_ goes back to the shared empty
       * list with bit 0x2 cleared; in builder mode, contentsBuilder_ is kept and cleared through
       * h().
       */
      @Override
      public Builder clear() {
        super.clear();
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (contentsBuilder_ == null) {
          contents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          } else {
          contentsBuilder_.h();
          }
        return this;
        }

      @Override
      public Descriptors.Descriptor
      T() {
        return Logs.getLogDescriptor();
        }

      @Override
      public Log z() {
        return Log.getDefaultInstance();
        }

      @Override
      public Log build() {
        Log result = X();
        if (!result.e0()) {
          throw AbstractMessage.Builder.z9(result);
          }
        return result;
        }

      @Override
      public Log X() {
        Log result = new Log(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.time_ = time_;
          to_bitField0_ |= 0x00000001;
          }
        if (contentsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            // The builder's own mutable list is wrapped read-only and bit 0x2 is cleared. The
            // result then shares this list, and any later edit here first copies it through
            // ensureContentsIsMutable, leaving the built Log unchanged.
            contents_ = Collections.unmodifiableList(contents_);
            bitField0_ = (bitField0_ & ~0x00000002);
            }
          result.contents_ = contents_;
          } else {
          // In builder mode, the list comes from contentsBuilder_.g() instead of contents_.
          result.contents_ = contentsBuilder_.g();
          }
        // Only the time bit is transferred. Bit 0x2 is builder bookkeeping and has no counterpart
        // on Log.
        result.bitField0_ = to_bitField0_;
        N9();
        return result;
        }

      @Override
      public Builder clone() {
        return super.clone();
        }
      @Override
      public Builder s2(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.s2(field, value);
        }
      @Override
      public Builder B1(
              Descriptors.FieldDescriptor field, int index, Object value) {
        return super.B1(field, index, value);
        }
      @Override
      public Builder u2(Descriptors.FieldDescriptor field) {
        return super.u2(field);
        }
      @Override
      public Builder f2(Descriptors.OneofDescriptor oneof) {
        return super.f2(oneof);
        }
      @Override
      public Builder S1(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.S1(field, value);
        }

      /**
       * A Log argument goes to mergeLog; any other Message is passed to super.f5.
       */
      @Override
      public Builder f5(Message other) {
        if (other instanceof Log) {
          return mergeLog((Log)other);
          } else {
          super.f5(other);
          return this;
          }
        }

      /**
       * time from other replaces this builder's time only when other has it, and other's contents
       * are appended after any already held. Merging the default instance returns at once.
       */
      public Builder mergeLog(Log other) {
        if (other == Log.getDefaultInstance()) {
          return this;
          }
        if (other.hasTime()) {
          setTime(other.getTime());
          }
        if (contentsBuilder_ == null) {
          if (!other.contents_.isEmpty()) {
            if (contents_.isEmpty()) {
              // When this builder's list is empty, other's read-only list is adopted without
              // copying and bit 0x2 is cleared, so the next add copies it first.
              contents_ = other.contents_;
              bitField0_ = (bitField0_ & ~0x00000002);
              } else {
              // When both lists have entries, the local list is made private first, then other's
              // entries are appended in order.
              ensureContentsIsMutable();
              contents_.addAll(other.contents_);
              }
            O9();
            }
          } else {
          if (!other.contents_.isEmpty()) {
            // In builder mode, when contentsBuilder_.u() returns true, the builder is disposed
            // through i() and other's list is adopted as in the empty-list case; otherwise other's
            // entries go to contentsBuilder_.b.
            if (contentsBuilder_.u()) {
              contentsBuilder_.i();
              contentsBuilder_ = null;
              contents_ = other.contents_;
              bitField0_ = (bitField0_ & ~0x00000002);
              // The field builder is recreated only when Log.e is true; otherwise the builder
              // drops back to list mode with the adopted list.
              contentsBuilder_ =
                      Log.e ? getContentsFieldBuilder() : null;
              } else {
              contentsBuilder_.b(other.contents_);
              }
            }
          }
        // Unknown fields from other are passed to e3 after the known fields are merged.
        this.e3(other.d);
        O9();
        return this;
        }

      @Override
      public final boolean e0() {
        if (!hasTime()) {
          return false;
          }
        for (int i = 0; i < getContentsCount(); i++) {
          if (!getContents(i).e0()) {
            return false;
            }
          }
        return true;
        }

      /**
       * Merges a Log parsed by PARSER.t. If parsing fails, the message from e.a() is still merged
       * in the finally block, and then e.m() is thrown.
       */
      @Override
      public Builder e2(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Log parsedMessage = null;
        try {
          parsedMessage = PARSER.t(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Log) e.a();
          throw e.m();
          } finally {
            if (parsedMessage != null) {
              mergeLog(parsedMessage);
              }
            }
        return this;
        }
      public int bitField0_;

      /**
       * Defaults to 0 and is copied to the built Log only when bit 0x1 is set.
       */
      public long time_;
      public boolean hasTime() {
        return ((bitField0_ & 0x00000001) != 0);
        }
      public long getTime() {
        return time_;
        }
      /**
       * Any long, including 0, marks time present, so setTime(0) makes a Log pass the time check
       * in e0.
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000001;
        time_ = value;
        O9();
        return this;
        }
      /**
       * Clears bit 0x1 and resets time_ to 0; afterwards hasTime is false and build() fails until
       * setTime is called again.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        O9();
        return this;
        }

      /**
       * Starts as the shared immutable empty list with bit 0x2 clear. It becomes null once
       * getContentsFieldBuilder has handed it to contentsBuilder_.
       */
      public List<Content> contents_ =
              Collections.emptyList();
      /**
       * Copies the list into a new ArrayList unless bit 0x2 says this builder already owns it.
       * Example: after mergeLog adopts another Log's read-only list, the first addContents copies
       * it here, sets 0x2, then appends.
       */
      public final void ensureContentsIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          contents_ = new ArrayList<Content>(contents_);
          bitField0_ |= 0x00000002;
          }
        }

      /**
       * Null while contents are kept in contents_. Once it is set, contents_ is null, so every
       * list accessor below tests this field first.
       */
      public RepeatedFieldBuilderV3<
              Content, Content.Builder, ContentOrBuilder> contentsBuilder_;

      /**
       * List mode returns a read-only view of contents_, so later edits made through this builder
       * show through the returned view until the list is copied.
       */
      public List<Content> getContentsList() {
        if (contentsBuilder_ == null) {
          return Collections.unmodifiableList(contents_);
          } else {
          return contentsBuilder_.q();
          }
        }
      public int getContentsCount() {
        if (contentsBuilder_ == null) {
          return contents_.size();
          } else {
          return contentsBuilder_.n();
          }
        }
      public Content getContents(int index) {
        if (contentsBuilder_ == null) {
          return contents_.get(index);
          } else {
          return contentsBuilder_.o(index);
          }
        }
      /**
       * In list mode null is rejected and the list is made private before replacing the entry; in
       * builder mode the value is passed to contentsBuilder_.x.
       */
      public Builder setContents(
              int index, Content value) {
        if (contentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureContentsIsMutable();
          contents_.set(index, value);
          O9();
          } else {
          contentsBuilder_.x(index, value);
          }
        return this;
        }
      /**
       * Builds the given Content.Builder immediately, so a builder missing key or value makes this
       * call throw instead of storing an incomplete entry.
       */
      public Builder setContents(
              int index, Content.Builder builderForValue) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.set(index, builderForValue.build());
          O9();
          } else {
          contentsBuilder_.x(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Appends in list mode after the null check and mutability copy; in builder mode passes the
       * value to contentsBuilder_.f.
       */
      public Builder addContents(Content value) {
        if (contentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureContentsIsMutable();
          contents_.add(value);
          O9();
          } else {
          contentsBuilder_.f(value);
          }
        return this;
        }
      /**
       * The index follows List.add rules in list mode: 0 to the current size, inclusive.
       */
      public Builder addContents(
              int index, Content value) {
        if (contentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureContentsIsMutable();
          contents_.add(index, value);
          O9();
          } else {
          contentsBuilder_.e(index, value);
          }
        return this;
        }
      /**
       * Calls build() on the given builder first, so the usual key-and-value requirement applies
       * at insertion time.
       */
      public Builder addContents(
              Content.Builder builderForValue) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.add(builderForValue.build());
          O9();
          } else {
          contentsBuilder_.f(builderForValue.build());
          }
        return this;
        }
      public Builder addContents(
              int index, Content.Builder builderForValue) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.add(index, builderForValue.build());
          O9();
          } else {
          contentsBuilder_.e(index, builderForValue.build());
          }
        return this;
        }
      /**
       * In list mode the list is made private, then values and contents_ are passed together to
       * AbstractMessageLite.Builder.U.
       */
      public Builder addAllContents(
              Iterable<? extends Content> values) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          AbstractMessageLite.Builder.U(
                  values, contents_);
          O9();
          } else {
          contentsBuilder_.b(values);
          }
        return this;
        }
      /**
       * Replaces the list with the shared empty one instead of clearing it in place, so a list
       * already shared with a built Log is not emptied.
       */
      public Builder clearContents() {
        if (contentsBuilder_ == null) {
          contents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          O9();
          } else {
          contentsBuilder_.h();
          }
        return this;
        }
      /**
       * The mutability copy runs first, so removing from a list shared with a built Log does not
       * alter that Log.
       */
      public Builder removeContents(int index) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.remove(index);
          O9();
          } else {
          contentsBuilder_.w(index);
          }
        return this;
        }
      /**
       * Forces builder mode through getContentsFieldBuilder before returning the entry's builder,
       * so list mode cannot resume afterwards.
       */
      public Content.Builder getContentsBuilder(
              int index) {
        return getContentsFieldBuilder().l(index);
        }
      /**
       * Reads from whichever store is active: contents_ in list mode, contentsBuilder_.r in
       * builder mode.
       */
      public ContentOrBuilder getContentsOrBuilder(
              int index) {
        if (contentsBuilder_ == null) {
          return contents_.get(index);  } else {
          return contentsBuilder_.r(index);
          }
        }
      public List<? extends ContentOrBuilder>
      getContentsOrBuilderList() {
        if (contentsBuilder_ != null) {
          return contentsBuilder_.s();
          } else {
          return Collections.unmodifiableList(contents_);
          }
        }
      /**
       * Appends a new entry starting from the default Content and switches the builder to builder
       * mode. The new entry fails e0 until its key and value are set.
       */
      public Content.Builder addContentsBuilder() {
        return getContentsFieldBuilder().d(
                Content.getDefaultInstance());
        }
      public Content.Builder addContentsBuilder(
              int index) {
        return getContentsFieldBuilder().c(
                index, Content.getDefaultInstance());
        }
      public List<Content.Builder>
      getContentsBuilderList() {
        return getContentsFieldBuilder().m();
        }
      /**
       * On first use, passes contents_ and whether bit 0x2 marks it as owned, together with H9()
       * and L9(), to a new RepeatedFieldBuilderV3, then sets contents_ to null so the list-mode
       * branches stop being taken.
       */
      public final RepeatedFieldBuilderV3<
              Content, Content.Builder, ContentOrBuilder>
      getContentsFieldBuilder() {
        if (contentsBuilder_ == null) {
          contentsBuilder_ = new RepeatedFieldBuilderV3<>(
                  contents_,
                  ((bitField0_ & 0x00000002) != 0),
                  H9(),
                  L9());
          contents_ = null;
          }
        return contentsBuilder_;
        }
      @Override
      public final Builder m9(
              final UnknownFieldSet unknownFields) {
        return super.m9(unknownFields);
        }

      @Override
      public final Builder e3(
              final UnknownFieldSet unknownFields) {
        return super.e3(unknownFields);
        }
      }

    /**
     * Built with no time set, so DEFAULT_INSTANCE.e0() is false and an untouched Builder cannot
     * build() a Log.
     */
    public static final Log DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Log();
      }

    public static Log getDefaultInstance() {
      return DEFAULT_INSTANCE;
      }

    /**
     * t() runs the parsing constructor. Log's own constructor also uses Content.PARSER for each
     * tag-18 entry.
     */
    @Deprecated public static final Parser<Log>
            PARSER = new AbstractParser<Log>() {
      @Override
      public Log t(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Log(input, extensionRegistry);
        }
      };

    public static Parser<Log> parser() {
      return PARSER;
      }

    @Override
    public Parser<Log> c0() {
      return PARSER;
      }

    @Override
    public Log z() {
      return DEFAULT_INSTANCE;
      }

    }

  /**
   * Read-only view shared by Log and Log.Builder, so callers can read time and contents from
   * either without building first.
   */
  public interface LogOrBuilder extends

          MessageOrBuilder {

    boolean hasTime();
    long getTime();

    List<Log.Content> getContentsList();
    Log.Content getContents(int index);
    int getContentsCount();
    List<? extends Log.ContentOrBuilder>
    getContentsOrBuilderList();
    Log.ContentOrBuilder getContentsOrBuilder(
            int index);
    }

  public static Descriptors.Descriptor
  getLogDescriptor() {
    return logDescriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
  getLogFieldAccessorTable() {
    return logFieldAccessorTable;
  }
  /**
   * Entry 0 of the file descriptor's r() list. This block comes after the fileDescriptor block in
   * the text, so getFileDescriptor() already returns a value here.
   */
  public static final Descriptors.Descriptor
          logDescriptor;
  static {
    logDescriptor = getFileDescriptor().r().get(0);
  }

  public static final
  GeneratedMessageV3.FieldAccessorTable
          logFieldAccessorTable;
  static {
    // Names the fields in field-number order, Time for field 1 and Contents for field 2, matching
    // logDescriptor.
    logFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            logDescriptor,
            new String[]{"Time", "Contents", });
  }

  public static Descriptors.Descriptor
  getContentDescriptor() {
    return contentDescriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
  getContentFieldAccessorTable() {
    return contentFieldAccessorTable;
  }
  /**
   * Entry 0 of r() on logDescriptor, not on the file descriptor. This block has to stay after the
   * logDescriptor block, or logDescriptor would still be null here.
   */
  public static final Descriptors.Descriptor
          contentDescriptor;
  static {
    contentDescriptor =
            logDescriptor.r().get(0);
  }

  public static final
  GeneratedMessageV3.FieldAccessorTable
          contentFieldAccessorTable;
  static {
    // Two names in field order, Key for field 1 and Value for field 2, for the nested Content
    // type.
    contentFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            contentDescriptor,
            new String[]{"Key", "Value", });
  }

  /**
   * Top-level key/value message with the same fields and rules as Log.Content: key is field 1 and
   * value is field 2, and e0 requires both. It is entry 1 of the file descriptor's r() list.
   */
  public static final class LogTag extends GeneratedMessageV3
          implements LogTagOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use LogTag.newBuilder() to construct.
    private LogTag(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      }

    /**
     * Both strings start as "", so reads never return null; presence is tracked separately in
     * bitField0_.
     */
    private LogTag() {
      key_ = "";
      value_ = "";
      }

    /**
     * Parsing constructor, reached through LogTag.PARSER.t, including from LogGroup's constructor
     * for each tag-42 entry.
     */
    private LogTag(CodedInputStream input,
                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
        }
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.o2();
      try {
        boolean done = false;
        while (!done) {
          int tag;
          try {
            tag = input.Y();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 = 1*8+2: the key bytes are kept as a ByteString and converted only by
              // getKey.
              case 10: {
                ByteString bs = input.x();
                bitField0_ |= 0x00000001;
                key_ = bs;
                break;
                }
              // Tag 18 = 2*8+2: the value bytes are stored with bit 0x2; a repeated occurrence
              // overwrites the earlier one.
              case 18: {
                ByteString bs = input.x();
                bitField0_ |= 0x00000002;
                value_ = bs;
                break;
                }
              // Other tags are passed to q9 with unknownFields; reading ends when q9 returns
              // false.
              default: {
                if (!q9(
                        input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                  }
                break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
            throw e.j(this);
            } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).j(this);
            }
          }
        } finally {
        // Stores the gathered unknown fields in d even when parsing throws, then calls O6.
        this.d = unknownFields.build();
        O6();
        }
      }

    @Override
    public Object v8(UnusedPrivateParameter unused) {
      return new LogTag();
      }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return Logs.getLogTagDescriptor();
      }

    @Override
    public FieldAccessorTable
    D6() {
      return Logs.getLogTagFieldAccessorTable().d(
              LogTag.class, LogTag.Builder.class);
      }

    /**
     * Bit 0x1 marks key present and bit 0x2 marks value present, the same layout Builder uses.
     */
    public int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString and is volatile, so a form swapped in by one getter is
     * visible to other threads.
     */
    public volatile Object key_;

    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
      }

    @Override
    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.B0();
        if (bs.c0()) {
          key_ = s;
          }
        return s;
        }
      }

    @Override
    public ByteString
    getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.L(
                        (String) ref);
        key_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
      }

    public static final int VALUE_FIELD_NUMBER = 2;
    public volatile Object value_;

    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
      }

    @Override
    public String getValue() {
      Object ref = value_;
      if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.B0();
        if (bs.c0()) {
          value_ = s;
          }
        return s;
        }
      }

    @Override
    public ByteString
    getValueBytes() {
      Object ref = value_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.L(
                        (String) ref);
        value_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
      }

    @Override
    public final UnknownFieldSet P8() {
      return d;
      }

    /**
     * Caches e0: -1 not computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e0() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
        }
      if (isInitialized == 0) {
        return false;
        }

      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
        }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
        }
      memoizedIsInitialized = 1;
      return true;
      }

    @Override
    public void y4(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.C9(output, 1, key_);
        }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.C9(output, 2, value_);
        }
      d.y4(output);
      }

    @Override
    public int Q0() {
      int size = c;
      if (size != -1) {
        return size;
        }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.q5(1, key_);
        }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.q5(2, value_);
        }
      size += d.Q0();
      c = size;
      return size;
      }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
        }
      if (!(obj instanceof LogTag)) {
        return super.equals(obj);
        }
      LogTag other = (LogTag) obj;

      if (hasKey() != other.hasKey()) {
        return false;
        }
      if (hasKey()) {
        if (!getKey()
                .equals(other.getKey())) {
          return false;
          }
        }
      if (hasValue() != other.hasValue()) {
        return false;
        }
      if (hasValue()) {
        if (!getValue()
                .equals(other.getValue())) {
          return false;
          }
        }
      if (!this.d.equals(other.d)) {
        return false;
        }
      return true;
      }

    @Override
    public int hashCode() {
      if (b != 0) {
        return b;
        }
      int hash = 779;
      hash = hash + getDescriptor().hashCode();
      if (hasKey()) {
        hash = (37 * hash) + KEY_FIELD_NUMBER;
        hash = (53 * hash) + getKey()
                .hashCode();
        }
      if (hasValue()) {
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue()
                .hashCode();
        }
      hash = (29 * hash) + this.d.hashCode();
      this.b = hash;
      return hash;
      }

    /**
     * Every parse overload leads to LogTag.PARSER.t and so to the parsing constructor.
     */
    public static LogTag parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parser().f(data);
      }
    public static LogTag parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().u(data, extensionRegistry);
      }
    public static LogTag parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parser().m(data);
      }
    public static LogTag parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().j(data, extensionRegistry);
      }
    public static LogTag parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parser().a(data);
      }
    public static LogTag parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().w(data, extensionRegistry);
      }
    public static LogTag parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .c9(PARSER, input);
      }
    public static LogTag parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .l9(PARSER, input, extensionRegistry);
      }
    public static LogTag parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .u9(PARSER, input);
      }
    public static LogTag parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .v9(PARSER, input, extensionRegistry);
      }
    public static LogTag parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .s9(PARSER, input);
      }
    public static LogTag parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .t9(PARSER, input, extensionRegistry);
      }

    @Override
    public Builder Q() {
      return newBuilder();
      }
    /**
     * DEFAULT_INSTANCE.N() returns an unmerged, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.N();
      }
    /**
     * Copies the prototype's present fields into a new Builder through mergeLogTag.
     */
    public static Builder newBuilder(LogTag prototype) {
      return DEFAULT_INSTANCE.N().mergeLogTag(prototype);
      }
    /**
     * A non-default LogTag merges itself into the new Builder; the default instance skips the
     * merge.
     */
    @Override
    public Builder N() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeLogTag(this);
      }

    @Override
    public Builder W7(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
      }

    /**
     * Mutable form of LogTag with the same 0x1 key and 0x2 value bits, so X() copies them one for
     * one.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LogTagOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Logs.getLogTagDescriptor();
        }

      @Override
      public FieldAccessorTable
      I9() {
        return Logs.getLogTagFieldAccessorTable().d(
                LogTag.class, LogTag.Builder.class);
        }

      private Builder() {
        maybeForceBuilderInitialization();
        }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
        }
      /**
       * The if body is empty, so this method has no effect whatever LogTag.e holds.
       */
      public final void maybeForceBuilderInitialization() {
        if (LogTag.e) {
          }
        }
      /**
       * Resets both strings to "" and clears both bits; build() then fails until both are set
       * again.
       */
      @Override
      public Builder clear() {
        super.clear();
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
        }

      @Override
      public Descriptors.Descriptor
      T() {
        return Logs.getLogTagDescriptor();
        }

      @Override
      public LogTag z() {
        return LogTag.getDefaultInstance();
        }

      @Override
      public LogTag build() {
        LogTag result = X();
        if (!result.e0()) {
          throw AbstractMessage.Builder.z9(result);
          }
        return result;
        }

      @Override
      public LogTag X() {
        LogTag result = new LogTag(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
          }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
          }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        N9();
        return result;
        }

      @Override
      public Builder clone() {
        return super.clone();
        }
      @Override
      public Builder s2(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.s2(field, value);
        }
      @Override
      public Builder B1(
              Descriptors.FieldDescriptor field, int index, Object value) {
        return super.B1(field, index, value);
        }
      @Override
      public Builder u2(Descriptors.FieldDescriptor field) {
        return super.u2(field);
        }
      @Override
      public Builder f2(Descriptors.OneofDescriptor oneof) {
        return super.f2(oneof);
        }
      @Override
      public Builder S1(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.S1(field, value);
        }

      /**
       * A LogTag argument goes to mergeLogTag; any other Message is passed to super.f5.
       */
      @Override
      public Builder f5(Message other) {
        if (other instanceof LogTag) {
          return mergeLogTag((LogTag)other);
          } else {
          super.f5(other);
          return this;
          }
        }

      /**
       * Present fields of other overwrite this builder's; absent ones leave it alone. The default
       * instance returns early.
       */
      public Builder mergeLogTag(LogTag other) {
        if (other == LogTag.getDefaultInstance()) {
          return this;
          }
        if (other.hasKey()) {
          bitField0_ |= 0x00000001;
          key_ = other.key_;
          O9();
          }
        if (other.hasValue()) {
          bitField0_ |= 0x00000002;
          value_ = other.value_;
          O9();
          }
        // Unknown fields from other are merged through e3 last.
        this.e3(other.d);
        O9();
        return this;
        }

      @Override
      public final boolean e0() {
        if (!hasKey()) {
          return false;
          }
        if (!hasValue()) {
          return false;
          }
        return true;
        }

      @Override
      public Builder e2(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        LogTag parsedMessage = null;
        try {
          parsedMessage = PARSER.t(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LogTag) e.a();
          throw e.m();
          } finally {
            if (parsedMessage != null) {
              mergeLogTag(parsedMessage);
              }
            }
        return this;
        }
      public int bitField0_;

      /**
       * String after setKey, ByteString after setKeyBytes or a merge of parsed data.
       */
      public Object
              key_ = "";

      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) != 0);
        }

      /**
       * Converts stored bytes with B0, caching the String only when c0() is true.
       */
      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            key_ = s;
            }
          return s;
          } else {
          return (String) ref;
          }
        }

      public ByteString
      getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          key_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      /**
       * Null is rejected. Any String, including "", sets bit 0x1.
       */
      public Builder setKey(
              String value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000001;
        key_ = value;
        O9();
        return this;
        }

      /**
       * Clears bit 0x1 and restores the default instance's "" key.
       */
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = LogTag.getDefaultInstance().getKey();
        O9();
        return this;
        }

      /**
       * Stores the bytes unconverted and sets bit 0x1.
       */
      public Builder setKeyBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000001;
        key_ = value;
        O9();
        return this;
        }

      /**
       * Holds the value as a String or a ByteString.
       */
      public Object value_ = "";

      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
        }

      public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            value_ = s;
            }
          return s;
          } else {
          return (String) ref;
          }
        }

      public ByteString
      getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          value_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      /**
       * Null is rejected; the value is stored and bit 0x2 is set.
       */
      public Builder setValue(
              String value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000002;
        value_ = value;
        O9();
        return this;
        }

      /**
       * Clears bit 0x2 and resets value_ to the default's "".
       */
      public Builder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = LogTag.getDefaultInstance().getValue();
        O9();
        return this;
        }

      /**
       * Stores raw value bytes and sets bit 0x2.
       */
      public Builder setValueBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000002;
        value_ = value;
        O9();
        return this;
        }
      @Override
      public final Builder m9(
              final UnknownFieldSet unknownFields) {
        return super.m9(unknownFields);
        }

      @Override
      public final Builder e3(
              final UnknownFieldSet unknownFields) {
        return super.e3(unknownFields);
        }
      }

    /**
     * Neither field is set, so DEFAULT_INSTANCE.e0() is false.
     */
    public static final LogTag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LogTag();
      }

    public static LogTag getDefaultInstance() {
      return DEFAULT_INSTANCE;
      }

    /**
     * t() runs the parsing constructor; parseFrom and Builder.e2 both end here.
     */
    @Deprecated public static final Parser<LogTag>
            PARSER = new AbstractParser<LogTag>() {
      @Override
      public LogTag t(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new LogTag(input, extensionRegistry);
        }
      };

    public static Parser<LogTag> parser() {
      return PARSER;
      }

    @Override
    public Parser<LogTag> c0() {
      return PARSER;
      }

    @Override
    public LogTag z() {
      return DEFAULT_INSTANCE;
      }

    }

  /**
   * Read-only view implemented by LogTag and LogTag.Builder.
   */
  public interface LogTagOrBuilder extends

          MessageOrBuilder {

    boolean hasKey();
    String getKey();
    ByteString
    getKeyBytes();

    boolean hasValue();
    String getValue();
    ByteString
    getValueBytes();
    }
  public static Descriptors.Descriptor
  getLogTagDescriptor() {
    return logTagDescriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
  getLogTagFieldAccessorTable() {
    return logTagFieldAccessorTable;
  }
  public static final Descriptors.Descriptor
          logTagDescriptor;
  static {
    // Entry 1 of the file descriptor's r() list. This block runs after the fileDescriptor block
    // because it appears later in the text.
    logTagDescriptor = getFileDescriptor().r().get(1);
  }

  public static final
  GeneratedMessageV3.FieldAccessorTable
          logTagFieldAccessorTable;
  static {
    // Key and Value in field order for LogTag's two fields.
    logTagFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            logTagDescriptor,
            new String[]{"Key", "Value", });
  }

  /**
   * Group message: logs (field 1, Log), contextFlow (2), filename (3), source (4), all strings,
   * and logTags (5, LogTag). It has no required field of its own; e0 fails only through an invalid
   * nested Log or LogTag.
   */
  public static final class LogGroup extends GeneratedMessageV3
          implements LogGroupOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use LogGroup.newBuilder() to construct.
    private LogGroup(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      }

    /**
     * Both lists start as the shared empty list and all three strings as "", so every getter
     * returns non-null on the default instance.
     */
    private LogGroup() {
      logs_ = Collections.emptyList();
      contextFlow_ = "";
      filename_ = "";
      source_ = "";
      logTags_ = Collections.emptyList();
      }

    /**
     * Parsing constructor for LogGroup. It reads nested Logs and LogTags with their own PARSERs,
     * so their parsing constructors run inside this loop.
     */
    private LogGroup(CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
        }
      // Local list-ownership flags: bit 0x1 for logs_ and bit 0x10 for logTags_. They are separate
      // from bitField0_, whose bits mark string presence.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.o2();
      try {
        boolean done = false;
        while (!done) {
          int tag;
          try {
            tag = input.Y();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 = 1*8+2: each Log entry is parsed by Log.PARSER and appended in wire order;
              // the first one replaces the shared empty list with an ArrayList.
              case 10: {
                if ((mutable_bitField0_ & 0x00000001) == 0) {
                  logs_ = new ArrayList<Log>();
                  mutable_bitField0_ |= 0x00000001;
                  }
                logs_.add(
                        input.H(Log.PARSER, extensionRegistry));
                break;
                }
              // Tag 18 = 2*8+2, field 2: contextFlow bytes, presence bit 0x1 on the message.
              case 18: {
                ByteString bs = input.x();
                bitField0_ |= 0x00000001;
                contextFlow_ = bs;
                break;
                }
              // Tag 26 = 3*8+2, field 3: filename bytes, presence bit 0x2.
              case 26: {
                ByteString bs = input.x();
                bitField0_ |= 0x00000002;
                filename_ = bs;
                break;
                }
              // Tag 34 = 4*8+2, field 4: source bytes, presence bit 0x4.
              case 34: {
                ByteString bs = input.x();
                bitField0_ |= 0x00000004;
                source_ = bs;
                break;
                }
              // Tag 42 = 5*8+2, field 5: each LogTag is parsed by LogTag.PARSER and appended; the
              // ownership flag is 0x10.
              case 42: {
                if ((mutable_bitField0_ & 0x00000010) == 0) {
                  logTags_ = new ArrayList<LogTag>();
                  mutable_bitField0_ |= 0x00000010;
                  }
                logTags_.add(
                        input.H(LogTag.PARSER, extensionRegistry));
                break;
                }
              // Any other tag is passed to q9 with unknownFields; reading stops when q9 returns
              // false.
              default: {
                if (!q9(
                        input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                  }
                break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
            throw e.j(this);
            } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).j(this);
            }
          }
        } finally {
        // Each list is wrapped read-only only if this parse created it, and this runs even when
        // parsing throws.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          logs_ = Collections.unmodifiableList(logs_);
          }
        if (((mutable_bitField0_ & 0x00000010) != 0)) {
          logTags_ = Collections.unmodifiableList(logTags_);
          }
        // Unknown tags are stored in d so y4 can write them back after field 5.
        this.d = unknownFields.build();
        O6();
        }
      }

    @Override
    public Object v8(UnusedPrivateParameter unused) {
      return new LogGroup();
      }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return Logs.getLogGroupDescriptor();
      }

    @Override
    public FieldAccessorTable
    D6() {
      return Logs.getLogGroupFieldAccessorTable().d(
              LogGroup.class, LogGroup.Builder.class);
      }

    /**
     * Presence bits of the built message: 0x1 contextFlow, 0x2 filename, 0x4 source. The Builder
     * uses a different layout, and X() translates between the two.
     */
    public int bitField0_;
    public static final int LOGS_FIELD_NUMBER = 1;
    /**
     * Shared empty list, read-only parse result, or the list handed over by Builder.X. The getters
     * below return it without copying.
     */
    public List<Log> logs_;
    @Override
    public List<Log> getLogsList() {
      return logs_;
      }
    @Override
    public List<? extends LogOrBuilder>
    getLogsOrBuilderList() {
      return logs_;
      }
    @Override
    public int getLogsCount() {
      return logs_.size();
      }
    @Override
    public Log getLogs(int index) {
      return logs_.get(index);
      }
    @Override
    public LogOrBuilder getLogsOrBuilder(
            int index) {
      return logs_.get(index);
      }

    public static final int CONTEXTFLOW_FIELD_NUMBER = 2;
    /**
     * String or ByteString, swapped lazily by the getters; volatile so a swap is visible across
     * threads.
     */
    public volatile Object contextFlow_;

    @Override
    public boolean hasContextFlow() {
      return ((bitField0_ & 0x00000001) != 0);
      }

    @Override
    public String getContextFlow() {
      Object ref = contextFlow_;
      if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.B0();
        if (bs.c0()) {
          contextFlow_ = s;
          }
        return s;
        }
      }

    @Override
    public ByteString
    getContextFlowBytes() {
      Object ref = contextFlow_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.L(
                        (String) ref);
        contextFlow_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
      }

    public static final int FILENAME_FIELD_NUMBER = 3;
    /**
     * Same two-form, volatile storage as contextFlow_, for field 3.
     */
    public volatile Object filename_;

    @Override
    public boolean hasFilename() {
      return ((bitField0_ & 0x00000002) != 0);
      }

    @Override
    public String getFilename() {
      Object ref = filename_;
      if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.B0();
        if (bs.c0()) {
          filename_ = s;
          }
        return s;
        }
      }

    @Override
    public ByteString
    getFilenameBytes() {
      Object ref = filename_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.L(
                        (String) ref);
        filename_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
      }

    public static final int SOURCE_FIELD_NUMBER = 4;
    /**
     * Two-form storage for field 4, presence bit 0x4.
     */
    public volatile Object source_;

    @Override
    public boolean hasSource() {
      return ((bitField0_ & 0x00000004) != 0);
      }

    @Override
    public String getSource() {
      Object ref = source_;
      if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.B0();
        if (bs.c0()) {
          source_ = s;
          }
        return s;
        }
      }

    @Override
    public ByteString
    getSourceBytes() {
      Object ref = source_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.L(
                        (String) ref);
        source_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
      }

    public static final int LOGTAGS_FIELD_NUMBER = 5;
    /**
     * Repeated LogTag entries for field 5, stored like logs_ and returned without copying.
     */
    public List<LogTag> logTags_;
    @Override
    public List<LogTag> getLogTagsList() {
      return logTags_;
      }
    @Override
    public List<? extends LogTagOrBuilder>
    getLogTagsOrBuilderList() {
      return logTags_;
      }
    @Override
    public int getLogTagsCount() {
      return logTags_.size();
      }
    @Override
    public LogTag getLogTags(int index) {
      return logTags_.get(index);
      }
    @Override
    public LogTagOrBuilder getLogTagsOrBuilder(
            int index) {
      return logTags_.get(index);
      }

    @Override
    public final UnknownFieldSet P8() {
      return d;
      }

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean e0() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
        }
      if (isInitialized == 0) {
        return false;
        }

      for (int i = 0; i < getLogsCount(); i++) {
        if (!getLogs(i).e0()) {
          memoizedIsInitialized = 0;
          return false;
          }
        }
      for (int i = 0; i < getLogTagsCount(); i++) {
        if (!getLogTags(i).e0()) {
          memoizedIsInitialized = 0;
          return false;
          }
        }
      memoizedIsInitialized = 1;
      return true;
      }

    @Override
    public void y4(CodedOutputStream output)
            throws IOException {
      for (int i = 0; i < logs_.size(); i++) {
        output.L1(1, logs_.get(i));
        }
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.C9(output, 2, contextFlow_);
        }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.C9(output, 3, filename_);
        }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.C9(output, 4, source_);
        }
      for (int i = 0; i < logTags_.size(); i++) {
        output.L1(5, logTags_.get(i));
        }
      d.y4(output);
      }

    @Override
    public int Q0() {
      int size = c;
      if (size != -1) {
        return size;
        }

      size = 0;
      for (int i = 0; i < logs_.size(); i++) {
        size += CodedOutputStream
                .F0(1, logs_.get(i));
        }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.q5(2, contextFlow_);
        }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.q5(3, filename_);
        }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.q5(4, source_);
        }
      for (int i = 0; i < logTags_.size(); i++) {
        size += CodedOutputStream
                .F0(5, logTags_.get(i));
        }
      size += d.Q0();
      c = size;
      return size;
      }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
        }
      if (!(obj instanceof LogGroup)) {
        return super.equals(obj);
        }
      LogGroup other = (LogGroup) obj;

      if (!getLogsList()
              .equals(other.getLogsList())) {
        return false;
        }
      if (hasContextFlow() != other.hasContextFlow()) {
        return false;
        }
      if (hasContextFlow()) {
        if (!getContextFlow()
                .equals(other.getContextFlow())) {
          return false;
          }
        }
      if (hasFilename() != other.hasFilename()) {
        return false;
        }
      if (hasFilename()) {
        if (!getFilename()
                .equals(other.getFilename())) {
          return false;
          }
        }
      if (hasSource() != other.hasSource()) {
        return false;
        }
      if (hasSource()) {
        if (!getSource()
                .equals(other.getSource())) {
          return false;
          }
        }
      if (!getLogTagsList()
              .equals(other.getLogTagsList())) {
        return false;
        }
      if (!this.d.equals(other.d)) {
        return false;
        }
      return true;
      }

    @Override
    public int hashCode() {
      if (b != 0) {
        return b;
        }
      int hash = 779;
      hash = hash + getDescriptor().hashCode();
      if (getLogsCount() > 0) {
        hash = (37 * hash) + LOGS_FIELD_NUMBER;
        hash = (53 * hash) + getLogsList()
                .hashCode();
        }
      if (hasContextFlow()) {
        hash = (37 * hash) + CONTEXTFLOW_FIELD_NUMBER;
        hash = (53 * hash) + getContextFlow()
                .hashCode();
        }
      if (hasFilename()) {
        hash = (37 * hash) + FILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getFilename()
                .hashCode();
        }
      if (hasSource()) {
        hash = (37 * hash) + SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getSource()
                .hashCode();
        }
      if (getLogTagsCount() > 0) {
        hash = (37 * hash) + LOGTAGS_FIELD_NUMBER;
        hash = (53 * hash) + getLogTagsList()
                .hashCode();
        }
      hash = (29 * hash) + this.d.hashCode();
      this.b = hash;
      return hash;
      }

    /**
     * Every parse overload ends in LogGroup.PARSER.t.
     */
    public static LogGroup parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parser().f(data);
      }
    public static LogGroup parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().u(data, extensionRegistry);
      }
    public static LogGroup parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parser().m(data);
      }
    public static LogGroup parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().j(data, extensionRegistry);
      }
    public static LogGroup parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parser().a(data);
      }
    public static LogGroup parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().w(data, extensionRegistry);
      }
    public static LogGroup parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .c9(PARSER, input);
      }
    public static LogGroup parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .l9(PARSER, input, extensionRegistry);
      }
    public static LogGroup parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .u9(PARSER, input);
      }
    public static LogGroup parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .v9(PARSER, input, extensionRegistry);
      }
    public static LogGroup parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .s9(PARSER, input);
      }
    public static LogGroup parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .t9(PARSER, input, extensionRegistry);
      }

    @Override
    public Builder Q() {
      return newBuilder();
      }
    /**
     * Returns an unmerged Builder taken from DEFAULT_INSTANCE.N().
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.N();
      }
    /**
     * Merges the prototype into an empty Builder; its lists are adopted without copying, because
     * the builder's lists start empty.
     */
    public static Builder newBuilder(LogGroup prototype) {
      return DEFAULT_INSTANCE.N().mergeLogGroup(prototype);
      }
    /**
     * The default instance yields an unmerged Builder; any other LogGroup merges itself in.
     */
    @Override
    public Builder N() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeLogGroup(this);
      }

    @Override
    public Builder W7(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
      }

    /**
     * Builder bit layout: 0x1 logs_ owned, 0x2 contextFlow present, 0x4 filename present, 0x8
     * source present, 0x10 logTags_ owned. This differs from LogGroup's own 0x1/0x2/0x4 string
     * bits, which is why X() shifts them.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LogGroupOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Logs.getLogGroupDescriptor();
        }

      @Override
      public FieldAccessorTable
      I9() {
        return Logs.getLogGroupFieldAccessorTable().d(
                LogGroup.class, LogGroup.Builder.class);
        }

      private Builder() {
        maybeForceBuilderInitialization();
        }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
        }
      /**
       * When LogGroup.e is true, both list field builders are created at once; otherwise each is
       * created the first time it is needed.
       */
      public final void maybeForceBuilderInitialization() {
        if (LogGroup.e) {
          getLogsFieldBuilder();
          getLogTagsFieldBuilder();
          }
        }
      @Override
      public Builder clear() {
        super.clear();
        if (logsBuilder_ == null) {
          logs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          } else {
          logsBuilder_.h();
          }
        contextFlow_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        filename_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        source_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        if (logTagsBuilder_ == null) {
          logTags_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          } else {
          logTagsBuilder_.h();
          }
        return this;
        }

      @Override
      public Descriptors.Descriptor
      T() {
        return Logs.getLogGroupDescriptor();
        }

      @Override
      public LogGroup z() {
        return LogGroup.getDefaultInstance();
        }

      @Override
      public LogGroup build() {
        LogGroup result = X();
        if (!result.e0()) {
          throw AbstractMessage.Builder.z9(result);
          }
        return result;
        }

      @Override
      public LogGroup X() {
        LogGroup result = new LogGroup(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (logsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            // The owned logs list is frozen and ownership dropped, so later builder edits copy it
            // first and the built LogGroup keeps its entries.
            logs_ = Collections.unmodifiableList(logs_);
            bitField0_ = (bitField0_ & ~0x00000001);
            }
          result.logs_ = logs_;
          } else {
          result.logs_ = logsBuilder_.g();
          }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000001;
          }
        // The three string references are copied whether or not their bits are set; unset ones
        // carry "".
        result.contextFlow_ = contextFlow_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000002;
          }
        result.filename_ = filename_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000004;
          }
        result.source_ = source_;
        if (logTagsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0)) {
            // The same freeze and hand-over as for logs, using ownership bit 0x10.
            logTags_ = Collections.unmodifiableList(logTags_);
            bitField0_ = (bitField0_ & ~0x00000010);
            }
          result.logTags_ = logTags_;
          } else {
          result.logTags_ = logTagsBuilder_.g();
          }
        // Only the translated string bits reach the message; the ownership bits 0x1 and 0x10 stay
        // in the builder.
        result.bitField0_ = to_bitField0_;
        N9();
        return result;
        }

      @Override
      public Builder clone() {
        return super.clone();
        }
      @Override
      public Builder s2(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.s2(field, value);
        }
      @Override
      public Builder B1(
              Descriptors.FieldDescriptor field, int index, Object value) {
        return super.B1(field, index, value);
        }
      @Override
      public Builder u2(Descriptors.FieldDescriptor field) {
        return super.u2(field);
        }
      @Override
      public Builder f2(Descriptors.OneofDescriptor oneof) {
        return super.f2(oneof);
        }
      @Override
      public Builder S1(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.S1(field, value);
        }

      /**
       * A LogGroup argument goes to mergeLogGroup; any other Message is passed to super.f5.
       */
      @Override
      public Builder f5(Message other) {
        if (other instanceof LogGroup) {
          return mergeLogGroup((LogGroup)other);
          } else {
          super.f5(other);
          return this;
          }
        }

      /**
       * Appends other's logs and logTags to this builder's and copies each string that other has.
       * Strings absent in other leave this builder's values and bits alone. Merging the default
       * instance returns at once.
       */
      public Builder mergeLogGroup(LogGroup other) {
        if (other == LogGroup.getDefaultInstance()) {
          return this;
          }
        if (logsBuilder_ == null) {
          if (!other.logs_.isEmpty()) {
            if (logs_.isEmpty()) {
              // An empty local list adopts other's read-only list without copying, with ownership
              // bit 0x1 cleared, so the next edit makes a private copy.
              logs_ = other.logs_;
              bitField0_ = (bitField0_ & ~0x00000001);
              } else {
              ensureLogsIsMutable();
              logs_.addAll(other.logs_);
              }
            O9();
            }
          } else {
          if (!other.logs_.isEmpty()) {
            // In builder mode, when logsBuilder_.u() returns true, the builder is dropped through
            // i() and other's list adopted; otherwise other's logs are passed to logsBuilder_.b.
            if (logsBuilder_.u()) {
              logsBuilder_.i();
              logsBuilder_ = null;
              logs_ = other.logs_;
              bitField0_ = (bitField0_ & ~0x00000001);
              logsBuilder_ =
                      LogGroup.e ? getLogsFieldBuilder() : null;
              } else {
              logsBuilder_.b(other.logs_);
              }
            }
          }
        if (other.hasContextFlow()) {
          // Builder bit 0x2 is the contextFlow bit, which X() later moves to message bit 0x1.
          bitField0_ |= 0x00000002;
          contextFlow_ = other.contextFlow_;
          O9();
          }
        if (other.hasFilename()) {
          // Builder bit 0x4 marks filename, which becomes message bit 0x2 in X().
          bitField0_ |= 0x00000004;
          filename_ = other.filename_;
          O9();
          }
        if (other.hasSource()) {
          // Builder bit 0x8 marks source, which becomes message bit 0x4 in X().
          bitField0_ |= 0x00000008;
          source_ = other.source_;
          O9();
          }
        // Same append-or-adopt logic as for logs, with ownership bit 0x10 and logTagsBuilder_.
        if (logTagsBuilder_ == null) {
          if (!other.logTags_.isEmpty()) {
            if (logTags_.isEmpty()) {
              logTags_ = other.logTags_;
              bitField0_ = (bitField0_ & ~0x00000010);
              } else {
              ensureLogTagsIsMutable();
              logTags_.addAll(other.logTags_);
              }
            O9();
            }
          } else {
          if (!other.logTags_.isEmpty()) {
            if (logTagsBuilder_.u()) {
              logTagsBuilder_.i();
              logTagsBuilder_ = null;
              logTags_ = other.logTags_;
              bitField0_ = (bitField0_ & ~0x00000010);
              logTagsBuilder_ =
                      LogGroup.e ? getLogTagsFieldBuilder() : null;
              } else {
              logTagsBuilder_.b(other.logTags_);
              }
            }
          }
        // Unknown fields from other are merged last through e3.
        this.e3(other.d);
        O9();
        return this;
        }

      @Override
      public final boolean e0() {
        for (int i = 0; i < getLogsCount(); i++) {
          if (!getLogs(i).e0()) {
            return false;
            }
          }
        for (int i = 0; i < getLogTagsCount(); i++) {
          if (!getLogTags(i).e0()) {
            return false;
            }
          }
        return true;
        }

      @Override
      public Builder e2(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        LogGroup parsedMessage = null;
        try {
          parsedMessage = PARSER.t(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LogGroup) e.a();
          throw e.m();
          } finally {
            if (parsedMessage != null) {
              mergeLogGroup(parsedMessage);
              }
            }
        return this;
        }
      public int bitField0_;

      /**
       * Starts as the shared empty list with bit 0x1 clear; becomes null once getLogsFieldBuilder
       * hands it to logsBuilder_.
       */
      public List<Log> logs_ =
              Collections.emptyList();
      /**
       * Copies logs_ into a new ArrayList unless bit 0x1 marks it as owned, so a list adopted from
       * a merge or shared with a built LogGroup is never written in place.
       */
      public final void ensureLogsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          logs_ = new ArrayList<Log>(logs_);
          bitField0_ |= 0x00000001;
          }
        }

      /**
       * Null while logs are kept in logs_; once set, logs_ is null and every accessor uses this
       * builder instead.
       */
      public RepeatedFieldBuilderV3<
              Log, Log.Builder, LogOrBuilder> logsBuilder_;

      /**
       * In list mode, returns a read-only view that reflects later edits to logs_ until the list
       * is copied.
       */
      public List<Log> getLogsList() {
        if (logsBuilder_ == null) {
          return Collections.unmodifiableList(logs_);
          } else {
          return logsBuilder_.q();
          }
        }
      public int getLogsCount() {
        if (logsBuilder_ == null) {
          return logs_.size();
          } else {
          return logsBuilder_.n();
          }
        }
      public Log getLogs(int index) {
        if (logsBuilder_ == null) {
          return logs_.get(index);
          } else {
          return logsBuilder_.o(index);
          }
        }
      /**
       * In list mode null is rejected and the list is made private before the entry is replaced;
       * builder mode passes the value to logsBuilder_.x.
       */
      public Builder setLogs(
              int index, Log value) {
        if (logsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogsIsMutable();
          logs_.set(index, value);
          O9();
          } else {
          logsBuilder_.x(index, value);
          }
        return this;
        }
      /**
       * The Log.Builder is built now, so an entry without time makes this call throw.
       */
      public Builder setLogs(
              int index, Log.Builder builderForValue) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.set(index, builderForValue.build());
          O9();
          } else {
          logsBuilder_.x(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Appends after the null check and mutability copy in list mode; builder mode passes the
       * value to logsBuilder_.f.
       */
      public Builder addLogs(Log value) {
        if (logsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogsIsMutable();
          logs_.add(value);
          O9();
          } else {
          logsBuilder_.f(value);
          }
        return this;
        }
      /**
       * In list mode the index follows List.add, 0 to size inclusive.
       */
      public Builder addLogs(
              int index, Log value) {
        if (logsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogsIsMutable();
          logs_.add(index, value);
          O9();
          } else {
          logsBuilder_.e(index, value);
          }
        return this;
        }
      /**
       * Calls build() on the given Log.Builder before appending, so incomplete entries are
       * rejected here.
       */
      public Builder addLogs(
              Log.Builder builderForValue) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.add(builderForValue.build());
          O9();
          } else {
          logsBuilder_.f(builderForValue.build());
          }
        return this;
        }
      public Builder addLogs(
              int index, Log.Builder builderForValue) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.add(index, builderForValue.build());
          O9();
          } else {
          logsBuilder_.e(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Makes the list private, then passes values and logs_ to AbstractMessageLite.Builder.U.
       */
      public Builder addAllLogs(
              Iterable<? extends Log> values) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          AbstractMessageLite.Builder.U(
                  values, logs_);
          O9();
          } else {
          logsBuilder_.b(values);
          }
        return this;
        }
      /**
       * Swaps in the shared empty list instead of clearing in place, so a list shared with a built
       * LogGroup keeps its entries.
       */
      public Builder clearLogs() {
        if (logsBuilder_ == null) {
          logs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          O9();
          } else {
          logsBuilder_.h();
          }
        return this;
        }
      /**
       * Copies first when the list is shared, then removes by index.
       */
      public Builder removeLogs(int index) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.remove(index);
          O9();
          } else {
          logsBuilder_.w(index);
          }
        return this;
        }
      /**
       * Switches to builder mode permanently before returning the entry's builder.
       */
      public Log.Builder getLogsBuilder(
              int index) {
        return getLogsFieldBuilder().l(index);
        }
      public LogOrBuilder getLogsOrBuilder(
              int index) {
        if (logsBuilder_ == null) {
          return logs_.get(index);  } else {
          return logsBuilder_.r(index);
          }
        }
      public List<? extends LogOrBuilder>
      getLogsOrBuilderList() {
        if (logsBuilder_ != null) {
          return logsBuilder_.s();
          } else {
          return Collections.unmodifiableList(logs_);
          }
        }
      /**
       * Adds an entry starting from the default Log, which has no time and therefore fails e0
       * until setTime is called on it.
       */
      public Log.Builder addLogsBuilder() {
        return getLogsFieldBuilder().d(
                Log.getDefaultInstance());
        }
      public Log.Builder addLogsBuilder(
              int index) {
        return getLogsFieldBuilder().c(
                index, Log.getDefaultInstance());
        }
      public List<Log.Builder>
      getLogsBuilderList() {
        return getLogsFieldBuilder().m();
        }
      /**
       * On first use, passes logs_, its ownership bit 0x1, H9() and L9() to a new
       * RepeatedFieldBuilderV3, then sets logs_ to null so the list-mode branches are no longer
       * taken.
       */
      public final RepeatedFieldBuilderV3<
              Log, Log.Builder, LogOrBuilder>
      getLogsFieldBuilder() {
        if (logsBuilder_ == null) {
          logsBuilder_ = new RepeatedFieldBuilderV3<>(
                  logs_,
                  ((bitField0_ & 0x00000001) != 0),
                  H9(),
                  L9());
          logs_ = null;
          }
        return logsBuilder_;
        }

      /**
       * Holds a String or a ByteString for field 2; presence is builder bit 0x2.
       */
      public Object
              contextFlow_ = "";

      public boolean hasContextFlow() {
        return ((bitField0_ & 0x00000002) != 0);
        }

      /**
       * Converts held bytes with B0 and caches the String only when c0() is true.
       */
      public String getContextFlow() {
        Object ref = contextFlow_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            contextFlow_ = s;
            }
          return s;
          } else {
          return (String) ref;
          }
        }

      /**
       * Replaces a held String with its ByteString.L form.
       */
      public ByteString
      getContextFlowBytes() {
        Object ref = contextFlow_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          contextFlow_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      /**
       * Null is rejected; any String, including "", sets builder bit 0x2.
       */
      public Builder setContextFlow(
              String value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000002;
        contextFlow_ = value;
        O9();
        return this;
        }

      /**
       * Clears bit 0x2 and restores the default's "".
       */
      public Builder clearContextFlow() {
        bitField0_ = (bitField0_ & ~0x00000002);
        contextFlow_ = LogGroup.getDefaultInstance().getContextFlow();
        O9();
        return this;
        }

      /**
       * Stores bytes unconverted and sets bit 0x2.
       */
      public Builder setContextFlowBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000002;
        contextFlow_ = value;
        O9();
        return this;
        }

      /**
       * Holds a String or a ByteString for field 3; presence is builder bit 0x4.
       */
      public Object
              filename_ = "";

      public boolean hasFilename() {
        return ((bitField0_ & 0x00000004) != 0);
        }

      /**
       * Same lazy conversion as getContextFlow.
       */
      public String getFilename() {
        Object ref = filename_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            filename_ = s;
            }
          return s;
          } else {
          return (String) ref;
          }
        }

      public ByteString
      getFilenameBytes() {
        Object ref = filename_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          filename_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      /**
       * Null is rejected; sets builder bit 0x4, which X() maps to message bit 0x2.
       */
      public Builder setFilename(
              String value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000004;
        filename_ = value;
        O9();
        return this;
        }

      /**
       * Clears bit 0x4 and resets filename_ to "".
       */
      public Builder clearFilename() {
        bitField0_ = (bitField0_ & ~0x00000004);
        filename_ = LogGroup.getDefaultInstance().getFilename();
        O9();
        return this;
        }

      /**
       * Stores raw filename bytes and sets bit 0x4.
       */
      public Builder setFilenameBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000004;
        filename_ = value;
        O9();
        return this;
        }

      /**
       * Holds a String or a ByteString for field 4; presence is builder bit 0x8.
       */
      public Object
              source_ = "";

      public boolean hasSource() {
        return ((bitField0_ & 0x00000008) != 0);
        }

      /**
       * Same lazy conversion, caching the String only when c0() is true.
       */
      public String getSource() {
        Object ref = source_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.B0();
          if (bs.c0()) {
            source_ = s;
            }
          return s;
          } else {
          return (String) ref;
          }
        }

      public ByteString
      getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.L(
                          (String) ref);
          source_ = b;
          return b;
          } else {
          return (ByteString) ref;
          }
        }

      /**
       * Null is rejected; sets builder bit 0x8, which X() maps to message bit 0x4.
       */
      public Builder setSource(
              String value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000008;
        source_ = value;
        O9();
        return this;
        }

      /**
       * Clears bit 0x8 and resets source_ to "".
       */
      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00000008);
        source_ = LogGroup.getDefaultInstance().getSource();
        O9();
        return this;
        }

      /**
       * Stores raw source bytes and sets bit 0x8.
       */
      public Builder setSourceBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
          }
        bitField0_ |= 0x00000008;
        source_ = value;
        O9();
        return this;
        }

      /**
       * Starts as the shared empty list; ownership is tracked by bit 0x10.
       */
      public List<LogTag> logTags_ =
              Collections.emptyList();
      /**
       * Copies logTags_ into a new ArrayList unless bit 0x10 marks it as owned.
       */
      public final void ensureLogTagsIsMutable() {
        if (!((bitField0_ & 0x00000010) != 0)) {
          logTags_ = new ArrayList<LogTag>(logTags_);
          bitField0_ |= 0x00000010;
          }
        }

      /**
       * Null until getLogTagsFieldBuilder runs; afterwards logTags_ is null and all accessors go
       * through it.
       */
      public RepeatedFieldBuilderV3<
              LogTag, LogTag.Builder, LogTagOrBuilder> logTagsBuilder_;

      public List<LogTag> getLogTagsList() {
        if (logTagsBuilder_ == null) {
          return Collections.unmodifiableList(logTags_);
          } else {
          return logTagsBuilder_.q();
          }
        }
      public int getLogTagsCount() {
        if (logTagsBuilder_ == null) {
          return logTags_.size();
          } else {
          return logTagsBuilder_.n();
          }
        }
      public LogTag getLogTags(int index) {
        if (logTagsBuilder_ == null) {
          return logTags_.get(index);
          } else {
          return logTagsBuilder_.o(index);
          }
        }
      /**
       * Null check and mutability copy in list mode, logTagsBuilder_.x in builder mode.
       */
      public Builder setLogTags(
              int index, LogTag value) {
        if (logTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogTagsIsMutable();
          logTags_.set(index, value);
          O9();
          } else {
          logTagsBuilder_.x(index, value);
          }
        return this;
        }
      /**
       * Builds the LogTag now, so a missing key or value throws here.
       */
      public Builder setLogTags(
              int index, LogTag.Builder builderForValue) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.set(index, builderForValue.build());
          O9();
          } else {
          logTagsBuilder_.x(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Appends in list mode after the null check; builder mode passes the value to
       * logTagsBuilder_.f.
       */
      public Builder addLogTags(LogTag value) {
        if (logTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogTagsIsMutable();
          logTags_.add(value);
          O9();
          } else {
          logTagsBuilder_.f(value);
          }
        return this;
        }
      public Builder addLogTags(
              int index, LogTag value) {
        if (logTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogTagsIsMutable();
          logTags_.add(index, value);
          O9();
          } else {
          logTagsBuilder_.e(index, value);
          }
        return this;
        }
      public Builder addLogTags(
              LogTag.Builder builderForValue) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.add(builderForValue.build());
          O9();
          } else {
          logTagsBuilder_.f(builderForValue.build());
          }
        return this;
        }
      public Builder addLogTags(
              int index, LogTag.Builder builderForValue) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.add(index, builderForValue.build());
          O9();
          } else {
          logTagsBuilder_.e(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Makes the list private, then passes values and logTags_ to AbstractMessageLite.Builder.U.
       */
      public Builder addAllLogTags(
              Iterable<? extends LogTag> values) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          AbstractMessageLite.Builder.U(
                  values, logTags_);
          O9();
          } else {
          logTagsBuilder_.b(values);
          }
        return this;
        }
      /**
       * Swaps in the shared empty list rather than clearing, leaving any built LogGroup that
       * shares the old list untouched.
       */
      public Builder clearLogTags() {
        if (logTagsBuilder_ == null) {
          logTags_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          O9();
          } else {
          logTagsBuilder_.h();
          }
        return this;
        }
      /**
       * Copies when shared before removing the entry.
       */
      public Builder removeLogTags(int index) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.remove(index);
          O9();
          } else {
          logTagsBuilder_.w(index);
          }
        return this;
        }
      public LogTag.Builder getLogTagsBuilder(
              int index) {
        return getLogTagsFieldBuilder().l(index);
        }
      public LogTagOrBuilder getLogTagsOrBuilder(
              int index) {
        if (logTagsBuilder_ == null) {
          return logTags_.get(index);  } else {
          return logTagsBuilder_.r(index);
          }
        }
      public List<? extends LogTagOrBuilder>
      getLogTagsOrBuilderList() {
        if (logTagsBuilder_ != null) {
          return logTagsBuilder_.s();
          } else {
          return Collections.unmodifiableList(logTags_);
          }
        }
      /**
       * Adds an entry from the default LogTag, which fails e0 until its key and value are set, and
       * switches to builder mode.
       */
      public LogTag.Builder addLogTagsBuilder() {
        return getLogTagsFieldBuilder().d(
                LogTag.getDefaultInstance());
        }
      public LogTag.Builder addLogTagsBuilder(
              int index) {
        return getLogTagsFieldBuilder().c(
                index, LogTag.getDefaultInstance());
        }
      public List<LogTag.Builder>
      getLogTagsBuilderList() {
        return getLogTagsFieldBuilder().m();
        }
      /**
       * Hands logTags_, its ownership bit 0x10, H9() and L9() to a new RepeatedFieldBuilderV3
       * once, then sets logTags_ to null.
       */
      public final RepeatedFieldBuilderV3<
              LogTag, LogTag.Builder, LogTagOrBuilder>
      getLogTagsFieldBuilder() {
        if (logTagsBuilder_ == null) {
          logTagsBuilder_ = new RepeatedFieldBuilderV3<>(
                  logTags_,
                  ((bitField0_ & 0x00000010) != 0),
                  H9(),
                  L9());
          logTags_ = null;
          }
        return logTagsBuilder_;
        }
      @Override
      public final Builder m9(
              final UnknownFieldSet unknownFields) {
        return super.m9(unknownFields);
        }

      @Override
      public final Builder e3(
              final UnknownFieldSet unknownFields) {
        return super.e3(unknownFields);
        }
      }

    /**
     * Empty lists and no strings present. Since LogGroup has no required field,
     * DEFAULT_INSTANCE.e0() is true, unlike the Log and LogTag defaults.
     */
    public static final LogGroup DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LogGroup();
      }

    public static LogGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
      }

    /**
     * t() runs LogGroup's parsing constructor, which in turn uses Log.PARSER and LogTag.PARSER for
     * nested entries.
     */
    @Deprecated public static final Parser<LogGroup>
            PARSER = new AbstractParser<LogGroup>() {
      @Override
      public LogGroup t(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new LogGroup(input, extensionRegistry);
        }
      };

    public static Parser<LogGroup> parser() {
      return PARSER;
      }

    @Override
    public Parser<LogGroup> c0() {
      return PARSER;
      }

    @Override
    public LogGroup z() {
      return DEFAULT_INSTANCE;
      }

    }

  /**
   * Read-only view implemented by LogGroup and LogGroup.Builder.
   */
  public interface LogGroupOrBuilder extends

          MessageOrBuilder {

    List<Log> getLogsList();
    Log getLogs(int index);
    int getLogsCount();
    List<? extends LogOrBuilder>
    getLogsOrBuilderList();
    LogOrBuilder getLogsOrBuilder(
            int index);

    boolean hasContextFlow();
    String getContextFlow();
    ByteString
    getContextFlowBytes();

    boolean hasFilename();
    String getFilename();
    ByteString
    getFilenameBytes();

    boolean hasSource();
    String getSource();
    ByteString
    getSourceBytes();

    List<LogTag> getLogTagsList();
    LogTag getLogTags(int index);
    int getLogTagsCount();
    List<? extends LogTagOrBuilder>
    getLogTagsOrBuilderList();
    LogTagOrBuilder getLogTagsOrBuilder(
            int index);
    }
  public static Descriptors.Descriptor
  getLogGroupDescriptor() {
    return logGroupDescriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
  getLogGroupFieldAccessorTable() {
    return logGroupFieldAccessorTable;
  }
  public static final Descriptors.Descriptor
          logGroupDescriptor;
  static {
    // Entry 2 of the file descriptor's r() list, assigned after the earlier descriptor blocks in
    // textual order.
    logGroupDescriptor = getFileDescriptor().r().get(2);
  }

  public static final
  GeneratedMessageV3.FieldAccessorTable
          logGroupFieldAccessorTable;
  static {
    // Five names in field-number order, 1 to 5, matching the order of logGroupDescriptor's fields.
    logGroupFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            logGroupDescriptor,
            new String[]{"Logs", "ContextFlow", "Filename", "Source", "LogTags", });
  }

  /**
   * Outermost message: a single repeated field 1 of LogGroup entries. e0 passes only if every
   * contained LogGroup passes.
   */
  public static final class LogGroupList extends GeneratedMessageV3
          implements LogGroupListOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use LogGroupList.newBuilder() to construct.
    private LogGroupList(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      }

    /**
     * Starts with the shared empty list, so DEFAULT_INSTANCE reports zero groups.
     */
    private LogGroupList() {
      logGroups_ = Collections.emptyList();
      }

    /**
     * Parsing constructor. Each tag-10 entry runs LogGroup's constructor, which in turn runs Log,
     * Content and LogTag constructors for its own entries.
     */
    private LogGroupList(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
        }
      // Bit 0x1 is set once logGroups_ has been replaced by this parse's own ArrayList.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.o2();
      try {
        boolean done = false;
        while (!done) {
          int tag;
          try {
            tag = input.Y();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 = 1*8+2: each LogGroup is parsed by LogGroup.PARSER and appended in wire
              // order.
              case 10: {
                if ((mutable_bitField0_ & 0x00000001) == 0) {
                  logGroups_ = new ArrayList<LogGroup>();
                  mutable_bitField0_ |= 0x00000001;
                  }
                logGroups_.add(
                        input.H(LogGroup.PARSER, extensionRegistry));
                break;
                }
              // Other tags are passed to q9 with unknownFields; reading stops when q9 returns
              // false.
              default: {
                if (!q9(
                        input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                  }
                break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
            throw e.j(this);
            } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).j(this);
            }
          }
        } finally {
        // Wraps the list read-only only if this parse created it, on success and on failure alike.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          logGroups_ = Collections.unmodifiableList(logGroups_);
          }
        this.d = unknownFields.build();
        O6();
        }
      }

    @Override
    public Object v8(UnusedPrivateParameter unused) {
      return new LogGroupList();
      }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return Logs.getLogGroupListDescriptor();
      }

    @Override
    public FieldAccessorTable
    D6() {
      return Logs.getLogGroupListFieldAccessorTable().d(
              LogGroupList.class, LogGroupList.Builder.class);
      }

    /**
     * Field number 1, the one used in y4 and Q0 and hashed by hashCode.
     */
    public static final int LOGGROUP_FIELD_NUMBER = 1;
    /**
     * Shared empty list, read-only parse result, or the list handed over by Builder.X; returned by
     * the getters without copying.
     */
    public List<LogGroup> logGroups_;
    @Override
    public List<LogGroup> getLogGroupList() {
      return logGroups_;
      }
    @Override
    public List<? extends LogGroupOrBuilder>
    getLogGroupOrBuilderList() {
      return logGroups_;
      }
    @Override
    public int getLogGroupCount() {
      return logGroups_.size();
      }
    @Override
    public LogGroup getLogGroup(int index) {
      return logGroups_.get(index);
      }
    @Override
    public LogGroupOrBuilder getLogGroupOrBuilder(
            int index) {
      return logGroups_.get(index);
      }

    @Override
    public final UnknownFieldSet P8() {
      return d;
      }

    public byte memoizedIsInitialized = -1;
    /**
     * Cached in memoizedIsInitialized. Every LogGroup must pass, which recursively requires each
     * Log to have time and each Content and LogTag to have key and value.
     */
    @Override
    public final boolean e0() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
        }
      if (isInitialized == 0) {
        return false;
        }

      for (int i = 0; i < getLogGroupCount(); i++) {
        if (!getLogGroup(i).e0()) {
          memoizedIsInitialized = 0;
          return false;
          }
        }
      memoizedIsInitialized = 1;
      return true;
      }

    @Override
    public void y4(CodedOutputStream output)
            throws IOException {
      for (int i = 0; i < logGroups_.size(); i++) {
        output.L1(1, logGroups_.get(i));
        }
      d.y4(output);
      }

    @Override
    public int Q0() {
      int size = c;
      if (size != -1) {
        return size;
        }

      size = 0;
      for (int i = 0; i < logGroups_.size(); i++) {
        size += CodedOutputStream
                .F0(1, logGroups_.get(i));
        }
      size += d.Q0();
      c = size;
      return size;
      }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
        }
      if (!(obj instanceof LogGroupList)) {
        return super.equals(obj);
        }
      LogGroupList other = (LogGroupList) obj;

      if (!getLogGroupList()
              .equals(other.getLogGroupList())) {
        return false;
        }
      if (!this.d.equals(other.d)) {
        return false;
        }
      return true;
      }

    @Override
    public int hashCode() {
      if (b != 0) {
        return b;
        }
      int hash = 779;
      hash = hash + getDescriptor().hashCode();
      if (getLogGroupCount() > 0) {
        hash = (37 * hash) + LOGGROUP_FIELD_NUMBER;
        hash = (53 * hash) + getLogGroupList()
                .hashCode();
        }
      hash = (29 * hash) + this.d.hashCode();
      this.b = hash;
      return hash;
      }

    /**
     * Every parse overload ends in LogGroupList.PARSER.t.
     */
    public static LogGroupList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parser().f(data);
      }
    public static LogGroupList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().u(data, extensionRegistry);
      }
    public static LogGroupList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parser().m(data);
      }
    public static LogGroupList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().j(data, extensionRegistry);
      }
    public static LogGroupList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parser().a(data);
      }
    public static LogGroupList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parser().w(data, extensionRegistry);
      }
    public static LogGroupList parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .c9(PARSER, input);
      }
    public static LogGroupList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .l9(PARSER, input, extensionRegistry);
      }
    public static LogGroupList parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .u9(PARSER, input);
      }
    public static LogGroupList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .v9(PARSER, input, extensionRegistry);
      }
    public static LogGroupList parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .s9(PARSER, input);
      }
    public static LogGroupList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .t9(PARSER, input, extensionRegistry);
      }

    @Override
    public Builder Q() {
      return newBuilder();
      }
    /**
     * DEFAULT_INSTANCE.N() returns an empty, unmerged Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.N();
      }
    /**
     * Merges the prototype into an empty Builder, adopting its read-only list without copying.
     */
    public static Builder newBuilder(LogGroupList prototype) {
      return DEFAULT_INSTANCE.N().mergeLogGroupList(prototype);
      }
    /**
     * The default instance yields an unmerged Builder; any other LogGroupList merges itself in.
     */
    @Override
    public Builder N() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeLogGroupList(this);
      }

    @Override
    public Builder W7(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
      }

    /**
     * Bit 0x1 marks logGroups_ as owned. There is no scalar field, so X() transfers no presence
     * bits.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LogGroupListOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Logs.getLogGroupListDescriptor();
        }

      @Override
      public FieldAccessorTable
      I9() {
        return Logs.getLogGroupListFieldAccessorTable().d(
                LogGroupList.class, LogGroupList.Builder.class);
        }

      private Builder() {
        maybeForceBuilderInitialization();
        }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
        }
      /**
       * When LogGroupList.e is true, the field builder is created at once; otherwise only on first
       * use.
       */
      public final void maybeForceBuilderInitialization() {
        if (LogGroupList.e) {
          getLogGroupFieldBuilder();
          }
        }
      @Override
      public Builder clear() {
        super.clear();
        if (logGroupsBuilder_ == null) {
          logGroups_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          } else {
          logGroupsBuilder_.h();
          }
        return this;
        }

      @Override
      public Descriptors.Descriptor
      T() {
        return Logs.getLogGroupListDescriptor();
        }

      @Override
      public LogGroupList z() {
        return LogGroupList.getDefaultInstance();
        }

      @Override
      public LogGroupList build() {
        LogGroupList result = X();
        if (!result.e0()) {
          throw AbstractMessage.Builder.z9(result);
          }
        return result;
        }

      @Override
      public LogGroupList X() {
        LogGroupList result = new LogGroupList(this);
        if (logGroupsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            logGroups_ = Collections.unmodifiableList(logGroups_);
            bitField0_ = (bitField0_ & ~0x00000001);
            }
          result.logGroups_ = logGroups_;
          } else {
          result.logGroups_ = logGroupsBuilder_.g();
          }
        N9();
        return result;
        }

      @Override
      public Builder clone() {
        return super.clone();
        }
      @Override
      public Builder s2(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.s2(field, value);
        }
      @Override
      public Builder B1(
              Descriptors.FieldDescriptor field, int index, Object value) {
        return super.B1(field, index, value);
        }
      @Override
      public Builder u2(Descriptors.FieldDescriptor field) {
        return super.u2(field);
        }
      @Override
      public Builder f2(Descriptors.OneofDescriptor oneof) {
        return super.f2(oneof);
        }
      @Override
      public Builder S1(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.S1(field, value);
        }

      /**
       * A LogGroupList argument goes to mergeLogGroupList; any other Message is passed to
       * super.f5.
       */
      @Override
      public Builder f5(Message other) {
        if (other instanceof LogGroupList) {
          return mergeLogGroupList((LogGroupList)other);
          } else {
          super.f5(other);
          return this;
          }
        }

      /**
       * Appends other's groups to this builder's. An empty local list adopts other's list with
       * ownership cleared, and the default instance returns early.
       */
      public Builder mergeLogGroupList(LogGroupList other) {
        if (other == LogGroupList.getDefaultInstance()) {
          return this;
          }
        if (logGroupsBuilder_ == null) {
          if (!other.logGroups_.isEmpty()) {
            if (logGroups_.isEmpty()) {
              logGroups_ = other.logGroups_;
              bitField0_ = (bitField0_ & ~0x00000001);
              } else {
              ensureLogGroupsIsMutable();
              logGroups_.addAll(other.logGroups_);
              }
            O9();
            }
          } else {
          if (!other.logGroups_.isEmpty()) {
            // In builder mode, when logGroupsBuilder_.u() returns true, it is dropped through i()
            // and other's list adopted, rebuilding the field builder only when LogGroupList.e is
            // true; otherwise other's entries go to logGroupsBuilder_.b.
            if (logGroupsBuilder_.u()) {
              logGroupsBuilder_.i();
              logGroupsBuilder_ = null;
              logGroups_ = other.logGroups_;
              bitField0_ = (bitField0_ & ~0x00000001);
              logGroupsBuilder_ =
                      LogGroupList.e ? getLogGroupFieldBuilder() : null;
              } else {
              logGroupsBuilder_.b(other.logGroups_);
              }
            }
          }
        // Unknown fields from other are passed to e3 after the list merge.
        this.e3(other.d);
        O9();
        return this;
        }

      @Override
      public final boolean e0() {
        for (int i = 0; i < getLogGroupCount(); i++) {
          if (!getLogGroup(i).e0()) {
            return false;
            }
          }
        return true;
        }

      @Override
      public Builder e2(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        LogGroupList parsedMessage = null;
        try {
          parsedMessage = PARSER.t(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LogGroupList) e.a();
          throw e.m();
          } finally {
            if (parsedMessage != null) {
              mergeLogGroupList(parsedMessage);
              }
            }
        return this;
        }
      public int bitField0_;

      /**
       * Starts as the shared empty list; becomes null once getLogGroupFieldBuilder takes it over.
       */
      public List<LogGroup> logGroups_ =
              Collections.emptyList();
      /**
       * Copies logGroups_ into a new ArrayList unless bit 0x1 marks it as owned.
       */
      public final void ensureLogGroupsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          logGroups_ = new ArrayList<LogGroup>(logGroups_);
          bitField0_ |= 0x00000001;
          }
        }

      /**
       * Null in list mode; once set, logGroups_ is null and all accessors use it.
       */
      public RepeatedFieldBuilderV3<
              LogGroup, LogGroup.Builder, LogGroupOrBuilder> logGroupsBuilder_;

      /**
       * List mode returns a read-only view that reflects later edits until the list is copied.
       */
      public List<LogGroup> getLogGroupList() {
        if (logGroupsBuilder_ == null) {
          return Collections.unmodifiableList(logGroups_);
          } else {
          return logGroupsBuilder_.q();
          }
        }
      public int getLogGroupCount() {
        if (logGroupsBuilder_ == null) {
          return logGroups_.size();
          } else {
          return logGroupsBuilder_.n();
          }
        }
      public LogGroup getLogGroup(int index) {
        if (logGroupsBuilder_ == null) {
          return logGroups_.get(index);
          } else {
          return logGroupsBuilder_.o(index);
          }
        }
      /**
       * List mode rejects null and copies when shared before setting the entry; builder mode calls
       * logGroupsBuilder_.x.
       */
      public Builder setLogGroup(
              int index, LogGroup value) {
        if (logGroupsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogGroupsIsMutable();
          logGroups_.set(index, value);
          O9();
          } else {
          logGroupsBuilder_.x(index, value);
          }
        return this;
        }
      /**
       * Builds the given LogGroup.Builder now, so any incomplete nested Log or LogTag makes this
       * throw.
       */
      public Builder setLogGroup(
              int index, LogGroup.Builder builderForValue) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.set(index, builderForValue.build());
          O9();
          } else {
          logGroupsBuilder_.x(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Appends after the null check and mutability copy in list mode; builder mode calls
       * logGroupsBuilder_.f.
       */
      public Builder addLogGroup(LogGroup value) {
        if (logGroupsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogGroupsIsMutable();
          logGroups_.add(value);
          O9();
          } else {
          logGroupsBuilder_.f(value);
          }
        return this;
        }
      /**
       * In list mode the index follows List.add, 0 to size inclusive.
       */
      public Builder addLogGroup(
              int index, LogGroup value) {
        if (logGroupsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
            }
          ensureLogGroupsIsMutable();
          logGroups_.add(index, value);
          O9();
          } else {
          logGroupsBuilder_.e(index, value);
          }
        return this;
        }
      public Builder addLogGroup(
              LogGroup.Builder builderForValue) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.add(builderForValue.build());
          O9();
          } else {
          logGroupsBuilder_.f(builderForValue.build());
          }
        return this;
        }
      public Builder addLogGroup(
              int index, LogGroup.Builder builderForValue) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.add(index, builderForValue.build());
          O9();
          } else {
          logGroupsBuilder_.e(index, builderForValue.build());
          }
        return this;
        }
      /**
       * Makes the list private, then passes values and logGroups_ to
       * AbstractMessageLite.Builder.U.
       */
      public Builder addAllLogGroup(
              Iterable<? extends LogGroup> values) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          AbstractMessageLite.Builder.U(
                  values, logGroups_);
          O9();
          } else {
          logGroupsBuilder_.b(values);
          }
        return this;
        }
      /**
       * Swaps in the shared empty list, leaving any built LogGroupList that shares the old list
       * unchanged.
       */
      public Builder clearLogGroup() {
        if (logGroupsBuilder_ == null) {
          logGroups_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          O9();
          } else {
          logGroupsBuilder_.h();
          }
        return this;
        }
      /**
       * Copies when shared before removing by index.
       */
      public Builder removeLogGroup(int index) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.remove(index);
          O9();
          } else {
          logGroupsBuilder_.w(index);
          }
        return this;
        }
      /**
       * Forces builder mode before returning the entry's builder.
       */
      public LogGroup.Builder getLogGroupBuilder(
              int index) {
        return getLogGroupFieldBuilder().l(index);
        }
      public LogGroupOrBuilder getLogGroupOrBuilder(
              int index) {
        if (logGroupsBuilder_ == null) {
          return logGroups_.get(index);  } else {
          return logGroupsBuilder_.r(index);
          }
        }
      public List<? extends LogGroupOrBuilder>
      getLogGroupOrBuilderList() {
        if (logGroupsBuilder_ != null) {
          return logGroupsBuilder_.s();
          } else {
          return Collections.unmodifiableList(logGroups_);
          }
        }
      /**
       * Adds an entry starting from the default LogGroup, which already passes e0 because it has
       * no required fields.
       */
      public LogGroup.Builder addLogGroupBuilder() {
        return getLogGroupFieldBuilder().d(
                LogGroup.getDefaultInstance());
        }
      public LogGroup.Builder addLogGroupBuilder(
              int index) {
        return getLogGroupFieldBuilder().c(
                index, LogGroup.getDefaultInstance());
        }
      public List<LogGroup.Builder>
      getLogGroupBuilderList() {
        return getLogGroupFieldBuilder().m();
        }
      /**
       * Passes logGroups_, its ownership bit 0x1, H9() and L9() to a new RepeatedFieldBuilderV3
       * once, then sets logGroups_ to null.
       */
      public final RepeatedFieldBuilderV3<
              LogGroup, LogGroup.Builder, LogGroupOrBuilder>
      getLogGroupFieldBuilder() {
        if (logGroupsBuilder_ == null) {
          logGroupsBuilder_ = new RepeatedFieldBuilderV3<>(
                  logGroups_,
                  ((bitField0_ & 0x00000001) != 0),
                  H9(),
                  L9());
          logGroups_ = null;
          }
        return logGroupsBuilder_;
        }
      @Override
      public final Builder m9(
              final UnknownFieldSet unknownFields) {
        return super.m9(unknownFields);
        }

      @Override
      public final Builder e3(
              final UnknownFieldSet unknownFields) {
        return super.e3(unknownFields);
        }
      }

    /**
     * Holds no groups, so DEFAULT_INSTANCE.e0() is true and its y4 writes only d.
     */
    public static final LogGroupList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LogGroupList();
      }

    public static LogGroupList getDefaultInstance() {
      return DEFAULT_INSTANCE;
      }

    /**
     * t() runs the parsing constructor that starts the whole nested read.
     */
    @Deprecated public static final Parser<LogGroupList>
            PARSER = new AbstractParser<LogGroupList>() {
      @Override
      public LogGroupList t(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new LogGroupList(input, extensionRegistry);
        }
      };

    public static Parser<LogGroupList> parser() {
      return PARSER;
      }

    @Override
    public Parser<LogGroupList> c0() {
      return PARSER;
      }

    @Override
    public LogGroupList z() {
      return DEFAULT_INSTANCE;
      }

    }

  /**
   * Read-only view implemented by LogGroupList and its Builder.
   */
  public interface LogGroupListOrBuilder extends

          MessageOrBuilder {

    List<LogGroup> getLogGroupList();
    LogGroup getLogGroup(int index);
    int getLogGroupCount();
    List<? extends LogGroupOrBuilder>
    getLogGroupOrBuilderList();
    LogGroupOrBuilder getLogGroupOrBuilder(
            int index);
    }
  public static Descriptors.Descriptor
  getLogGroupListDescriptor() {
    return logGroupListDescriptor;
  }
  public static GeneratedMessageV3.FieldAccessorTable
  getLogGroupListFieldAccessorTable() {
    return logGroupListFieldAccessorTable;
  }
  public static final Descriptors.Descriptor
          logGroupListDescriptor;
  static {
    // Entry 3 of the file descriptor's r() list, the last of the four top-level descriptors read
    // in this class.
    logGroupListDescriptor = getFileDescriptor().r().get(3);
  }

  public static final
  GeneratedMessageV3.FieldAccessorTable
          logGroupListFieldAccessorTable;
  static {
    // A single name for the one repeated field, which has field number 1.
    logGroupListFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            logGroupListDescriptor,
            new String[]{"LogGroupList"});
  }
}
