/*
 * Kinds of data whose last refresh time LastUpdate stores, one row per value.
 */
package pl.melbevik.clocky.db.data;

public enum UpdateType {
    PROFILE,
    BALANCE,
    WATCH_FACES_COUNT,
    WATCH_FACES_MAIN_PAGE,
    IAP_CONSUME
}
