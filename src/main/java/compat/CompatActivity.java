package compat;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the screens that run billing and dialogs. */
public class CompatActivity extends AppCompatActivity {
}
