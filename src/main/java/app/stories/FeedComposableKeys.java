/*
 * Holds six T.d_2 values built once in the static initializer, each pairing a fixed integer with a
 * LabelRenderer or ContentSlot constant and false. The empty and loading keys use LabelRenderer,
 * while the error, list, detail and footer keys use ContentSlot. All fields are final, so every
 * reader sees the same objects after the class has loaded.
 */
package app.stories;

public abstract class FeedComposableKeys {
    public static final T.d_2 emptyStateKey;
    public static final T.d_2 loadingStateKey;
    public static final T.d_2 errorStateKey;
    public static final T.d_2 listStateKey;
    public static final T.d_2 detailStateKey;
    public static final T.d_2 footerStateKey;

    static {
        LabelRenderer emptyState = LabelRenderer.EMPTY_STATE;
        emptyStateKey = new T.d_2(956291340, emptyState, false);
        LabelRenderer loadingState = LabelRenderer.LOADING_STATE;
        loadingStateKey = new T.d_2(2115546101, loadingState, false);
        ContentSlot errorState = ContentSlot.ERROR_STATE;
        errorStateKey = new T.d_2(100021319, errorState, false);
        ContentSlot listState = ContentSlot.LIST_STATE;
        listStateKey = new T.d_2(-1337680479, listState, false);
        ContentSlot detailState = ContentSlot.DETAIL_STATE;
        detailStateKey = new T.d_2(-1544006096, detailState, false);
        ContentSlot footerState = ContentSlot.FOOTER_STATE;
        footerStateKey = new T.d_2(573400043, footerState, false);
    }
}
