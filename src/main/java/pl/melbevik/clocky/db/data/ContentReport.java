/*
 * Stored report that a watch face has inappropriate content, with a required reason and an
 * optional objection text.
 */
package pl.melbevik.clocky.db.data;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.prisafen.lib.model.BaseModel;

@Table(name = "InappropriateContentReport")
public class ContentReport extends BaseModel {

    @Column(name = "watchFaceId", notNull = true)
    private long watchFaceId;

    @Column(name = "reason", notNull = true)
    private String reason;

    /**
     * Nullable column, unlike the face id and reason, so callers may pass null here.
     */
    @Column(name = "objection", notNull = false)
    private String objection;

    public ContentReport() {
        // Default constr for ActiveAndroid
    }

    public ContentReport(long watchFaceId, String reason, String objection) {
        this.watchFaceId = watchFaceId;
        this.reason = reason;
        this.objection = objection;
    }

    public long getWatchFaceId() {
        return watchFaceId;
    }

    public String getReason() {
        return reason;
    }

    public String getObjection() {
        return objection;
    }
}
