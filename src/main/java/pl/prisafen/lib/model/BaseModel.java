package pl.prisafen.lib.model;

import com.activeandroid.Model;

import d.a.a.a.a.b_2;
import d.a.a.a.a.c_2;

/**
 * Base class for database models.
 */
public abstract class BaseModel extends Model {
    /**
     * Every database model inherits this toString unless the subclass overrides it.
     */
    @Override
    public String toString() {
        return b_2.a(this, c_2.arq, true, BaseModel.class);
    }
}
