package com.talnolin.cloundlink.utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Local addresses handed to the SDK as its media and signalling address.
 */
public class DeviceManager {

    /** The own mute state saved while a phone call holds the mic, restored when it ends. */
    public static boolean isSilentState;

    /** The first IPv4 address that is up and not loopback; with the proxy on, a VPN tunnel's (tun/ppp) comes first. */
    public static String getLocalIpAddress(boolean isProxy) {
        String found = find(Inet4Address.class, isProxy);
        return found != null ? found : find(Inet4Address.class, false);
    }

    /** The first global IPv6 address that is up. */
    public static String getLocalIpAddressIPV6() {
        return find(Inet6Address.class, false);
    }

    private static String find(Class<? extends InetAddress> type, boolean tunnelOnly) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                boolean tunnel = nif.getName().startsWith("tun") || nif.getName().startsWith("ppp");
                if (!nif.isUp() || nif.isLoopback() || (tunnelOnly && !tunnel)) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (type.isInstance(address) && !address.isLinkLocalAddress() && !address.isLoopbackAddress()) {
                        String ip = address.getHostAddress();
                        int zone = ip.indexOf('%');
                        return zone >= 0 ? ip.substring(0, zone) : ip;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("DeviceManager", e.getMessage());
        }
        return null;
    }
}
