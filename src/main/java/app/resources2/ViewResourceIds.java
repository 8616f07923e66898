/*
 * Declares only public static final int constants, with no methods and no mutable state, so
 * nothing here depends on call order. Each value is a compile-time constant, so javac copies it
 * into the classes that read it, and a changed value reaches them only after they are recompiled.
 * The values form one strictly rising sequence when read as viewIdSmallA to viewIdSmallZ, then
 * viewIdA to viewIdZ, then, for each digit from 0 to 7, the viewIdSmall names with that digit
 * followed by the capital names with it where any exist. Because that sequence strictly rises,
 * every constant in the class differs from every other.
 */
package app.resources2;

/**
 * An identifier class for any resource items pertaining to layouts or widgets.
 */
public final class ViewResourceIds {

    /*
     *
     * Fields.
     *
     */


    public static final int viewIdA = 2131362016;

    /**
     * Exactly one above viewIdA. With viewIdSmallY (2131362014) and viewIdSmallZ (2131362015),
     * this makes four consecutive values from 2131362014 to 2131362017, although the small names
     * are declared further down.
     */
    public static final int viewIdB = 2131362017;

    /**
     * The first gap in this single-letter block is 2131362032 minus 2131362017, a step of 15 from
     * viewIdB; viewIdD then steps another 15, and the values still rise letter by letter.
     */
    public static final int viewIdC = 2131362032;

    public static final int viewIdD = 2131362047;

    public static final int viewIdE = 2131362050;

    public static final int viewIdF = 2131362052;

    public static final int viewIdG = 2131362053;

    /**
     * Starts a run of six consecutive values, viewIdH through viewIdM, at 2131362055 to
     * 2131362060.
     */
    public static final int viewIdH = 2131362055;

    public static final int viewIdI = 2131362056;

    public static final int viewIdJ = 2131362057;

    public static final int viewIdK = 2131362058;

    public static final int viewIdL = 2131362059;

    public static final int viewIdM = 2131362060;

    /**
     * A step of 64 above viewIdM (2131362124 minus 2131362060), the widest in the viewIdA to
     * viewIdZ block. It starts a run of four consecutive values through viewIdQ at 2131362127.
     */
    public static final int viewIdN = 2131362124;

    public static final int viewIdO = 2131362125;

    public static final int viewIdP = 2131362126;

    public static final int viewIdQ = 2131362127;

    /**
     * Ten above viewIdQ. From here viewIdR through viewIdY run consecutively from 2131362137 to
     * 2131362144, and viewIdZ follows three higher.
     */
    public static final int viewIdR = 2131362137;

    public static final int viewIdS = 2131362138;

    public static final int viewIdT = 2131362139;

    public static final int viewIdU = 2131362140;

    public static final int viewIdV = 2131362141;

    public static final int viewIdW = 2131362142;

    public static final int viewIdX = 2131362143;

    public static final int viewIdY = 2131362144;

    /**
     * Highest of the single-letter capital block at 2131362147 and exactly one below viewIdSmallA0
     * (2131362148), so no constant in the class falls between them.
     */
    public static final int viewIdZ = 2131362147;

    /**
     * Lowest value in the class. viewIdSmallA through viewIdSmallX climb by exactly one each, from
     * 2131361825 to 2131361848, so this block lies wholly below viewIdA even though it is declared
     * after it.
     */
    public static final int viewIdSmallA = 2131361825;

    public static final int viewIdSmallB = 2131361826;

    public static final int viewIdSmallC = 2131361827;

    public static final int viewIdSmallD = 2131361828;

    public static final int viewIdSmallE = 2131361829;

    public static final int viewIdSmallF = 2131361830;

    public static final int viewIdSmallG = 2131361831;

    public static final int viewIdSmallH = 2131361832;

    public static final int viewIdSmallI = 2131361833;

    public static final int viewIdSmallJ = 2131361834;

    public static final int viewIdSmallK = 2131361835;

    public static final int viewIdSmallL = 2131361836;

