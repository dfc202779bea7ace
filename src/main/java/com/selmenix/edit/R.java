package com.selmenix.edit;

/**
 * Resource ids of the edit module, one nested class per resource type (mipmap 0x7f0f, layout
 * 0x7f0c, color 0x7f06).
 */
public final class R {
  private R() {}

/**
 * Holds one int ID per mipmap resource and nothing else. Each value packs three parts: the top
 * byte is the package ID, the next byte is the resource type, and the low 16 bits are the entry
 * index. Every field here shares the prefix 0x7f0f, so the entries differ only in the low 16 bits.
 * Two fields must never share a value, because code that looks an icon up by its ID would get the
 * wrong one.
 */
public static final class mipmap {
  /**
   * Worked example: 0x7f0f0031 splits into package 0x7f, type 0x0f and entry index 0x0031, which
   * is 49. This is the lowest index in the class, so every entry index falls in 49..597.
   */
  public static final int bg_base_transparent=0x7f0f0031;

  public static final int ic_back_02=0x7f0f0034;

  public static final int ic_base_title_back=0x7f0f0035;

  public static final int ic_controller_easy_photos=0x7f0f0036;

  public static final int ic_delete_easy_photos=0x7f0f0037;

  public static final int ic_editor_easy_photos=0x7f0f0038;

  public static final int ic_logo_element_it_keji_1=0x7f0f0039;

  public static final int ic_mirror_easy_photos=0x7f0f003a;

  public static final int ic_rotate_easy_photos=0x7f0f003c;

  public static final int ic_save_02=0x7f0f003d;

  public static final int live_loading=0x7f0f003e;

  public static final int live_loading_cancel=0x7f0f003f;

  public static final int s_bg_next=0x7f0f0043;

  public static final int s_bg_next_02=0x7f0f0044;

  public static final int s_bg_share=0x7f0f0045;

  public static final int s_bg_title_01=0x7f0f0046;

  public static final int s_bg_title_02=0x7f0f0047;

  public static final int s_bg_title_03=0x7f0f0048;

  public static final int s_bg_title_04=0x7f0f0049;

  public static final int s_bg_title_05=0x7f0f004a;

  public static final int s_bg_title_06=0x7f0f004b;

  public static final int s_bg_title_07=0x7f0f004c;

  public static final int s_bg_title_08=0x7f0f004d;

  public static final int s_bg_transparent=0x7f0f004e;

  public static final int s_ic_01=0x7f0f004f;

  public static final int s_ic_02=0x7f0f0050;

  public static final int s_ic_03=0x7f0f0051;

  public static final int s_ic_04=0x7f0f0052;

  public static final int s_ic_05=0x7f0f0053;

  public static final int s_ic_06=0x7f0f0054;

  public static final int s_ic_07=0x7f0f0055;

  public static final int s_ic_08=0x7f0f0056;

  public static final int s_ic_09=0x7f0f0057;

  public static final int s_ic_10=0x7f0f0058;

  public static final int s_ic_11=0x7f0f0059;

  public static final int s_ic_12=0x7f0f005a;

  public static final int s_ic_13=0x7f0f005b;

  /**
   * Entries are ordered by name as plain strings, and the indices rise in that same order. So
   * s_ic_13 (0x5b) comes before s_ic_13_un (0x5c), which comes before s_ic_14 (0x5d).
   */
  public static final int s_ic_13_un=0x7f0f005c;

  public static final int s_ic_14=0x7f0f005d;

  public static final int s_ic_14_un=0x7f0f005e;

  public static final int s_ic_15=0x7f0f005f;

  public static final int s_ic_15_un=0x7f0f0060;

  public static final int s_ic_16=0x7f0f0061;

  public static final int s_ic_16_un=0x7f0f0062;

  public static final int s_ic_17=0x7f0f0063;

  public static final int s_ic_18=0x7f0f0064;

  public static final int s_ic_19=0x7f0f0065;

  public static final int s_ic_20=0x7f0f0066;

  public static final int s_ic_21=0x7f0f0067;

  public static final int s_ic_22=0x7f0f0068;

  public static final int s_ic_23=0x7f0f0069;

  public static final int s_ic_24=0x7f0f006a;

  public static final int s_ic_25=0x7f0f006b;

  public static final int s_ic_26=0x7f0f006c;

  public static final int s_ic_27=0x7f0f006d;

  public static final int s_ic_28=0x7f0f006e;

  public static final int s_ic_29=0x7f0f006f;

  public static final int s_ic_30=0x7f0f0070;

  public static final int s_ic_31=0x7f0f0071;

  public static final int s_ic_32=0x7f0f0072;

  public static final int s_ic_33=0x7f0f0073;

  public static final int s_ic_34=0x7f0f0074;

  public static final int s_ic_35=0x7f0f0075;

  public static final int s_ic_36=0x7f0f0076;

  public static final int s_ic_37=0x7f0f0077;

  public static final int s_ic_38=0x7f0f0078;

  public static final int s_ic_39=0x7f0f0079;

  /**
   * The name suffix is not an index. No s_ic_40 field exists, yet s_ic_41 is 0x7a, right after
   * s_ic_39 at 0x79. Do not compute an ID from the number in a name; use the field itself.
   */
  public static final int s_ic_41=0x7f0f007a;

  public static final int s_ic_42=0x7f0f007b;

  public static final int s_ic_43=0x7f0f007c;

  public static final int s_ic_44=0x7f0f007d;

  public static final int s_ic_45=0x7f0f007e;

  public static final int s_ic_46=0x7f0f007f;

  public static final int s_ic_47=0x7f0f0080;

  public static final int s_ic_48=0x7f0f0081;

  public static final int s_ic_49=0x7f0f0082;

  public static final int s_ic_50=0x7f0f0083;

  public static final int s_ic_51=0x7f0f0084;

