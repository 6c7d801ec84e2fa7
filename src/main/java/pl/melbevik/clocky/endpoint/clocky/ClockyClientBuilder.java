package pl.melbevik.clocky.endpoint.clocky;

/**
 * Builder for {@link Clocky}.
 */
public final class ClockyClientBuilder
    extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

  /**
   * Returns an instance of a new builder.
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public ClockyClientBuilder(com.google.api.client.http.HttpTransport transport,
                 com.google.api.client.json.JsonFactory jsonFactory,
                 com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Method paths are resolved against the root URL followed by the service path, so "user/get"
    // ends up under "clocky/v1/". The final false is passed to the base builder as the legacy
    // data-wrapper flag.
    super(
        transport,
        jsonFactory,
        "https://endpoint-host.example/_ah/api/",
        "clocky/v1/",
        httpRequestInitializer,
        false);
  }

  /** Builds a new instance of {@link Clocky}. */
  public Clocky build() {
    // Each call builds a new, separate client from the builder's current settings.
    return new Clocky(this);
  }

  /**
   * These overrides only narrow the return type so chained calls keep this builder type. The base
   * setter returns this builder, so the cast holds.
   */
  @Override
  public ClockyClientBuilder setRootUrl(String rootUrl) {
    return (ClockyClientBuilder) super.setRootUrl(rootUrl);
  }

  @Override
  public ClockyClientBuilder setServicePath(String servicePath) {
    return (ClockyClientBuilder) super.setServicePath(servicePath);
  }

  @Override
  public ClockyClientBuilder setApplicationName(String applicationName) {
    return (ClockyClientBuilder) super.setApplicationName(applicationName);
  }

  @Override
  public ClockyClientBuilder setGoogleClientRequestInitializer(
      com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
    return (ClockyClientBuilder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
  }
}