    public static final int viewIdSmallM = 2131361837;

    public static final int viewIdSmallN = 2131361838;

    public static final int viewIdSmallO = 2131361839;

    public static final int viewIdSmallP = 2131361840;

    public static final int viewIdSmallQ = 2131361841;

    public static final int viewIdSmallR = 2131361842;

    public static final int viewIdSmallS = 2131361843;

    public static final int viewIdSmallT = 2131361844;

    public static final int viewIdSmallU = 2131361845;

    public static final int viewIdSmallV = 2131361846;

    public static final int viewIdSmallW = 2131361847;

    public static final int viewIdSmallX = 2131361848;

    /**
     * Breaks the run of ones with a step of 166 from viewIdSmallX (2131362014 minus 2131361848).
     * This places viewIdSmallY and viewIdSmallZ directly beneath viewIdA.
     */
    public static final int viewIdSmallY = 2131362014;

    public static final int viewIdSmallZ = 2131362015;

    /**
     * Begins the capital names with a digit suffix, 0 to 6 for every letter, declared letter by
     * letter. Within one letter the values rise with the digit, and within one digit they rise
     * with the letter. So viewIdA0 (2131362251) sits one above viewIdSmallZ0 (2131362250) and
     * below viewIdB0 (2131362271).
     */
    public static final int viewIdA0 = 2131362251;

    /**
     * Declared right after viewIdA0 but not next in value. The whole small-name column 1, from
     * viewIdSmallA1 (2131362485) to viewIdSmallZ1 (2131362689), lies between viewIdZ0 and this
     * constant, which is one above viewIdSmallZ1.
     */
    public static final int viewIdA1 = 2131362690;

    public static final int viewIdA2 = 2131363288;

    /**
     * Two above viewIdSmallZ3 (2131363685), so no constant here holds 2131363686; in columns 1 and
     * 2 the capital A value is only one above the small Z value.
     */
    public static final int viewIdA3 = 2131363687;

    public static final int viewIdA4 = 2131364175;

    public static final int viewIdA5 = 2131364634;

    public static final int viewIdA6 = 2131364691;

    /**
     * Twenty above viewIdA0 (2131362271 minus 2131362251). viewIdC0 through viewIdF0 then run
     * consecutively from 2131362296 to 2131362299.
     */
    public static final int viewIdB0 = 2131362271;

    public static final int viewIdB1 = 2131362691;

    public static final int viewIdB2 = 2131363289;

    public static final int viewIdB3 = 2131363688;

    public static final int viewIdB4 = 2131364176;

    public static final int viewIdB5 = 2131364635;

    public static final int viewIdB6 = 2131364693;

    public static final int viewIdC0 = 2131362296;

    /**
     * A step of 147 above viewIdB1 (2131362838 minus 2131362691). viewIdC1 through viewIdF1 are
     * then consecutive up to 2131362841.
     */
    public static final int viewIdC1 = 2131362838;

    public static final int viewIdC2 = 2131363290;

    public static final int viewIdC3 = 2131363689;

    public static final int viewIdC4 = 2131364178;

    public static final int viewIdC5 = 2131364636;

    public static final int viewIdC6 = 2131364698;

    public static final int viewIdD0 = 2131362297;

    public static final int viewIdD1 = 2131362839;

    public static final int viewIdD2 = 2131363291;

    public static final int viewIdD3 = 2131363690;

    public static final int viewIdD4 = 2131364180;

    public static final int viewIdD5 = 2131364637;

    /**
     * Sixteen above viewIdC6 (2131364714 minus 2131364698). Capital column 6 begins with steps of
     * 2, 5 and 16 from viewIdA6 before it moves mostly by ones.
     */
    public static final int viewIdD6 = 2131364714;

    public static final int viewIdE0 = 2131362298;

    public static final int viewIdE1 = 2131362840;

    public static final int viewIdE2 = 2131363292;

    public static final int viewIdE3 = 2131363692;

    public static final int viewIdE4 = 2131364181;

