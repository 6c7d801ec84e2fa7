/*
 * JSON object carrying a single blobKey string, parsed by the client library. The set and clone
 * methods return this type, so calls chain without casts.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

public final class BlobReference extends com.google.api.client.json.GenericJson {
    @Key
    private String blobKey;

    public String getBlobKey() {
        return blobKey;
    }

    @Override
    public BlobReference set(String name, Object value) {
        return (BlobReference) super.set(name, value);
    }

    @Override
    public BlobReference clone() {
        return (BlobReference) super.clone();
    }
}
