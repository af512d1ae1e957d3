/*
 * Creates thirty-nine T.d_2 constants in one static block that runs on first use of the class,
 * each pairing a distinct fixed int with a content object and the flag false. Eighteen content
 * objects come from getters on ContentLambdas.INSTANCE and twenty-one are static fields of
 * ScreenContentLambda2, interleaved. Each getter and field is read once, so every key keeps the
 * same object for the life of the class. If any read throws, class initialization fails and every
 * later access to PrefKeys fails too.
 */
package app.stories;


public abstract class PrefKeys {
    public static final T.d_2 prefKey1;
    public static final T.d_2 prefKey2;
    public static final T.d_2 prefKey3;
    public static final T.d_2 prefKey4;
    public static final T.d_2 prefKey5;
    public static final T.d_2 prefKey6;
    public static final T.d_2 prefKey7;
    public static final T.d_2 prefKey8;
    public static final T.d_2 prefKey9;
    public static final T.d_2 prefKey10;
    public static final T.d_2 prefKey11;
    public static final T.d_2 prefKey12;
    public static final T.d_2 prefKey13;
    public static final T.d_2 prefKey14;
    public static final T.d_2 prefKey15;
    public static final T.d_2 prefKey16;
    public static final T.d_2 prefKey17;
    public static final T.d_2 prefKey18;
    public static final T.d_2 prefKey19;
    public static final T.d_2 prefKey20;
    public static final T.d_2 prefKey21;
    public static final T.d_2 prefKey22;
    public static final T.d_2 prefKey23;
    public static final T.d_2 prefKey24;
    public static final T.d_2 prefKey25;
    public static final T.d_2 prefKey26;
    public static final T.d_2 prefKey27;
    public static final T.d_2 prefKey28;
    public static final T.d_2 prefKey29;
    public static final T.d_2 prefKey30;
    public static final T.d_2 prefKey31;
    public static final T.d_2 prefKey32;
    public static final T.d_2 prefKey33;
    public static final T.d_2 prefKey34;
    public static final T.d_2 prefKey35;
    public static final T.d_2 prefKey36;
    public static final T.d_2 prefKey37;
    public static final T.d_2 prefKey38;
    public static final T.d_2 prefKey39;

