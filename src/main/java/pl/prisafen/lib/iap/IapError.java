/*
 * Adds no state or behaviour to IapException; it is the type of the inventory listener's error
 * parameter.
 */
package pl.prisafen.lib.iap;

/**
 * A failed inventory query, handed to the listener both as its result and as its error.
 */
public class IapError extends IapException {

    public IapError(String responseName, String message) {
        super(responseName, message);
    }
}
