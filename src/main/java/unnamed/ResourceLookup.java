/*
 * Resolves drawable ids by name in a fixed package; unknown names give 0.
 */
package unnamed;

import android.content.Context;

public class ResourceLookup {
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", "zz.best.fitness.workout.volleyball");
    }
}
