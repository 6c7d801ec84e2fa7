/*
 * JSON body of an account as the service returns it. The parser fills the annotated fields, and
 * keys with no matching field are kept in the generic map.
 */
package pl.melbevik.clocky.endpoint.clocky.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class Account extends com.google.api.client.json.GenericJson {
    @Key
    private String accountId;

    @Key
    private Integer balance;

    @Key
    private String coverUrl;

    @JsonString
    @Key
    private Long createTime;

    @Key
    private String displayName;

    @Key
    private String email;

    @Key
    private String imageUrl;

    public Integer getBalance() {
        return balance;
    }


    public Long getCreateTime() {
        return createTime;
    }


    public String getEmail() {
        return email;
    }


    @Override
    public Account set(String name, Object value) {
        return (Account) super.set(name, value);
    }

    @Override
    public Account clone() {
        return (Account) super.clone();
    }
}
