/*
 * Bridges download progress callbacks into an rx stream: each DownloadProgress is emitted with
 * onNext on the bound Subscriber. This class never completes or errors the Subscriber, which is
 * left to its owner.
 */
package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes every progress update unchanged to the single Subscriber object given at creation.
 */
final class ProgressSubscriberListener implements ProgressListener {
    private final Subscriber subscriber;

    @Override
    public void onProgress(final DownloadProgress progress) {
        subscriber.onNext(progress);
    }

    private ProgressSubscriberListener(final Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static ProgressListener create(final Subscriber subscriber) {
        return new ProgressSubscriberListener(subscriber);
    }
}
