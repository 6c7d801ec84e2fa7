/*
 * Names shared with ResponseCodes.getName, which IapException and getResponse turn back into
 * constants by name, so renaming one breaks the lookup.
 */
package pl.prisafen.lib.iap;

/**
 * The answers of a billing call. NO_INTERNET_CONNECTION is the service being unreachable;
 * VERIFICATION_FAILED and UNKNOWN_ERROR are found by the client itself.
 */
public enum IapResponse {
    OK,
    USER_CANCELED,
    NO_INTERNET_CONNECTION,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    VERIFICATION_FAILED,
    UNKNOWN_ERROR
}
