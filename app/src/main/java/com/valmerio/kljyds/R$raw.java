package com.valmerio.kljyds;

/**
 * Raw-file ids, type byte 0x0f, with six entries numbered in name order.
 */
public final class R$raw {
    public static final int beep = 0x7f0f0000;
    public static final int bgm = 0x7f0f0001;
    public static final int bgm_lock = 0x7f0f0002;
    public static final int keep = 0x7f0f0003;
    public static final int zeus_keep_res_live = 0x7f0f0004;
    public static final int zk_msg = 0x7f0f0005;

    private R$raw() {
    }
}