    static {
        // The numeric suffixes on the lambda locals do not follow the key order; prefKey1 takes
        // lambda8, so match each key to its content by the getter on the right, not by the local's
        // name.
        Object lambda8 = ContentLambdas.INSTANCE.getLearningToolsHeaderItem();
        // The third constructor argument is false for every key here; each getter call sits right
        // before the key that uses it, so moving a pair changes only the order of getter calls,
        // not which key gets which object.
        prefKey1 = new T.d_2(-92277333, lambda8, false);
        ScreenContentLambda2 textBlockTwentySeven = ScreenContentLambda2.textBlockTwentySeven;
        // Reading a ScreenContentLambda2 field first runs that class's own static initialization
        // if it has not yet run.
        prefKey2 = new T.d_2(881082816, textBlockTwentySeven, false);
        ScreenContentLambda2 searchIconSlot = ScreenContentLambda2.searchIconSlot;
        // searchIconSlot is the only named slot among the numbered text blocks in this class.
        prefKey3 = new T.d_2(217090498, searchIconSlot, false);
        ScreenContentLambda2 textBlockTwentyFive = ScreenContentLambda2.textBlockTwentyFive;
        prefKey4 = new T.d_2(1920468257, textBlockTwentyFive, false);
        ScreenContentLambda2 textBlockSeven = ScreenContentLambda2.textBlockSeven;
        prefKey5 = new T.d_2(-1030886466, textBlockSeven, false);
        ScreenContentLambda2 textBlockTwentyThree = ScreenContentLambda2.textBlockTwentyThree;
        prefKey6 = new T.d_2(1788144512, textBlockTwentyThree, false);
        // prefKey7 to prefKey10 take four ContentLambdas values in a row: the no-stories item and
        // the view-plus, listen-section and play-all button contents.
        Object lambda15 = ContentLambdas.INSTANCE.getNoStoriesItem();
        prefKey7 = new T.d_2(1457157750, lambda15, false);
        Object lambda16 = ContentLambdas.INSTANCE.getViewPlusButtonContent();
        prefKey8 = new T.d_2(1853033145, lambda16, false);
        Object lambda12 = ContentLambdas.INSTANCE.getListenSectionButtonContent();
        prefKey9 = new T.d_2(1293375368, lambda12, false);
        Object lambda18 = ContentLambdas.INSTANCE.getPlayAllButtonContent();
        prefKey10 = new T.d_2(744354152, lambda18, false);
        // prefKey11 to prefKey13 take text blocks ten, fourteen and thirteen, so block numbers run
        // out of order here too.
        ScreenContentLambda2 textBlockTen = ScreenContentLambda2.textBlockTen;
        prefKey11 = new T.d_2(-1560237536, textBlockTen, false);
        ScreenContentLambda2 textBlockFourteen = ScreenContentLambda2.textBlockFourteen;
        prefKey12 = new T.d_2(-1860853292, textBlockFourteen, false);
        ScreenContentLambda2 textBlockThirteen = ScreenContentLambda2.textBlockThirteen;
        prefKey13 = new T.d_2(-1823858089, textBlockThirteen, false);
        // prefKey14 to prefKey16 go back to ContentLambdas for the previous button, the
        // quick-review header and the comprehension button.
        Object lambda2 = ContentLambdas.INSTANCE.getPreviousButtonContent();
        prefKey14 = new T.d_2(-1291857187, lambda2, false);
        Object lambda17 = ContentLambdas.INSTANCE.getQuickReviewHeaderItem();
        prefKey15 = new T.d_2(500437663, lambda17, false);
        Object lambda7 = ContentLambdas.INSTANCE.getComprehensionButtonContent();
        prefKey16 = new T.d_2(-825035606, lambda7, false);
        // prefKey17 to prefKey23 are the longest run of ScreenContentLambda2 text blocks in this
        // class, seven keys in a row.
        ScreenContentLambda2 textBlockTwentyOne = ScreenContentLambda2.textBlockTwentyOne;
        prefKey17 = new T.d_2(143094814, textBlockTwentyOne, false);
        ScreenContentLambda2 textBlockSeventeen = ScreenContentLambda2.textBlockSeventeen;
        prefKey18 = new T.d_2(-882356654, textBlockSeventeen, false);
        ScreenContentLambda2 textBlockEighteen = ScreenContentLambda2.textBlockEighteen;
        prefKey19 = new T.d_2(-99511850, textBlockEighteen, false);
        ScreenContentLambda2 textBlockEleven = ScreenContentLambda2.textBlockEleven;
        prefKey20 = new T.d_2(-156377196, textBlockEleven, false);
        ScreenContentLambda2 textBlockSixteen = ScreenContentLambda2.textBlockSixteen;
        prefKey21 = new T.d_2(-870864236, textBlockSixteen, false);
        ScreenContentLambda2 textBlockNineteen = ScreenContentLambda2.textBlockNineteen;
        prefKey22 = new T.d_2(1013935959, textBlockNineteen, false);
        ScreenContentLambda2 textBlockTwenty = ScreenContentLambda2.textBlockTwenty;
        prefKey23 = new T.d_2(1016471581, textBlockTwenty, false);
        // prefKey24 and prefKey25 hold the save and cancel button contents as a consecutive pair.
        Object lambda13 = ContentLambdas.INSTANCE.getSaveButtonContent();
        prefKey24 = new T.d_2(1332910515, lambda13, false);
        Object lambda10 = ContentLambdas.INSTANCE.getCancelButtonContent();
        prefKey25 = new T.d_2(1000267377, lambda10, false);
        ScreenContentLambda2 textBlockTwelve = ScreenContentLambda2.textBlockTwelve;
        prefKey26 = new T.d_2(-1720148069, textBlockTwelve, false);
        ScreenContentLambda2 textBlockTwentyFour = ScreenContentLambda2.textBlockTwentyFour;
        prefKey27 = new T.d_2(1911492420, textBlockTwentyFour, false);
        // prefKey28 to prefKey32 are five ContentLambdas values in a row: a header, the smart-plan
        // button, then three more headers.
        Object lambda11 = ContentLambdas.INSTANCE.getStudyPlannerHeaderItem();
        prefKey28 = new T.d_2(1066723711, lambda11, false);
        Object lambda1 = ContentLambdas.INSTANCE.getSmartPlanButtonContent();
        prefKey29 = new T.d_2(-1256844165, lambda1, false);
        Object lambda6 = ContentLambdas.INSTANCE.getWeekPlanHeaderItem();
        prefKey30 = new T.d_2(-505351741, lambda6, false);
        Object lambda4 = ContentLambdas.INSTANCE.getDailyQuestHeaderItem();
        prefKey31 = new T.d_2(-1634120712, lambda4, false);
        Object lambda3 = ContentLambdas.INSTANCE.getMistakesHeaderItem();
        prefKey32 = new T.d_2(-1473849142, lambda3, false);
        // prefKey33 to prefKey36 take text blocks eight, nine, fifteen and twenty-two.
        ScreenContentLambda2 textBlockEight = ScreenContentLambda2.textBlockEight;
        prefKey33 = new T.d_2(-1297787748, textBlockEight, false);
        ScreenContentLambda2 textBlockNine = ScreenContentLambda2.textBlockNine;
        prefKey34 = new T.d_2(-1354653094, textBlockNine, false);
        ScreenContentLambda2 textBlockFifteen = ScreenContentLambda2.textBlockFifteen;
        prefKey35 = new T.d_2(-2069140134, textBlockFifteen, false);
        ScreenContentLambda2 textBlockTwentyTwo = ScreenContentLambda2.textBlockTwentyTwo;
        prefKey36 = new T.d_2(1651641297, textBlockTwentyTwo, false);
        // The last three keys come from ContentLambdas again: the learned button and the passport
        // and weekly-report headers.
        Object lambda5 = ContentLambdas.INSTANCE.getLearnedButtonContent();
        prefKey37 = new T.d_2(-1744537174, lambda5, false);
        Object lambda9 = ContentLambdas.INSTANCE.getPassportHeaderItem();
        prefKey38 = new T.d_2(-936134532, lambda9, false);
        Object lambda14 = ContentLambdas.INSTANCE.getWeeklyReportHeaderItem();
        prefKey39 = new T.d_2(1352334602, lambda14, false);
    }
}