  public static final int s_ic_52=0x7f0f0085;

  public static final int s_ic_53=0x7f0f0086;

  public static final int s_ic_54=0x7f0f0087;

  public static final int s_ic_55=0x7f0f0088;

  public static final int s_ic_56=0x7f0f0089;

  public static final int s_ic_57=0x7f0f008a;

  public static final int s_ic_58=0x7f0f008b;

  public static final int s_ic_59=0x7f0f008c;

  public static final int s_ic_60=0x7f0f008d;

  public static final int s_ic_61=0x7f0f008e;

  public static final int s_ic_62=0x7f0f008f;

  public static final int s_ic_63=0x7f0f0090;

  public static final int s_ic_64=0x7f0f0091;

  public static final int s_ic_back_01=0x7f0f0092;

  public static final int s_ic_banner_01=0x7f0f0093;

  public static final int s_ic_banner_02=0x7f0f0094;

  public static final int s_ic_checked=0x7f0f0095;

  public static final int s_ic_checked_un=0x7f0f0096;

  public static final int s_ic_delete=0x7f0f0097;

  public static final int s_ic_delete_01=0x7f0f0098;

  public static final int s_ic_delete_02=0x7f0f0099;

  public static final int s_ic_delete_03=0x7f0f009a;

  public static final int s_ic_drop_down=0x7f0f009b;

  public static final int s_ic_eye_hide=0x7f0f009c;

  public static final int s_ic_eye_show=0x7f0f009d;

  public static final int s_ic_left=0x7f0f009e;

  public static final int s_ic_left_un=0x7f0f009f;

  public static final int s_ic_main_bottom_01=0x7f0f00a0;

  public static final int s_ic_menu=0x7f0f00a1;

  public static final int s_ic_more=0x7f0f00a2;

  public static final int s_ic_more_02=0x7f0f00a3;

  public static final int s_ic_right=0x7f0f00a4;

  public static final int s_ic_right_un=0x7f0f00a5;

  public static final int s_ic_save=0x7f0f00a6;

  public static final int s_ic_se=0x7f0f00a7;

  public static final int s_ic_set=0x7f0f00a8;

  public static final int s_ic_typeface_se=0x7f0f00a9;

  public static final int s_ic_warn=0x7f0f00aa;

  public static final int s_ic_yes=0x7f0f00ab;

  public static final int vbp_aa_sy_bhd=0x7f0f00ac;

  public static final int vbp_aa_sy_dbd=0x7f0f00ad;

  public static final int vbp_aa_sy_ld=0x7f0f00ae;

  public static final int vbp_bg_01=0x7f0f00af;

  public static final int vbp_bg_02=0x7f0f00b0;

  public static final int vbp_bg_03=0x7f0f00b1;

  public static final int vbp_bg_04=0x7f0f00b2;

  public static final int vbp_bg_05=0x7f0f00b3;

  public static final int vbp_bg_06=0x7f0f00b4;

  public static final int vbp_bg_07=0x7f0f00b5;

  public static final int vbp_bg_08=0x7f0f00b6;

  /**
   * There is no vbp_bg_09 field, so vbp_bg_10 (0xb7) directly follows vbp_bg_08 (0xb6). Loops that
   * build IDs from a base ID plus a suffix would land on the wrong drawable from this point on.
   */
  public static final int vbp_bg_10=0x7f0f00b7;

  public static final int vbp_bg_11=0x7f0f00b8;

  public static final int vbp_bg_12=0x7f0f00b9;

  public static final int vbp_bg_13=0x7f0f00ba;

  public static final int vbp_bg_14=0x7f0f00bb;

  public static final int vbp_bg_15=0x7f0f00bc;

  public static final int vbp_bg_16=0x7f0f00bd;

  public static final int vbp_bg_17=0x7f0f00be;

  public static final int vbp_bg_18=0x7f0f00bf;

  public static final int vbp_bg_19=0x7f0f00c0;

  public static final int vbp_bg_20=0x7f0f00c1;

  public static final int vbp_bg_21=0x7f0f00c2;

  public static final int vbp_bg_22=0x7f0f00c3;

  public static final int vbp_bg_23=0x7f0f00c4;

  public static final int vbp_bg_24=0x7f0f00c5;

  public static final int vbp_bg_25=0x7f0f00c6;

  public static final int vbp_bg_menu_01=0x7f0f00c7;

  public static final int vbp_bg_menu_02=0x7f0f00c8;

  public static final int vbp_bg_small_01=0x7f0f00c9;

  public static final int vbp_bg_small_02=0x7f0f00ca;

  public static final int vbp_bg_small_03=0x7f0f00cb;

  public static final int vbp_bg_small_04=0x7f0f00cc;

  public static final int vbp_bg_small_05=0x7f0f00cd;

  public static final int vbp_bg_small_06=0x7f0f00ce;

  public static final int vbp_bg_small_07=0x7f0f00cf;

  public static final int vbp_bg_small_08=0x7f0f00d0;

  public static final int vbp_bg_small_09=0x7f0f00d1;

  public static final int vbp_bg_small_10=0x7f0f00d2;

  public static final int vbp_bg_small_11=0x7f0f00d3;

  public static final int vbp_bg_small_12=0x7f0f00d4;

  public static final int vbp_bg_small_13=0x7f0f00d5;

  public static final int vbp_bg_small_14=0x7f0f00d6;

  public static final int vbp_bg_small_15=0x7f0f00d7;

  public static final int vbp_bg_small_16=0x7f0f00d8;

  public static final int vbp_bg_small_17=0x7f0f00d9;

  public static final int vbp_bg_small_18=0x7f0f00da;

  public static final int vbp_bg_small_19=0x7f0f00db;

  public static final int vbp_bg_small_20=0x7f0f00dc;

  public static final int vbp_bg_small_21=0x7f0f00dd;

