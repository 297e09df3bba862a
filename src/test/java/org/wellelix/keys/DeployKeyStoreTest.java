/*
 * Checks the in-memory store directly and through DefaultDeployKeyService: a created key comes
 * back by id, reading it with fully false leaves no private key, and unknown ids give an empty
 * Optional or a false fingerprint match.
 */
package org.wellelix.keys;

import static org.junit.Assert.*;

import java.util.Optional;
import org.junit.Test;

public class DeployKeyStoreTest {
    private final DeployKeyStore store = new InMemoryDeployKeyStore();

    @Test
    public void createdKeyIsFoundById() {
        DeployKey key = new DefaultDeployKeyService(store).create();
        assertNotNull(key.getPrivateKey());
        assertSame(key, store.byId(key.getId(), true).get());
        assertNull(store.byId(key.getId(), false).get().getPrivateKey());
        assertEquals(Optional.empty(), store.byId("unknown", true));
    }

    @Test
    public void hasSameFingerprint() {
        String id = store.create();
        String fingerprint = store.byId(id, false).get().getFingerprint();
        assertTrue(store.hasSameFingerprint(id, fingerprint));
        // A second, freshly generated key is expected to have a different fingerprint.
        assertFalse(store.hasSameFingerprint(store.create(), fingerprint));
        assertFalse(store.hasSameFingerprint("unknown", fingerprint));
    }
}
