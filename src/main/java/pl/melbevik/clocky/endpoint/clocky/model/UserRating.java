/*
 * JSON record of a rating tied to a WatchFace, holding a score, title, description and purchase
 * time. The nested watchFace object is parsed into its own WatchFace instance during the same
 * read.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class UserRating extends com.google.api.client.json.GenericJson {
    /**
     * Sent as a quoted number, so "1700" parses to 1700L.
     */
    @JsonString
    @Key
    private Long purchaseTime;

    @Key
    private Integer rating;

    @Key
    private String ratingDescription;

    @Key
    private String ratingTitle;

    /**
     * Null if the reply leaves out the watchFace key.
     */
    @Key
    private WatchFace watchFace;

    public Long getPurchaseTime() {
        return purchaseTime;
    }

    public Integer getRating() {
        return rating;
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    public String getRatingTitle() {
        return ratingTitle;
    }

    public WatchFace getWatchFace() {
        return watchFace;
    }

    @Override
    public UserRating set(String name, Object value) {
        return (UserRating) super.set(name, value);
    }

    @Override
    public UserRating clone() {
        return (UserRating) super.clone();
    }
}