  public static final int vbp_bg_small_22=0x7f0f00de;

  public static final int vbp_bg_small_23=0x7f0f00df;

  public static final int vbp_bg_small_24=0x7f0f00e0;

  public static final int vbp_bg_small_25=0x7f0f00e1;

  public static final int vbp_ic_color_01=0x7f0f00e2;

  public static final int vbp_ic_color_02=0x7f0f00e3;

  public static final int vbp_ic_color_03=0x7f0f00e4;

  public static final int vbp_ic_color_04=0x7f0f00e5;

  public static final int vbp_ic_color_05=0x7f0f00e6;

  public static final int vbp_ic_color_06=0x7f0f00e7;

  public static final int vbp_ic_color_07=0x7f0f00e8;

  public static final int vbp_ic_color_08=0x7f0f00e9;

  public static final int vbp_ic_color_09=0x7f0f00ea;

  public static final int vbp_ic_color_10=0x7f0f00eb;

  public static final int vbp_ic_head_01=0x7f0f00ec;

  public static final int vbp_ic_head_02=0x7f0f00ed;

  public static final int vbp_ic_head_03=0x7f0f00ee;

  public static final int vbp_ic_head_04=0x7f0f00ef;

  public static final int vbp_ic_head_05=0x7f0f00f0;

  public static final int vbp_ic_head_06=0x7f0f00f1;

  public static final int vbp_ic_head_07=0x7f0f00f2;

  public static final int vbp_ic_head_08=0x7f0f00f3;

  public static final int vbp_ic_head_09=0x7f0f00f4;

  public static final int vbp_ic_head_10=0x7f0f00f5;

  public static final int vbp_ic_head_11=0x7f0f00f6;

  public static final int vbp_ic_head_12=0x7f0f00f7;

  public static final int vbp_ic_head_13=0x7f0f00f8;

  public static final int vbp_ic_head_14=0x7f0f00f9;

  public static final int vbp_ic_head_15=0x7f0f00fa;

  public static final int vbp_ic_head_16=0x7f0f00fb;

  public static final int vbp_ic_head_17=0x7f0f00fc;

  public static final int vbp_ic_head_18=0x7f0f00fd;

  public static final int vbp_ic_head_bg_01=0x7f0f00fe;

  public static final int vbp_ic_head_bg_02=0x7f0f00ff;

  public static final int vbp_ic_head_bg_03=0x7f0f0100;

  public static final int vbp_ic_head_bg_04=0x7f0f0101;

  public static final int vbp_ic_head_bg_05=0x7f0f0102;

  public static final int vbp_ic_head_bg_06=0x7f0f0103;

  public static final int vbp_ic_head_bg_07=0x7f0f0104;

  public static final int vbp_ic_head_bg_08=0x7f0f0105;

  public static final int vbp_ic_head_bg_09=0x7f0f0106;

  public static final int vbp_ic_head_bg_10=0x7f0f0107;

  public static final int vbp_ic_head_st1=0x7f0f0108;

  /**
   * Names are sorted as strings, not as numbers, so st10 through st19 sit between st1 (0x108) and
   * st2 (0x113). The order of the values therefore does not follow the numeric order of the
   * suffixes.
   */
  public static final int vbp_ic_head_st10=0x7f0f0109;

  public static final int vbp_ic_head_st11=0x7f0f010a;

  public static final int vbp_ic_head_st12=0x7f0f010b;

  public static final int vbp_ic_head_st13=0x7f0f010c;

  public static final int vbp_ic_head_st14=0x7f0f010d;

  public static final int vbp_ic_head_st15=0x7f0f010e;

  public static final int vbp_ic_head_st16=0x7f0f010f;

  public static final int vbp_ic_head_st17=0x7f0f0110;

  public static final int vbp_ic_head_st18=0x7f0f0111;

  public static final int vbp_ic_head_st19=0x7f0f0112;

  /**
   * st2 has index 0x113, which is higher than st19 at 0x112, because "st2" sorts after "st19" as a
   * string. Code that steps from st1 to st9 by adding 1 to an ID would reach st10 instead of st2.
   */
  public static final int vbp_ic_head_st2=0x7f0f0113;

  public static final int vbp_ic_head_st3=0x7f0f0114;

  public static final int vbp_ic_head_st4=0x7f0f0115;

  public static final int vbp_ic_head_st5=0x7f0f0116;

  public static final int vbp_ic_head_st6=0x7f0f0117;

  public static final int vbp_ic_head_st7=0x7f0f0118;

  public static final int vbp_ic_head_st8=0x7f0f0119;

  public static final int vbp_ic_head_st9=0x7f0f011a;

  /**
   * The sticker entries run 0x11b..0x12e for suffixes 01..20. This range is contiguous and in step
   * with the suffixes. The none and picture_get entries follow straight after at 0x12f and 0x130.
   */
  public static final int vbp_ic_head_sticker_01=0x7f0f011b;

  public static final int vbp_ic_head_sticker_02=0x7f0f011c;

  public static final int vbp_ic_head_sticker_03=0x7f0f011d;

  public static final int vbp_ic_head_sticker_04=0x7f0f011e;

  public static final int vbp_ic_head_sticker_05=0x7f0f011f;

  public static final int vbp_ic_head_sticker_06=0x7f0f0120;

  public static final int vbp_ic_head_sticker_07=0x7f0f0121;

  public static final int vbp_ic_head_sticker_08=0x7f0f0122;

  public static final int vbp_ic_head_sticker_09=0x7f0f0123;

  public static final int vbp_ic_head_sticker_10=0x7f0f0124;

  public static final int vbp_ic_head_sticker_11=0x7f0f0125;

  public static final int vbp_ic_head_sticker_12=0x7f0f0126;

  public static final int vbp_ic_head_sticker_13=0x7f0f0127;