    public static final int viewIdE5 = 2131364638;

    public static final int viewIdE6 = 2131364715;

    public static final int viewIdF0 = 2131362299;

    public static final int viewIdF1 = 2131362841;

    public static final int viewIdF2 = 2131363293;

    public static final int viewIdF3 = 2131363693;

    public static final int viewIdF4 = 2131364182;

    public static final int viewIdF5 = 2131364639;

    public static final int viewIdF6 = 2131364717;

    public static final int viewIdG0 = 2131362312;

    public static final int viewIdG1 = 2131362895;

    public static final int viewIdG2 = 2131363294;

    public static final int viewIdG3 = 2131363694;

    public static final int viewIdG4 = 2131364183;

    public static final int viewIdG5 = 2131364640;

    public static final int viewIdG6 = 2131364718;

    public static final int viewIdH0 = 2131362313;

    public static final int viewIdH1 = 2131362897;

    public static final int viewIdH2 = 2131363296;

    public static final int viewIdH3 = 2131363695;

    public static final int viewIdH4 = 2131364184;

    public static final int viewIdH5 = 2131364641;

    public static final int viewIdH6 = 2131364719;

    /**
     * Sixty-one above viewIdH0 (2131362374 minus 2131362313), the widest step among the capital
     * column-0 values.
     */
    public static final int viewIdI0 = 2131362374;

    public static final int viewIdI1 = 2131362914;

    public static final int viewIdI2 = 2131363340;

    public static final int viewIdI3 = 2131363696;

    public static final int viewIdI4 = 2131364185;

    public static final int viewIdI5 = 2131364642;

    public static final int viewIdI6 = 2131364720;

    public static final int viewIdJ0 = 2131362375;

    public static final int viewIdJ1 = 2131362915;

    public static final int viewIdJ2 = 2131363342;

    public static final int viewIdJ3 = 2131363697;

    public static final int viewIdJ4 = 2131364186;

    public static final int viewIdJ5 = 2131364643;

    public static final int viewIdJ6 = 2131364721;

    public static final int viewIdK0 = 2131362376;

    public static final int viewIdK1 = 2131362916;

    public static final int viewIdK2 = 2131363345;

    public static final int viewIdK3 = 2131363698;

    public static final int viewIdK4 = 2131364187;

    public static final int viewIdK5 = 2131364644;

    public static final int viewIdK6 = 2131364722;

    public static final int viewIdL0 = 2131362378;

    public static final int viewIdL1 = 2131362917;

    public static final int viewIdL2 = 2131363347;

    public static final int viewIdL3 = 2131363699;

    public static final int viewIdL4 = 2131364188;

    public static final int viewIdL5 = 2131364645;

    public static final int viewIdL6 = 2131364723;

    public static final int viewIdM0 = 2131362383;

    public static final int viewIdM1 = 2131362918;

    /**
     * A step of 122 above viewIdL2 (2131363469 minus 2131363347). The next step, to viewIdN2, is
     * 6, and the step after that, to viewIdO2, is 166.
     */
    public static final int viewIdM2 = 2131363469;

    public static final int viewIdM3 = 2131363701;

    public static final int viewIdM4 = 2131364189;

    public static final int viewIdM5 = 2131364646;

    public static final int viewIdM6 = 2131364724;

    public static final int viewIdN0 = 2131362384;

    public static final int viewIdN1 = 2131362919;

    public static final int viewIdN2 = 2131363475;

    public static final int viewIdN3 = 2131363702;

    public static final int viewIdN4 = 2131364190;

    public static final int viewIdN5 = 2131364647;

    public static final int viewIdN6 = 2131364725;

    public static final int viewIdO0 = 2131362385;

    public static final int viewIdO1 = 2131362920;

    public static final int viewIdO2 = 2131363641;

    public static final int viewIdO3 = 2131363703;

    public static final int viewIdO4 = 2131364192;

    public static final int viewIdO5 = 2131364648;

    public static final int viewIdO6 = 2131364726;

