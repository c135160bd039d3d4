/*
 * Protocol-buffer style message for a contact group: name, remark, create and update times, a top
 * flag and a sort order. Each field has a companion "set" flag, so only fields assigned through a
 * setter or read by parseFields are counted and written. parseFrom passes the bytes to the base
 * class's mergeFromBytes, and parseFields decodes the tags. getSerializedSize caches the result of
 * computeSerializedSize in memoizedSize. writeTo emits fields 1 to 6 in the same order and under
 * the same presence checks as the size computation.
 */
package unnamed;

import java.io.IOException;

public final class ContactGroupInfo extends ProtoMessage {
    public long createTime;
    public boolean createTimeSet;
    public int memoizedSize;
    public String groupName;
    public String groupRemark;
    public boolean nameSet;
    public boolean remarkSet;
    public boolean sortOrderSet;
    public int sortOrder;
    public long updateTime;
    public boolean updateTimeSet;
    public boolean top;
    public boolean topSet;

    public ContactGroupInfo() {
        this.groupName = "";
        this.groupRemark = "";
        this.createTime = 0L;
        this.updateTime = 0L;
        this.top = false;
        this.sortOrder = 0;
        // A negative value means the size has not been computed yet, which makes getSerializedSize
        // compute it on first use.
        this.memoizedSize = -1;
    }

    public static ContactGroupInfo parseFrom(byte[] bytes) {
        ProtoMessage message = new ContactGroupInfo();
        message.mergeFromBytes(bytes);
        return (ContactGroupInfo) message;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getGroupRemark() {
        return this.groupRemark;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isTop() {
        return top;
    }

    @Override
    public int computeSerializedSize() {
        // Each present field adds its tag plus its encoded value; absent fields add nothing. A
        // message with no field set has size 0.
        int size = hasGroupName() ? CodedOutputWriter.computeStringSize(1, getGroupName()) + 0 : 0;
        if (hasGroupRemark()) {
            size += CodedOutputWriter.computeStringSize(2, getGroupRemark());
        }
        if (hasCreateTime()) {
            size += CodedOutputWriter.computeInt64Size(3, getCreateTime());
        }
        if (hasUpdateTime()) {
            size += CodedOutputWriter.computeInt64Size(4, getUpdateTime());
        }
        if (hasTop()) {
            size += CodedOutputWriter.computeBoolSize(5, isTop());
        }
        if (hasSortOrder()) {
            size += CodedOutputWriter.computeInt32Size(6, getSortOrder());
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public ProtoMessage mergeFrom(CodedInputReader codedInputReader) {
        return parseFields(codedInputReader);
    }

    public ContactGroupInfo parseFields(CodedInputReader codedInputReader) {
        while (true) {
            // A tag combines the field number and the wire type as (field << 3) | type. For
            // example, 10 = 1<<3|2 is a length-delimited field 1, and 24 = 3<<3|0 is a varint
            // field 3.
            int tag = codedInputReader.readTag();
            switch (tag) {
                // Tag 0 is treated as the end of the message, and the fields read so far are kept.
                case 0:
                    return this;
                case 10:
                    setGroupName(codedInputReader.readString());
                    break;
                case 18:
                    setGroupRemark(codedInputReader.readString());
                    break;
                case 24:
                    setCreateTime(codedInputReader.readInt64());
                    break;
                case 32:
                    setUpdateTime(codedInputReader.readInt64());
                    break;
                case 40:
                    setTop(codedInputReader.readBool());
                    break;
                case 48:
                    setSortOrder(codedInputReader.readInt32());
                    break;
                default:
                    // Unrecognised tags go to the base class. A false result stops parsing early,
                    // with every field decoded before it already applied.
                    if (!parseUnknownField(codedInputReader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public boolean hasCreateTime() {
        return this.createTimeSet;
    }

    public boolean hasGroupName() {
        return this.nameSet;
    }

    public boolean hasGroupRemark() {
        return this.remarkSet;
    }

    public boolean hasSortOrder() {
        return this.sortOrderSet;
    }

    public boolean hasTop() {
        return this.topSet;
    }

    public boolean hasUpdateTime() {
        return this.updateTimeSet;
    }

    @Override
    public int getSerializedSize() {
        // The computation runs only while the cached value is still negative.
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    public ContactGroupInfo setSortOrder(int sortOrder) {
        this.sortOrderSet = true;
        this.sortOrder = sortOrder;
        return this;
    }

    public ContactGroupInfo setTop(boolean top) {
        this.topSet = true;
        this.top = top;
        return this;
    }

    public ContactGroupInfo setUpdateTime(long updateTime) {
        this.updateTimeSet = true;
        this.updateTime = updateTime;
        return this;
    }

    public ContactGroupInfo setCreateTime(long createTime) {
        this.createTimeSet = true;
        this.createTime = createTime;
        return this;
    }

    /**
     * The field is marked present even for an empty string, so setGroupName("") still writes field
     * 1.
     */
    public ContactGroupInfo setGroupName(String groupName) {
        this.nameSet = true;
        this.groupName = groupName;
        return this;
    }

    public ContactGroupInfo setGroupRemark(String groupRemark) {
        this.remarkSet = true;
        this.groupRemark = groupRemark;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter codedOutputWriter) throws IOException {
        if (hasGroupName()) {
            codedOutputWriter.writeString(1, getGroupName());
        }
        if (hasGroupRemark()) {
            codedOutputWriter.writeString(2, getGroupRemark());
        }
        if (hasCreateTime()) {
            codedOutputWriter.writeInt64(3, getCreateTime());
        }
        if (hasUpdateTime()) {
            codedOutputWriter.writeInt64(4, getUpdateTime());
        }
        if (hasTop()) {
            codedOutputWriter.writeBool(5, isTop());
        }
        if (hasSortOrder()) {
            codedOutputWriter.writeInt32(6, getSortOrder());
        }
    }
}
