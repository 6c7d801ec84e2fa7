package pl.melbevik.clocky.db.data;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.prisafen.lib.model.BaseModel;

/**
 * Model holding the time of the last update of a given type.
 */
@Table(name = "LastUpdate")
public class LastUpdate extends BaseModel {

    /**
     * Unique, so at most one row exists for each UpdateType.
     */
    @Column(name = "updateType", notNull = true, unique = true)
    private UpdateType updateType;

    @Column(name = "timestamp", index = true)
    private long timestamp;

    public LastUpdate() {
        // Default constr for ActiveAndroid
    }

    /**
     * timestamp stays 0 until set. setTimestamp does not save the row.
     */
    public LastUpdate(UpdateType updateType) {
        this.updateType = updateType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
