/*
 * Single connectivity state held in a BehaviorSubject that starts at false and gives new
 * subscribers the latest value.
 */
package pl.melbevik.clocky.service.clocky;

public enum NetworkState {

    INTERNET(rx.subjects.BehaviorSubject.create(false));

    final rx.subjects.BehaviorSubject<Boolean> subject;

    NetworkState(rx.subjects.BehaviorSubject<Boolean> subject) {
        this.subject = subject;
    }

    public rx.subjects.Subject<Boolean, Boolean> getSubject() {
        return subject;
    }
}
