/*
 * Builds a short-duration toast from a string resource id, without showing it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastMaker {
    public static Toast makeToast(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }
}
