/*
 * Generates RSA deploy keys with JSch and keeps them in a concurrent map keyed by a random UUID
 * string. create stores a key and returns its id, byId reads it back through DeployKey.fully, and
 * hasSameFingerprint compares against a key read with fully set to false.
 */
package org.wellelix.keys;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import lombok.SneakyThrows;

/** Keeps DeployKey objects in memory. */
public class InMemoryDeployKeyStore implements DeployKeyStore {
    private final Map<String, DeployKey> keys = new ConcurrentHashMap<>();

    @Override
    @SneakyThrows
    public String create() {
        String id = UUID.randomUUID().toString();
        // Each call builds a new 3072-bit RSA pair.
        KeyPair pair = KeyPair.genKeyPair(new JSch(), KeyPair.RSA, 3072);
        ByteArrayOutputStream publicKey = new ByteArrayOutputStream();
        ByteArrayOutputStream privateKey = new ByteArrayOutputStream();
        // The key id is written as the public key's comment.
        pair.writePublicKey(publicKey, id);
        pair.writePrivateKey(privateKey);
        keys.put(id, DeployKey.builder()
                .id(id)
                .publicKey(publicKey.toString())
                .privateKey(privateKey.toString())
                .fingerprint(pair.getFingerPrint())
                .build());
        return id;
    }

    @Override
    public Optional<DeployKey> byId(String id, boolean fully) {
        return Optional.ofNullable(keys.get(id)).map(key -> key.fully(fully));
    }

    @Override
    public boolean hasSameFingerprint(String id, String fingerprint) {
        // An unknown id yields false rather than an empty result.
        return byId(id, false).map(key -> key.getFingerprint().equals(fingerprint)).orElse(false);
    }
}
