/*
 * Persisted record of one balance change, built from a server BalanceChange and stored through
 * ActiveAndroid. It holds the amount changed, the resulting balance, a name and the time of the
 * change. Records sort newest first by change time.
 */
package pl.melbevik.clocky.db.data;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.prisafen.lib.model.BaseModel;

@Table(name = "Balance")
public class Balance extends BaseModel implements Comparable {

    @Column(name = "balanceId")
    private long balanceId;

    @Column(name = "changeTime")
    private long changeTime;

    @Column(name = "name")
    private String mName;

    @Column(name = "change")
    private int change;

    @Column(name = "balance")
    private int balance;

    public Balance() {
        // for ActiveAndroid
    }

    private Balance(long balanceId, long changeTime, String name, int change, int balance) {
        this.balanceId = balanceId;
        this.changeTime = changeTime;
        this.mName = name;
        this.change = change;
        this.balance = balance;
    }

    /**
     * Unboxes every numeric field of the DTO, so a null id, time, change or balance throws
     * NullPointerException before anything is assigned.
     */
    public Balance(BalanceChange balanceChange) {
        this(balanceChange.getId().longValue(), balanceChange.getChangeTime().longValue(), balanceChange.getName(),
                balanceChange.getChange().intValue(), balanceChange.getBalance().intValue());
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getName() {
        return mName;
    }

    public int getChange() {
        return change;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Casts without checking, so comparing with anything other than a Balance throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        return compareChangeTime((Balance) another);
    }

    /**
     * Gives a descending order by time: with this at 200 and the other at 100 the result is -1, so
     * the later change sorts first.
     */
    public int compareChangeTime(Balance balance) {
        return changeTime == balance.changeTime ? 0 : (changeTime < balance.changeTime ? 1 : -1);
    }
}
