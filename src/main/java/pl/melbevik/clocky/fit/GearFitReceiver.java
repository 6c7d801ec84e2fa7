/*
 * On each broadcast, injects its dependencies, finds the watch face chosen for the GEAR_FIT
 * category, reads that face's bytes and rebroadcasts them with the face's orientation to one fixed
 * target package. A chosen id of 0, or an id with no stored record, falls back to a face bundled
 * in the app's assets. The missing-record case is also reported through crashReporting.
 */
package pl.melbevik.clocky.fit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import javax.inject.Inject;

import java.io.IOException;
import java.io.InputStream;

import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.db.data.WatchFaceChoice;
import pl.melbevik.clocky.display.Orientation;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.prisafen.lib.crash.CrashReporting;

public class GearFitReceiver extends BroadcastReceiver {

    @Inject
    Storage storage;

    @Inject
    CrashReporting crashReporting;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ((App) context.getApplicationContext()).inject(this);
            WatchFaceChoice watchFaceChoice = storage.getCategoryState(WatchFaceCategory.GEAR_FIT);
            InputStream inputStream;
            Orientation orientation;
            // An id of 0 is taken to mean nothing was chosen.
            if (watchFaceChoice.getWatchFaceId() == 0) {
                Pair<InputStream, Orientation> input = openDefaultWatchFace(context);
                inputStream = input.first;
                orientation = input.second;
            } else {
                WatchFace watchFace = storage.getWatchFaceById(watchFaceChoice.getWatchFaceId());
                if (watchFace == null) {
                    Pair<InputStream, Orientation> input = openDefaultWatchFace(context);
                    inputStream = input.first;
                    orientation = input.second;
                    // The broadcast still goes out with the default face after this is logged.
                    crashReporting.logException(new RuntimeException("No watch face for id: " + watchFaceChoice.getWatchFaceId()));
                } else {
                    // The face file is named by its id, e.g. id 42 reads file "42"; it is opened
                    // only once its record is found.
                    inputStream = context.openFileInput(String.valueOf(watchFaceChoice.getWatchFaceId()));
                    orientation = watchFace.getOrientation();
                }
            }
            // The buffer is sized from available() and filled by one read call.
            int available = inputStream.available();
            byte[] buffer = new byte[available];
            //noinspection ResultOfMethodCallIgnored
            inputStream.read(buffer);
            inputStream.close();
            Intent setClockIntent = new Intent("com.samsung.android.gearfit.styleclock.SET_CLOCK");
            setClockIntent.setPackage("com.samsung.android.wms");
            setClockIntent.putExtra("zipData", buffer);
            setClockIntent.putExtra("packageName", context.getPackageName());
            // Sent as the enum constant's name, such as "HORIZONTAL" for the default face.
            setClockIntent.putExtra("orientation", orientation.name());
            context.sendBroadcast(setClockIntent);
        } catch (Throwable e) {
            // Any failure, checked ones such as IOException included, leaves onReceive as an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    // The watch face bundled with the app, used when no other one is available.
    private Pair<InputStream, Orientation> openDefaultWatchFace(Context context) throws IOException {
        // onReceive closes the returned stream after reading it.
        return new Pair<>(context.getAssets().open("other/0"), Orientation.HORIZONTAL);
    }
}
