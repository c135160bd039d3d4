/*
 * Maps IP family codes, with IPv4 at 1 and IPv6 at 0, and toString prints the code.
 */
package common;

public enum IpType {
    //ipv4类型
    IPV4(1),
    //ipv6类型
    IPV6(0);

    public int index;

    IpType(int ii) {
        this.index = ii;
    }

    /**
     * Only 1 yields IPV4. Both 0 and any other value, say 4 or 6, yield IPV6.
     */
    public static IpType getByIndex(int ii) {

        if (IpType.IPV4.getIndex() == ii) {
            return IpType.IPV4;
        } else {
            return IpType.IPV6;
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {

        return String.valueOf(index);
    }
}
