/*
 * Holds ten optional values, each paired with a has-flag that its setter raises, so a field set to
 * its default still counts as present. e() passes each flagged field to the output in field-number
 * order 1 to 10, i() adds up the per-field sizes and caches the total that a() returns, and
 * mergeFrom reads tags from the input and routes each to the matching setter.
 */
package unnamed;

import java.io.IOException;

public final  class GroupSortMessage extends 
        se2 {
  public boolean hasIntValue;
  public int intValue = 0;

  public boolean hasIntValue() {
    return hasIntValue;
  }
  public int getIntValue() {
    return intValue;
  }
  public GroupSortMessage setIntValue(int v) {
   hasIntValue = true;
    intValue = v;
    return this;
  }
  public boolean hasText;
  public String text = "";

  public boolean hasText() {
    return hasText;
  }
  public String getText() {
    return text;
  }
  public GroupSortMessage setText(String v) {
   hasText = true;
    text = v;
    return this;
  }
  public boolean hasSecondText;
  public String secondText = "";

  public boolean hasSecondText() {
    return hasSecondText;
  }
  public String getSecondText() {
    return secondText;
  }
  public GroupSortMessage setSecondText(String v) {
   hasSecondText = true;
    secondText = v;
    return this;
  }
  public boolean hasThirdText;
  public String thirdText = "";

  public boolean hasThirdText() {
    return hasThirdText;
  }
  public String getThirdText() {
    return thirdText;
  }
  public GroupSortMessage setThirdText(String v) {
   hasThirdText = true;
    thirdText = v;
    return this;
  }
  public boolean hasFifthValue;
  public int fifthValue = 0;

  public boolean hasFifthValue() {
    return hasFifthValue;
  }
  public int getFifthValue() {
    return fifthValue;
  }
  public GroupSortMessage setFifthValue(int v) {
   hasFifthValue = true;
    fifthValue = v;
    return this;
  }
  public boolean hasSixthText;
  public String sixthText = "";

  public boolean hasSixthText() {
    return hasSixthText;
  }
  public String getSixthText() {
    return sixthText;
  }
  public GroupSortMessage setSixthText(String v) {
   hasSixthText = true;
    sixthText = v;
    return this;
  }
  public boolean hasSeventhText;
  public String seventhText = "";

  public boolean hasSeventhText() {
    return hasSeventhText;
  }
  public String getSeventhText() {
    return seventhText;
  }
  public GroupSortMessage setSeventhText(String v) {
   hasSeventhText = true;
    seventhText = v;
    return this;
  }
  public boolean hasEighthText;
  public String eighthText = "";

  public boolean hasEighthText() {
    return hasEighthText;
  }
  public String getEighthText() {
    return eighthText;
  }
  public GroupSortMessage setEighthText(String v) {
   hasEighthText = true;
    eighthText = v;
    return this;
  }
  public boolean hasNestedMessage;
  public NestedMessage nestedMessage = null;

  public boolean hasNestedMessage() {
    return hasNestedMessage;
  }
  public NestedMessage getNestedMessage() {
    return nestedMessage;
  }
  /**
   * Rejects null, unlike the text setters, so a flagged nested field always has a value for e()
   * and i().
   */
  public GroupSortMessage setNestedMessage(NestedMessage v) {
    if (v == null) {
      throw new NullPointerException();
    }
   hasNestedMessage = true;
    nestedMessage = v;
    return this;
  }
  public boolean hasTenthValue;
  public int tenthValue = 0;

  public boolean hasTenthValue() {
    return hasTenthValue;
  }
  public int getTenthValue() {
    return tenthValue;
  }
  public GroupSortMessage setTenthValue(int v) {
   hasTenthValue = true;
    tenthValue = v;
    return this;
  }
  // -1 until the size has been computed by i()
  public int cachedSize = -1;

  @Override
  public int a() {
    // i() runs only while cachedSize is negative; later calls return the stored total without
    // recomputing.
    if (cachedSize < 0) {
    i();
    }
    return cachedSize;
  }

  @Override
  public se2 b(tc2 input) {
    mergeFrom(input);
    return this;
  }

  @Override
  public void e(md2 output)
      throws IOException {
    // Only the flag is tested, so a text field set to "" or an int set to 0 is still written.
    if (hasIntValue()) {
      output.M(1, getIntValue());
    }
    if (hasText()) {
      output.x(2, getText());
    }
    if (hasSecondText()) {
      output.x(3, getSecondText());
    }
    if (hasThirdText()) {
      output.x(4, getThirdText());
    }
    if (hasFifthValue()) {
      // Fields 5 and 10 go through t while field 1 goes through M; i() mirrors this with c for 5
      // and 10 and H for 1.
      output.t(5, getFifthValue());
    }
    if (hasSixthText()) {
      output.x(6, getSixthText());
    }
    if (hasSeventhText()) {
      output.x(7, getSeventhText());
    }
    if (hasEighthText()) {
      output.x(8, getEighthText());
    }
    if (hasNestedMessage()) {
      output.w(9, getNestedMessage());
    }
    if (hasTenthValue()) {
      output.t(10, getTenthValue());
    }
  }

  @Override
  public int i() {
    // Uses the same flags and field numbers as e() and stores the sum in cachedSize on every call,
    // so calling i() refreshes what a() returns.
    int size = 0;
    if (hasIntValue()) {
      size += md2
        .H(1, getIntValue());
    }
    if (hasText()) {
      size += md2
        .g(2, getText());
    }
    if (hasSecondText()) {
      size += md2
        .g(3, getSecondText());
    }
    if (hasThirdText()) {
      size += md2
        .g(4, getThirdText());
    }
    if (hasFifthValue()) {
      size += md2
        .c(5, getFifthValue());
    }
    if (hasSixthText()) {
      size += md2
        .g(6, getSixthText());
    }
    if (hasSeventhText()) {
      size += md2
        .g(7, getSeventhText());
    }
    if (hasEighthText()) {
      size += md2
        .g(8, getEighthText());
    }
    if (hasNestedMessage()) {
      size += md2
        .f(9, getNestedMessage());
    }
    if (hasTenthValue()) {
      size += md2
        .c(10, getTenthValue());
    }
    cachedSize = size;
    return size;
  }

  /**
   * Nothing is cleared first: a field missing from the input keeps its old value, and a field read
   * twice keeps the last value.
   */
  public GroupSortMessage mergeFrom(
          tc2 input) {
    while (true) {
      int tag = input.b();
      // Each case equals the field number times eight plus 0 for the int fields or 2 for the text
      // and nested fields, e.g. 26 = 3 × 8 + 2 for secondText and 80 = 10 × 8 + 0 for tenthValue.
      switch (tag) {
        // A tag of 0 ends the loop and returns the message as filled so far.
        case 0:
          return this;
        // Listed first but still only reached by tags no case names; when g returns false parsing
        // stops, otherwise the next tag is read.
        default: {
          if (!g(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          setIntValue(input.u());
          break;
        }
        case 18: {
          setText(input.h());
          break;
        }
        case 26: {
          setSecondText(input.h());
          break;
        }
        case 34: {
          setThirdText(input.h());
          break;
        }
        case 40: {
          setFifthValue(input.p());
          break;
        }
        case 50: {
          setSixthText(input.h());
          break;
        }
        case 58: {
          setSeventhText(input.h());
          break;
        }
        case 66: {
          setEighthText(input.h());
          break;
        }
        case 74: {
          // A fresh NestedMessage is built for each occurrence, so a repeated field 9 replaces the
          // earlier value instead of merging into it.
          NestedMessage subMessage = new NestedMessage();
          input.k(subMessage);
          setNestedMessage(subMessage);
          break;
        }
        case 80: {
          setTenthValue(input.p());
          break;
        }
      }
    }
  }
}
