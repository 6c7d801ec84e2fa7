/*
 * JSON record describing a watch face: timestamps, download count, id, name, layout strings,
 * price, rating and thumbnail. The parser fills the annotated fields. The developer object has no
 * getter here but can be read with get("developer"), and keys with no field stay in the generic
 * map.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class WatchFace extends com.google.api.client.json.GenericJson {
    @JsonString
    @Key
    private Long createTime;

    @Key
    private Developer developer;

    @Key
    private String developerAccountId;

    @JsonString
    @Key
    private Long downloads;

    @JsonString
    @Key
    private Long id;

    @Key
    private String name;

    @Key
    private String orientation;

    @Key
    private Integer price;

    /**
     * Rating is a Float while price is an Integer, and both stay null when missing.
     */
    @Key
    private Float rating;

    @Key
    private String ratio;

    @Key
    private String thumbnailUrl;

    @Key
    private String type;

    @JsonString
    @Key
    private Long updateTime;

    public Long getCreateTime() {
        return createTime;
    }


    public String getDeveloperAccountId() {
        return developerAccountId;
    }


    public Long getDownloads() {
        return downloads;
    }


    public Long getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public String getOrientation() {
        return orientation;
    }


    public Integer getPrice() {
        return price;
    }


    public Float getRating() {
        return rating;
    }


    public String getRatio() {
        return ratio;
    }


    public String getThumbnailUrl() {
        return thumbnailUrl;
    }


    public String getType() {
        return type;
    }


    public Long getUpdateTime() {
        return updateTime;
    }


    /**
     * Returns this same object typed as WatchFace, so set calls chain.
     */
    @Override
    public WatchFace set(String name, Object value) {
        return (WatchFace) super.set(name, value);
    }

    @Override
    public WatchFace clone() {
        return (WatchFace) super.clone();
    }
}
