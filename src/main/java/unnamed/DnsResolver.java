/*
 * Abstracts host-name lookup. DEFAULT delegates to OkHttp's Dns.SYSTEM lookup.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public interface DnsResolver {

    DnsResolver DEFAULT = Dns.SYSTEM::lookup;

    List<InetAddress> lookup(String host) throws UnknownHostException;
}
