/*
 * Holds a message with one boolean and three string fields, numbered 1 to 4, and records which of
 * them were set. Each setter raises a matching has-flag, and both e and i skip fields whose flag
 * is false, so the computed size always covers exactly the bytes written. i stores its result in
 * memoizedSize, and a() computes it only while that is negative; the setters leave it untouched.
 * mergeFromInput reads tags until tag 0 and sends each known tag to its setter.
 */
package unnamed;

import java.io.IOException;

public final class ContactInfo extends se2  {

  public static ContactInfo parseFrom(final byte[] data) {
    // Builds an empty message, hands the bytes to c, and returns that same instance.
    ContactInfo message = new ContactInfo();
    message.c(data);
    return message;
  }

  // Returns the cached size, computing it on first use.
  @Override
  public int a() {
    // A negative value, -1 initially, means no size has been computed yet.
    if (memoizedSize < 0) {
      i();
    }
    return memoizedSize;
  }

  @Override
  public se2 b(CodedInputReader input) {
      // Delegates to mergeFromInput, returning this message as an se2.
      return mergeFromInput(input);
  }

  // Writes every field that has been set.
  @Override
  public void e(CodedOutputWriter output) throws IOException {
    if (hasEnabledValue()) {
      output.writeBool(1, isEnabled());
    }
    if (hasTitleValue()) {
      output.writeString(2, getTitle());
    }
    if (hasSubtitleValue()) {
      output.writeString(3, getSubtitle());
    }
    if (hasDescriptionValue()) {
      output.writeString(4, getDescription());
    }
  }

  // Computes the serialized size and caches it.
  @Override
  public int i() {
    int size = 0;
    // Each field is counted under the same has-flag test that e uses for writing.
    if (hasEnabledValue()) {
      size += CodedOutputWriter
        .computeBoolSize(1, isEnabled());
    }
    if (hasTitleValue()) {
      size += CodedOutputWriter
        .computeStringSize(2, getTitle());
    }
    if (hasSubtitleValue()) {
      size += CodedOutputWriter
        .computeStringSize(3, getSubtitle());
    }
    if (hasDescriptionValue()) {
      size += CodedOutputWriter
        .computeStringSize(4, getDescription());
    }

    memoizedSize = size;
    return size;
  }

  public ContactInfo mergeFromInput(CodedInputReader input) {
    for (;;) {
      final int tag = input.readTag();
      // tag = field number << 3 | wire type
      switch (tag) {
      // Tag 0 marks the end of input, so the message is returned as read so far.
      case 0: {
        return this;
      }
      // 8 is field 1 with wire type 0: (1 << 3) | 0.
      case 8: {
        // Going through the setter marks the field as present even when the value read is false,
        // so it is written again on output.
        setEnabled(input.readBool());
        break;
      }
      // 18 is (2 << 3) | 2, a length-delimited field 2; likewise 26 is field 3 and 34 is field 4.
      case 18: {
        setTitle(input.readString());
        break;
      }
      case 26: {
        setSubtitle(input.readString());
        break;
      }
      case 34: {
        setDescription(input.readString());
        break;
      }

      default: {
        // Any other tag goes to g, and a false result stops reading early.
        if (!g(input, tag)) {
          return this;
        }
        break;
      }
     }
    }
  }

  public int memoizedSize = -1;

  public boolean hasEnabled;

  /**
   * The getters return these defaults while unset; the has-flag is what separates unset from an
   * explicit default.
   */
  public boolean enabled = false;
  
  public ContactInfo setEnabled(final boolean value) {
    hasEnabled = true;
    enabled = value;
      return this;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public boolean hasEnabledValue() {
    return hasEnabled;
  }

  public boolean hasTitle;

  public java.lang.String title = "";
  
  public ContactInfo setTitle(final java.lang.String value) {
    hasTitle = true;
    title = value;
      return this;
  }

  public java.lang.String getTitle() {
    return this.title;
  }

  public boolean hasTitleValue() {
    return hasTitle;
  }

  public boolean hasSubtitle;

  public java.lang.String subtitle = "";
  
  public ContactInfo setSubtitle(final java.lang.String value) {
    hasSubtitle = true;
    subtitle = value;
      return this;
  }

  public java.lang.String getSubtitle() {
    return this.subtitle;
  }

  public boolean hasSubtitleValue() {
    return hasSubtitle;
  }

  public boolean hasDescription;

  public java.lang.String description = "";
  
  public ContactInfo setDescription(final java.lang.String value) {
    hasDescription = true;
    description = value;
      return this;
  }

  public java.lang.String getDescription() {
    return this.description;
  }

  public boolean hasDescriptionValue() {
    return hasDescription;
  }

}
