/*
 * Holds a singleton with three concurrent maps, plus static helpers that add or remove
 * Identifiable items in a caller-supplied map keyed by each item's numeric id. The nested
 * SessionInfo inspects an SSLSession for its cipher suite and first local and peer certificates,
 * logging at FINE when the peer certificate cannot be read.
 */
package app.util;

import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class Registry {

    public static final Logger logger = Logger.getLogger(Registry.class.getName());

    public static final Registry INSTANCE = new Registry();

    public final ConcurrentSkipListMap sortedMap;

    public final ConcurrentHashMap byName;

    public final ConcurrentHashMap byId;

    public Registry() {
        new ConcurrentSkipListMap<>();
        sortedMap = new ConcurrentSkipListMap<>();
        byName = new ConcurrentHashMap<>();
        byId = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    /**
     * Keyed by numeric id, so a second item with the same id replaces the first; an item whose
     * getId returns null throws NullPointerException.
     */
    public static <T extends Identifiable<?>> void register(Map<Long, T> map, T item) {
        map.put(item.getId().id, item);
    }

    /**
     * Removal goes by id alone, so whatever item currently holds that id is removed, not
     * necessarily this instance.
     */
    public static <T extends Identifiable<?>> void unregister(Map<Long, T> map, T item) {
        map.remove(item.getId().id);
    }

    public static final class SessionInfo {

        public SessionInfo(SSLSession session) {
            String cipherSuite = session.getCipherSuite();
            Certificate cert;
            // getLocalCertificates returns null when no local certificate was sent, leaving cert
            // null.
            Certificate[] certs = session.getLocalCertificates();
            if (certs != null) {
                cert = certs[0];
            } else {
                cert = null;
            }
            Certificate peer;
            try {
                // An unverified peer makes getPeerCertificates throw SSLPeerUnverifiedException
                // instead of returning null; that case is logged with the peer host.
                Certificate[] peers = session.getPeerCertificates();
                if (peers != null) {
                    peer = peers[0];
                } else {
                    peer = null;
                }
            } catch (SSLPeerUnverifiedException e) {
                logger.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", session.getPeerHost()), e);
            }
        }
    }
}
