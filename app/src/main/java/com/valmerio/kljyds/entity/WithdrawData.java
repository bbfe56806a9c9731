package com.valmerio.kljyds.entity;

import com.mivono.data_core.model.BaseBean;
import java.util.List;

/** The balance (1/10000 yuan) and the products it can be withdrawn as. */
public class WithdrawData extends BaseBean {
    /**
     * Boxed, so null when the response lacks it.
     */
    private Integer amount;
    private List<Product> itemList;

    public Integer getAmount() { return amount; }

    public List<Product> getItemList() { return itemList; }
}
