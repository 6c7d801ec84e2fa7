/*
 * JSON wrapper whose items key holds WatchFace records. getItems returns null, not an empty list,
 * when the reply has no items key.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

import java.util.List;

public final class WatchFaceList extends com.google.api.client.json.GenericJson {
    @Key
    private List<WatchFace> items;

    public List<WatchFace> getItems() {
        return items;
    }

    @Override
    public WatchFaceList set(String name, Object value) {
        return (WatchFaceList) super.set(name, value);
    }

    @Override
    public WatchFaceList clone() {
        return (WatchFaceList) super.clone();
    }
}
