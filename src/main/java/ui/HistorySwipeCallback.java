package ui;

/** Swipe-to-delete for the reading history: the shared swipe callback under the name the page uses. */
public class HistorySwipeCallback extends SwipeCallback {
    public HistorySwipeCallback(int type, Object owner) {
        super(type, owner);
    }
}
