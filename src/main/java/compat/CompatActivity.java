package compat;

import f.g;

/** Base activity of the screens that run billing and dialogs. */
public class CompatActivity extends g {
}
