package org.wellelix.keys;

import lombok.RequiredArgsConstructor;

/**
 * Creates DeployKey objects in the DeployKeyStore it is given and returns them whole.
 */
@RequiredArgsConstructor
public class DefaultDeployKeyService implements DeployKeyService {
    private final DeployKeyStore store;

    @Override
    public DeployKey create() {
        // Reads back fully so the private key is included; orElseThrow throws if the id just
        // created is missing.
        return store.byId(store.create(), true).orElseThrow();
    }
}
