/*
 * Checks that ResourceLookup.getDrawableId turns a drawable name into its generated R id and
 * returns 0 for an unknown name, using the Robolectric application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLookupTest {
    @Test
    public void getDrawableIdFindsDrawableByNameOrGivesZero() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.ic_launcher, ResourceLookup.getDrawableId(context, "ic_launcher"));
        assertEquals(0, ResourceLookup.getDrawableId(context, "no_such_drawable"));
    }
}
