/*
 * A user's rating of one watch face, with an optional title and description. Updates overwrite the
 * three rating fields and write the row to the database at once.
 */
package pl.melbevik.clocky.db.data;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.melbevik.clocky.endpoint.clocky.model.UserRating;
import pl.prisafen.lib.model.BaseModel;

@Table(name = "Rating")
public class Rating extends BaseModel {

    /**
     * The rating's owner; together with watchFaceId it identifies whose rating of which face this
     * is, though no unique constraint is declared.
     */
    @Column(name = "accountId", notNull = true)
    private String accountId;

    @Column(name = "watchFaceId")
    private long watchFaceId;

    @Column(name = "rating")
    private int rating;

    @Column(name = "title", notNull = false)
    private String title;

    @Column(name = "description", notNull = false)
    private String description;

    public Rating() {
        // Default constr for ActiveAndroid
    }

    /**
     * Does not save; the caller must call save() to store a newly built rating.
     */
    public Rating(String accountId, long watchFaceId, int rating, String title, String description) {
        this.accountId = accountId;
        this.watchFaceId = watchFaceId;
        this.rating = rating;
        this.title = title;
        this.description = description;
    }

    public int getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Copies the server's rating values through updateRating, so the row is saved as part of the
     * call.
     */
    public void updateFromRatingDto(UserRating ratingDto) {
        updateRating(ratingDto.getRating(), ratingDto.getRatingTitle(), ratingDto.getRatingDescription());
    }

    /**
     * Saves immediately, so each call costs a database write; account and watch face ids are left
     * unchanged.
     */
    public void updateRating(int rating, String title, String description) {
        this.rating = rating;
        this.title = title;
        this.description = description;
        save();
    }
}
