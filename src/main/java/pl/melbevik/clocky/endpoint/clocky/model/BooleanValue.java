/*
 * JSON wrapper around one value key holding a Boolean. getValue returns null, not false, when the
 * key is missing from the reply.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

public final class BooleanValue extends com.google.api.client.json.GenericJson {
    @Key
    private Boolean value;

    public Boolean getValue() {
        return value;
    }

    @Override
    public BooleanValue set(String name, Object value) {
        return (BooleanValue) super.set(name, value);
    }

    @Override
    public BooleanValue clone() {
        return (BooleanValue) super.clone();
    }
}
