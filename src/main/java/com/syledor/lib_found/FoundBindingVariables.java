/*
 * Holds integer ids for this module's binding variables. Ids 0 to 13 carry the same values as the
 * keys in InnerBrLookup in DataBinderMapperImpl, so each of them converts to a name there through
 * convertBrIdToString. The remaining constants have no such entry.
 */
package com.syledor.lib_found;

public class FoundBindingVariables {
    /**
     * activity = 1 matches the key that InnerBrLookup maps to "activity", so
     * convertBrIdToString(activity) yields "activity".
     */
    public static final int activity = 1;
    /**
     * all = 0 pairs with the "_all" entry in InnerBrLookup, the only one whose mapped name differs
     * from the constant name; the named constants from 1 to 13 follow in alphabetical order of
     * their names.
     */
    public static final int all = 0;
    public static final int bean = 2;
    public static final int biddingNumber = 3;
    public static final int collection = 4;
    public static final int countdown = 5;
    public static final int countdownUnit = 6;
    /**
     * The value 7 is mapped to "currentSort" in InnerBrLookup, so the id and the name stay paired
     * as long as both tables change together.
     */
    public static final int currentSort = 7;
    public static final int fragment = 8;
    public static final int newPrice = 9;
    public static final int oldPrice = 10;
    public static final int price = 11;
    public static final int priceUnit = 12;
    public static final int winPrice = 13;
    /**
     * From 14 on, the constants carry only a number in their name and InnerBrLookup has no key for
     * them, so convertBrIdToString returns null for each; giving one of them a name would need an
     * entry in that table as well.
     */
    public static final int bindingVariable14 = 14;
    public static final int bindingVariable15 = 15;
    public static final int bindingVariable16 = 16;
    public static final int bindingVariable17 = 17;
    public static final int bindingVariable18 = 18;
    public static final int bindingVariable19 = 19;
    public static final int bindingVariable20 = 20;
    public static final int bindingVariable21 = 21;
    public static final int bindingVariable22 = 22;
    public static final int bindingVariable23 = 23;
    public static final int bindingVariable24 = 24;
    public static final int bindingVariable25 = 25;
    public static final int bindingVariable26 = 26;
    public static final int bindingVariable27 = 27;
    public static final int bindingVariable28 = 28;
    public static final int bindingVariable29 = 29;
    public static final int bindingVariable30 = 30;
    public static final int bindingVariable31 = 31;
    public static final int bindingVariable32 = 32;
    public static final int bindingVariable33 = 33;
    public static final int bindingVariable34 = 34;
    public static final int bindingVariable35 = 35;
    public static final int bindingVariable36 = 36;
    public static final int bindingVariable37 = 37;
    public static final int bindingVariable38 = 38;
    public static final int bindingVariable39 = 39;
    public static final int bindingVariable40 = 40;
    public static final int bindingVariable41 = 41;
    public static final int bindingVariable42 = 42;
    public static final int bindingVariable43 = 43;
    public static final int bindingVariable44 = 44;
    public static final int bindingVariable45 = 45;
    public static final int bindingVariable46 = 46;
    public static final int bindingVariable47 = 47;
    public static final int bindingVariable48 = 48;
    public static final int bindingVariable49 = 49;
    public static final int bindingVariable50 = 50;
    public static final int bindingVariable51 = 51;
    public static final int bindingVariable52 = 52;
    public static final int bindingVariable53 = 53;
    public static final int bindingVariable54 = 54;
    public static final int bindingVariable55 = 55;
    public static final int bindingVariable56 = 56;
    public static final int bindingVariable57 = 57;
    public static final int bindingVariable58 = 58;
    public static final int bindingVariable59 = 59;
    public static final int bindingVariable60 = 60;
    public static final int bindingVariable61 = 61;
    public static final int bindingVariable62 = 62;
    public static final int bindingVariable63 = 63;
    public static final int bindingVariable64 = 64;
    public static final int bindingVariable65 = 65;
    public static final int bindingVariable66 = 66;
    public static final int bindingVariable67 = 67;
    public static final int bindingVariable68 = 68;
    public static final int bindingVariable69 = 69;
    public static final int bindingVariable70 = 70;
    public static final int bindingVariable71 = 71;
    public static final int bindingVariable72 = 72;
    public static final int bindingVariable73 = 73;
    public static final int bindingVariable74 = 74;
    public static final int bindingVariable75 = 75;
    public static final int bindingVariable76 = 76;
    public static final int bindingVariable77 = 77;
    public static final int bindingVariable78 = 78;
    public static final int bindingVariable79 = 79;
    public static final int bindingVariable80 = 80;
    public static final int bindingVariable81 = 81;
    public static final int bindingVariable82 = 82;
    public static final int bindingVariable83 = 83;
    public static final int bindingVariable84 = 84;
    public static final int bindingVariable85 = 85;
    public static final int bindingVariable86 = 86;
    public static final int bindingVariable87 = 87;
    /**
     * bindingVariable88 holds the highest id, and each numbered constant's value equals the number
     * in its name, which keeps every id in this class distinct.
     */
    public static final int bindingVariable88 = 88;
}
