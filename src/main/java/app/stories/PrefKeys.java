package app.stories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Thirty-nine Compose lambda wrappers built once when the class loads. Each pairs a fixed integer
 * key with one block from ContentLambdas or ScreenContentLambda2.
 */
public abstract class PrefKeys {
    public static final ComposableLambdaImpl prefKey1;
    public static final ComposableLambdaImpl prefKey2;
    public static final ComposableLambdaImpl prefKey3;
    public static final ComposableLambdaImpl prefKey4;
    public static final ComposableLambdaImpl prefKey5;
    public static final ComposableLambdaImpl prefKey6;
    public static final ComposableLambdaImpl prefKey7;
    public static final ComposableLambdaImpl prefKey8;
    public static final ComposableLambdaImpl prefKey9;
    public static final ComposableLambdaImpl prefKey10;
    public static final ComposableLambdaImpl prefKey11;
    public static final ComposableLambdaImpl prefKey12;
    public static final ComposableLambdaImpl prefKey13;
    public static final ComposableLambdaImpl prefKey14;
    public static final ComposableLambdaImpl prefKey15;
    public static final ComposableLambdaImpl prefKey16;
    public static final ComposableLambdaImpl prefKey17;
    public static final ComposableLambdaImpl prefKey18;
    public static final ComposableLambdaImpl prefKey19;
    public static final ComposableLambdaImpl prefKey20;
    public static final ComposableLambdaImpl prefKey21;
    public static final ComposableLambdaImpl prefKey22;
    public static final ComposableLambdaImpl prefKey23;
    public static final ComposableLambdaImpl prefKey24;
    public static final ComposableLambdaImpl prefKey25;
    public static final ComposableLambdaImpl prefKey26;
    public static final ComposableLambdaImpl prefKey27;
    public static final ComposableLambdaImpl prefKey28;
    public static final ComposableLambdaImpl prefKey29;
    public static final ComposableLambdaImpl prefKey30;
    public static final ComposableLambdaImpl prefKey31;
    public static final ComposableLambdaImpl prefKey32;
    public static final ComposableLambdaImpl prefKey33;
    public static final ComposableLambdaImpl prefKey34;
    public static final ComposableLambdaImpl prefKey35;
    public static final ComposableLambdaImpl prefKey36;
    public static final ComposableLambdaImpl prefKey37;
    public static final ComposableLambdaImpl prefKey38;
    public static final ComposableLambdaImpl prefKey39;

