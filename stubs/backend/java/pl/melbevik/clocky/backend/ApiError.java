package pl.melbevik.clocky.backend;

/**
 * Part of the backend stand-in: an error answered with its own HTTP status and reason (bad
 * parameters, no caller, unknown user or developer), as Endpoints answers them.
 */
final class ApiError extends RuntimeException {
    final int status;
    final String reason;

    ApiError(int status, String reason, String message) {
        super(message);
        this.status = status;
        this.reason = reason;
    }
}
