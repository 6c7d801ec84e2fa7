/*
 * JSON wrapper whose items key holds BalanceChange records, with each element parsed into a
 * BalanceChange through the generic list type.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.util.Key;

import java.util.List;

public final class BalanceChangeList extends com.google.api.client.json.GenericJson {
    @Key
    private List<BalanceChange> items;

    /**
     * Null when the items key is absent from the reply.
     */
    public List<BalanceChange> getItems() {
        return items;
    }

    @Override
    public BalanceChangeList set(String name, Object value) {
        return (BalanceChangeList) super.set(name, value);
    }

    @Override
    public BalanceChangeList clone() {
        return (BalanceChangeList) super.clone();
    }
}
