/*
 * Holds one search item as a protobuf-style message: each value field has a has flag, and setters
 * set both. e writes only flagged fields with their field numbers, i computes the encoded size of
 * the same fields and stores it in cachedSize, and a returns that stored size. mergeFrom reads
 * tags in a loop and dispatches them to the setters. Field numbers must agree across e, i and
 * mergeFrom.
 */
package unnamed;

import java.io.IOException;

public final class SearchItemMessage extends se2 {

    /**
     * Only fields whose flag is true are encoded or counted. A field explicitly set to its default
     * value is therefore still written.
     */
    public int category = 0;
    public boolean hasCategory;
    public long timestamp = 0;
    public boolean hasTimestamp;
    public String title = "";
    public boolean hasTitle;
    public String summary = "";
    public boolean hasSummary;
    public String link = "";
    public boolean hasLink;
    public String source = "";
    public boolean hasSource;
    public String url = "";
    public boolean hasUrl;
    /**
     * priority defaults to 1, unlike the other ints, which default to 0. The default is still
     * omitted from encoding until setPriority is called.
     */
    public int priority = 1;
    public boolean hasPriority;
    public int rank = 0;
    public boolean hasRank;
    public int topic = 0;
    public boolean hasTopic;
    public String author = "";
    public boolean hasAuthor;

    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    public int getPriority() {
        return priority;
    }

    public SearchItemMessage setTopic(int value) {
        hasTopic = true;
        topic = value;
        return this;
    }

    public SearchItemMessage setSource(String value) {
        hasSource = true;
        source = value;
        return this;
    }

    public String getSource() {
        return source;
    }

    public boolean hasSummary() {
        return hasSummary;
    }

    public int getRank() {
        return rank;
    }

