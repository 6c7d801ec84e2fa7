/*
 * Locally stored developer profile, built from the endpoint's Developer DTO. It can be passed
 * between Android components as a Parcelable. Writing to a parcel and reading back must use the
 * same field order, and the row id is carried last so the restored object still maps to its
 * database row. Equality and hashing combine the base model's result with the three text fields.
 */
package pl.melbevik.clocky.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;

import pl.prisafen.lib.model.BaseModel;

@Table(name = "Developer")
public class Developer extends BaseModel implements Parcelable {

    public static final Creator<Developer> CREATOR = new Creator<Developer>() {
        public Developer createFromParcel(Parcel source) {
            return new Developer(source);
        }

        public Developer[] newArray(int size) {
            return new Developer[size];
        }
    };
    /**
     * Both account id and email are declared unique and not null, so saving a second developer
     * with either value repeated fails at the database level.
     */
    @Column(name = "accountId", notNull = true, unique = true)
    private String accountId;
    @Column(name = "email", notNull = true, unique = true)
    private String email;

    @Column(name = "name", unique = true)
    private String mName;

    public Developer() {
        // default for ActiveAndroid
    }

    private Developer(String accountId, String email, String name) {
        this.accountId = accountId;
        this.email = email;
        this.mName = name;
    }

    public Developer(pl.melbevik.clocky.endpoint.clocky.model.Developer devDto) {
        this(devDto.getAccountId(), devDto.getEmail(), devDto.getName());
    }

    /**
     * Reads the three strings in the exact order writeToParcel writes them, then the long row id;
     * changing either side alone shifts every value.
     */
    public Developer(Parcel source) {
        this.accountId = source.readString();
        this.email = source.readString();
        this.mName = source.readString();

        // restore the row id held in the ActiveAndroid model's private field
        try {
            // super.getClass() returns the runtime class, so the field is looked up two classes
            // above the object's actual type; this holds only while that hierarchy depth stays as
            // it is.
            Field field = super.getClass().getSuperclass().getSuperclass().getDeclaredField("mId");
            field.setAccessible(true);
            field.set(this, source.readLong());
        }
        catch (NoSuchFieldException e) {
            // Reflection failures are rethrown unchecked, because Parcelable creators cannot
            // declare checked exceptions.
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return mName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Developer)) {
            return false;
        }

        // Also requires the base model to consider the two equal, so matching fields alone are not
        // enough.
        if (!super.equals(o)) {
            return false;
        }

        Developer developer = (Developer) o;

        // accountId and email are dereferenced directly, so an instance with either one null
        // throws here instead of returning false; only mName is compared null-safely.
        if (!accountId.equals(developer.accountId)) {
            return false;
        }

        if (!email.equals(developer.email)) {
            return false;
        }

        if (mName != null ? !mName.equals(developer.mName) : developer.mName != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same fields equals compares, keeping equal
        // objects' hashes equal.
        int result = super.hashCode();
        result = 31 * result + accountId.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(email);
        dest.writeString(mName);
        // The row id goes last, matching the final readLong in the Parcel constructor.
        dest.writeLong(getId());
    }
}