    static {
        // Each static final field must be assigned exactly once in this initializer; leaving one
        // unassigned fails compilation.
        ContentLambdas lambda8 = ContentLambdas.lambda8;
        // A changed key makes Compose see a different group for that content. Keep each key with
        // its block when moving lines, and give a new field its own key.
        prefKey1 = new ComposableLambdaImpl(-92277333, lambda8, false);
        ScreenContentLambda2 textBlockTwentySeven = ScreenContentLambda2.textBlockTwentySeven;
        // Field numbers do not follow block numbers: prefKey1 wraps lambda8 and prefKey2 wraps
        // textBlockTwentySeven. Find a field by its assignment here, not by its number.
        prefKey2 = new ComposableLambdaImpl(881082816, textBlockTwentySeven, false);
        ScreenContentLambda2 deleteIconSlot = ScreenContentLambda2.deleteIconSlot;
        // deleteIconSlot is the only named slot among the numbered text blocks in this class.
        prefKey3 = new ComposableLambdaImpl(217090498, deleteIconSlot, false);
        ScreenContentLambda2 textBlockTwentyFive = ScreenContentLambda2.textBlockTwentyFive;
        prefKey4 = new ComposableLambdaImpl(1920468257, textBlockTwentyFive, false);
        ScreenContentLambda2 textBlockSeven = ScreenContentLambda2.textBlockSeven;
        prefKey5 = new ComposableLambdaImpl(-1030886466, textBlockSeven, false);
        ScreenContentLambda2 textBlockTwentyThree = ScreenContentLambda2.textBlockTwentyThree;
        prefKey6 = new ComposableLambdaImpl(1788144512, textBlockTwentyThree, false);
        ContentLambdas lambda15 = ContentLambdas.lambda15;
        prefKey7 = new ComposableLambdaImpl(1457157750, lambda15, false);
        ContentLambdas lambda16 = ContentLambdas.lambda16;
        prefKey8 = new ComposableLambdaImpl(1853033145, lambda16, false);
        ContentLambdas lambda12 = ContentLambdas.lambda12;
        prefKey9 = new ComposableLambdaImpl(1293375368, lambda12, false);
        ContentLambdas lambda18 = ContentLambdas.lambda18;
        prefKey10 = new ComposableLambdaImpl(744354152, lambda18, false);
        ScreenContentLambda2 textBlockTen = ScreenContentLambda2.textBlockTen;
        prefKey11 = new ComposableLambdaImpl(-1560237536, textBlockTen, false);
        ScreenContentLambda2 textBlockFourteen = ScreenContentLambda2.textBlockFourteen;
        prefKey12 = new ComposableLambdaImpl(-1860853292, textBlockFourteen, false);
        ScreenContentLambda2 textBlockThirteen = ScreenContentLambda2.textBlockThirteen;
        prefKey13 = new ComposableLambdaImpl(-1823858089, textBlockThirteen, false);
        ContentLambdas lambda2 = ContentLambdas.lambda2;
        prefKey14 = new ComposableLambdaImpl(-1291857187, lambda2, false);
        ContentLambdas lambda17 = ContentLambdas.lambda17;
        prefKey15 = new ComposableLambdaImpl(500437663, lambda17, false);
        ContentLambdas lambda7 = ContentLambdas.lambda7;
        prefKey16 = new ComposableLambdaImpl(-825035606, lambda7, false);
        ScreenContentLambda2 textBlockTwentyOne = ScreenContentLambda2.textBlockTwentyOne;
        prefKey17 = new ComposableLambdaImpl(143094814, textBlockTwentyOne, false);
        ScreenContentLambda2 textBlockSeventeen = ScreenContentLambda2.textBlockSeventeen;
        prefKey18 = new ComposableLambdaImpl(-882356654, textBlockSeventeen, false);
        ScreenContentLambda2 textBlockEighteen = ScreenContentLambda2.textBlockEighteen;
        prefKey19 = new ComposableLambdaImpl(-99511850, textBlockEighteen, false);
        ScreenContentLambda2 textBlockEleven = ScreenContentLambda2.textBlockEleven;
        prefKey20 = new ComposableLambdaImpl(-156377196, textBlockEleven, false);
        ScreenContentLambda2 textBlockSixteen = ScreenContentLambda2.textBlockSixteen;
        prefKey21 = new ComposableLambdaImpl(-870864236, textBlockSixteen, false);
        ScreenContentLambda2 textBlockNineteen = ScreenContentLambda2.textBlockNineteen;
        prefKey22 = new ComposableLambdaImpl(1013935959, textBlockNineteen, false);
        ScreenContentLambda2 textBlockTwenty = ScreenContentLambda2.textBlockTwenty;
        prefKey23 = new ComposableLambdaImpl(1016471581, textBlockTwenty, false);
        ContentLambdas lambda13 = ContentLambdas.lambda13;
        prefKey24 = new ComposableLambdaImpl(1332910515, lambda13, false);
        ContentLambdas lambda10 = ContentLambdas.lambda10;
        prefKey25 = new ComposableLambdaImpl(1000267377, lambda10, false);
        ScreenContentLambda2 textBlockTwelve = ScreenContentLambda2.textBlockTwelve;
        prefKey26 = new ComposableLambdaImpl(-1720148069, textBlockTwelve, false);
        ScreenContentLambda2 textBlockTwentyFour = ScreenContentLambda2.textBlockTwentyFour;
        prefKey27 = new ComposableLambdaImpl(1911492420, textBlockTwentyFour, false);
        ContentLambdas lambda11 = ContentLambdas.lambda11;
        prefKey28 = new ComposableLambdaImpl(1066723711, lambda11, false);
        ContentLambdas lambda1 = ContentLambdas.lambda1;
        prefKey29 = new ComposableLambdaImpl(-1256844165, lambda1, false);
        ContentLambdas lambda6 = ContentLambdas.lambda6;
        prefKey30 = new ComposableLambdaImpl(-505351741, lambda6, false);
        ContentLambdas lambda4 = ContentLambdas.lambda4;
        prefKey31 = new ComposableLambdaImpl(-1634120712, lambda4, false);
        ContentLambdas lambda3 = ContentLambdas.lambda3;
        prefKey32 = new ComposableLambdaImpl(-1473849142, lambda3, false);
        ScreenContentLambda2 textBlockEight = ScreenContentLambda2.textBlockEight;
        prefKey33 = new ComposableLambdaImpl(-1297787748, textBlockEight, false);
        ScreenContentLambda2 textBlockNine = ScreenContentLambda2.textBlockNine;
        prefKey34 = new ComposableLambdaImpl(-1354653094, textBlockNine, false);
        ScreenContentLambda2 textBlockFifteen = ScreenContentLambda2.textBlockFifteen;
        prefKey35 = new ComposableLambdaImpl(-2069140134, textBlockFifteen, false);
        ScreenContentLambda2 textBlockTwentyTwo = ScreenContentLambda2.textBlockTwentyTwo;
        prefKey36 = new ComposableLambdaImpl(1651641297, textBlockTwentyTwo, false);
        ContentLambdas lambda5 = ContentLambdas.lambda5;
        prefKey37 = new ComposableLambdaImpl(-1744537174, lambda5, false);
        ContentLambdas lambda9 = ContentLambdas.lambda9;
        prefKey38 = new ComposableLambdaImpl(-936134532, lambda9, false);
        ContentLambdas lambda14 = ContentLambdas.lambda14;
        prefKey39 = new ComposableLambdaImpl(1352334602, lambda14, false);
    }
}
