package pl.prisafen.lib.mockdata;

import com.google.a.a.b.b.c_2;

public enum BackendErrorResponses
{
	;

	public static c_2 backendError()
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

		// The status passed here and the "code" field in the body are both 500; change them
		// together.
		return com.google.a.a.b.e.a.a_2.a(new com.google.a.a.a.a.b.a_2(), 500, json);
	}

}
