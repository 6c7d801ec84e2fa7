/*
 * JSON wrapper around one value key holding an Integer. getValue returns null, not zero, when the
 * key is missing, so unbox it with care.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

public final class IntegerValue extends com.google.api.client.json.GenericJson {
    @Key
    private Integer value;

    public Integer getValue() {
        return value;
    }

    @Override
    public IntegerValue set(String name, Object value) {
        return (IntegerValue) super.set(name, value);
    }

    @Override
    public IntegerValue clone() {
        return (IntegerValue) super.clone();
    }
}
