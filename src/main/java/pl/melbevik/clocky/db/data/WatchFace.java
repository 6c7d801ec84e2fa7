/*
 * Locally cached watch face, built from or refreshed by the endpoint's WatchFace DTO and queried
 * through several indexed columns. Server data and local state are kept apart: the DTO supplies
 * catalogue fields, while purchase time and local update time are set on the device. Setters for
 * local state save at once. Refreshing from a DTO keeps the purchase time, so a purchase survives
 * later catalogue updates.
 */
package pl.melbevik.clocky.db.data;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.melbevik.clocky.display.AspectRatio;
import pl.melbevik.clocky.display.Orientation;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.prisafen.lib.model.BaseModel;

@Table(name = "WatchFace")
public class WatchFace extends BaseModel {

    /**
     * Server-side face id, separate from the ActiveAndroid row id; unique, so each face is cached
     * at most once.
     */
    @Column(name = "watchFaceId", notNull = true, unique = true)
    private long watchFaceId;

    @Column(name = "name", notNull = true)
    private String mName;

    @Column(name = "developerAccountId", index = true, notNull = true)
    private String developerAccountId;

    @Column(name = "price", index = true)
    private int price;

    @Column(name = "downloads", index = true)
    private long downloads;

    @Column(name = "rating", index = true)
    private float rating;

    @Column(name = "thumbnailUrl", notNull = true)
    private String thumbnailUrl;

    @Column(name = "type", index = true, notNull = true)
    private WatchFaceCategory type;

    @Column(name = "createTime", index = true)
    private long createTime;

    /**
     * Zero means not purchased; isPurchased depends on that value.
     */
    @Column(name = "purchaseTime", index = true)
    private long purchaseTime;

    @Column(name = "updateTime")
    private long updateTime;

    @Column(name = "ratio", index = true, notNull = true)
    private AspectRatio ratio;

    @Column(name = "orientation", index = true, notNull = true)
    private Orientation orientation;

    /**
     * Device time of the last local write from a DTO or touch, separate from the server's
     * updateTime.
     */
    @Column(name = "localUpdateTime")
    private long localUpdateTime;

    public WatchFace() {
        // default constr for ActiveAndroid
    }

    /**
     * updateTime comes before purchaseTime in the parameter list, the reverse of the field order,
     * so check argument positions when adding calls.
     */
    private WatchFace(long id, String name, String developerAccountId, int price, long downloads, float rating,
            String thumbnailUrl, long createTime, long updateTime, long purchaseTime, WatchFaceCategory type, AspectRatio ratio, Orientation orientation, long localUpdateTime) {

        this.watchFaceId = id;
        this.mName = name;
        this.developerAccountId = developerAccountId;
        this.price = price;
        this.downloads = downloads;
        this.rating = rating;
        this.thumbnailUrl = thumbnailUrl;
        this.type = type;
        this.createTime = createTime;
        this.purchaseTime = purchaseTime;
        this.updateTime = updateTime;
        this.ratio = ratio;
        this.orientation = orientation;
        this.localUpdateTime = localUpdateTime;
    }

    /**
     * Starts unpurchased (purchase time 0) and stamps the local update time with the current time.
     * Category, ratio and orientation are looked up by enum name, so a name the enums do not
     * define throws IllegalArgumentException. Nothing is saved here.
     */
    public WatchFace(pl.melbevik.clocky.endpoint.clocky.model.WatchFace wfDto) {
        this(wfDto.getId(), wfDto.getName(), wfDto.getDeveloperAccountId(), wfDto.getPrice(), wfDto.getDownloads(),
                wfDto.getRating(), wfDto.getThumbnailUrl(), wfDto.getCreateTime(), wfDto.getUpdateTime(), 0L,
                WatchFaceCategory.valueOf(wfDto.getType()),
                AspectRatio.valueOf(wfDto.getRatio()),
                Orientation.valueOf(wfDto.getOrientation()),
                System.currentTimeMillis());
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * Boxes the primitive id into a Long.
     */
    public Long getWatchFaceId() {
        return watchFaceId;
    }

    public String getName() {
        return mName;
    }

    public String getDeveloperAccountId() {
        return developerAccountId;
    }

    public int getPrice() {
        return price;
    }

    public long getDownloads() {
        return downloads;
    }

    public float getRating() {
        return rating;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public WatchFaceCategory getType() {
        return type;
    }

    /**
     * Price zero is the only free case; any other value, negative included, counts as paid.
     */
    public boolean isFree() {
        return price == 0;
    }

    public boolean isPurchased() {
        return purchaseTime != 0L;
    }

    /**
     * Saves immediately; passing 0 marks the face as not purchased again.
     */
    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
        this.save();
    }

    public void setLocalUpdateTime(long updateTime) {
        this.localUpdateTime = updateTime;
        this.save();
    }

    /**
     * Sets the local update time to now, which also saves the row.
     */
    public void touchLocalUpdateTime() {
        setLocalUpdateTime(System.currentTimeMillis());
    }

    public long getLocalUpdateTime() {
        return this.localUpdateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public AspectRatio getRatio() {
        return ratio;
    }

    /**
     * Overwrites every server-supplied field and resets the local update time to now, then saves
     * and returns this for chaining. watchFaceId and purchaseTime are left alone. Enum lookups can
     * throw IllegalArgumentException before save, leaving earlier fields changed only in memory.
     */
    public WatchFace updateFromWatchFaceDto(pl.melbevik.clocky.endpoint.clocky.model.WatchFace wfDto) {
        this.createTime = wfDto.getCreateTime();
        this.mName = wfDto.getName();
        this.developerAccountId = wfDto.getDeveloperAccountId();
        this.price = wfDto.getPrice();
        this.downloads = wfDto.getDownloads();
        this.rating = wfDto.getRating();
        this.thumbnailUrl = wfDto.getThumbnailUrl();
        this.type = WatchFaceCategory.valueOf(wfDto.getType());
        this.updateTime = wfDto.getUpdateTime();
        this.ratio = AspectRatio.valueOf(wfDto.getRatio());
        this.orientation = Orientation.valueOf(wfDto.getOrientation());
        this.localUpdateTime = System.currentTimeMillis();
        save();
        return this;
    }
}