    /**
     * Fifty-nine above viewIdO0. From here viewIdP0 through viewIdZ0 run consecutively from
     * 2131362444 to 2131362454.
     */
    public static final int viewIdP0 = 2131362444;

    public static final int viewIdP1 = 2131362921;

    public static final int viewIdP2 = 2131363643;

    public static final int viewIdP3 = 2131363704;

    public static final int viewIdP4 = 2131364197;

    public static final int viewIdP5 = 2131364649;

    public static final int viewIdP6 = 2131364727;

    public static final int viewIdQ0 = 2131362445;

    public static final int viewIdQ1 = 2131362922;

    public static final int viewIdQ2 = 2131363645;

    public static final int viewIdQ3 = 2131363705;

    public static final int viewIdQ4 = 2131364207;

    public static final int viewIdQ5 = 2131364650;

    public static final int viewIdQ6 = 2131364728;

    public static final int viewIdR0 = 2131362446;

    public static final int viewIdR1 = 2131362923;

    public static final int viewIdR2 = 2131363646;

    public static final int viewIdR3 = 2131363706;

    public static final int viewIdR4 = 2131364209;

    public static final int viewIdR5 = 2131364651;

    public static final int viewIdR6 = 2131364729;

    public static final int viewIdS0 = 2131362447;

    public static final int viewIdS1 = 2131362924;

    public static final int viewIdS2 = 2131363647;

    public static final int viewIdS3 = 2131363708;

    public static final int viewIdS4 = 2131364255;

    public static final int viewIdS5 = 2131364652;

    /**
     * Two above viewIdR6 (2131364731 minus 2131364729). On either side of this gap, viewIdI6
     * through viewIdR6 and viewIdS6 through viewIdZ6 each run consecutively.
     */
    public static final int viewIdS6 = 2131364731;

    public static final int viewIdT0 = 2131362448;

    public static final int viewIdT1 = 2131362942;

    public static final int viewIdT2 = 2131363649;

    /**
     * Ninety above viewIdS3 (2131363798 minus 2131363708), the widest step among the capital
     * column-3 values.
     */
    public static final int viewIdT3 = 2131363798;

    public static final int viewIdT4 = 2131364256;

    public static final int viewIdT5 = 2131364653;

    public static final int viewIdT6 = 2131364732;

    public static final int viewIdU0 = 2131362449;

    public static final int viewIdU1 = 2131362944;

    public static final int viewIdU2 = 2131363650;

    public static final int viewIdU3 = 2131363799;

    /**
     * Forty-nine above viewIdT4 (2131364305 minus 2131364256). Later in this column, viewIdX4
     * (2131364339) through viewIdZ4 (2131364341) are consecutive.
     */
    public static final int viewIdU4 = 2131364305;

    public static final int viewIdU5 = 2131364654;

    public static final int viewIdU6 = 2131364733;

    public static final int viewIdV0 = 2131362450;

    public static final int viewIdV1 = 2131362945;

    public static final int viewIdV2 = 2131363651;

    public static final int viewIdV3 = 2131363801;

    public static final int viewIdV4 = 2131364311;

    /**
     * Ends a consecutive run that starts at viewIdA5. viewIdA5 through viewIdV5 cover 2131364634
     * to 2131364655, twenty-two letters in twenty-two values.
     */
    public static final int viewIdV5 = 2131364655;

    public static final int viewIdV6 = 2131364734;

    public static final int viewIdW0 = 2131362451;

    public static final int viewIdW1 = 2131362946;

    public static final int viewIdW2 = 2131363652;

    public static final int viewIdW3 = 2131363802;

    public static final int viewIdW4 = 2131364325;

    /**
     * Two above viewIdV5, so no constant here holds 2131364656. viewIdX5, viewIdY5 and viewIdZ5
     * then step by 2, 3 and 2.
     */
    public static final int viewIdW5 = 2131364657;

    public static final int viewIdW6 = 2131364735;

    public static final int viewIdX0 = 2131362452;

    public static final int viewIdX1 = 2131362947;

