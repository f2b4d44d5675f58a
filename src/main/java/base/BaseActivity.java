package base;

import f.g;

/** Base activity of the app's screens. */
public class BaseActivity extends g {
}
