package com.valmerio.kljyds;

/**
 * XML resource ids, type byte 0x13, with entries 0x00 through 0x16. The name keep also appears in
 * R$raw as 0x7f0f0003. The differing type byte keeps the two ids distinct, so use each class's own
 * field for its own resource type.
 */
public final class R$xml {
    public static final int bd_file_paths = 0x7f130000;
    public static final int meltezo_fileprovider_paths = 0x7f130001;
    public static final int file_paths = 0x7f130002;
    public static final int fileprovider_paths = 0x7f130003;
    public static final int gdt_file_path = 0x7f130004;
    public static final int keep = 0x7f130005;
    public static final int ksad_file_paths = 0x7f130006;
    public static final int meishu_file_path = 0x7f130007;
    public static final int mobad_file_paths = 0x7f130008;
    public static final int network_security_config = 0x7f130009;
    public static final int noah_sdk_hc_paths = 0x7f13000a;
    public static final int ow_file_paths = 0x7f13000b;
    public static final int provider_paths = 0x7f13000c;
    public static final int qy_file_paths = 0x7f13000d;
    public static final int sigmob_provider_paths = 0x7f13000e;
    public static final int standalone_badge = 0x7f13000f;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130010;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130011;
    public static final int standalone_badge_gravity_top_start = 0x7f130012;
    public static final int standalone_badge_offset = 0x7f130013;
    public static final int tt_file_paths = 0x7f130014;
    public static final int vivo_file_path = 0x7f130015;
    public static final int wfilepaths = 0x7f130016;

    private R$xml() {
    }
}
