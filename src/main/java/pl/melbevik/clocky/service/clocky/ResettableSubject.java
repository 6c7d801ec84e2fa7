/*
 * Observer that forwards every event to an inner RxJava subject that reset can replace, so a
 * completed or failed stream can start afresh; the two factories choose a publish or a replay
 * subject.
 */
package pl.melbevik.clocky.service.clocky;

public abstract class ResettableSubject<T> implements rx.Observer<T> {

    ResettableSubject() {
        // The subclasses' reset only assigns subject, so calling it here makes subject non-null
        // from construction on.
        reset();
    }

    static <T> ResettableSubject<T> createPublish() {
        return new ResettableSubject<T>() {
            @Override
            void reset() {
                subject = rx.subjects.PublishSubject.create();
            }
        };
    }

    static <T> ResettableSubject<T> createReplay() {
        return new ResettableSubject<T>() {
            @Override
            void reset() {
                subject = rx.subjects.ReplaySubject.create();
            }
        };
    }

    rx.subjects.Subject<T, T> subject;

    public rx.subjects.Subject<T, T> getSubject() {
        return subject;
    }

    // Replaces the underlying subject with a fresh one.
    abstract void reset();

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }

    @Override
    public void onError(Throwable t) {
        subject.onError(t);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }
}