  public static final int vbp_ic_head_sticker_14=0x7f0f0128;

  public static final int vbp_ic_head_sticker_15=0x7f0f0129;

  public static final int vbp_ic_head_sticker_16=0x7f0f012a;

  public static final int vbp_ic_head_sticker_17=0x7f0f012b;

  public static final int vbp_ic_head_sticker_18=0x7f0f012c;

  public static final int vbp_ic_head_sticker_19=0x7f0f012d;

  public static final int vbp_ic_head_sticker_20=0x7f0f012e;

  public static final int vbp_ic_head_sticker_none=0x7f0f012f;

  public static final int vbp_ic_head_sticker_picture_get=0x7f0f0130;

  public static final int vbp_ic_layout_01=0x7f0f0131;

  public static final int vbp_ic_layout_02=0x7f0f0132;

  public static final int vbp_ic_layout_03=0x7f0f0133;

  public static final int vbp_ic_layout_04=0x7f0f0134;

  public static final int vbp_ic_photo=0x7f0f0135;

  public static final int vbp_ic_s_down=0x7f0f0136;

  public static final int vbp_ic_s_menu_01=0x7f0f0137;

  public static final int vbp_ic_s_menu_02=0x7f0f0138;

  public static final int vbp_ic_s_menu_03=0x7f0f0139;

  public static final int vbp_ic_s_menu_04=0x7f0f013a;

  public static final int vbp_ic_s_menu_05=0x7f0f013b;

  /**
   * Menu suffixes jump from 05 to 12, yet the IDs go on without a gap: 05 is 0x13b and 12 is
   * 0x13c. Any table that maps a menu number to an ID has to list each field by name.
   */
  public static final int vbp_ic_s_menu_12=0x7f0f013c;

  public static final int vbp_ic_s_menu_13=0x7f0f013d;

  public static final int vbp_ic_s_menu_14=0x7f0f013e;

  public static final int vbp_ic_s_menu_15=0x7f0f013f;

  public static final int vbp_ic_s_menu_16=0x7f0f0140;

  public static final int vbp_ic_s_menu_17=0x7f0f0141;

  public static final int vbp_ic_s_menu_18=0x7f0f0142;

  public static final int vbp_ic_s_menu_19=0x7f0f0143;

  public static final int vbp_ic_s_menu_20=0x7f0f0144;

  public static final int vbp_ic_s_menu_21=0x7f0f0145;

  /**
   * Each _un variant sorts right after its base name. For example, menu_21 is 0x145 and menu_21_un
   * is 0x146, so a base entry and its _un partner always differ by 1 only where both exist.
   * Menu_27 onward has no _un partner.
   */
  public static final int vbp_ic_s_menu_21_un=0x7f0f0146;

  public static final int vbp_ic_s_menu_22=0x7f0f0147;

  public static final int vbp_ic_s_menu_22_un=0x7f0f0148;

  public static final int vbp_ic_s_menu_23=0x7f0f0149;

  public static final int vbp_ic_s_menu_23_un=0x7f0f014a;

  public static final int vbp_ic_s_menu_24=0x7f0f014b;

  public static final int vbp_ic_s_menu_24_un=0x7f0f014c;

  public static final int vbp_ic_s_menu_25=0x7f0f014d;

  public static final int vbp_ic_s_menu_25_un=0x7f0f014e;

  public static final int vbp_ic_s_menu_26=0x7f0f014f;

  public static final int vbp_ic_s_menu_26_un=0x7f0f0150;

  public static final int vbp_ic_s_menu_27=0x7f0f0151;

  public static final int vbp_ic_s_menu_28=0x7f0f0152;

  public static final int vbp_ic_s_menu_29=0x7f0f0153;

  public static final int vbp_ic_s_menu_30=0x7f0f0154;

  public static final int vbp_ic_s_menu_31=0x7f0f0155;

  public static final int vbp_ic_s_menu_32=0x7f0f0156;

  public static final int vbp_ic_s_menu_33=0x7f0f0157;

  public static final int vbp_ic_s_menu_34=0x7f0f0158;

  public static final int vbp_ic_s_menu_35=0x7f0f0159;

  public static final int vbp_ic_sticker_01=0x7f0f015a;

  public static final int vbp_ic_sticker_02=0x7f0f015b;

  public static final int vbp_ic_sticker_03=0x7f0f015c;

  public static final int vbp_ic_sticker_04=0x7f0f015d;

  public static final int vbp_ic_sticker_05=0x7f0f015e;

  public static final int vbp_ic_sticker_06=0x7f0f015f;

  public static final int vbp_ic_sticker_07=0x7f0f0160;

  public static final int vbp_ic_sticker_08=0x7f0f0161;

  public static final int vbp_ic_sticker_09=0x7f0f0162;

  public static final int vbp_ic_sticker_10=0x7f0f0163;

  public static final int vbp_ic_sticker_11=0x7f0f0164;

  public static final int vbp_ic_sticker_12=0x7f0f0165;

  public static final int vbp_ic_sticker_small_01=0x7f0f0166;

  public static final int vbp_ic_sticker_small_02=0x7f0f0167;

  public static final int vbp_ic_sticker_small_03=0x7f0f0168;

  public static final int vbp_ic_sticker_small_04=0x7f0f0169;

  public static final int vbp_ic_sticker_small_05=0x7f0f016a;

  public static final int vbp_ic_sticker_small_06=0x7f0f016b;

  public static final int vbp_ic_sticker_small_07=0x7f0f016c;

  public static final int vbp_ic_sticker_small_08=0x7f0f016d;

  public static final int vbp_ic_sticker_small_09=0x7f0f016e;

  public static final int vbp_ic_sticker_small_10=0x7f0f016f;

  public static final int vbp_ic_sticker_small_11=0x7f0f0170;

  public static final int vbp_ic_sticker_small_12=0x7f0f0171;

