package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {

    DnsResolver DEFAULT = SystemDnsResolver::lookup;

    /**
     * Failure to resolve the host is reported through UnknownHostException.
     */
    List<InetAddress> lookup(String host) throws UnknownHostException;
}
