/*
 * Records which watch face is chosen for each category, one row per category.
 */
package pl.melbevik.clocky.db.data;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.prisafen.lib.model.BaseModel;

@Table(name = "WatchFaceChoice")
public class WatchFaceChoice extends BaseModel {

    /**
     * Unique category, so a second choice row for the same category cannot be stored.
     */
    @Column(name = "type", unique = true, notNull = true)
    private WatchFaceCategory type;

    /**
     * Unique as well, so one face cannot be chosen for two categories at once.
     */
    @Column(name = "watchFaceId", unique = true)
    private long watchFaceId;

    public WatchFaceChoice() {
        // Default constr for ActiveAndroid
    }

    /**
     * Leaves watchFaceId at its default 0 until setWatchFaceId is called.
     */
    public WatchFaceChoice(WatchFaceCategory type) {
        this.type = type;
    }

    public long getWatchFaceId() {
        return watchFaceId;
    }

    /**
     * Only changes the field; unlike WatchFace's setters it does not save, so the caller must call
     * save().
     */
    public void setWatchFaceId(long watchFaceId) {
        this.watchFaceId = watchFaceId;
    }
}