    public static final int viewIdX2 = 2131363653;

    public static final int viewIdX3 = 2131363803;

    public static final int viewIdX4 = 2131364339;

    public static final int viewIdX5 = 2131364659;

    public static final int viewIdX6 = 2131364736;

    public static final int viewIdY0 = 2131362453;

    public static final int viewIdY1 = 2131362948;

    public static final int viewIdY2 = 2131363654;

    public static final int viewIdY3 = 2131363804;

    public static final int viewIdY4 = 2131364340;

    public static final int viewIdY5 = 2131364662;

    public static final int viewIdY6 = 2131364737;

    public static final int viewIdZ0 = 2131362454;

    public static final int viewIdZ1 = 2131362949;

    public static final int viewIdZ2 = 2131363655;

    public static final int viewIdZ3 = 2131363807;

    public static final int viewIdZ4 = 2131364341;

    public static final int viewIdZ5 = 2131364664;

    /**
     * Highest capital value at 2131364738. viewIdSmallA7 (2131364739) is the next constant up.
     */
    public static final int viewIdZ6 = 2131364738;

    /**
     * Begins the small names with a digit suffix. viewIdSmallA through viewIdSmallU take digits 0
     * to 7, and viewIdSmallV through viewIdSmallZ take only 0 to 6. As with the capital names,
     * values rise with the digit inside a letter and with the letter inside a digit. This one is
     * one above viewIdZ (2131362147).
     */
    public static final int viewIdSmallA0 = 2131362148;

    /**
     * Thirty-one above viewIdZ0 (2131362485 minus 2131362454), the constant just below it.
     * viewIdSmallA1 through viewIdSmallE1 then run consecutively to 2131362489.
     */
    public static final int viewIdSmallA1 = 2131362485;

    public static final int viewIdSmallA2 = 2131362950;

    public static final int viewIdSmallA3 = 2131363657;

    public static final int viewIdSmallA4 = 2131363808;

    public static final int viewIdSmallA5 = 2131364343;

    /**
     * Starts the only small-name column with no gaps. viewIdSmallA6 through viewIdSmallZ6 cover
     * 2131364665 to 2131364690, twenty-six values for twenty-six letters, and viewIdSmallA6 sits
     * one above viewIdZ5 (2131364664).
     */
    public static final int viewIdSmallA6 = 2131364665;

    /**
     * Column 7 exists only for viewIdSmallA through viewIdSmallU. It starts one above viewIdZ6 and
     * holds the top values of the whole class.
     */
    public static final int viewIdSmallA7 = 2131364739;

    public static final int viewIdSmallB0 = 2131362149;

    public static final int viewIdSmallB1 = 2131362486;

    public static final int viewIdSmallB2 = 2131362951;

    public static final int viewIdSmallB3 = 2131363659;

    public static final int viewIdSmallB4 = 2131363815;

    public static final int viewIdSmallB5 = 2131364408;

    public static final int viewIdSmallB6 = 2131364666;

    public static final int viewIdSmallB7 = 2131364740;

    public static final int viewIdSmallC0 = 2131362150;

    public static final int viewIdSmallC1 = 2131362487;

    public static final int viewIdSmallC2 = 2131362952;

    public static final int viewIdSmallC3 = 2131363660;

    public static final int viewIdSmallC4 = 2131363816;

    public static final int viewIdSmallC5 = 2131364410;

    public static final int viewIdSmallC6 = 2131364667;

    public static final int viewIdSmallC7 = 2131364741;

    /**
     * Three above viewIdSmallC0 (2131362153 minus 2131362150). Later in small column 0 there are
     * steps of 19 at viewIdSmallI0 and 49 at viewIdSmallJ0.
     */
    public static final int viewIdSmallD0 = 2131362153;

    public static final int viewIdSmallD1 = 2131362488;

    public static final int viewIdSmallD2 = 2131362975;

    public static final int viewIdSmallD3 = 2131363661;

    public static final int viewIdSmallD4 = 2131363817;