  /**
   * The t_ families are ordered by the word after t_ (eight, five, four, one, seven, six, three,
   * two), not by the count that word names. Within each family the plain entries come before the
   * small ones.
   */
  public static final int vbp_ic_t_eight_01=0x7f0f0172;

  public static final int vbp_ic_t_eight_small_01=0x7f0f0173;

  public static final int vbp_ic_t_five_01=0x7f0f0174;

  public static final int vbp_ic_t_five_02=0x7f0f0175;

  public static final int vbp_ic_t_five_03=0x7f0f0176;

  public static final int vbp_ic_t_five_04=0x7f0f0177;

  public static final int vbp_ic_t_five_05=0x7f0f0178;

  public static final int vbp_ic_t_five_06=0x7f0f0179;

  public static final int vbp_ic_t_five_07=0x7f0f017a;

  public static final int vbp_ic_t_five_08=0x7f0f017b;

  public static final int vbp_ic_t_five_small_01=0x7f0f017c;

  public static final int vbp_ic_t_five_small_02=0x7f0f017d;

  public static final int vbp_ic_t_five_small_03=0x7f0f017e;

  public static final int vbp_ic_t_five_small_04=0x7f0f017f;

  public static final int vbp_ic_t_five_small_05=0x7f0f0180;

  public static final int vbp_ic_t_five_small_06=0x7f0f0181;

  public static final int vbp_ic_t_five_small_07=0x7f0f0182;

  public static final int vbp_ic_t_five_small_08=0x7f0f0183;

  public static final int vbp_ic_t_four_01=0x7f0f0184;

  public static final int vbp_ic_t_four_02=0x7f0f0185;

  public static final int vbp_ic_t_four_03=0x7f0f0186;

  public static final int vbp_ic_t_four_04=0x7f0f0187;

  public static final int vbp_ic_t_four_05=0x7f0f0188;

  public static final int vbp_ic_t_four_06=0x7f0f0189;

  public static final int vbp_ic_t_four_07=0x7f0f018a;

  public static final int vbp_ic_t_four_08=0x7f0f018b;

  public static final int vbp_ic_t_four_09=0x7f0f018c;

  public static final int vbp_ic_t_four_10=0x7f0f018d;

  public static final int vbp_ic_t_four_11=0x7f0f018e;

  public static final int vbp_ic_t_four_12=0x7f0f018f;

  public static final int vbp_ic_t_four_13=0x7f0f0190;

  public static final int vbp_ic_t_four_14=0x7f0f0191;

  public static final int vbp_ic_t_four_15=0x7f0f0192;

  public static final int vbp_ic_t_four_16=0x7f0f0193;

  public static final int vbp_ic_t_four_17=0x7f0f0194;

  public static final int vbp_ic_t_four_18=0x7f0f0195;

  public static final int vbp_ic_t_four_19=0x7f0f0196;

  /**
   * The four family has 19 plain entries (0x184..0x196) and 19 small ones (0x197..0x1a9). So the
   * small counterpart of each plain entry sits 19 indices higher, but only inside this family.
   */
  public static final int vbp_ic_t_four_small_01=0x7f0f0197;

  public static final int vbp_ic_t_four_small_02=0x7f0f0198;

  public static final int vbp_ic_t_four_small_03=0x7f0f0199;

  public static final int vbp_ic_t_four_small_04=0x7f0f019a;

  public static final int vbp_ic_t_four_small_05=0x7f0f019b;

  public static final int vbp_ic_t_four_small_06=0x7f0f019c;

  public static final int vbp_ic_t_four_small_07=0x7f0f019d;

  public static final int vbp_ic_t_four_small_08=0x7f0f019e;

  public static final int vbp_ic_t_four_small_09=0x7f0f019f;

  public static final int vbp_ic_t_four_small_10=0x7f0f01a0;

  public static final int vbp_ic_t_four_small_11=0x7f0f01a1;

  public static final int vbp_ic_t_four_small_12=0x7f0f01a2;

  public static final int vbp_ic_t_four_small_13=0x7f0f01a3;

  public static final int vbp_ic_t_four_small_14=0x7f0f01a4;

  public static final int vbp_ic_t_four_small_15=0x7f0f01a5;

  public static final int vbp_ic_t_four_small_16=0x7f0f01a6;

  public static final int vbp_ic_t_four_small_17=0x7f0f01a7;

  public static final int vbp_ic_t_four_small_18=0x7f0f01a8;

  public static final int vbp_ic_t_four_small_19=0x7f0f01a9;

  public static final int vbp_ic_t_one_01=0x7f0f01aa;

  public static final int vbp_ic_t_one_02=0x7f0f01ab;

  public static final int vbp_ic_t_one_03=0x7f0f01ac;

  public static final int vbp_ic_t_one_04=0x7f0f01ad;

  public static final int vbp_ic_t_one_05=0x7f0f01ae;

  public static final int vbp_ic_t_one_06=0x7f0f01af;

  public static final int vbp_ic_t_one_07=0x7f0f01b0;

  public static final int vbp_ic_t_one_08=0x7f0f01b1;

  public static final int vbp_ic_t_one_09=0x7f0f01b2;

  public static final int vbp_ic_t_one_10=0x7f0f01b3;

  public static final int vbp_ic_t_one_11=0x7f0f01b4;

  public static final int vbp_ic_t_one_12=0x7f0f01b5;

  public static final int vbp_ic_t_one_13=0x7f0f01b6;

  public static final int vbp_ic_t_one_14=0x7f0f01b7;

  public static final int vbp_ic_t_one_15=0x7f0f01b8;

  public static final int vbp_ic_t_one_16=0x7f0f01b9;

  public static final int vbp_ic_t_one_17=0x7f0f01ba;

  public static final int vbp_ic_t_one_18=0x7f0f01bb;

