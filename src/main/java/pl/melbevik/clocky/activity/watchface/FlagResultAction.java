package pl.melbevik.clocky.activity.watchface;

import e.h_2;

/**
 * Passes every progress update unchanged to the single h_2 object given at creation.
 */
final class FlagResultAction implements ProgressListener {
    private final h_2 flagResult;

    @Override
    public void onProgress(final DownloadProgress progress) {
        flagResult.aM(progress);
    }

    private FlagResultAction(final h_2 flagResult) {
        this.flagResult = flagResult;
    }

    public static ProgressListener create(final h_2 flagResult) {
        return new FlagResultAction(flagResult);
    }
}
