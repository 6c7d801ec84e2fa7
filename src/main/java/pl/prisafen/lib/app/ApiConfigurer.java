package pl.prisafen.lib.app;

import com.google.a.a.b.d.c_2;
import com.google.a.a.b.d.d_2;

/**
 * Stateless single instance; every call passes the builder to BaseApplication.applyDefaults.
 */
final class ApiConfigurer implements d_2
{

    private final static ApiConfigurer instance = new ApiConfigurer();

    private ApiConfigurer()
    {
    }

    public static d_2 getInstance()
    {
        return instance;
    }

    @Override
    public void a(c_2 builder)
    {
        BaseApplication.applyDefaults(builder);
    }
}
