package com.valmerio.kljyds.entity;

import com.mivono.data_core.model.BaseBean;

/** One withdrawal: amount in cents, time as "yyyy-MM-dd HH:mm:ss". */
public class WithdrawRecord extends BaseBean {
    /**
     * Boxed: null when the server omits it.
     */
    private Integer amount;
    private String createTime;

    public Integer getAmount() { return amount; }

    public String getCreateTime() { return createTime; }
}
