/*
 * Gives every ActiveAndroid model extending it a toString built by reflection over its own fields.
 */
package pl.prisafen.lib.model;

import com.activeandroid.Model;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Base class for database models.
 */
public abstract class BaseModel extends Model {
    @Override
    public String toString() {
        // Reflection lists fields in short-prefix style and includes transient ones. It stops at
        // BaseModel, so fields declared by ActiveAndroid's Model are left out.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE, true, BaseModel.class);
    }
}
