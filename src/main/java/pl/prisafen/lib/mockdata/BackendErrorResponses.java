/*
 * Builds a mock Google API client exception that reports an HTTP 500 backend error, for simulating
 * a failed server call.
 */
package pl.prisafen.lib.mockdata;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.testing.json.GoogleJsonResponseExceptionFactoryTesting;

import java.io.IOException;

public enum BackendErrorResponses
{
	/**
	 * With no constants, the enum cannot be instantiated and only holds the static factory.
	 */
	;

	public static GoogleJsonResponseException backendError()
	{
		String json = "{\n" +
			" \"error\": {\n" +
			" \"errors\": [\n" +
			" {\n" +
			" \"domain\": \"global\",\n" +
			" \"reason\": \"backendError\",\n" +
			" \"message\": \"Backend Error\"\n" +
			" }\n" +
			"],\n" +
			"  \"code\": 500,\n" +
			" \"message\": \"Backend Error\"\n" +
			" }\n" +
			"}";

		try {
			// The IOException from parsing the body is rethrown unchecked, so callers need no try
			// block.
			return GoogleJsonResponseExceptionFactoryTesting.newMock(new AndroidJsonFactory(), 500, json);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

}
