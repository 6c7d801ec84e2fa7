package pl.melbevik.clocky.activity.watchface;

import rx.Subscriber;

/**
 * Passes every progress update unchanged to the single Subscriber object given at creation.
 */
final class FlagResultAction implements ProgressListener {
    private final Subscriber flagResult;

    @Override
    public void onProgress(final DownloadProgress progress) {
        flagResult.onNext(progress);
    }

    private FlagResultAction(final Subscriber flagResult) {
        this.flagResult = flagResult;
    }

    public static ProgressListener create(final Subscriber flagResult) {
        return new FlagResultAction(flagResult);
    }
}
