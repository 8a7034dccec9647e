/*
 * Holds the integer keys that bindings compare in setVariable to decide which variable a value
 * belongs to. The Impl classes shown accept only activityVariableId and return false for other
 * keys. Every key is a compile-time constant, so a class that uses one holds the literal number,
 * and a changed value reaches it only when that class is recompiled. Values 0 to 88 have numbered
 * names, the named keys continue from 89 to 140, and a second group starts at 200, which leaves
 * 141 to 199 unused. Two names share the value 1, so either can be used at a call site.
 */
package com.syledor.lib_home;

/**
 * Contains only static int constants, and nothing checks that values are unique, so a new key must
 * take an unused number.
 */
public class BindingVariableIds {
    /**
     * Key 0 is the lowest value; every key here is non-negative, from 0 to 205.
     */
    public static final int variableId0 = 0;
    /**
     * Key 1 is the key each shown Impl's setVariable tests before calling setActivity. The alias
     * activity below holds the same number.
     */
    public static final int activityVariableId = 1;
    /**
     * Keys 2 to 88 follow the same pattern, each equal to the number in its name, and keeping them
     * contiguous leaves 89 free as the first named key.
     */
    public static final int variableId2 = 2;
    public static final int variableId3 = 3;
    public static final int variableId4 = 4;
    public static final int variableId5 = 5;
    public static final int variableId6 = 6;
    public static final int variableId7 = 7;
    public static final int variableId8 = 8;
    public static final int variableId9 = 9;
    public static final int variableId10 = 10;
    public static final int variableId11 = 11;
    public static final int variableId12 = 12;
    public static final int variableId13 = 13;
    public static final int variableId14 = 14;
    public static final int variableId15 = 15;
    public static final int variableId16 = 16;
    public static final int variableId17 = 17;
    public static final int variableId18 = 18;
    public static final int variableId19 = 19;
    public static final int variableId20 = 20;
    public static final int variableId21 = 21;
    public static final int variableId22 = 22;
    public static final int variableId23 = 23;
    public static final int variableId24 = 24;
    public static final int variableId25 = 25;
    public static final int variableId26 = 26;
    public static final int variableId27 = 27;
    public static final int variableId28 = 28;
    public static final int variableId29 = 29;
    public static final int variableId30 = 30;
    public static final int variableId31 = 31;
    public static final int variableId32 = 32;
    public static final int variableId33 = 33;
    public static final int variableId34 = 34;
    public static final int variableId35 = 35;
    public static final int variableId36 = 36;
    public static final int variableId37 = 37;
    public static final int variableId38 = 38;
    public static final int variableId39 = 39;
    public static final int variableId40 = 40;
    public static final int variableId41 = 41;
    public static final int variableId42 = 42;
    public static final int variableId43 = 43;
    public static final int variableId44 = 44;
    public static final int variableId45 = 45;
    public static final int variableId46 = 46;
    public static final int variableId47 = 47;
    public static final int variableId48 = 48;
    public static final int variableId49 = 49;
    public static final int variableId50 = 50;
    public static final int variableId51 = 51;
    public static final int variableId52 = 52;
    public static final int variableId53 = 53;
    public static final int variableId54 = 54;
    public static final int variableId55 = 55;
    public static final int variableId56 = 56;
    public static final int variableId57 = 57;
    public static final int variableId58 = 58;
    public static final int variableId59 = 59;
    public static final int variableId60 = 60;
    public static final int variableId61 = 61;
    public static final int variableId62 = 62;
    public static final int variableId63 = 63;
    public static final int variableId64 = 64;
    public static final int variableId65 = 65;
    public static final int variableId66 = 66;
    public static final int variableId67 = 67;
    public static final int variableId68 = 68;
    public static final int variableId69 = 69;
    public static final int variableId70 = 70;
    public static final int variableId71 = 71;
    public static final int variableId72 = 72;
    public static final int variableId73 = 73;
    public static final int variableId74 = 74;
    public static final int variableId75 = 75;
    public static final int variableId76 = 76;
    public static final int variableId77 = 77;
    public static final int variableId78 = 78;
    public static final int variableId79 = 79;
    public static final int variableId80 = 80;
    public static final int variableId81 = 81;
    public static final int variableId82 = 82;
    public static final int variableId83 = 83;
    public static final int variableId84 = 84;
    public static final int variableId85 = 85;
    public static final int variableId86 = 86;
    public static final int variableId87 = 87;
    /**
     * 88 is the highest numbered key. A new numbered key would collide with bidText at 89 unless
     * the named keys were shifted.
     */
    public static final int variableId88 = 88;
    /** Named ids of the bindings' variables, after the numbered ones. */
    public static final int activity = activityVariableId;
    /**
     * Named keys rise by one from 89 in alphabetical order up to warnText at 138. view and
     * showThirdGear, at 139 and 140, break that order.
     */
    public static final int bidText = 89;
    public static final int canSignIn = 90;
    public static final int collected = 91;
    public static final int detailPrice = 92;
    public static final int evaluationQuantity = 93;
    public static final int fragment = 94;
    public static final int goodsDetails = 95;
    public static final int goodsDetailsView = 96;
    public static final int headerView = 97;
    public static final int hintText = 98;
    public static final int homeFragment = 99;
    public static final int infoText = 100;
    public static final int leftText = 101;
    public static final int linkText = 102;
    public static final int mercariCommentFragment = 103;
    public static final int newCondition = 104;
    public static final int newPriceBean = 105;
    public static final int newPriceText = 106;
    public static final int pendingCount = 107;
    public static final int pendingHeight = 108;
    public static final int pendingWidth = 109;
    public static final int priceText = 110;
    public static final int priceTip = 111;
    public static final int priceValue = 112;
    public static final int productNameText = 113;
    public static final int remark = 114;
    public static final int remarkText = 115;
    public static final int rightText = 116;
    public static final int selected = 117;
    public static final int siteName = 118;
    public static final int stateText = 119;
    public static final int statusText = 120;
    public static final int subtitle = 121;
    public static final int subtitleText = 122;
    public static final int surugayaCondition = 123;
    public static final int surugayaName = 124;
    public static final int surugayaPriceBean = 125;
    public static final int surugayaPriceText = 126;
    public static final int surugayaStock = 127;
    public static final int tagText = 128;
    public static final int text = 129;
    public static final int tip = 130;
    public static final int title = 131;
    public static final int titleText = 132;
    public static final int usedCondition = 133;
    public static final int usedPriceBean = 134;
    public static final int usedPriceText = 135;
    public static final int usedStock = 136;
    public static final int usedTitle = 137;
    public static final int warnText = 138;
    public static final int view = 139;
    /**
     * 140 is the last key of this run. No constant takes 141 to 199, so a lookup by one of those
     * numbers matches nothing here.
     */
    public static final int showThirdGear = 140;
    // Variables of the goods-detail screens' bindings.
    public static final int isShow = 200;
    /**
     * The second run continues from isShow at 200 up to 205 without gaps. While the first run
     * stays below 200, the two runs cannot overlap.
     */
    public static final int collectionState = 201;
    public static final int bean = 202;
    public static final int price = 203;
    public static final int likeCount = 204;
    /**
     * 205 is the largest key, so a new key in this run would take 206.
     */
    public static final int customizeSiteOtherInfo = 205;
}