    public SearchItemMessage setUrl(final String value) {
        hasUrl = true;
        url = value;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasLink() {
        return hasLink;
    }

    public int getTopic() {
        return topic;
    }

    public SearchItemMessage setAuthor(final String value) {
        hasAuthor = true;
        author = value;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public boolean hasSource() {
        return hasSource;
    }

    public boolean hasUrl() {
        return hasUrl;
    }

    public boolean hasPriority() {
        return hasPriority;
    }

    public boolean hasRank() {
        return hasRank;
    }

    public boolean hasTopic() {
        return hasTopic;
    }

    public boolean hasAuthor() {
        return hasAuthor;
    }

    @Override
    public int a() {
        // The size is computed only while cachedSize is negative, and later calls return the
        // stored value. Setters do not touch cachedSize.
        if (cachedSize < 0) {
            i();
        }
        return cachedSize;
    }

    @Override
    public se2 b(CodedInputReader input) {
        // Delegates to mergeFrom, which returns this same instance.
        return mergeFrom(input);
    }

    /**
     * Writes every field that has been set, in field-number order.
     **/
    @Override
    public void e(CodedOutputWriter output) throws IOException {
        // The field numbers 1 to 11 here must match those in i and the tags in mergeFrom.
        if (hasCategory()) {
            output.writeInt(1, getCategory());
        }
        if (hasTimestamp()) {
            output.writeLong(2, getTimestamp());
        }
        if (hasTitle()) {
            output.writeString(3, getTitle());
        }
        if (hasSummary()) {
            output.writeString(4, getSummary());
        }
        if (hasLink()) {
            output.writeString(5, getLink());
        }
        if (hasSource()) {
            output.writeString(6, getSource());
        }
        if (hasUrl()) {
            output.writeString(7, getUrl());
        }
        if (hasPriority()) {
            output.writeInt(8, getPriority());
        }
        if (hasRank()) {
            output.writeInt(9, getRank());
        }
        if (hasTopic()) {
            output.writeInt(10, getTopic());
        }
        if (hasAuthor()) {
            output.writeString(11, getAuthor());
        }
    }

    /**
     * Computes the encoded size of the set fields and caches it.
     **/
    @Override
    public int i() {
        // Each set field adds the size of its tag and value, as computed by CodedOutputWriter for
        // that field number.
        int size = 0;
        if (hasCategory()) {
            size += CodedOutputWriter.computeIntSize(1, getCategory());
        }
        if (hasTimestamp()) {
            size += CodedOutputWriter.computeLongSize(2, getTimestamp());
        }
        if (hasTitle()) {
            size += CodedOutputWriter.computeStringSize(3, getTitle());
        }
        if (hasSummary()) {
            size += CodedOutputWriter.computeStringSize(4, getSummary());
        }
        if (hasLink()) {
            size += CodedOutputWriter.computeStringSize(5, getLink());
        }
        if (hasSource()) {
            size += CodedOutputWriter.computeStringSize(6, getSource());
        }
        if (hasUrl()) {
            size += CodedOutputWriter.computeStringSize(7, getUrl());
        }
        if (hasPriority()) {
            size += CodedOutputWriter.computeIntSize(8, getPriority());
        }
        if (hasRank()) {
            size += CodedOutputWriter.computeIntSize(9, getRank());
        }
        if (hasTopic()) {
            size += CodedOutputWriter.computeIntSize(10, getTopic());
        }
        if (hasAuthor()) {
            size += CodedOutputWriter.computeStringSize(11, getAuthor());
        }
        // The size is stored so that a can return it without recomputing.
        cachedSize = size;
        return size;
    }

    public boolean hasTitle() {
        return hasTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Resets both the flag and the value, so source is omitted from e and i.
     */
    public SearchItemMessage clearSource() {
        hasSource = false;
        source = "";
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public SearchItemMessage setRank(final int value) {
        hasRank = true;
        rank = value;
        return this;
    }

    /**
     * Reads fields until the end tag or an unknown field that cannot be skipped.
     */
    public SearchItemMessage mergeFrom(CodedInputReader input) {
        // A tag of 0 ends the input. Each case tag is the field number times 8 plus the wire type
        // (0 for ints and longs, 2 for strings); for example title is 3*8+2 = 26 and priority is
        // 8*8+0 = 64.
        for (int tag = input.readTag(); ; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return this;

                // Category is 1*8+0 = 8. A field that appears twice in the input keeps the last
                // value read.
                case 8: {
                    setCategory(input.readInt());
                    break;
                }
                case 16: {
                    setTimestamp(input.readLong());
                    break;
                }
                case 26: {
                    setTitle(input.readString());
                    break;
                }
                case 34: {
                    setSummary(input.readString());
                    break;
                }
                case 42: {
                    setLink(input.readString());
                    break;
                }
                case 50: {
                    setSource(input.readString());
                    break;
                }
                case 58: {
                    setUrl(input.readString());
                    break;
                }
                case 64: {
                    setPriority(input.readInt());
                    break;
                }
                case 72: {
                    setRank(input.readInt());
                    break;
                }
                case 80: {
                    setTopic(input.readInt());
                    break;
                }
                case 90: {
                    setAuthor(input.readString());
                    break;
                }
                default: {
                    // Other tags are passed to g. A false result stops reading and keeps the
                    // fields read so far.
                    if (!g(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public SearchItemMessage setTitle(final String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    public SearchItemMessage setCategory(final int value) {
        hasCategory = true;
        category = value;
        return this;
    }

    public SearchItemMessage setPriority(final int value) {
        hasPriority = true;
        priority = value;
        return this;
    }

    public SearchItemMessage setSummary(final String value) {
        hasSummary = true;
        summary = value;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public boolean hasTimestamp() {
        return hasTimestamp;
    }

    public int getCategory() {
        return category;
    }

    public SearchItemMessage setTimestamp(final long value) {
        hasTimestamp = true;
        timestamp = value;
        return this;
    }

    public SearchItemMessage setLink(final String value) {
        hasLink = true;
        link = value;
        return this;
    }

    public String getLink() {
        return link;
    }

    public boolean hasCategory() {
        return hasCategory;
    }
}
