package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen of the app: an AppCompat activity that sets its own Toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
