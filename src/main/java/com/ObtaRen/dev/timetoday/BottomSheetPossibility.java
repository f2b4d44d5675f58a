package com.ObtaRen.dev.timetoday;

/** Engage-quiz sheet saying why the question is likely to be asked. */
public class BottomSheetPossibility extends Engage_InfoSheet {
    public BottomSheetPossibility(String possibility) {
        super("Why it may be asked", possibility, null);
    }
}
