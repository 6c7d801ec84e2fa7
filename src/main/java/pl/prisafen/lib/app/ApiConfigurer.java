/*
 * Applies BaseApplication's request defaults to each request built by a Google API client it is
 * installed on. One shared initializer is used, which configureEndpoint installs only for the
 * local-server setup.
 */
package pl.prisafen.lib.app;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;

final class ApiConfigurer implements GoogleClientRequestInitializer
{

    private final static ApiConfigurer instance = new ApiConfigurer();

    private ApiConfigurer()
    {
    }

    public static GoogleClientRequestInitializer getInstance()
    {
        return instance;
    }

    @Override
    public void initialize(AbstractGoogleClientRequest<?> builder)
    {
        BaseApplication.applyDefaults(builder);
    }
}