  public static final int vbp_ic_t_one_19=0x7f0f01bc;

  public static final int vbp_ic_t_one_20=0x7f0f01bd;

  public static final int vbp_ic_t_one_21=0x7f0f01be;

  public static final int vbp_ic_t_one_22=0x7f0f01bf;

  public static final int vbp_ic_t_one_23=0x7f0f01c0;

  public static final int vbp_ic_t_one_24=0x7f0f01c1;

  public static final int vbp_ic_t_one_25=0x7f0f01c2;

  public static final int vbp_ic_t_one_26=0x7f0f01c3;

  public static final int vbp_ic_t_one_27=0x7f0f01c4;

  public static final int vbp_ic_t_one_28=0x7f0f01c5;

  public static final int vbp_ic_t_one_29=0x7f0f01c6;

  public static final int vbp_ic_t_one_30=0x7f0f01c7;

  public static final int vbp_ic_t_one_31=0x7f0f01c8;

  public static final int vbp_ic_t_one_32=0x7f0f01c9;

  public static final int vbp_ic_t_one_33=0x7f0f01ca;

  public static final int vbp_ic_t_one_34=0x7f0f01cb;

  public static final int vbp_ic_t_one_35=0x7f0f01cc;

  /**
   * The one family has 35 plain entries (0x1aa..0x1cc) and 35 small ones (0x1cd..0x1ef). Here the
   * small counterpart of each plain entry sits 35 indices higher. The offset differs per family,
   * so do not reuse it elsewhere.
   */
  public static final int vbp_ic_t_one_small_01=0x7f0f01cd;

  public static final int vbp_ic_t_one_small_02=0x7f0f01ce;

  public static final int vbp_ic_t_one_small_03=0x7f0f01cf;

  public static final int vbp_ic_t_one_small_04=0x7f0f01d0;

  public static final int vbp_ic_t_one_small_05=0x7f0f01d1;

  public static final int vbp_ic_t_one_small_06=0x7f0f01d2;

  public static final int vbp_ic_t_one_small_07=0x7f0f01d3;

  public static final int vbp_ic_t_one_small_08=0x7f0f01d4;

  public static final int vbp_ic_t_one_small_09=0x7f0f01d5;

  public static final int vbp_ic_t_one_small_10=0x7f0f01d6;

  public static final int vbp_ic_t_one_small_11=0x7f0f01d7;

  public static final int vbp_ic_t_one_small_12=0x7f0f01d8;

  public static final int vbp_ic_t_one_small_13=0x7f0f01d9;

  public static final int vbp_ic_t_one_small_14=0x7f0f01da;

  public static final int vbp_ic_t_one_small_15=0x7f0f01db;

  public static final int vbp_ic_t_one_small_16=0x7f0f01dc;

  public static final int vbp_ic_t_one_small_17=0x7f0f01dd;

  public static final int vbp_ic_t_one_small_18=0x7f0f01de;

  public static final int vbp_ic_t_one_small_19=0x7f0f01df;

  public static final int vbp_ic_t_one_small_20=0x7f0f01e0;

  public static final int vbp_ic_t_one_small_21=0x7f0f01e1;

  public static final int vbp_ic_t_one_small_22=0x7f0f01e2;

  public static final int vbp_ic_t_one_small_23=0x7f0f01e3;

  public static final int vbp_ic_t_one_small_24=0x7f0f01e4;

  public static final int vbp_ic_t_one_small_25=0x7f0f01e5;

  public static final int vbp_ic_t_one_small_26=0x7f0f01e6;

  public static final int vbp_ic_t_one_small_27=0x7f0f01e7;

  public static final int vbp_ic_t_one_small_28=0x7f0f01e8;

  public static final int vbp_ic_t_one_small_29=0x7f0f01e9;

  public static final int vbp_ic_t_one_small_30=0x7f0f01ea;

  public static final int vbp_ic_t_one_small_31=0x7f0f01eb;

  public static final int vbp_ic_t_one_small_32=0x7f0f01ec;

  public static final int vbp_ic_t_one_small_33=0x7f0f01ed;

  public static final int vbp_ic_t_one_small_34=0x7f0f01ee;

  public static final int vbp_ic_t_one_small_35=0x7f0f01ef;

  public static final int vbp_ic_t_seven_01=0x7f0f01f0;

  public static final int vbp_ic_t_seven_02=0x7f0f01f1;

  public static final int vbp_ic_t_seven_small_01=0x7f0f01f2;

  public static final int vbp_ic_t_seven_small_02=0x7f0f01f3;

  public static final int vbp_ic_t_six_01=0x7f0f01f4;

  public static final int vbp_ic_t_six_02=0x7f0f01f5;

  public static final int vbp_ic_t_six_03=0x7f0f01f6;

  public static final int vbp_ic_t_six_small_01=0x7f0f01f7;

  public static final int vbp_ic_t_six_small_02=0x7f0f01f8;

  public static final int vbp_ic_t_six_small_03=0x7f0f01f9;

  public static final int vbp_ic_t_three_01=0x7f0f01fa;

  public static final int vbp_ic_t_three_02=0x7f0f01fb;

  public static final int vbp_ic_t_three_03=0x7f0f01fc;

  public static final int vbp_ic_t_three_04=0x7f0f01fd;

  public static final int vbp_ic_t_three_05=0x7f0f01fe;

  public static final int vbp_ic_t_three_06=0x7f0f01ff;

  public static final int vbp_ic_t_three_07=0x7f0f0200;

  public static final int vbp_ic_t_three_08=0x7f0f0201;

  public static final int vbp_ic_t_three_09=0x7f0f0202;

  public static final int vbp_ic_t_three_10=0x7f0f0203;

  public static final int vbp_ic_t_three_11=0x7f0f0204;

  public static final int vbp_ic_t_three_12=0x7f0f0205;

