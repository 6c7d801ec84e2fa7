/*
 * Wraps a response constant and a message; isSuccess is true only for OK, so the same type carries
 * successes and failures.
 */
package pl.prisafen.lib.iap;

/**
 * The result of a billing call, a success included; thrown when a call fails.
 */
public class IapException extends Exception {

    private final IapResponse response;

    /**
     * responseName is the name of an {@link IapResponse} constant.
     */
    public IapException(String responseName, String message) {
        super(message);
        // valueOf throws IllegalArgumentException for a name that is not a constant, for example
        // "SERVICE_UNAVAILABLE".
        this.response = IapResponse.valueOf(responseName);
    }

    public boolean isSuccess() {
        return response == IapResponse.OK;
    }

    public IapResponse getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + response + "]: " + getMessage();
    }
}
