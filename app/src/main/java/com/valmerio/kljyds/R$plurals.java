package com.valmerio.kljyds;

/**
 * Plural-string ids, type byte 0x0e, with four entries from 0x0000 to 0x0003.
 */
public final class R$plurals {
    public static final int hiad_dismiss_dilaog = 0x7f0e0000;
    public static final int hiad_no_prompt_in_days = 0x7f0e0001;
    public static final int hiad_reward_countdown = 0x7f0e0002;
    public static final int mtrl_badge_content_description = 0x7f0e0003;

    private R$plurals() {
    }
}
