package com.valmerio.kljyds.entity;

import com.mivono.data_core.model.BaseBean;

/** A withdraw product: its price in 1/10000 yuan. */
public class Product extends BaseBean {
    private int id;
    private Integer gold;
    /**
     * Transient, so Gson neither reads nor writes it: selection starts false after parsing.
     */
    private transient boolean selected;

    public int getId() { return id; }

    public Integer getGold() { return gold; }

    public boolean getSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
