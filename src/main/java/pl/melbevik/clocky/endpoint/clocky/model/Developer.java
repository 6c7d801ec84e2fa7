/*
 * Response model parsed by the Google API client's JSON layer: the @Key fields are filled by name.
 * set and clone are overridden only to return Developer instead of GenericJson, which keeps
 * chained calls typed.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

/**
 * JSON keys match the field names. Getters return null for absent keys.
 */
public final class Developer extends com.google.api.client.json.GenericJson {
    @Key
    private String accountId;

    @Key
    private String email;

    @Key
    private String name;

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    @Override
    public Developer set(String name, Object value) {
        return (Developer) super.set(name, value);
    }

    @Override
    public Developer clone() {
        return (Developer) super.clone();
    }
}
