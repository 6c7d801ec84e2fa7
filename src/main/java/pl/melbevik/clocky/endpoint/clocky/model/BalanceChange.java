/*
 * JSON record holding a balance, a change amount, a time, an id and a name. The parser fills the
 * fields, and the getters read them.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class BalanceChange extends com.google.api.client.json.GenericJson {
    @Key
    private Integer balance;

    @Key
    private Integer change;

    @JsonString
    @Key
    private Long changeTime;

    /**
     * Like changeTime, the id is read from a quoted JSON number, so "42" becomes 42L.
     */
    @JsonString
    @Key
    private Long id;

    @Key
    private String name;

    public Integer getBalance() {
        return balance;
    }

    public Integer getChange() {
        return change;
    }

    public Long getChangeTime() {
        return changeTime;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public BalanceChange set(String name, Object value) {
        return (BalanceChange) super.set(name, value);
    }

    @Override
    public BalanceChange clone() {
        return (BalanceChange) super.clone();
    }
}
