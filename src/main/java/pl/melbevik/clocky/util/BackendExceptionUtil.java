/*
 * Maps a Google API client JSON error to one of three app exception types by pulling the simple
 * class name out of the error message with a regex. getBackendException parses a single response
 * and returns null for anything it does not recognise. unwrap walks a cause chain and returns the
 * first exception that getBackendException maps; if none maps, it returns its input unchanged.
 */
package pl.melbevik.clocky.util;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.melbevik.clocky.common.backend.exception.BackendException;
import pl.melbevik.clocky.common.backend.exception.InsufficientBalanceException;
import pl.melbevik.clocky.common.backend.exception.InvalidPurchaseException;
import pl.melbevik.clocky.common.backend.exception.WatchFaceNotFoundException;

/**
 * Turns a backend error response back into the common.backend.exception class the server threw.
 * The server reports it in the error message as "pl.melbevik.clocky.common.backend.exception.Name:
 * detail" (e.g. "...WatchFaceNotFoundException: Watch face doesn't exist, id: 42"); the status
 * code is not read.
 */
@javax.inject.Singleton
public class BackendExceptionUtil {

    /**
     * Group 1 is the simple name ending in "Exception" and group 2 is the optional text after the
     * colon. find() matches anywhere in the message, so the package prefix before the name is
     * skipped.
     */
    private static final Pattern EXCEPTION = Pattern.compile("(\\w+Exception)(?::\\s*(.*))?");
    /**
     * Captures the first run of digits after "id:", which becomes the WatchFaceNotFoundException
     * id.
     */
    private static final Pattern WATCH_FACE_ID = Pattern.compile("id:\\s*(\\d+)");

    @javax.inject.Inject
    public BackendExceptionUtil() {
    }

    /**
     * Null when the response carries no message naming one of the backend exceptions.
     */
    public BackendException getBackendException(GoogleJsonResponseException e) {
        GoogleJsonError details = e.getDetails();
        if (details == null || details.getMessage() == null) {
            return null;
        }
        Matcher matcher = EXCEPTION.matcher(details.getMessage());
        if (!matcher.find()) {
            return null;
        }
        String detail = matcher.group(2);
        switch (matcher.group(1)) {
            case "InsufficientBalanceException":
                return new InsufficientBalanceException(detail);
            case "InvalidPurchaseException":
                return new InvalidPurchaseException(detail);
            case "WatchFaceNotFoundException":
                // A missing detail is matched as empty text, which finds no id and returns null. A
                // digit run too long for a long makes parseLong throw NumberFormatException.
                Matcher id = WATCH_FACE_ID.matcher(detail != null ? detail : "");
                return id.find() ? new WatchFaceNotFoundException(Long.parseLong(id.group(1))) : null;
            default:
                return null;
        }
    }

    /**
     * The backend exception named by the first GoogleJsonResponseException in the cause chain
     * that names one; otherwise the error itself.
     */
    public Throwable unwrap(Throwable error) {
        // The error itself is tested first, then each cause in order. A
        // GoogleJsonResponseException whose message names no known class is skipped, and the
        // search goes on down the chain.
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof GoogleJsonResponseException) {
                BackendException backendException = getBackendException((GoogleJsonResponseException) t);
                if (backendException != null) {
                    return backendException;
                }
            }
        }
        return error;
    }
}
