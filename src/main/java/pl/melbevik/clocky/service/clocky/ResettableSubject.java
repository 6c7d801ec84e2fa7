package pl.melbevik.clocky.service.clocky;

/**
 * The inner subject can be replaced; a subject taken from getSubject before a reset keeps the old
 * one and misses later values.
 */
public abstract class ResettableSubject<T> implements e.d_2<T> {

    ResettableSubject() {
        // reset runs from this constructor, before subclass fields are initialised, so it must not
        // depend on them.
        reset();
    }

    static <T> ResettableSubject<T> createLatest() {
        return new ResettableSubject<T>() {
            @Override
            void reset() {
                subject = e.h.b_2.Em();
            }
        };
    }

    static <T> ResettableSubject<T> createReplay() {
        return new ResettableSubject<T>() {
            @Override
            void reset() {
                subject = e.h.c_2.En();
            }
        };
    }

    e.h.f_2<T, T> subject;

    public e.h.f_2<T, T> getSubject() {
        return subject;
    }

    // Replaces the underlying subject with a fresh one.
    abstract void reset();

    @Override
    public void Ad() {
        subject.Ad();
    }

    @Override
    public void j(Throwable t) {
        subject.j(t);
    }

    @Override
    public void aM(T t) {
        subject.aM(t);
    }
}
