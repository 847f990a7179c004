/*
 * Checks that every category in R.array.Categories maps, through AppUtils.mapListName, to a key in
 * the "items_en.json" asset. It also pins two mappings, one of them for a name with no mapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenretix.shoofshoppinglist.R;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void everyCategoryMapsToItsListOfItems() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InputStream in = context.getAssets().open("items_en.json");
        // The "\\A" delimiter makes Scanner return the whole stream as a single token.
        JSONObject items = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        for (String category : context.getResources().getStringArray(R.array.Categories)) {
            // The category is the failure message, so a failing run names the unmapped category.
            assertTrue(category, items.has(AppUtils.mapListName(category)));
        }
        assertEquals("BackToSchoolList", AppUtils.mapListName("Back to school"));
        // A name with no mapping yields the empty string.
        assertEquals("", AppUtils.mapListName("Toys"));
    }
}