    public static final int viewIdSmallD5 = 2131364412;

    public static final int viewIdSmallD6 = 2131364668;

    public static final int viewIdSmallD7 = 2131364743;

    public static final int viewIdSmallE0 = 2131362156;

    public static final int viewIdSmallE1 = 2131362489;

    public static final int viewIdSmallE2 = 2131362976;

    public static final int viewIdSmallE3 = 2131363663;

    public static final int viewIdSmallE4 = 2131363818;

    public static final int viewIdSmallE5 = 2131364426;

    public static final int viewIdSmallE6 = 2131364669;

    public static final int viewIdSmallE7 = 2131364745;

    public static final int viewIdSmallF0 = 2131362157;

    public static final int viewIdSmallF1 = 2131362603;

    public static final int viewIdSmallF2 = 2131362987;

    public static final int viewIdSmallF3 = 2131363664;

    public static final int viewIdSmallF4 = 2131363819;

    public static final int viewIdSmallF5 = 2131364440;

    public static final int viewIdSmallF6 = 2131364670;

    public static final int viewIdSmallF7 = 2131364746;

    public static final int viewIdSmallG0 = 2131362158;

    /**
     * Seventeen above viewIdSmallF1 and the start of sixteen consecutive values, viewIdSmallG1
     * through viewIdSmallV1, at 2131362620 to 2131362635.
     */
    public static final int viewIdSmallG1 = 2131362620;

    public static final int viewIdSmallG2 = 2131363035;

    public static final int viewIdSmallG3 = 2131363665;

    public static final int viewIdSmallG4 = 2131363850;

    public static final int viewIdSmallG5 = 2131364493;

    public static final int viewIdSmallG6 = 2131364671;

    public static final int viewIdSmallG7 = 2131364747;

    public static final int viewIdSmallH0 = 2131362159;

    public static final int viewIdSmallH1 = 2131362621;

    public static final int viewIdSmallH2 = 2131363036;

    public static final int viewIdSmallH3 = 2131363666;

    public static final int viewIdSmallH4 = 2131363851;

    public static final int viewIdSmallH5 = 2131364530;

    public static final int viewIdSmallH6 = 2131364672;

    /**
     * Fourteen above viewIdSmallG7 (2131364761 minus 2131364747). viewIdSmallH7 through
     * viewIdSmallJ7 are then consecutive.
     */
    public static final int viewIdSmallH7 = 2131364761;

    public static final int viewIdSmallI0 = 2131362178;

    public static final int viewIdSmallI1 = 2131362622;

    public static final int viewIdSmallI2 = 2131363037;

    public static final int viewIdSmallI3 = 2131363667;

    public static final int viewIdSmallI4 = 2131363930;

    public static final int viewIdSmallI5 = 2131364531;

    public static final int viewIdSmallI6 = 2131364673;

    public static final int viewIdSmallI7 = 2131364762;

    public static final int viewIdSmallJ0 = 2131362227;

    public static final int viewIdSmallJ1 = 2131362623;

    public static final int viewIdSmallJ2 = 2131363038;

    public static final int viewIdSmallJ3 = 2131363668;

    public static final int viewIdSmallJ4 = 2131363931;

    public static final int viewIdSmallJ5 = 2131364536;

    public static final int viewIdSmallJ6 = 2131364674;

    public static final int viewIdSmallJ7 = 2131364763;

    public static final int viewIdSmallK0 = 2131362228;

    public static final int viewIdSmallK1 = 2131362624;

    public static final int viewIdSmallK2 = 2131363039;

    public static final int viewIdSmallK3 = 2131363669;

    public static final int viewIdSmallK4 = 2131363932;

    /**
     * Eighty-one above viewIdSmallJ5 (2131364617 minus 2131364536), the widest step in small
     * column 5. viewIdSmallK5 through viewIdSmallZ5 then run consecutively to 2131364632.
     */
    public static final int viewIdSmallK5 = 2131364617;

    public static final int viewIdSmallK6 = 2131364675;

