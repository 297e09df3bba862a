/*
 * Declares a single operation that creates a deploy key and returns it.
 */
package org.wellelix.keys;

public interface DeployKeyService {

    DeployKey create();

}
