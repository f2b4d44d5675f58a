package com.ObtaRen.dev.timetoday;

/** Engage-quiz sheet with the question's hint. */
public class BottomSheetHint extends Engage_InfoSheet {
    public BottomSheetHint(String hint) {
        super("Hint", hint, null);
    }
}
