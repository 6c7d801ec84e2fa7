/*
 * Base type for calls made through a Clocky client. Subclasses pass the HTTP method, URI template,
 * body and response class, and the library sends the request and parses the reply into T. The
 * annotated fields are standard query parameters, and each is sent only when it is non-null.
 */
package pl.melbevik.clocky.endpoint.clocky;

import com.google.api.client.util.Key;

public abstract class ClockyRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {
    @Key
    private String alt;
    @Key
    private String fields;
    @Key
    private String key;
    /**
     * Mapped to the key oauth_token, so set("oauth_token", value) fills this field even though it
     * has no setter.
     */
    @Key("oauth_token")
    private String oauthToken;
    @Key
    private Boolean prettyPrint;
    @Key
    private String quotaUser;
    @Key
    private String userIp;

    public ClockyRequest(Clocky clocky, String requestMethod, String uriTemplate, Object content, Class<T> responseClass) {
        super(clocky, requestMethod, uriTemplate, content, responseClass);
    }

    @Override
    public final Clocky getAbstractGoogleClient() {
        return (Clocky) super.getAbstractGoogleClient();
    }

    @Override
    public ClockyRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (ClockyRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public ClockyRequest<T> set(String name, Object value) {
        return (ClockyRequest<T>) super.set(name, value);
    }
}
