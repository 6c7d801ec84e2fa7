/*
 * JSON wrapper whose items key holds UserRating records, each parsed with its nested WatchFace.
 * getItems returns null when the key is absent.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

import java.util.List;

public final class UserRatingList extends com.google.api.client.json.GenericJson {
    @Key
    private List<UserRating> items;

    public List<UserRating> getItems() {
        return items;
    }

    @Override
    public UserRatingList set(String name, Object value) {
        return (UserRatingList) super.set(name, value);
    }

    @Override
    public UserRatingList clone() {
        return (UserRatingList) super.clone();
    }
}
