/*
 * Signed-in user's profile, kept in the database, passed between components as a Parcelable and
 * exposed through the UserProfile interface. Instances are created from explicit values or a
 * parcel. Both update methods change fields and save straight away. The parcel holds only the
 * column values, not the database row id.
 */
package pl.melbevik.clocky.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.melbevik.clocky.endpoint.clocky.model.Account;
import pl.prisafen.lib.activity.base.UserProfile;
import pl.prisafen.lib.model.BaseModel;

@Table(name = "User")
public class User extends BaseModel implements Parcelable, UserProfile {

    /**
     * Rebuilds users through the Parcel constructor; newArray just allocates the typed array the
     * framework asks for.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        public User[] newArray(int size) {
            return new User[size];
        }
    };
    /**
     * Unique, so there can be only one User row per account id; the same holds for email.
     */
    @Column(name = "accountId", notNull = true, unique = true)
    private String accountId;
    @Column(name = "email", notNull = true, unique = true)
    private String email;
    @Column(name = "displayName", notNull = false)
    private String displayName;
    @Column(name = "balance")
    private int balance;
    @Column(name = "createTime")
    private long createTime;
    @Column(name = "imageUrl", notNull = false)
    private String imageUrl;
    @Column(name = "coverUrl", notNull = false)
    private String coverUrl;

    public User() {
        // Default constr for ActiveAndroid
    }

    /**
     * Field order must mirror writeToParcel exactly. Unlike Developer, no row id is restored, so
     * the result is not linked to an existing row until it is looked up or saved again.
     */
    public User(Parcel source) {
        accountId = source.readString();
        email = source.readString();
        displayName = source.readString();
        balance = source.readInt();
        createTime = source.readLong();
        imageUrl = source.readString();
        coverUrl = source.readString();
    }

    public User(String accountId, String email, String displayName, int balance, long createTime, String imageUrl, String coverUrl) {
        this.accountId = accountId;
        this.email = email;
        this.displayName = displayName;
        this.balance = balance;
        this.createTime = createTime;
        this.imageUrl = imageUrl;
        this.coverUrl = coverUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public int getBalance() {
        return balance;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Replaces every field except accountId and saves, so the account a row belongs to never
     * changes through this path.
     */
    public void updateDetails(String email, String displayName, int balance, long createTime, String imageUrl, String coverUrl) {
        this.email = email;
        this.displayName = displayName;
        this.balance = balance;
        this.coverUrl = coverUrl;
        this.imageUrl = imageUrl;
        this.createTime = createTime;
        save();
    }

    /**
     * Refreshes only email, balance and creation time from the server account and saves; display
     * name, image and cover URLs keep their stored values.
     */
    public void updateFromUserInfo(Account account) {
        email = account.getEmail();
        balance = account.getBalance();
        createTime = account.getCreateTime();
        save();
    }

    /**
     * Writes the seven fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeInt(balance);
        dest.writeLong(createTime);
        dest.writeString(imageUrl);
        dest.writeString(coverUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
