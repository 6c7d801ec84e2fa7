/*
 * Rx action that deletes the stored content report whose id it receives; the cast expects the Long
 * ids that saveEach emits after each upload.
 */
package pl.melbevik.clocky.endpoint;

import pl.melbevik.clocky.db.Storage;

final class RemoveCallback implements rx.functions.Action1 {

    private final Storage storage;

    private RemoveCallback(Storage storage) {
        this.storage = storage;
    }

    public static rx.functions.Action1 create(Storage storage) {
        return new RemoveCallback(storage);
    }

    @Override
    public void call(Object id) {

        storage.deleteRecordById((Long) id);
    }
}
