package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes every progress update unchanged to the single Subscriber object given at creation.
 */
final class FlagResultAction implements ProgressListener {
    private final Subscriber subscriber;

    @Override
    public void onProgress(final DownloadProgress progress) {
        subscriber.onNext(progress);
    }

    private FlagResultAction(final Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static ProgressListener create(final Subscriber subscriber) {
        return new FlagResultAction(subscriber);
    }
}
