/*
 * Holds the integer codes as constants in a constant-free enum, with two lookups: getName gives
 * the matching IapResponse name, getDescription a readable line.
 */
package pl.prisafen.lib.iap.google;

/**
 * The response codes of Google Play's billing service (version 3), plus two the client finds
 * itself (negative, so they never clash with the service's). Names are
 * {@link pl.prisafen.lib.iap.IapResponse} constant names.
 */
public enum ResponseCodes {
    ;

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int VERIFICATION_FAILED = -1001;
    public static final int UNKNOWN_ERROR = -1002;

    public static String getName(int code) {
        switch (code) {
            case OK: return "OK";
            case USER_CANCELED: return "USER_CANCELED";
            // The one name that differs from its constant: code 2 becomes NO_INTERNET_CONNECTION,
            // the IapResponse name.
            case SERVICE_UNAVAILABLE: return "NO_INTERNET_CONNECTION";
            case BILLING_UNAVAILABLE: return "BILLING_UNAVAILABLE";
            case ITEM_UNAVAILABLE: return "ITEM_UNAVAILABLE";
            case DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case ERROR: return "ERROR";
            case ITEM_ALREADY_OWNED: return "ITEM_ALREADY_OWNED";
            case ITEM_NOT_OWNED: return "ITEM_NOT_OWNED";
            case VERIFICATION_FAILED: return "VERIFICATION_FAILED";
            // Any unlisted code, for example 12 or -1002, falls here; UNKNOWN_ERROR needs no case
            // of its own since it lands here too.
            default: return "UNKNOWN_ERROR";
        }
    }

    public static String getDescription(int code) {
        switch (code) {
            // Each line starts with the number, so 3 gives "3: billing unavailable for this
            // version or type".
            case OK: return code + ": OK";
            case USER_CANCELED: return code + ": user canceled";
            case SERVICE_UNAVAILABLE: return code + ": service unavailable, network down";
            case BILLING_UNAVAILABLE: return code + ": billing unavailable for this version or type";
            case ITEM_UNAVAILABLE: return code + ": item unavailable";
            case DEVELOPER_ERROR: return code + ": developer error, invalid arguments";
            case ERROR: return code + ": error";
            case ITEM_ALREADY_OWNED: return code + ": item already owned";
            case ITEM_NOT_OWNED: return code + ": item not owned";
            case VERIFICATION_FAILED: return code + ": signature verification failed";
            // Prints the code that came in, so an unlisted 12 reads "12: unknown error".
            default: return code + ": unknown error";
        }
    }
}
