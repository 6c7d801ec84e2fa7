/*
 * Service that uploads locally stored content reports whenever the device has network. Its
 * ConnectivityReceiver calls onConnected and onDisconnected, which push true or false into the
 * shared NetworkState.INTERNET subject. The subscription made in onCreate receives those values on
 * an I/O thread through EnableSyncAction and calls syncIfConnected, which uploads only on true.
 * onDestroy ends the subscription and unregisters the receiver.
 */
package pl.melbevik.clocky.service.clocky;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import rx.Subscription;

import java.util.List;

import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.db.data.ContentReport;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.prisafen.lib.connectivity.ConnectedListener;
import pl.prisafen.lib.connectivity.ConnectivityReceiver;
import pl.prisafen.lib.connectivity.DisconnectedListener;

public class ClockyService extends Service implements ConnectedListener, DisconnectedListener {

    @javax.inject.Inject
    Storage storage;

    @javax.inject.Inject
    Endpoint endpoint;

    private ConnectivityReceiver connectivityReceiver;
    private Subscription subscription;
    private EventObservable eventObservable;

    @Override
    public void onCreate() {
        super.onCreate();
        App app = (App) getApplication();
        app.inject(this);
        eventObservable = app.getInstance(EventObservable.class);

        connectivityReceiver = ConnectivityReceiver.create(this, this);
        registerReceiver(connectivityReceiver, ConnectivityReceiver.connectivityFilter);

        // The subject is a BehaviorSubject, so subscribing here first delivers its latest value,
        // and a service created while already connected uploads at once.
        subscription = NetworkState.INTERNET.subject
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(EnableSyncAction.create(this));
    }

    final void syncIfConnected(Boolean isConnected) {
        if (isConnected) {
            uploadReports();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the process is killed, the system does not restart this service on its
        // own.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops uploads triggered by connectivity changes once the service is
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onConnected() {
        NetworkState.INTERNET.subject.onNext(true);
    }

    @Override
    public void onDisconnected() {
        NetworkState.INTERNET.subject.onNext(false);
    }

    private void uploadReports() {
        List<ContentReport> all = storage.listAllRecords();
        // An empty store leads to no endpoint call.
        if (!all.isEmpty()) {
            endpoint.saveAll(all.toArray(new ContentReport[all.size()]));
        }
    }
}
