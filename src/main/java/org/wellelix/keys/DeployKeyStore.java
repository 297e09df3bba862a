package org.wellelix.keys;

import java.util.Optional;

/**
 * The service to handle DeployKey objects.
 */
public interface DeployKeyStore {

    /** create a new DeployKey.
     * @return The id of the newly created DeployKey.
     */
    String create();

    /** find a DeployKey by id.
     * @param id the id of the DeployKey.
     * @param fully if true a DeployKey with the private key will be returned.
     *              If false then the private key is null.
     * @return the DeployKey or Optional.Empty
     */
    Optional<DeployKey> byId(String id, boolean fully);

    /**
     * Compares the given fingerprint with the one stored for id; the result for an unknown id is
     * left to implementations.
     */
    boolean hasSameFingerprint(String id, String fingerprint);
}