  public static final int vbp_ic_t_three_13=0x7f0f0206;

  public static final int vbp_ic_t_three_14=0x7f0f0207;

  public static final int vbp_ic_t_three_15=0x7f0f0208;

  public static final int vbp_ic_t_three_16=0x7f0f0209;

  public static final int vbp_ic_t_three_17=0x7f0f020a;

  public static final int vbp_ic_t_three_18=0x7f0f020b;

  public static final int vbp_ic_t_three_19=0x7f0f020c;

  public static final int vbp_ic_t_three_small_01=0x7f0f020d;

  public static final int vbp_ic_t_three_small_02=0x7f0f020e;

  public static final int vbp_ic_t_three_small_03=0x7f0f020f;

  public static final int vbp_ic_t_three_small_04=0x7f0f0210;

  public static final int vbp_ic_t_three_small_05=0x7f0f0211;

  public static final int vbp_ic_t_three_small_06=0x7f0f0212;

  public static final int vbp_ic_t_three_small_07=0x7f0f0213;

  public static final int vbp_ic_t_three_small_08=0x7f0f0214;

  public static final int vbp_ic_t_three_small_09=0x7f0f0215;

  public static final int vbp_ic_t_three_small_10=0x7f0f0216;

  public static final int vbp_ic_t_three_small_11=0x7f0f0217;

  public static final int vbp_ic_t_three_small_12=0x7f0f0218;

  public static final int vbp_ic_t_three_small_13=0x7f0f0219;

  public static final int vbp_ic_t_three_small_14=0x7f0f021a;

  public static final int vbp_ic_t_three_small_15=0x7f0f021b;

  public static final int vbp_ic_t_three_small_16=0x7f0f021c;

  public static final int vbp_ic_t_three_small_17=0x7f0f021d;

  public static final int vbp_ic_t_three_small_18=0x7f0f021e;

  public static final int vbp_ic_t_three_small_19=0x7f0f021f;

  public static final int vbp_ic_t_two_01=0x7f0f0220;

  public static final int vbp_ic_t_two_02=0x7f0f0221;

  public static final int vbp_ic_t_two_03=0x7f0f0222;

  public static final int vbp_ic_t_two_04=0x7f0f0223;

  public static final int vbp_ic_t_two_05=0x7f0f0224;

  public static final int vbp_ic_t_two_06=0x7f0f0225;

  public static final int vbp_ic_t_two_07=0x7f0f0226;

  public static final int vbp_ic_t_two_08=0x7f0f0227;

  public static final int vbp_ic_t_two_09=0x7f0f0228;

  public static final int vbp_ic_t_two_10=0x7f0f0229;

  public static final int vbp_ic_t_two_11=0x7f0f022a;

  public static final int vbp_ic_t_two_12=0x7f0f022b;

  public static final int vbp_ic_t_two_13=0x7f0f022c;

  public static final int vbp_ic_t_two_14=0x7f0f022d;

  public static final int vbp_ic_t_two_15=0x7f0f022e;

  public static final int vbp_ic_t_two_16=0x7f0f022f;

  public static final int vbp_ic_t_two_17=0x7f0f0230;

  public static final int vbp_ic_t_two_18=0x7f0f0231;

  /**
   * The two family has 18 plain entries (0x220..0x231) and 18 small ones (0x232..0x243). So the
   * small counterpart of each plain entry sits 18 indices higher.
   */
  public static final int vbp_ic_t_two_small_01=0x7f0f0232;

  public static final int vbp_ic_t_two_small_02=0x7f0f0233;

  public static final int vbp_ic_t_two_small_03=0x7f0f0234;

  public static final int vbp_ic_t_two_small_04=0x7f0f0235;

  public static final int vbp_ic_t_two_small_05=0x7f0f0236;

  public static final int vbp_ic_t_two_small_06=0x7f0f0237;

  public static final int vbp_ic_t_two_small_07=0x7f0f0238;

  public static final int vbp_ic_t_two_small_08=0x7f0f0239;

  public static final int vbp_ic_t_two_small_09=0x7f0f023a;

  public static final int vbp_ic_t_two_small_10=0x7f0f023b;

  public static final int vbp_ic_t_two_small_11=0x7f0f023c;

  public static final int vbp_ic_t_two_small_12=0x7f0f023d;

  public static final int vbp_ic_t_two_small_13=0x7f0f023e;

  public static final int vbp_ic_t_two_small_14=0x7f0f023f;

  public static final int vbp_ic_t_two_small_15=0x7f0f0240;

  public static final int vbp_ic_t_two_small_16=0x7f0f0241;

  public static final int vbp_ic_t_two_small_17=0x7f0f0242;

  public static final int vbp_ic_t_two_small_18=0x7f0f0243;

  public static final int vbp_ic_text_yes=0x7f0f0244;

  public static final int vbp_ic_typeface_se=0x7f0f0245;

  public static final int vbp_matting_d4=0x7f0f0246;

  public static final int vbp_matting_dj=0x7f0f0247;

  public static final int vbp_matting_dk=0x7f0f0248;

  public static final int vbp_matting_dr=0x7f0f0249;

  public static final int vbp_matting_ds=0x7f0f024a;

  public static final int vbp_matting_e1=0x7f0f024b;

  public static final int vbp_matting_e6=0x7f0f024c;

  public static final int vbp_matting_e7=0x7f0f024d;

  public static final int vbp_matting_e8=0x7f0f024e;

  public static final int vbp_matting_ea=0x7f0f024f;

  public static final int vbp_matting_more=0x7f0f0250;

  public static final int vbp_matting_mosaic=0x7f0f0251;

  public static final int vbp_matting_pexels=0x7f0f0252;

  public static final int vbp_matting_redo=0x7f0f0253;

  public static final int vbp_matting_undo=0x7f0f0254;

