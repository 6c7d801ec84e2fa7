package pl.melbevik.clocky.app;

import javax.inject.Provider;
import dagger.internal.ProvidesBinding;

/**
 * An unscoped Integer binding with no dependencies. The key spells XML in capitals, matching the
 * qualifier and its requester, not this class name.
 */
public final class GoogleTrackerXmlResFactory extends ProvidesBinding<Integer> implements Provider<Integer> {
    private final AppModule appModule;

    public GoogleTrackerXmlResFactory(AppModule appModule) {
        super("@pl.prisafen.lib.app.module.qualifier.GoogleTrackerXMLRes()/java.lang.Integer", false, "pl.melbevik.clocky.app.AppModule", "provideGoogleTrackerXml");
        this.appModule = appModule;
        setLibrary(false);
    }

    public Integer createGoogleTrackerXmlRes() {
        return appModule.provideGoogleTrackerXml();
    }

    @Override public Integer get() {
        return createGoogleTrackerXmlRes();
    }
}
