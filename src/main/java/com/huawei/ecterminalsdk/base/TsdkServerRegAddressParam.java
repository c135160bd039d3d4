/*
 * Holds up to four registration server endpoints, one primary and three backups, each an ip string
 * plus an int port wrapped in the nested ServerRegPrimary type. The constructor fills all four
 * slots at once, and any slot can later be replaced through its setter. Nothing checks for null,
 * so a slot given null stays null. TsdkSetConfigParam carries an instance in its serverregaddress
 * field, and toString renders every slot for logging.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkServerRegAddressParam {

    public ServerRegPrimary serverregprimary;
    public ServerRegPrimary serverregbackup1;
    public ServerRegPrimary serverregbackup2;
    public ServerRegPrimary serverregbackup3;

    /**
     * The first argument is named serverregaddress but is stored in serverregprimary;
     * getServerregaddress and setServerregaddress use the same name mapping.
     */
    public TsdkServerRegAddressParam(ServerRegPrimary serverregaddress, ServerRegPrimary serverregbackup1,
            ServerRegPrimary serverregbackup2, ServerRegPrimary serverregbackup3) {
        this.serverregprimary = serverregaddress;
        this.serverregbackup1 = serverregbackup1;
        this.serverregbackup2 = serverregbackup2;
        this.serverregbackup3 = serverregbackup3;
    }

    public ServerRegPrimary getServerregaddress() {
        return serverregprimary;
    }

    public ServerRegPrimary getServerregbackup1() {
        return serverregbackup1;
    }

    public ServerRegPrimary getServerregbackup2() {
        return serverregbackup2;
    }

    public ServerRegPrimary getServerregbackup3() {
        return serverregbackup3;
    }

    public void setServerregaddress(ServerRegPrimary serverregaddress) {
        this.serverregprimary = serverregaddress;
    }

    public void setServerregbackup1(ServerRegPrimary serverregbackup1) {
        this.serverregbackup1 = serverregbackup1;
    }

    public void setServerregbackup2(ServerRegPrimary serverregbackup2) {
        this.serverregbackup2 = serverregbackup2;
    }

    public void setServerregbackup3(ServerRegPrimary serverregbackup3) {
        this.serverregbackup3 = serverregbackup3;
    }

    public String toString() {
        // Each slot is null-checked before its toString is called, so a partly filled object
        // prints "null" for an empty slot instead of throwing.
        return "TsdkServerRegAddressParam{" + "serverregprimary=" + (serverregprimary == null ? "null" : serverregprimary.toString()) +
            ", serverregbackup1=" + (serverregbackup1 == null ? "null" : serverregbackup1.toString()) +
            ", serverregbackup2=" + (serverregbackup2 == null ? "null" : serverregbackup2.toString()) +
            ", serverregbackup3=" + (serverregbackup3 == null ? "null" : serverregbackup3.toString()) + '}';
    }

    public static class ServerRegPrimary {
        public String ip;

        public int port;

        public ServerRegPrimary(String ip, int port) {
            this.ip = ip;
            this.port = port;
        }

        public String toString() {
            // ip and port are printed only through TsdkLogHelper.sensitiveInfoFilter(...).get(); a
            // null ip is handed to the filter as is.
            return "ServerRegPrimary{" + "ip='" + TsdkLogHelper.sensitiveInfoFilter(ip).get() +
                '\'' + ", port=" + TsdkLogHelper.sensitiveInfoFilter(port).get() + '}';
        }

    }
}
