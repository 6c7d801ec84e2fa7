package pl.melbevik.clocky.service.clocky;

public enum NetworkState {

    /**
     * The one subject shared by every ClockyService through this constant.
     */
    INTERNET(e.h.a_2.aZ(false));

    final e.h.a_2<Boolean> subject;

    NetworkState(e.h.a_2<Boolean> subject) {
        this.subject = subject;
    }

    public e.h.f_2<Boolean, Boolean> getSubject() {
        return subject;
    }
}
