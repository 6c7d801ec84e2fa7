/*
 * Checks how BackendExceptionUtil turns a backend error response into the app's domain exceptions.
 * backendError builds a real GoogleJsonResponseException by running a request through a
 * MockHttpTransport. That transport always answers 503 with a JSON error body carrying the given
 * message. getBackendException maps a message that starts with a known exception class name to
 * that exception, and gives null otherwise. unwrap also finds the response inside a wrapping
 * exception, and returns anything it cannot map unchanged.
 */
package pl.melbevik.clocky.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.json.Json;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.melbevik.clocky.common.backend.exception.InsufficientBalanceException;
import pl.melbevik.clocky.common.backend.exception.InvalidPurchaseException;
import pl.melbevik.clocky.common.backend.exception.WatchFaceNotFoundException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendExceptionUtilTest {

    /**
     * Start of the fully qualified exception names the backend puts at the front of an error
     * message.
     */
    private static final String PACKAGE = "pl.melbevik.clocky.common.backend.exception.";

    private final BackendExceptionUtil util = new BackendExceptionUtil();

    /**
     * The error response as the client parses it from the backend's 503 answer.
     */
    private static GoogleJsonResponseException backendError(String message) throws IOException {
        // The message goes unescaped into JSON string literals, so it must hold no quotes or
        // backslashes.
        String body = "{\"error\":{\"code\":503,\"message\":\"" + message + "\",\"errors\":[{\"domain\":\"global\","
                + "\"reason\":\"backendError\",\"message\":\"" + message + "\"}]}}";
        MockHttpTransport transport = new MockHttpTransport.Builder().setLowLevelHttpResponse(
                new MockLowLevelHttpResponse().setStatusCode(503).setContentType(Json.MEDIA_TYPE).setContent(body)).build();
        // The URL is never contacted; the mock transport returns the canned response for any
        // request.
        HttpRequest request = transport.createRequestFactory()
                .buildGetRequest(new GenericUrl("https://endpoint-host.example/_ah/api/clocky/v1/watchface/get/id?id=42"));
        try {
            // execute parses the body and throws GoogleJsonResponseException for the 503 status;
            // that exception is what the tests feed in.
            GoogleJsonResponseException.execute(AndroidJsonFactory.getDefaultInstance(), request);
        } catch (GoogleJsonResponseException e) {
            return e;
        }
        // Reached only if the request somehow succeeded.
        throw new AssertionError("no error response");
    }

    @Test
    public void mapsEachDomainError() throws IOException {
        // Only the class name before the colon decides the type; the text after it does not matter
        // for the mapping.
        assertTrue(util.getBackendException(backendError(PACKAGE + "InsufficientBalanceException: balance 100, price 500"))
                instanceof InsufficientBalanceException);
        assertTrue(util.getBackendException(backendError(PACKAGE + "InvalidPurchaseException: bad signature"))
                instanceof InvalidPurchaseException);
        Throwable notFound = util.unwrap(new RuntimeException(
                backendError(PACKAGE + "WatchFaceNotFoundException: Watch face doesn't exist, id: 42")));
        assertTrue(notFound instanceof WatchFaceNotFoundException);
        // The mapped exception keeps only the detail: the package, the class name and the
        // colon-space after it are stripped.
        assertEquals("Watch face doesn't exist, id: 42", notFound.getMessage());
    }

    @Test
    public void passesOtherErrorsThrough() throws IOException {
        GoogleJsonResponseException other = backendError("java.lang.IllegalStateException: boom");
        // A class name outside the domain package is not mapped, so getBackendException gives null
        // and unwrap hands back the very same object.
        assertNull(util.getBackendException(other));
        assertSame(other, util.unwrap(other));
        IOException offline = new IOException("no route");
        // A plain IOException with no response behind it is returned as is.
        assertSame(offline, util.unwrap(offline));
    }
}