    public static final int viewIdSmallK7 = 2131364771;

    public static final int viewIdSmallL0 = 2131362229;

    public static final int viewIdSmallL1 = 2131362625;

    public static final int viewIdSmallL2 = 2131363040;

    public static final int viewIdSmallL3 = 2131363670;

    public static final int viewIdSmallL4 = 2131363933;

    public static final int viewIdSmallL5 = 2131364618;

    public static final int viewIdSmallL6 = 2131364676;

    public static final int viewIdSmallL7 = 2131364772;

    public static final int viewIdSmallM0 = 2131362230;

    public static final int viewIdSmallM1 = 2131362626;

    public static final int viewIdSmallM2 = 2131363041;

    public static final int viewIdSmallM3 = 2131363671;

    public static final int viewIdSmallM4 = 2131363934;

    public static final int viewIdSmallM5 = 2131364619;

    public static final int viewIdSmallM6 = 2131364677;

    public static final int viewIdSmallM7 = 2131364779;

    public static final int viewIdSmallN0 = 2131362231;

    public static final int viewIdSmallN1 = 2131362627;

    public static final int viewIdSmallN2 = 2131363042;

    public static final int viewIdSmallN3 = 2131363673;

    public static final int viewIdSmallN4 = 2131363935;

    public static final int viewIdSmallN5 = 2131364620;

    public static final int viewIdSmallN6 = 2131364678;

    public static final int viewIdSmallN7 = 2131364780;

    public static final int viewIdSmallO0 = 2131362232;

    public static final int viewIdSmallO1 = 2131362628;

    public static final int viewIdSmallO2 = 2131363043;

    public static final int viewIdSmallO3 = 2131363674;

    public static final int viewIdSmallO4 = 2131363937;

    public static final int viewIdSmallO5 = 2131364621;

    public static final int viewIdSmallO6 = 2131364679;

    public static final int viewIdSmallO7 = 2131364781;

    public static final int viewIdSmallP0 = 2131362233;

    public static final int viewIdSmallP1 = 2131362629;

    public static final int viewIdSmallP2 = 2131363044;

    public static final int viewIdSmallP3 = 2131363675;

    public static final int viewIdSmallP4 = 2131363938;

    public static final int viewIdSmallP5 = 2131364622;

    public static final int viewIdSmallP6 = 2131364680;

    public static final int viewIdSmallP7 = 2131364782;

    public static final int viewIdSmallQ0 = 2131362234;

    public static final int viewIdSmallQ1 = 2131362630;

    /**
     * A step of 163 above viewIdSmallP2 (2131363207 minus 2131363044), the widest in small column
     * 2. viewIdSmallQ2 through viewIdSmallT2 then run consecutively.
     */
    public static final int viewIdSmallQ2 = 2131363207;

    public static final int viewIdSmallQ3 = 2131363676;

    /**
     * A step of 197 above viewIdSmallP4 (2131364135 minus 2131363938), the widest in small column
     * 4.
     */
    public static final int viewIdSmallQ4 = 2131364135;

    public static final int viewIdSmallQ5 = 2131364623;

    public static final int viewIdSmallQ6 = 2131364681;

    public static final int viewIdSmallQ7 = 2131364783;

    public static final int viewIdSmallR0 = 2131362235;

    public static final int viewIdSmallR1 = 2131362631;

    public static final int viewIdSmallR2 = 2131363208;

    public static final int viewIdSmallR3 = 2131363677;

    public static final int viewIdSmallR4 = 2131364136;

    public static final int viewIdSmallR5 = 2131364624;

    public static final int viewIdSmallR6 = 2131364682;

    public static final int viewIdSmallR7 = 2131364784;

    public static final int viewIdSmallS0 = 2131362236;

    public static final int viewIdSmallS1 = 2131362632;

    public static final int viewIdSmallS2 = 2131363209;

    public static final int viewIdSmallS3 = 2131363678;

    public static final int viewIdSmallS4 = 2131364137;

    public static final int viewIdSmallS5 = 2131364625;