  /**
   * This is the highest entry index in the class, 0x0255, which is 597. It fits well within the 16
   * bits the entry part allows.
   */
  public static final int vbp_matting_xp=0x7f0f0255;

  /**
   * The private constructor blocks instances. Together with the final class, this means the class
   * is used only through its static fields.
   */
  private mipmap() {}
}

public static final class layout {
  public static final int vbp_layout_template_eight_01=0x7f0c0001;
  public static final int vbp_layout_template_five_01=0x7f0c0002;
  public static final int vbp_layout_template_five_02=0x7f0c0003;
  public static final int vbp_layout_template_five_03=0x7f0c0004;
  public static final int vbp_layout_template_five_04=0x7f0c0005;
  public static final int vbp_layout_template_five_05=0x7f0c0006;
  public static final int vbp_layout_template_five_06=0x7f0c0007;
  public static final int vbp_layout_template_five_07=0x7f0c0008;
  public static final int vbp_layout_template_five_08=0x7f0c0009;
  public static final int vbp_layout_template_four_01=0x7f0c000a;
  public static final int vbp_layout_template_four_02=0x7f0c000b;
  public static final int vbp_layout_template_four_03=0x7f0c000c;
  public static final int vbp_layout_template_four_04=0x7f0c000d;
  public static final int vbp_layout_template_four_05=0x7f0c000e;
  public static final int vbp_layout_template_four_06=0x7f0c000f;
  public static final int vbp_layout_template_four_07=0x7f0c0010;
  public static final int vbp_layout_template_four_08=0x7f0c0011;
  public static final int vbp_layout_template_four_09=0x7f0c0012;
  public static final int vbp_layout_template_four_10=0x7f0c0013;
  public static final int vbp_layout_template_four_11=0x7f0c0014;
  public static final int vbp_layout_template_four_12=0x7f0c0015;
  public static final int vbp_layout_template_four_13=0x7f0c0016;
  public static final int vbp_layout_template_four_14=0x7f0c0017;
  public static final int vbp_layout_template_four_15=0x7f0c0018;
  public static final int vbp_layout_template_four_16=0x7f0c0019;
  public static final int vbp_layout_template_four_17=0x7f0c001a;
  public static final int vbp_layout_template_four_18=0x7f0c001b;
  public static final int vbp_layout_template_four_19=0x7f0c001c;
  public static final int vbp_layout_template_seven_01=0x7f0c001d;
  public static final int vbp_layout_template_seven_02=0x7f0c001e;
  public static final int vbp_layout_template_six_01=0x7f0c001f;
  public static final int vbp_layout_template_six_02=0x7f0c0020;
  public static final int vbp_layout_template_six_03=0x7f0c0021;
  public static final int vbp_layout_template_three_01=0x7f0c0022;
  public static final int vbp_layout_template_three_02=0x7f0c0023;
  public static final int vbp_layout_template_three_03=0x7f0c0024;
  public static final int vbp_layout_template_three_04=0x7f0c0025;
  public static final int vbp_layout_template_three_05=0x7f0c0026;
  public static final int vbp_layout_template_three_06=0x7f0c0027;
  public static final int vbp_layout_template_three_07=0x7f0c0028;
  public static final int vbp_layout_template_three_08=0x7f0c0029;
  public static final int vbp_layout_template_three_09=0x7f0c002a;
  public static final int vbp_layout_template_three_10=0x7f0c002b;
  public static final int vbp_layout_template_three_11=0x7f0c002c;
  public static final int vbp_layout_template_three_12=0x7f0c002d;
  public static final int vbp_layout_template_three_13=0x7f0c002e;
  public static final int vbp_layout_template_three_14=0x7f0c002f;
  public static final int vbp_layout_template_three_15=0x7f0c0030;
  public static final int vbp_layout_template_three_16=0x7f0c0031;
  public static final int vbp_layout_template_three_17=0x7f0c0032;
  public static final int vbp_layout_template_three_18=0x7f0c0033;
  public static final int vbp_layout_template_three_19=0x7f0c0034;
  public static final int vbp_layout_template_two_01=0x7f0c0035;
  public static final int vbp_layout_template_two_02=0x7f0c0036;
  public static final int vbp_layout_template_two_03=0x7f0c0037;
  public static final int vbp_layout_template_two_04=0x7f0c0038;
  public static final int vbp_layout_template_two_05=0x7f0c0039;
  public static final int vbp_layout_template_two_06=0x7f0c003a;
  public static final int vbp_layout_template_two_07=0x7f0c003b;
  public static final int vbp_layout_template_two_08=0x7f0c003c;
  public static final int vbp_layout_template_two_09=0x7f0c003d;
  public static final int vbp_layout_template_two_10=0x7f0c003e;
  public static final int vbp_layout_template_two_11=0x7f0c003f;
  public static final int vbp_layout_template_two_12=0x7f0c0040;
  public static final int vbp_layout_template_two_13=0x7f0c0041;
  public static final int vbp_layout_template_two_14=0x7f0c0042;
  public static final int vbp_layout_template_two_15=0x7f0c0043;
  public static final int vbp_layout_template_two_16=0x7f0c0044;
  public static final int vbp_layout_template_two_17=0x7f0c0045;
  public static final int vbp_layout_template_two_18=0x7f0c0046;

  private layout() {}
}

public static final class color {
  public static final int color_sticker_01=0x7f060001;
  public static final int color_sticker_02=0x7f060002;
  public static final int color_sticker_03=0x7f060003;
  public static final int color_sticker_04=0x7f060004;
  public static final int color_sticker_05=0x7f060005;
  public static final int color_sticker_06=0x7f060006;
  public static final int color_sticker_07=0x7f060007;
  public static final int color_sticker_08=0x7f060008;
  public static final int color_sticker_09=0x7f060009;
  public static final int color_sticker_10=0x7f06000a;

  private color() {}
}
}
