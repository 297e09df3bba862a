/*
 * Holds a deploy key's id, key pair and fingerprint as read-only values, set through the generated
 * builder.
 */
package org.wellelix.keys;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class DeployKey {
    private String  id;
    private String  publicKey;
    private String  privateKey;
    private String  fingerprint;

    @Builder
    public DeployKey(String id, String publicKey, String privateKey, String fingerprint) {
        this.id = id;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.fingerprint = fingerprint;
    }

    /**
     * Returns this same instance when fully is true, otherwise a new copy with privateKey left
     * null.
     */
    public DeployKey fully(boolean fully) {
        return fully ? this : DeployKey.builder()
                .id(id)
                .publicKey(publicKey)
                .fingerprint(fingerprint)
                .build();
    }
}
