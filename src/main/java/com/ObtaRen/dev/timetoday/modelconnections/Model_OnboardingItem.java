/*
 * Immutable record of one onboarding page; all four fields are public and final, set once by the
 * constructor and read directly.
 */
package com.ObtaRen.dev.timetoday.modelconnections;

/** One onboarding page: image, title, description and its number. */
public class Model_OnboardingItem {
    public final int imageRes;
    public final String title;
    public final String description;
    public final int number;

    public Model_OnboardingItem(int imageRes, String title, String description, int number) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
        this.number = number;
    }
}