    public static final int viewIdSmallS6 = 2131364683;

    public static final int viewIdSmallS7 = 2131364787;

    public static final int viewIdSmallT0 = 2131362237;

    public static final int viewIdSmallT1 = 2131362633;

    public static final int viewIdSmallT2 = 2131363210;

    public static final int viewIdSmallT3 = 2131363679;

    public static final int viewIdSmallT4 = 2131364164;

    public static final int viewIdSmallT5 = 2131364626;

    public static final int viewIdSmallT6 = 2131364684;

    /**
     * Nine above viewIdSmallS7 (2131364796 minus 2131364787).
     */
    public static final int viewIdSmallT7 = 2131364796;

    public static final int viewIdSmallU0 = 2131362238;

    public static final int viewIdSmallU1 = 2131362634;

    public static final int viewIdSmallU2 = 2131363254;

    public static final int viewIdSmallU3 = 2131363680;

    public static final int viewIdSmallU4 = 2131364168;

    public static final int viewIdSmallU5 = 2131364627;

    public static final int viewIdSmallU6 = 2131364685;

    /**
     * Highest value in the class. Its span from viewIdSmallA (2131361825) is 2131364797 minus
     * 2131361825, or 2972.
     */
    public static final int viewIdSmallU7 = 2131364797;

    public static final int viewIdSmallV0 = 2131362239;

    public static final int viewIdSmallV1 = 2131362635;

    public static final int viewIdSmallV2 = 2131363257;

    public static final int viewIdSmallV3 = 2131363681;

    public static final int viewIdSmallV4 = 2131364169;

    public static final int viewIdSmallV5 = 2131364628;

    /**
     * No viewIdSmallV7 follows. From viewIdSmallV on, each small letter stops at digit 6.
     */
    public static final int viewIdSmallV6 = 2131364686;

    /**
     * Eight above viewIdSmallV0 (2131362247 minus 2131362239). viewIdSmallW0 through viewIdSmallZ0
     * run consecutively up to 2131362250, one below viewIdA0.
     */
    public static final int viewIdSmallW0 = 2131362247;

    public static final int viewIdSmallW1 = 2131362661;

    public static final int viewIdSmallW2 = 2131363258;

    public static final int viewIdSmallW3 = 2131363682;

    public static final int viewIdSmallW4 = 2131364170;

    public static final int viewIdSmallW5 = 2131364629;

    public static final int viewIdSmallW6 = 2131364687;

    public static final int viewIdSmallX0 = 2131362248;

    public static final int viewIdSmallX1 = 2131362662;

    public static final int viewIdSmallX2 = 2131363259;

    public static final int viewIdSmallX3 = 2131363683;

    public static final int viewIdSmallX4 = 2131364171;

    public static final int viewIdSmallX5 = 2131364630;

    public static final int viewIdSmallX6 = 2131364688;

    public static final int viewIdSmallY0 = 2131362249;

    public static final int viewIdSmallY1 = 2131362688;

    public static final int viewIdSmallY2 = 2131363261;

    public static final int viewIdSmallY3 = 2131363684;

    public static final int viewIdSmallY4 = 2131364172;

    public static final int viewIdSmallY5 = 2131364631;

    public static final int viewIdSmallY6 = 2131364689;

    public static final int viewIdSmallZ0 = 2131362250;

    public static final int viewIdSmallZ1 = 2131362689;

    /**
     * Twenty-six above viewIdSmallY2 (2131363287 minus 2131363261) and exactly one below viewIdA2
     * (2131363288).
     */
    public static final int viewIdSmallZ2 = 2131363287;

    public static final int viewIdSmallZ3 = 2131363685;

    public static final int viewIdSmallZ4 = 2131364173;

    public static final int viewIdSmallZ5 = 2131364632;

    /**
     * Last declared constant but not the highest. Its value, 2131364690, is one below viewIdA6
     * (2131364691), and all of small column 7 lies above it.
     */
    public static final int viewIdSmallZ6 = 2131364690;
}
