// Stands in for the support library's android.support.v4.app.ActivityOptionsCompat, which arouter-api 1.5.2
// (built before AndroidX) takes in Postcard.withOptionsCompat and reads with toBundle(); it hands on to
// androidx.core's ActivityOptionsCompat.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;

public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    private ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
