package com.meltezo.adsdkgroup;

/** @noinspection ALL*/
public final class R$raw {
  /**
   * These raw IDs have type byte 0x0F, so 2131689475 is 0x7F0F0003.
   */
  public static final int keep = 2131689475;
  public static final int zeus_keep_res_live = 2131689476;
  public static final int zk_msg = 2131689477;

  private R$raw() {}
}
